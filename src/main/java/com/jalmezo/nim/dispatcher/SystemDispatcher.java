/*
 * Routes system payloads by code, 201 to 205, to a stored system message, a dialog or toast event,
 * a bare live broadcast object or a festival dialog. Codes 201 and 203 become stored messages only
 * when show_type is 0. A stored message goes to the big-sale store or the push helper, is written
 * to the system_message store, and is posted sticky on the event bus. It may then also be echoed
 * into the live chat.
 */
package com.jalmezo.nim.dispatcher;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.jalmezo.commonmodule.db.entity.SystemMsgInfoBean;
import com.jalmezo.commonmodule.entity.FestivalEntity;
import com.jalmezo.commonmodule.entity.NimLiveUniversalMsg;
import com.jalmezo.commonmodule.entity.NimSysEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.sp.SystemBigSalePStore;
import com.jalmezo.commonmodule.util.JsonUtil;
import com.jalmezo.commonmodule.xdialog.CustomDialog;
import com.jalmezo.nim.entity.LiveChatEntity;

import io.reactivex.schedulers.Schedulers;

import chatdb.SystemMessageDbManager;
import chatdb.ChatDbFactory;

import org.greenrobot.eventbus.EventBus;

import msgbuilder.ChatMessageFactory;

import push.PushMessageHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

class SystemDispatcher extends BaseDispatcher {

    /**
     * Store for system messages, looked up once in the constructor.
     */
    private SystemMessageDbManager systemMessageDbManager;

    public SystemDispatcher() {
        systemMessageDbManager = (SystemMessageDbManager) ChatDbFactory.getManager("system_message");
    }

    @Override
    public void dispatcherMsg(int who, String msgBody, String onlyId, long timestamp) {
        SystemMsgInfoBean systemMsgInfoBean = null;
        // 201 and 203 differ only in which dialog event they post when show_type is not 0.
        if (who == 201) {
            NimSysEntity nimSysEntity = JsonUtil.getInstance().parse(msgBody, NimSysEntity.class);
            if (nimSysEntity.getShow_type() == 0) {
                systemMsgInfoBean = ChatMessageFactory.createSystemMessage(msgBody, nimSysEntity, timestamp);
            } else {
                EventBus.getDefault().post(new EventCenter<>(EventConstant.DIALOG_SYSTEM_MESSAGE_201, nimSysEntity));
            }
        } else if (who == 202) {
            NimLiveUniversalMsg liveUniversalMsg = GsonUtils.fromJson(msgBody, NimLiveUniversalMsg.class);
            // The parsed object is posted bare, not wrapped in EventCenter, so only subscribers
            // for NimLiveUniversalMsg receive it.
            EventBus.getDefault().post(liveUniversalMsg);
        } else if (who == 203) {
            NimSysEntity nimSysEntity = JsonUtil.getInstance().parse(msgBody, NimSysEntity.class);
            if (nimSysEntity.getShow_type() == 0) {
                systemMsgInfoBean = ChatMessageFactory.createSystemMessage(msgBody, nimSysEntity, timestamp);
            } else {
                EventBus.getDefault().post(new EventCenter<>(EventConstant.DIALOG_SYSTEM_MESSAGE, nimSysEntity));
            }
        } else if (who == 204) {
            NimSysEntity nimSysEntity = JsonUtil.getInstance().parse(msgBody, NimSysEntity.class);
            EventBus.getDefault().post(new EventCenter<>(EventConstant.DIALOG_SYSTEM_TOAST_MSG, nimSysEntity));
        } else if (who == 205) {
            FestivalEntity festivalEntity = JsonUtil.getInstance().parse(msgBody, FestivalEntity.class);
            // The festival dialog is shown directly through the shared CustomDialog instance,
            // without any event.
            CustomDialog.instance.showFestivalMessage(festivalEntity);
        }
        if (systemMsgInfoBean != null) {
            // A msgType of 10 is kept as JSON as the latest big-sale message in its own store; any
            // other type goes to the push helper as JSON.
            if (systemMsgInfoBean.getMsgType() == 10) {
                SystemBigSalePStore.getSharedInstance().putLatestMsg(JsonUtil.getInstance().toJsonString(systemMsgInfoBean));
            } else {
                PushMessageHelper.getInstance().handleSystemMessage(JsonUtil.getInstance().toJsonString(systemMsgInfoBean));
            }
            // The insert runs on the io scheduler and reports on the main thread. postSticky keeps
            // this message as the last one for subscribers that register later.
            systemMessageDbManager.insertSystemMessage(systemMsgInfoBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
            EventBus.getDefault().postSticky(systemMsgInfoBean);
        }
        if (systemMsgInfoBean != null) {
            // Only stored messages reach the live chat, as type 1, with the system title as the
            // nickname and an empty string for missing text. msgType 0 always posts. Any type
            // other than 0 or 10, for example 5, is built but not posted.
            LiveChatEntity chatEntity = new LiveChatEntity();
            chatEntity.setUserNickName(systemMsgInfoBean.getMsgtitle());
            chatEntity.setContent(TextUtils.isEmpty(systemMsgInfoBean.getMsg()) ? "" : systemMsgInfoBean.getMsg());
            chatEntity.setType(1);
            chatEntity.setMessageType(systemMsgInfoBean.getMsgType());
            chatEntity.setTimestamp(timestamp);
            // big-sale messages only reach the live chat when the user has them switched on
            if (systemMsgInfoBean.getMsgType() == 0
                    || (systemMsgInfoBean.getMsgType() == 10 && User.get().getMe().showBigSaleMsg == 1)) {
                EventBus.getDefault().post(new EventCenter<>(EventConstant.LIVE_CHAT_SHOW_DIALOG, chatEntity));
            }
        }
    }
}
