/*
 * Routes incoming video-module messages by their numeric code: each handled code turns its content
 * into an event object and posts it on the default EventBus. Several codes first check
 * NIMFilterUtil.isRepeat on the event's sid and return at once for a repeat. Code 315 may show a
 * toast before it posts, and 316 after. Only codes 315 and 316 also build a chat message entity.
 * After the switch that entity is posted as a CHAT_MSG event and, if it has a non-zero contact id,
 * stored through the message manager that the constructor obtained and saved as a contact.
 */
package com.jalmezo.nim.dispatcher;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.rxjava.rxlife.RxLife;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgVideoInterestTagEntity;
import com.jalmezo.commonmodule.db.entity.FastMatchCardEnd344Entity;
import com.jalmezo.commonmodule.entity.SubsidyEndEntity;
import com.jalmezo.commonmodule.entity.VideoScreenShot;
import com.jalmezo.commonmodule.eventbus.EventAvConsumeEarnNotify;
import com.jalmezo.commonmodule.eventbus.EventAvEarnExtendInfo;
import com.jalmezo.commonmodule.eventbus.EventAvFree;
import com.jalmezo.commonmodule.eventbus.EventAvInfo;
import com.jalmezo.commonmodule.eventbus.EventAvPayExtendInfo;
import com.jalmezo.commonmodule.eventbus.EventCallNextInfo;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.eventbus.EventPriceChangeNofity;
import com.jalmezo.commonmodule.eventbus.EventSetAutoAnswerFlag;
import com.jalmezo.commonmodule.eventbus.EventSitWaitWarning;
import com.jalmezo.commonmodule.eventbus.EventVideoFaceScreenShot;
import com.jalmezo.commonmodule.eventbus.EventWomenMatchBoxTip;
import com.jalmezo.commonmodule.eventbus.SimultaneousCallCalledSwitch;
import com.jalmezo.commonmodule.eventbus.SimultaneousCallInitiate;
import com.jalmezo.commonmodule.eventbus.SimultaneousCallReject;
import com.jalmezo.commonmodule.util.ToastUtils;
import com.jalmezo.nim.NIMFilterUtil;
import com.jalmezo.nim.entity.FastTryChatEntity;

import java.util.concurrent.TimeUnit;

import chatdb.ChatDbFactory;
import chatdb.ChatMessageDbManager;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.utils.GsonUtil;

import msgbuilder.ChatMessageFactory;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Completable;

import launcher.ChatLauncher;

/**
 * 视频模块 消息分发类
 */
class VideoDispatcher extends BaseDispatcher {

    /**
     * Message store looked up once per dispatcher; only the tail of dispatcherMsg uses it, and
     * only for codes 315 and 316.
     */
    ChatMessageDbManager chatMessageDbManager;

    public VideoDispatcher() {
        // The cast requires the factory to return a ChatMessageDbManager for "chat_message"; any
        // other type throws ClassCastException when the dispatcher is built.
        chatMessageDbManager = (ChatMessageDbManager) ChatDbFactory.getManager("chat_message");
    }

    @Override
    public void dispatcherMsg(int code, String content, String msgId, long time) {

        LogUtils.d(" VideoDispatcher-dispatcherMsg:", code);

        // Stays null in every branch except 315 and 316, so the persistence block after the switch
        // runs only for those two codes.
        ChatMsgEntity chatMsgEntity = null;
        switch (code) {
            case 300:
            case 301:
            case 302:
            case 305:
            case 308:
            case 309:
            case 310:
            case 311:
                EventAvInfo eventAvInfo = new EventAvInfo(code, content);
                // A repeated code and sid pair returns here, so nothing is posted and, for 300,
                // the incoming call is not launched again.
                if (NIMFilterUtil.isRepeat(code, eventAvInfo.getSid())) {
                    return;
                }
                // Only 301 is delayed and posted sticky. The other codes in this group are posted
                // at once.
                if (code == 301) {
                    // 延迟1秒后在顶层页面的生命周期内发送粘性事件
                    Object topActivity = ActivityUtils.getTopActivity();
                    // RxLife disposes the delayed task when the bound page is destroyed, so if
                    // that page closes within the second, the 301 event is never posted.
                    if (topActivity instanceof LifecycleOwner) {
                        Completable.complete().delay(1000L, TimeUnit.MILLISECONDS)
                                .as(RxLife.as((LifecycleOwner) topActivity)).subscribe(() -> {
                            // Sticky posting keeps this event for subscribers that register after
                            // it is sent, such as a screen opened during the delay.
                            EventBus.getDefault().postSticky(eventAvInfo);
                        });
                    } else {
                        // 无可绑定生命周期的顶层页面时，仍延迟1秒发送粘性事件
                        Completable.complete().delay(1000L, TimeUnit.MILLISECONDS).subscribe(() -> {
                            EventBus.getDefault().postSticky(eventAvInfo);
                        });
                    }
                }else{
                    // Codes 300, 302, 305 and 308 to 311 are posted at once as plain, non-sticky
                    // events.
                    EventBus.getDefault().post(eventAvInfo);
                }
                // Runs after the event post and only for code 300; the duplicate check above has
                // already passed.
                if (code == 300) ChatLauncher.onIncomingCall(eventAvInfo);
                break;
            case 303:
                EventAvInfo eventAvInfo2 = new EventAvInfo(code, content);
                if (NIMFilterUtil.isRepeat(code, eventAvInfo2.getSid())) {
                    return;
                }

                // Unlike 301, code 303 is sticky but posted with no delay.
                EventBus.getDefault().postSticky(eventAvInfo2);
                break;
            case 307:
                // Code 307 has no duplicate check, so every delivery is posted.
                EventBus.getDefault().post(new EventAvInfo(code, content));
                break;
            case 315:
                EventAvPayExtendInfo payExtendInfo = new EventAvPayExtendInfo(code, content);
                if (NIMFilterUtil.isRepeat(code, payExtendInfo.getSid())) {
                    return;
                }
                // The toast shows only when there is no pop message and toastMsg is non-empty. For
                // example, popMsg "" with toastMsg "x" shows "x", while a non-empty popMsg shows
                // no toast here.
                if (TextUtils.isEmpty(payExtendInfo.getPopMsg()) && !TextUtils.isEmpty(payExtendInfo.toastMsg)) {
                    ToastUtils.showShort(payExtendInfo.toastMsg);
                }
                EventBus.getDefault().post(payExtendInfo);
                LogUtils.d(" EventAvPayExtendInfo 315");
                // Stamped with the caller's time; it is posted and stored after the switch.
                chatMsgEntity = ChatMessageFactory.createPayMessage(payExtendInfo, time);
                break;
            case 316:
                EventAvEarnExtendInfo earnExtendInfo = GsonUtils.fromJson(content, EventAvEarnExtendInfo.class);
                // The code is set before the sid check and the post, so subscribers see 316 on the
                // parsed object.
                earnExtendInfo.setCode(code);
                if (NIMFilterUtil.isRepeat(code, earnExtendInfo.getSid())) {
                    return;
                }

                EventBus.getDefault().post(earnExtendInfo);

                // Requires the payload to carry an extend object; a null one throws
                // NullPointerException here, after the event has already been posted.
                if (!TextUtils.isEmpty(earnExtendInfo.getExtend().toastMsg)) {
                    ToastUtils.showShort(earnExtendInfo.getExtend().toastMsg);
                }

                chatMsgEntity = ChatMessageFactory.createEarnMessage(earnExtendInfo, time);
                break;
            case 322:
            case 324:
                FastTryChatEntity.DataBean fastTryChatBean = GsonUtils.fromJson(content, FastTryChatEntity.DataBean.class);
                // Codes 322 and 324 share one payload type; the wrapper keeps the code so
                // subscribers can tell them apart.
                EventBus.getDefault().post(new FastTryChatEntity(code, fastTryChatBean));
                break;
            case 325:
                EventAvConsumeEarnNotify consumeEarnNotify = GsonUtils.fromJson(content, EventAvConsumeEarnNotify.class);
                EventBus.getDefault().post(consumeEarnNotify);
                break;
            case 327:
                //同时呼邀请
                EventBus.getDefault().post(GsonUtils.fromJson(content, SimultaneousCallInitiate.class));
                break;
            case 328:
                //同时呼来电的时候 在通话栈回拒绝
                EventBus.getDefault().post(GsonUtils.fromJson(content, SimultaneousCallReject.class));
                break;
            case 329:
                EventBus.getDefault().post(GsonUtils.fromJson(content, SimultaneousCallCalledSwitch.class));
                break;
            case 330://价格变动接口
                EventBus.getDefault().post(GsonUtils.fromJson(content, EventPriceChangeNofity.class));
                break;
            case 335:

                SubsidyEndEntity subsidyEndEntity = GsonUtil.fromJson(content, SubsidyEndEntity.class);
                EventBus.getDefault().post(subsidyEndEntity);

                break;
            case 337:
                EventCallNextInfo callNextInfo = GsonUtils.fromJson(content, EventCallNextInfo.class);
                // Wrapping in EventCenter with a constant tag lets general EventCenter subscribers
                // filter by tag. The same pattern is used for 340, 341, 342 and 393.
                EventBus.getDefault().post(new EventCenter(EventConstant.CHECK_CALL_NEXT_VIDEO_CHAT_PERMISSION, callNextInfo));
                break;
            case 339:
                EventBus.getDefault().post(GsonUtils.fromJson(content,EventWomenMatchBoxTip.class));
                break;
            case 340:
                EventSetAutoAnswerFlag eventSetAutoAnswerFlag = GsonUtils.fromJson(content, EventSetAutoAnswerFlag.class);
                EventBus.getDefault().post(new EventCenter(EventConstant.SHOW_AUTO_ANSWER_DIALOG, eventSetAutoAnswerFlag));
                break;
            case 341:
                VideoScreenShot VideoScreenShot = GsonUtils.fromJson(content, VideoScreenShot.class);
                EventBus.getDefault().post(new EventCenter(EventConstant.VIDEO_SCREEN_SHOT_STATUS, VideoScreenShot));
                break;
            case 342:
                ChatMsgVideoInterestTagEntity chatMsgVideoInterestTagEntity = GsonUtils.fromJson(content, ChatMsgVideoInterestTagEntity.class);
                EventBus.getDefault().post(new EventCenter(EventConstant.VIDEO_INTEREST_SAME_TIP, chatMsgVideoInterestTagEntity));
                break;
            case 344:
                FastMatchCardEnd344Entity fastMatchCardEnd344Entity = GsonUtils.fromJson(content, FastMatchCardEnd344Entity.class);
                EventBus.getDefault().post(fastMatchCardEnd344Entity);
                break;
            case 345:
                EventVideoFaceScreenShot eventVideoFaceScreenShot = GsonUtils.fromJson(content, EventVideoFaceScreenShot.class);
                EventBus.getDefault().post(eventVideoFaceScreenShot);
                break;
            case 393:
                // The content is ignored; only the tag is posted.
                EventBus.getDefault().post(new EventCenter(EventConstant.MATCH_WAIT_HEART_TIME_OUT));
                break;
            case 396:
                // The raw content string goes to the event's constructor without JSON parsing
                // here.
                EventSitWaitWarning waitWarning = new EventSitWaitWarning(content);
                EventBus.getDefault().post(waitWarning);
                break;
            case 398:
                EventAvFree eventAvFree = new EventAvFree(code, content);
                if (NIMFilterUtil.isRepeat(code, eventAvFree.getSid())) {
                    return;
                }
                EventBus.getDefault().post(eventAvFree);
                break;
        }

        // Reached only when no early return fired, and only 315 and 316 set the entity.
        if (chatMsgEntity != null) {
            // The chat list event is posted even when the message will not be stored below.
            EventBus.getDefault().post(new EventCenter(EventConstant.CHAT_MSG, chatMsgEntity));
            // A contact id of 0 skips both the database insert and the contact save.
            if (chatMsgEntity.getContactId() == 0) {
                return;
            }
            // The insert runs on an IO thread and is not awaited, so saveContactPerson runs at
            // once on the calling thread.
            chatMessageDbManager.insertMessage(chatMsgEntity).subscribeOn(Schedulers.io()).subscribe();
            DispatcherUtils.getInstance().saveContactPerson(chatMsgEntity);
        }
    }
}
