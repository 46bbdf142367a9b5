/*
 * Routes incoming NIM messages to handlers by message type and code, and turns some of them into
 * stored chat records. dispatchMsg(IMMessage) reads the "myvalue" field of the message attachment
 * and passes it through h.A.b.f.e_2.a. It parses the result as an NIMBody, adds "isSingle": true
 * to its JSON param, and sends type 6 to NIMChatRoomDispatcher and every other type to
 * dispatchMsg(NIMBody). That method drops repeated message ids and switches on the body type to a
 * per-type handler, which switches on the numeric code, parses the param and hands the result to
 * d_2.b(). Handlers that produce chat records follow one order: emit an EventCenter CHAT_MSG,
 * store the record through chatMessageDbManager, then call saveContactPerson to update that
 * contact's unread count and last message.
 */
package com.jalmezo.nim;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.UtilsBridge;
import com.solvotix.fxloglib.core.FxLog;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.jalmezo.commonmodule.dialogActivity.DialogAlertActivity;
import com.jalmezo.commonmodule.dialogActivity.DialogFreeVideoChatActivity;
import com.jalmezo.commonmodule.entity.NImNetworkQualityEntity;
import com.jalmezo.commonmodule.entity.NimFocusNotifyEntity;
import com.jalmezo.commonmodule.entity.NimFreeVideoChatEntity;
import com.jalmezo.commonmodule.entity.NimLuckyNumRewardEntity;
import com.jalmezo.commonmodule.entity.NimSuperviseEntity;
import com.jalmezo.commonmodule.entity.NimSweetNotifyEntity;
import com.jalmezo.commonmodule.entity.NimSysEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.eventbus.EventAvEarnExtendInfo;
import com.jalmezo.commonmodule.eventbus.EventAvExtendInfo;
import com.jalmezo.commonmodule.eventbus.EventAvFastMatchEnd;
import com.jalmezo.commonmodule.eventbus.EventAvFastMatchRank;
import com.jalmezo.commonmodule.eventbus.EventAvFastMatchSucc;
import com.jalmezo.commonmodule.eventbus.EventAvFree;
import com.jalmezo.commonmodule.eventbus.EventAvInfo;
import com.jalmezo.commonmodule.eventbus.EventAvPayExtendInfo;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.eventbus.EventDiamondChange;
import com.jalmezo.commonmodule.eventbus.EventFaceDect;
import com.jalmezo.commonmodule.eventbus.EventLiveRoomInvitation;
import com.jalmezo.commonmodule.eventbus.EventLiveRoomPKACk;
import com.jalmezo.commonmodule.eventbus.EventLiveRoomPkToUser;
import com.jalmezo.commonmodule.eventbus.EventProxyReset;
import com.jalmezo.commonmodule.eventbus.EventSitWaitWarning;
import com.jalmezo.commonmodule.eventbus.EventSitWaitingClose;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.rxhttp.RetryWithDelay;
import com.jalmezo.database.entity.ChatMsgEntity;
import com.jalmezo.database.entity.ChatMsgGiftEntity;
import com.jalmezo.database.entity.ChatMsgPicEntity;
import com.jalmezo.database.entity.ChatMsgVideoChatEntity;
import com.jalmezo.database.entity.ChatNimLuckyEntity;
import com.jalmezo.database.entity.ContactPersonInfoBean;
import com.jalmezo.database.entity.SystemMsgInfoBean;
import com.jalmezo.nim.chatroom.NIMChatRoomDispatcher;
import com.jalmezo.nim.dispatcher.DispatcherUtils;
import com.jalmezo.nim.entity.FastTryChatEntity;
import com.jalmezo.nim.entity.NImPicEntity;
import com.jalmezo.nim.entity.NImTextEntity;
import com.jalmezo.nim.entity.NimDiamondEntity;
import com.jalmezo.nim.entity.NimImageReviewEntity;

import d.o.a.l_2;

import h.A.b.q.z;
import h.A.b.r.c.s;
import h.A.c.b.p_2;
import h.A.c.b.q_2;
import h.A.c.b.r_2;
import h.A.c.b.x;

import j.d.d.a_2;
import j.d.d.g_2;
import j.d.h.b_2;

import java.util.concurrent.TimeUnit;

import o.b.a.d_2;

import org.json.JSONObject;

import rxhttp.wrapper.utils.GsonUtil;

/**
 * The int constants below are the values of NIMBody.getType() that dispatchMsg(NIMBody) switches
 * on; the finer codes inside each type are decided by the private dispatch methods.
 */
@Deprecated
public class NIMDispatcher {

    /**
     * Used as the FxLog tag for the fast-match log lines in dispatchAVMsg.
     */
    public static final String TAG = "NIMDispatcher";

    //普通消息
    public static final int NORMAL_MSG = 1;
    //系统消息
    public static final int SYSTEM_MSG = 2;
    //通话
    public static final int AV_MSG = 3;
    //心跳消息
    public static final int HEART_MSG = 4;
    //特殊通知消息处理
    public static final int NOTIFY_MSG = 5;
    //直播间消息处理
    public static final int NOTIFY_LIVEROOM = 6;

    /**
     * volatile is what makes the double-checked locking in getInstance correct: without it,
     * another thread could see a non-null reference before the constructor's field writes are
     * visible.
     */
    public static volatile NIMDispatcher mInstance;
    /**
     * The three manager fields are looked up once per instance by string key from r_2.a and cast.
     * If r_2.a returns a different type for a key, the cast throws while the instance is being
     * built.
     */
    public p_2 chatMessageDbManager = (p_2) r_2.a("chat_message");
    public q_2 contactPersonDbManager = (q_2) r_2.a("contact_persion");
    public x systemMessageDbManager = (x) r_2.a("system_message");

    /**
     * Double-checked locking: the unsynchronized first check keeps the common path lock-free, and
     * the second check inside the lock stops two racing threads from each creating an instance.
     */
    public static NIMDispatcher getInstance() {
        if (mInstance == null) {
            synchronized (NIMDispatcher.class) {
                if (mInstance == null) {
                    mInstance = new NIMDispatcher();
                }
            }
        }
        return mInstance;
    }

    /**
     * 心跳消息处理
     *
     * @param code
     * @param param
     */
    public static void dispatchHeartMsg(int code, String param) {
    }

    /**
     * 直播间消息处理
     *
     * @param code
     * @param param
     */

    public static void dispatchLiveRoomMsg(int code, String param) {
        // Static and stateless. Codes other than 609, 625, 619 and 616 fall through the switch and
        // are ignored without a log line. Each case parses param with GsonUtils into its own type
        // and passes that object to d_2.b().b.
        switch (code) {
            case 609:
                //直播间邀请连麦消息
                EventLiveRoomInvitation eventLiveRoomInvitation = GsonUtils.fromJson(param, EventLiveRoomInvitation.class);
                d_2.b().b(eventLiveRoomInvitation);
                break;
            case 625:
                //直播间PK接收
                EventLiveRoomPkToUser eventPkToUser = GsonUtils.fromJson(param, EventLiveRoomPkToUser.class);
                LogUtils.d("recv 625 EventLiveRoomPkToUser " + eventPkToUser.toString());
                d_2.b().b(eventPkToUser);
                break;
            case 619:
                //直播间PK接收
                EventLiveRoomPKACk eventPKACk = GsonUtils.fromJson(param, EventLiveRoomPKACk.class);
                LogUtils.d("recv 619 EventLiveRoomPKACk " + eventPKACk.toString());
                d_2.b().b(eventPKACk);
                break;
            case 616:
                // 直播间聊天（幸运数字）
                ChatNimLuckyEntity luckynum = GsonUtils.fromJson(param, ChatNimLuckyEntity.class);
                // The code is set explicitly after parsing, so the entity records that it arrived
                // as 616 no matter what the JSON contained.
                luckynum.setCode(616);
                d_2.b().b(luckynum);
                break;
        }
    }

    /**
     * 音视频消息处理
     *
     * @param code
     * @param param
     */
    private void dispatchAVMsg(int code, String param, long timestamp) {
        // Most call codes wrap param in EventAvInfo and drop it when NIMFilterUtil.isRepeat
        // reports its sid for that code. Each call passes its own code literal together with the
        // sid. A return inside the switch ends the method, which has the same effect as break
        // because nothing follows the switch.
        switch (code) {
            case 300://AV，主叫，解析 attach，建立app通话中，使用attach建立音视频会话
            {
                EventAvInfo eventAvInfo = new EventAvInfo(code, param);
                if (NIMFilterUtil.isRepeat(300, eventAvInfo.getSid())) {
                    return;
                }
                d_2.b().b(eventAvInfo);
            }
            break;
            case 301://AV，被叫，解析 attach，拨号界面app使用attach建立音视频会话
            {
                EventAvInfo eventAvInfo = new EventAvInfo(code, param);
                if (NIMFilterUtil.isRepeat(301, eventAvInfo.getSid())) {
                    return;
                }
                // 301 and 303 are handed on with c on d_2.b(), while the other EventAvInfo cases
                // use b.
                d_2.b().c(eventAvInfo);
            }
            break;
            case 302://AV，主叫，提示：接听超时，抛出EventAvInfo通知app对话框处理
            {
                EventAvInfo eventAvInfo = new EventAvInfo(code, param);
                if (NIMFilterUtil.isRepeat(302, eventAvInfo.getSid())) {
                    return;
                }
                d_2.b().b(eventAvInfo);
            }
            break;
            case 303:// AV，被叫，已被取消.抛出EventAvInfo通知拨号界面关闭
            {
                EventAvInfo eventAvInfo = new EventAvInfo(code, param);
                if (NIMFilterUtil.isRepeat(303, eventAvInfo.getSid())) {
                    return;
                }
                d_2.b().c(eventAvInfo);
            }
            break;
            case 304://AV，速配系统，速配成功
                // 304 is parsed with z.a().a instead of a constructor and has no repeat filtering,
                // so a resent match-success message is handed on again.
                EventAvFastMatchSucc eventAvFastMatchSucc = z.a().a(param, EventAvFastMatchSucc.class);
                d_2.b().b(eventAvFastMatchSucc);
                FxLog.logE(TAG, "param = " + param, "recv 304 速配成功");
                break;
            case 305:// AV，被叫，呼叫方取消.抛出EventAvInfo通知拨号界面关闭
            {
                EventAvInfo eventAvInfo = new EventAvInfo(code, param);
                if (NIMFilterUtil.isRepeat(305, eventAvInfo.getSid())) {
                    return;
                }
                d_2.b().b(eventAvInfo);
            }
            break;
            case 306:// AV，主叫，每分钟扣费通知.不关闭通话中，收益情况，扣费情况
                EventAvExtendInfo eventAvExtendInfo = new EventAvExtendInfo(code, param);
                // The per-minute notice is dropped unless getDesc() is positive: desc 0 or any
                // negative value returns before anything is handed on.
                if (eventAvExtendInfo.getDesc() <= 0) {
                    return;
                }
                d_2.b().b(eventAvExtendInfo);
                break;
            case 307:
                // 307 is the only EventAvInfo case without a repeat check, so every copy received
                // is handed on.
                d_2.b().b(new EventAvInfo(code, param));
                break;
            case 308:
            {
                EventAvInfo eventAvInfo = new EventAvInfo(code, param);
                if (NIMFilterUtil.isRepeat(308, eventAvInfo.getSid())) {
                    return;
                }
                d_2.b().b(eventAvInfo);
            }
            break;
            case 309:
            {
                EventAvInfo eventAvInfo = new EventAvInfo(code, param);
                if (NIMFilterUtil.isRepeat(309, eventAvInfo.getSid())) {
                    return;
                }
                d_2.b().b(eventAvInfo);
            }
            break;
            case 310:
            {
                EventAvInfo eventAvInfo = new EventAvInfo(code, param);
                if (NIMFilterUtil.isRepeat(310, eventAvInfo.getSid())) {
                    return;
                }
                d_2.b().b(eventAvInfo);
            }
            break;
            case 311:
            {
                EventAvInfo eventAvInfo = new EventAvInfo(code, param);
                if (NIMFilterUtil.isRepeat(311, eventAvInfo.getSid())) {
                    return;
                }
                d_2.b().b(eventAvInfo);
            }
            break;
            case 394: //速配排名消息
                EventAvFastMatchRank eventAvFastMatchRank = new EventAvFastMatchRank(param);
                // The rank event is created immediately but only handed on from run() of the chain
                // set up with 1000 ms. The FxLog line below therefore runs before the event is
                // sent.
                j.d.a_2.b()
                        .a(1000, TimeUnit.MILLISECONDS)
                        .b(new a_2() {
                            @Override
                            public void run() throws Exception {
                                /**
                                 * 收到排名 马上弹出弹框，可能落后与关闭速配页面，等关闭速配页面后，再弹出速配结束或排名弹框
                                 * 延迟一秒发送，避免发生顺序错乱
                                 */
                                d_2.b().b(eventAvFastMatchRank);
                            }
                        });
                FxLog.logE(TAG, "param = " + param, "recv 394 速配排名");
                break;
            case 395: //速配结束消息
                EventAvFastMatchEnd eventAvFastMatchEnd = new EventAvFastMatchEnd(param);
                d_2.b().b(eventAvFastMatchEnd);
                FxLog.logE(TAG, "param = " + param, "recv 395 速配结束");
                break;
            case 396: //速配，排名更靠前的用户进入座位队列
                EventSitWaitWarning eventSitWaitWarning = new EventSitWaitWarning(param);
                d_2.b().b(eventSitWaitWarning);
                break;
            case 397: // AV，速配，骗子筛选
                EventFaceDect eventFaceDect = new EventFaceDect(code, param);
                d_2.b().b(eventFaceDect);
                break;
            case 398: // AV，motoboy按分钟收费发送openweb消息
                EventAvFree eventAvFree = new EventAvFree(code, param);
                if (NIMFilterUtil.isRepeat(398, eventAvFree.getSid())) {
                    return;
                }
                d_2.b().b(eventAvFree);
                break;
            case 399: //AV速配座位等待超时消息
                // optLong yields 0 for a missing "roomid" or "userid", and optString yields an
                // empty string for a missing "msg", which skips the h.A.b.q.x.a call. If param is
                // not a JSON object, the exception is printed and no close event is sent.
                try {
                    JSONObject object = new JSONObject(param);
                    long roomId = object.optLong("roomid");
                    long userId = object.optLong("userid");
                    String msg = object.optString("msg");
                    if (!TextUtils.isEmpty(msg)) {
                        h.A.b.q.x.a((CharSequence) msg);
                    }
                    EventSitWaitingClose eventSitWaitingClose = new EventSitWaitingClose();
                    eventSitWaitingClose.setRoomId(roomId);
                    eventSitWaitingClose.setUserId(userId);
                    d_2.b().b(eventSitWaitingClose);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // The three question-and-answer codes share one parse. The code is passed into
            // FastTryChatEntity so that one event type carries which of 322, 323 or 324 arrived.
            case 322:
            case 323:
            case 324:
                //岂聊天使免费与付费问答的消息
                FastTryChatEntity.DataBean entity = GsonUtils.fromJson(param, FastTryChatEntity.DataBean.class);
                d_2.b().b(new FastTryChatEntity(code, entity));
                break;

            case 315:// AV，主叫，每分钟扣费通知
                // 315 is filtered by sid, then its toastMsg goes to h.A.b.q.x.a and the event is
                // handed on. After that, h.A.c.c.a_2.a builds a chat record from it with the
                // message timestamp. If no record comes back, nothing is stored and the contact
                // list is not touched.
                EventAvPayExtendInfo eventPayAvExtendInfo = new EventAvPayExtendInfo(code, param);
                if (NIMFilterUtil.isRepeat(315, eventPayAvExtendInfo.getSid())) {
                    return;
                }
                h.A.b.q.x.a((CharSequence) eventPayAvExtendInfo.toastMsg);
                d_2.b().b(eventPayAvExtendInfo);
                LogUtils.d(" EventAvPayExtendInfo 315");
                ChatMsgEntity entity1 = h.A.c.c.a_2.a(eventPayAvExtendInfo, timestamp);
                if (entity1 != null) {
                    d_2.b().b(new EventCenter(EventConstant.CHAT_MSG, entity1));
                    //先保存消息到数据库，再去更新未读
                    chatMessageDbManager.a(entity1)
                            .subscribeOn(b_2.b())
                            .subscribe();

                    // Called after the store request so that the contact's last message and unread
                    // count follow the record just queued.
                    saveContactPerson(entity1);

                }
                break;
            case 316:// AV，静默订单的视频聊天扣费消息
                // Unlike 315, this code is parsed with GsonUtils and has its code set before the
                // repeat check. Its toast text comes from getExtend().toastMsg rather than a
                // top-level field.
                EventAvEarnExtendInfo eventEarnAvExtendInfo = GsonUtils.fromJson(param, EventAvEarnExtendInfo.class);
                eventEarnAvExtendInfo.setCode(code);
                if (NIMFilterUtil.isRepeat(316, eventEarnAvExtendInfo.getSid())) {
                    return;
                }
                d_2.b().b(eventEarnAvExtendInfo);
                h.A.b.q.x.a((CharSequence) eventEarnAvExtendInfo.getExtend().toastMsg);
                ChatMsgEntity entity2 = h.A.c.c.a_2.a(eventEarnAvExtendInfo, timestamp);
                if (entity2 != null) {
                    d_2.b().b(new EventCenter(EventConstant.CHAT_MSG, entity2));
                    //先保存消息到数据库，再去更新未读
                    chatMessageDbManager.a(entity2)
                            .subscribeOn(b_2.b())
                            .subscribe();

                    saveContactPerson(entity2);
                }
                break;
        }

    }

    /**
     * synchronized guards the read-modify-write of the unread count on the shared
     * ContactPersonInfoBean taken from q_2.c, so two messages for one contact can't both read the
     * old count. The increment is 1, except for media type 5 sent by the current user or with a
     * callTime above 0. Any message sent by the current user forces it to 0. For example, an
     * incoming text from contact 42 whose bean shows 3 unread leaves 4; an outgoing one leaves 3.
     */
    private synchronized void saveContactPerson(ChatMsgEntity chatMsgEntity) {
        boolean isFind = false;
        int unReadMessageNumber = 0;
        ContactPersonInfoBean contactPersonInfoBean = q_2.c.get(chatMsgEntity.getContactId());
        // 视频通话消息（媒体类型 5）在自己发出或已接通时不计未读
        if (!(chatMsgEntity.getMsgMediaType() == 5 && (chatMsgEntity.getFromId() == (User.get().getUserId()) || ((ChatMsgVideoChatEntity.Body) chatMsgEntity.getMsgBody()).getCallTime() > 0))) {
            unReadMessageNumber = 1;
        }

        if (chatMsgEntity.getFromId() == User.get().getUserId()) {
            unReadMessageNumber = 0;
        }
        // A contact missing from q_2.c gets a fresh bean whose UserInfo holds only the id. The
        // name stays empty, which triggers the lookup further down.
        if (contactPersonInfoBean == null) {
            contactPersonInfoBean = new ContactPersonInfoBean();
            contactPersonInfoBean.setContactId(chatMsgEntity.getContactId());
            UserInfo userInfo = new UserInfo();
            userInfo.setUserId(chatMsgEntity.getContactId());
            contactPersonInfoBean.setUserInfo(userInfo);
            contactPersonInfoBean.setUnReadMessageNumber(unReadMessageNumber);
        } else {
            isFind = true;
            contactPersonInfoBean.setUnReadMessageNumber(contactPersonInfoBean.getUnReadMessageNumber() + unReadMessageNumber);
        }
        // Setting notRefreshAgagin to 1 here and after a successful name lookup marks the bean. A
        // bean for an incoming message from a known contact keeps its previous flag value.
        if (chatMsgEntity.getFromId() == User.get().getUserId()) {
            contactPersonInfoBean.setNotRefreshAgagin(1);
        }
        contactPersonInfoBean.setFromId(chatMsgEntity.getFromId());
        LogUtils.d(" saveContactPerson isFind = " + isFind);

        contactPersonInfoBean.setLastMessage(h.A.c.c.a_2.b(chatMsgEntity));
        contactPersonInfoBean.setTimeStamp(chatMsgEntity.getMsgUpTime());
        contactPersonDbManager.a(contactPersonInfoBean)
                .subscribeOn(b_2.b())
                .subscribe();
        //更新首页列表
        d_2.b().b(new EventCenter(EventConstant.MSG_CENTER_UPDATE, contactPersonInfoBean));
        // The profile lookup runs for new contacts and for known contacts whose name is still
        // empty. contactid is copied into a local so the error callback can log it without the
        // bean. The request is retried through RetryWithDelay(3, 4000); on final failure only log
        // lines are written, and the bean keeps its empty name.
        if (!isFind || TextUtils.isEmpty(contactPersonInfoBean.getUserInfo().getName())) {
            FxLog.logE("User", "contactPersonDbManager map 不包含用户 " + contactPersonInfoBean.getContactId(), "isfind = " + isFind + " name = " + contactPersonInfoBean.getUserInfo().getName());
            LogUtils.d("contactPersonDbManager map 不包含用户 " + contactPersonInfoBean.getContactId(), "isfind = " + isFind + " name = " + contactPersonInfoBean.getUserInfo().getName());
            long contactid = contactPersonInfoBean.getContactId();
            //刷新用户名称，如果失败，不刷新
            h.A.b.q.x
                    .c(chatMsgEntity.getContactId())
                    .retryWhen(new RetryWithDelay(3, 4000))
                    .subscribe(new g_2<UserInfo>() {
                        @Override
                        public void accept(UserInfo updatedInfo) throws Exception {
                            // The bean is read again from q_2.c when the response arrives, not
                            // taken from the enclosing scope. The update therefore goes to
                            // whatever entry the map holds for that contact at that time, and is
                            // written back through e rather than a.
                            ContactPersonInfoBean innerbean = q_2.c.get(chatMsgEntity.getContactId());
                            innerbean.setUserInfo(updatedInfo);
                            contactPersonDbManager
                                    .e(innerbean)
                                    .subscribeOn(b_2.b())
                                    .subscribe();
                            innerbean.setNotRefreshAgagin(1);
                            d_2.b().b(new EventCenter(EventConstant.MSG_CENTER_UPDATE, innerbean));
                            // For friends, an EventCenter with code 2028 is sent from run() of a
                            // chain set up with 1000 ms, after the MSG_CENTER_UPDATE event above.
                            if (innerbean.isFriend()) {
                                j.d.a_2.b()
                                        .a(1000, TimeUnit.MILLISECONDS)
                                        .b(new a_2() {
                                            @Override
                                            public void run() throws Exception {
                                                d_2.b().b(new EventCenter(2028));
                                            }
                                        });
                            }
                            LogUtils.d("获取到用户，并刷新列表 " + "userid =  " + innerbean.getContactId() + "name = " + innerbean.getUserInfo().getName());
                            FxLog.logE("User", "获取到用户，并刷新列表 " + "userid =  " + innerbean.getContactId(), "name = " + innerbean.getUserInfo().getName());
                        }
                    }, new OnError() {
                        @Override
                        public void onError(ErrorInfo error) throws Exception {
                            FxLog.logE("User", "获取到用户失败 " + "userid =  " + contactid, "code=" + error.getErrorCode() + " msg = " + error.getErrorMsg());
                            LogUtils.d("获取到用户失败 " + "userid =  " + contactid, "code=" + error.getErrorCode() + " msg = " + error.getErrorMsg());
                        }
                    });
        }
    }

    /**
     * IM 消息处理
     *
     * @param code //状态码
     * @param param //数据
     */
    private void dispatchNormalMsg(int code, String param, String msgId, long timestamp) {
        // Handles text (101), picture (102) and gift (103). Any other code leaves chatMsgEntity
        // null, so nothing is emitted, stored or notified. The userInfo passed to the notification
        // carries only the sender id.
        ChatMsgEntity chatMsgEntity = null;
        UserInfo userInfo = new UserInfo();
        String title = "Chamet";
        String content = "";
        if (code == 101) {//文本消息
            NImTextEntity textEntity = z.a().a(param, NImTextEntity.class);
            chatMsgEntity = h.A.c.c.a_2.a(textEntity.getFrom(), textEntity
                    .getTo(), textEntity.getContent(), textEntity.getTranslateContent(), msgId, timestamp);
            userInfo.setUserId(textEntity.getFrom());
            String translateContent = textEntity.getTranslateContent();
            // The notification text prefers the translation. If translateContent is "Hello" and
            // content is "Hola", it shows "Hello"; if the translation is empty or null, it shows
            // "Hola".
            content = TextUtils.isEmpty(translateContent) ?
                    textEntity.getContent() : translateContent;
        } else if (code == 102) {//图片消息
            NImPicEntity textEntity = z.a().a(param, NImPicEntity.class);
            ChatMsgPicEntity.Body picBody = new ChatMsgPicEntity.Body();
            picBody.setPhotoUrl(textEntity.getPicurl());
            picBody.setPhotoWidth(textEntity.getPicWidth());
            picBody.setPhotoHeight(textEntity.getPicHeight());
            chatMsgEntity = new ChatMsgPicEntity();
            // The contact is whichever side is not the current user. With self 10, a message from
            // 42 to 10 and one from 10 to 42 both file under contact 42.
            chatMsgEntity.setContactId(textEntity.getTo() == (User.get().getUserId()) ? textEntity.getFrom() : textEntity.getTo())
                    .setFromId(textEntity.getFrom())
                    .setToId(textEntity.getTo())
                    .setMsgId(msgId)
                    .setMsgBody(picBody)
                    .setMsgMediaType(3)
                    .setMsgSendStatus(2)
                    .setMsgUpTime(timestamp);
            userInfo.setUserId(textEntity.getFrom());
            content = h.A.b.a.d_2.a.getResources()
                    .getString(R.string.label_received_picture);
        } else if (code == 103) {//礼物消息接收
            ChatMsgGiftEntity.Body textEntity = GsonUtils.fromJson(param, ChatMsgGiftEntity.Body.class);
            chatMsgEntity = new ChatMsgGiftEntity();

            // As with pictures, a gift's contact is the other party, whatever the direction.
            chatMsgEntity.setContactId(textEntity.getTo() == (User.get().getUserId()) ? textEntity.getFrom() : textEntity.getTo())
                    .setFromId(textEntity.getFrom())
                    .setToId(textEntity.getTo())
                    .setMsgId(msgId)
                    .setMsgBody(textEntity)
                    .setMsgMediaType(6)
                    .setMsgSendStatus(2)
                    .setMsgUpTime(timestamp);
            userInfo.setUserId(textEntity.getFrom());
            content = h.A.b.a.d_2.a.getResources().getString(R.string.label_received_gift);
        }

        //消息入库操作
        if (chatMsgEntity != null) {
            // The order is event, store request, contact update, then DispatcherUtils' background
            // notification. The notification call comes last, so it runs after saveContactPerson
            // has returned.
            d_2.b().b(new EventCenter(EventConstant.CHAT_MSG, chatMsgEntity));
            //先保存消息到数据库，再去更新未读
            chatMessageDbManager.a(chatMsgEntity)
                    .subscribeOn(b_2.b())
                    .subscribe();
            saveContactPerson(chatMsgEntity);
            DispatcherUtils.getInstance().showNotificationInBackGround(userInfo, title, content, chatMsgEntity);
        }
    }

    /**
     * 处理特殊通知消息
     *
     * @param code
     * @param param
     */
    private void dispatchNotifyMsg(int code, String param) {
        // 500, 501 and any code without a case are ignored. Not every case here creates a chat
        // record: 502 and 593 do, and 591 does only when the current user is the one being
        // followed.
        switch (code) {
            case 500:
            case 501:
                break;
            case 502://赠送幸运数字
                // The lucky-number gift gets its message id and time from h.A.c.c.a_2.a() and b()
                // instead of from the NIM body. It is handed to DispatcherUtils.onProcess rather
                // than taking the inline event, store and contact path.
                ChatNimLuckyEntity luckyEntity = GsonUtils.fromJson(param, ChatNimLuckyEntity.class);
                ChatMsgEntity<ChatNimLuckyEntity> chatMsgEntity = new ChatMsgEntity<>();
                chatMsgEntity.setContactId(luckyEntity.getTo() == (User.get().getUserId()) ? luckyEntity.getFrom() : luckyEntity.getTo())
                        .setFromId(luckyEntity.getFrom())
                        .setToId(luckyEntity.getTo())
                        .setMsgId(h.A.c.c.a_2.a())
                        .setMsgBody(luckyEntity)
                        .setMsgMediaType(502)
                        .setMsgSendStatus(2)
                        .setMsgUpTime(h.A.c.c.a_2.b());
                DispatcherUtils.getInstance().onProcess(chatMessageDbManager, chatMsgEntity);
                break;
            case 510:
                //图片审核结果回调
                NimImageReviewEntity imageReviewEntity = GsonUtils.fromJson(param, NimImageReviewEntity.class);
                // Only audit status 2 goes on, and only msgType 1 triggers the update. Records
                // under getTo() whose msg_body matches "%" + content + "%" in a LIKE query all get
                // send status 3 and are written back as one list. A fresh manager is fetched from
                // r_2.a here instead of using the field.
                if (imageReviewEntity.getAuditStatus() != 2) {//只处理审核未通过的图片
                    return;
                }
                if (imageReviewEntity.getMsgType() == 1) {
                    d_2.b().b(imageReviewEntity);
                    p_2 chatMessageDb = (p_2) r_2.a("chat_message");
                    chatMessageDb.a(imageReviewEntity.getTo(), "msg_body like ?", new String[]{"%" + imageReviewEntity.getContent() + "%"})
                            .subscribe(list -> {
                                for (ChatMsgEntity entity : list) {
                                    entity.setMsgSendStatus(3);
                                }
                                chatMessageDb.a(list).subscribe();
                            });
                }
                break;
            case 597://CDN 局可用性限制,需要弹出弹框 告知转免费视频聊天
                // The dialog opens only when parsing returns a non-null entity. The
                // CHECK_RECOMMEND_B_FREE event is sent with c on d_2.b() in either case.
                NimFreeVideoChatEntity videoChatEntity = z.a().a(param, NimFreeVideoChatEntity.class);
                if (videoChatEntity != null) {
                    DialogFreeVideoChatActivity.a(videoChatEntity);
                }
                d_2.b().c(new EventCenter(EventConstant.CHECK_RECOMMEND_B_FREE));
                break;
            case 598://钻石变化
                NimDiamondEntity diamondEntity = z.a().a(param, NimDiamondEntity.class);
                // Only the current value is copied into the change event; no other field of the
                // parsed entity is forwarded.
                EventDiamondChange eventDiamondChange = new EventDiamondChange();
                eventDiamondChange.setCurrent(diamondEntity.getCurrent());
                d_2.b().b(eventDiamondChange);
                break;
            case 591://关注通知
                //首先判断是这个推送的id是否是自己
                NimFocusNotifyEntity nimFocusNotifyEntity = z.a().a(param, NimFocusNotifyEntity.class);
                // When the current user is the target, a chat record is stored and emitted only
                // for isFocus 1, and saveContactPerson is not called, so the contact list is not
                // updated. Other isFocus values for the current user do nothing. Notices about
                // other users only produce FOCUS_NOTIFY.
                if (nimFocusNotifyEntity.getTo() == User.get().getUserId()) {
                    if (nimFocusNotifyEntity.getIsFocus() == 1) {
                        ChatMsgEntity focusEntity = h.A.c.c.a_2.a(nimFocusNotifyEntity.getTo(), nimFocusNotifyEntity.getFrom(),
                                Utils.getApp().getResources().getString(R.string.label_follow_you), nimFocusNotifyEntity.getTimestamp());
                        chatMessageDbManager.a(focusEntity).subscribeOn(b_2.b()).subscribe();
                        d_2.b().b(new EventCenter(EventConstant.CHAT_MSG, focusEntity));
                    }
                } else {
                    //刷新用户详情
                    d_2.b().b(new EventCenter(EventConstant.FOCUS_NOTIFY, nimFocusNotifyEntity));
                }
                break;
            case 592://甜蜜值修改
                NimSweetNotifyEntity nimSweetNotifyEntity = z.a().a(param, NimSweetNotifyEntity.class);
                // Forwarded only when the current user is on either side of the pair. Notices
                // between two other users are dropped.
                if (nimSweetNotifyEntity.getUserid() == User.get().getUserId() || nimSweetNotifyEntity.getRelUserId() == User.get().getUserId()) {
                    d_2.b().b(new EventCenter(EventConstant.SWEET_NOTIFY, nimSweetNotifyEntity));
                }
                break;
            case 593://幸运数字开奖
                NimLuckyNumRewardEntity nimLuckyNumRewardEntity = z.a().a(param, NimLuckyNumRewardEntity.class);
                // The record is filed under the other party. With self 10, from 10 to 42 gives 42,
                // and from 42 to 10 also gives 42. The record is built now, but it is emitted,
                // stored and added to the contact list only in run() of the chain set up with 5000
                // ms, where a null result is skipped.
                long id = nimLuckyNumRewardEntity.getFrom() == (User.get().getUserId()) ? nimLuckyNumRewardEntity.getTo() : nimLuckyNumRewardEntity.getFrom();
                ChatMsgEntity msgEntity = h.A.c.c.a_2.a(id, nimLuckyNumRewardEntity);
                j.d.a_2.b()
                        .a(5000, TimeUnit.MILLISECONDS).b(new a_2() {
                    @Override
                    public void run() throws Exception {
                        if (msgEntity != null) {
                            d_2.b().b(new EventCenter(EventConstant.CHAT_MSG, msgEntity));
                            chatMessageDbManager.a(msgEntity)
                                    .subscribeOn(b_2.b())
                                    .subscribe();

                            saveContactPerson(msgEntity);
                        }
                    }
                });

                break;
            case 594://联系人关注列表有新增
                // Forwarded without checking whether the notice concerns the current user.
                NimSuperviseEntity nimSuperviseEntity = z.a().a(param, NimSuperviseEntity.class);
                d_2.b().b(new EventCenter(EventConstant.VIDEOCHAT_SUPERVISE, nimSuperviseEntity));
                break;
            case 520: //网络的好坏的通知
                // The null check covers a param that parses to null; in that case nothing is sent.
                NImNetworkQualityEntity networkQualityEntity = GsonUtils.fromJson(param, NImNetworkQualityEntity.class);
                if (networkQualityEntity != null) {
                    d_2.b().b(new EventCenter(EventConstant.MSG_NETWORK_QUALITY, networkQualityEntity));
                }
                break;
            case 522:
            case 523:
                //获取分享链接成功，分享等级提升或者返利提升更新通知
                EventProxyReset eventProxyReset = GsonUtils.fromJson(param, EventProxyReset.class);
                eventProxyReset.code = code;
                Activity activity = UtilsBridge.getTopActivity();
                if (activity instanceof l_2) {
                    new s().a(eventProxyReset).a(((l_2) activity).getSupportFragmentManager());
                }
                break;
        }
    }

    /**
     * 系统消息
     *
     * @param code
     * @param param
     */
    private void dispatchSystemMsg(int code, String param, long timestamp) {
        // Only code 201 is handled. show_type 0 builds a stored system-message bean; any other
        // show_type opens DialogAlertActivity and stores nothing. For a stored bean, its z.a().a
        // serialization goes to h.A.b.p.d_2, the store call is subscribed without subscribeOn
        // (unlike the chat stores), and the bean is then sent with c on d_2.b().
        SystemMsgInfoBean tempBean = null;
        if (code == 201) {
            NimSysEntity entity = z.a().a(param, NimSysEntity.class);
            if (entity.getShow_type() == 0) {
                tempBean = h.A.c.c.a_2.a(param, entity, timestamp);
            } else {
                DialogAlertActivity.a(entity);
            }
        }
        if (tempBean != null) {
            h.A.b.p.d_2
                    .b()
                    .a(z.a().a(tempBean));
            systemMessageDbManager.a(tempBean)
                    .subscribe();
            d_2.b().c(tempBean);

        }

    }

    public void dispatchMsg(IMMessage message) {

        // optString returns an empty string when "myvalue" is missing. Any failure along the chain
        // is caught and logged under "encrypt", and the message is then dropped: a non-JSON
        // attachment, a body that fails to parse, or a param that is not a JSON object.
        String attach = message.getAttachStr();
        try {
            JSONObject jsonObject = new JSONObject(attach);
            String json = jsonObject.optString("myvalue");
            String decrypted = h.A.b.f.e_2.a(json);
            LogUtils.e("dispatchMsg time =" + message.getTime() + "  UUID:" + message.getUuid());
            NIMBody body = (NIMBody) GsonUtil.getObject(decrypted, NIMBody.class);
            JSONObject jsonParm = new JSONObject(body.getParam());
            // "isSingle" is added to every body's param before routing, including chat-room
            // bodies, so downstream parsers all see it. This requires param to be JSON object
            // text.
            jsonParm.put("isSingle", true);
            body.setParam(jsonParm.toString());
            // Type 6 equals NOTIFY_LIVEROOM. On this path it goes to NIMChatRoomDispatcher, so it
            // never reaches the switch in dispatchMsg(NIMBody).
            if (body.getType() == 6) {
                //聊天室消息处理
                NIMChatRoomDispatcher.INSTANCE.dispatchMsg(body);
            } else {
                dispatchMsg(body);
            }
        } catch (Exception e) {
            FxLog.logE("encrypt", "NIM 解密失败", e.toString());
            e.printStackTrace();
        }
    }


    public void dispatchMsg(NIMBody body) {
        if (body == null) {
            return;
        }
        // h.A.b.q.x.d receives the message id before the repeat check, so it is called for
        // duplicates too.
        h.A.b.q.x.d(body.getMsgId());
        if (DispatcherUtils.getInstance().isRepeat(body.getMsgId())) {
            FxLog.logE("NIM", "NIM 消息重复了", body.msgId);
            return;
        }
        int type = body.getType();
        int code = body.getCode();
        String param = body.getParam();
        // A missing or non-positive body timestamp falls back to the device clock. A timestamp of
        // 0 becomes the current time in milliseconds, which is then used as the record time
        // downstream.
        long time = body.getTimestamp() > 0 ? body.getTimestamp() : System.currentTimeMillis();
        LogUtils.d("收到IM消息 ， 状态码: " + code + "  类型 ： " + type);
        LogUtils.json(param);
        // There is no case for NOTIFY_LIVEROOM here. A type 6 body passed directly to this method
        // only reaches the default log line, and dispatchLiveRoomMsg is not called.
        switch (type) {
            case NOTIFY_MSG://特殊通知消息
                dispatchNotifyMsg(code, param);
                break;
            case HEART_MSG://心跳消息
                dispatchHeartMsg(code, param);
                break;
            case NORMAL_MSG://普通业务消息，除去通话
                dispatchNormalMsg(code, param, body.msgId, time);
                break;
            case SYSTEM_MSG://系统消息
                dispatchSystemMsg(code, param, time);
                break;
            case AV_MSG://音视频通话
                dispatchAVMsg(code, param, time);
                break;
            default:
                LogUtils.e("收到IM消息 未处理消息类型");
                break;
        }
    }

}
