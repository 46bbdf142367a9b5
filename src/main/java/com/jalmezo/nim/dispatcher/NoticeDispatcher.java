/*
 * Turns server notice messages into app events: each notice arrives as a numeric media type plus a
 * JSON payload, and dispatcherMsg picks a branch by type. Each branch parses the payload with
 * GsonUtils or JsonUtil and then posts the parsed entity, an EventCenter wrapper or a derived
 * object on the default EventBus. Some branches also write chat messages through
 * chatMessageDbManager and DispatcherUtils. Several branches post only after an RxJava delay. Two
 * branches keep state between calls: the 528 branch keeps a single pending missed-call timer, and
 * the 538 branch keeps one 5-second poll per upgrade event in disposableMap until the home screen
 * is on top.
 */
package com.jalmezo.nim.dispatcher;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.bigwin.BigWinTypeEnum;
import com.jalmezo.commonmodule.db.entity.ChatMsgCommonEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatNimLuckyEntity;
import com.jalmezo.commonmodule.entity.AutoSignInDialogEntity;
import com.jalmezo.commonmodule.entity.EventGamePreventAddictionMessage;
import com.jalmezo.commonmodule.entity.EventLiveLinePkEnergyChange;
import com.jalmezo.commonmodule.entity.FaceVerificationResult;
import com.jalmezo.commonmodule.entity.GooglePayCallBack;
import com.jalmezo.commonmodule.entity.HaseTaskRewardEntity;
import com.jalmezo.commonmodule.entity.Me;
import com.jalmezo.commonmodule.entity.NImNetworkQualityEntity;
import com.jalmezo.commonmodule.entity.NimFocusNotifyEntity;
import com.jalmezo.commonmodule.entity.NimFriendChangeEntity;
import com.jalmezo.commonmodule.entity.NimLuckyNumRewardEntity;
import com.jalmezo.commonmodule.entity.NimRandomMatchBonusEntity;
import com.jalmezo.commonmodule.entity.NimRefundSystemEntity;
import com.jalmezo.commonmodule.entity.NimSendCardPopEntity;
import com.jalmezo.commonmodule.entity.NimSendFreeCardEntity;
import com.jalmezo.commonmodule.entity.NimSuperviseEntity;
import com.jalmezo.commonmodule.entity.NimSweetNotifyEntity;
import com.jalmezo.commonmodule.entity.NimSysEntity;
import com.jalmezo.commonmodule.entity.NimVideoChatAttentionEntity;
import com.jalmezo.commonmodule.entity.PayCallBack;
import com.jalmezo.commonmodule.entity.TaskCompleteEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserBehaviorReportEntity;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.entity.WealthRankIM;
import com.jalmezo.commonmodule.eventbus.BigWinLastWinDetail;
import com.jalmezo.commonmodule.eventbus.EventBeautyGiftSticker;
import com.jalmezo.commonmodule.eventbus.EventBindPhone;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.eventbus.EventDiamondChange;
import com.jalmezo.commonmodule.eventbus.EventDiscountCoupon;
import com.jalmezo.commonmodule.eventbus.EventGpRate;
import com.jalmezo.commonmodule.eventbus.EventKickOut;
import com.jalmezo.commonmodule.eventbus.EventMissedCall;
import com.jalmezo.commonmodule.eventbus.EventProxyReset;
import com.jalmezo.commonmodule.eventbus.EventRechargeIM;
import com.jalmezo.commonmodule.eventbus.EventRechargeSubsEntity;
import com.jalmezo.commonmodule.eventbus.EventReportLog;
import com.jalmezo.commonmodule.eventbus.EventVipUpgrade;
import com.jalmezo.commonmodule.eventbus.FillUpRewardEntity;
import com.jalmezo.commonmodule.eventbus.GreetingEditSuccessEntity;
import com.jalmezo.commonmodule.eventbus.LanguageChangeEntity;
import com.jalmezo.commonmodule.eventbus.MultiRewardOpenResultEntity;
import com.jalmezo.commonmodule.eventbus.VipChangeEntity;
import com.jalmezo.commonmodule.util.BranchUtils;
import com.jalmezo.commonmodule.util.JsonUtil;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;
import com.jalmezo.commonmodule.xdialog.CustomDialog;
import com.jalmezo.nim.R;
import com.jalmezo.nim.entity.NimDiamondEntity;
import com.jalmezo.nim.entity.NimImageReviewEntity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import chatdb.ChatDbFactory;
import chatdb.ChatMessageDbManager;

import msgbuilder.ChatMessageFactory;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

/**
 * 通知
 */
class NoticeDispatcher extends BaseDispatcher {

    /**
     * Store for chat messages, looked up once per dispatcher from the factory under the key
     * "chat_message" and cast to ChatMessageDbManager. The 502, 510, 591, 593 and 5103 branches
     * read or write through it.
     */
    ChatMessageDbManager chatMessageDbManager = (ChatMessageDbManager) ChatDbFactory.getManager("chat_message");
    /**
     * A single JSONObject kept across calls and filled only by the 598 branch. Every 598 notice
     * writes the same four keys into it, so the object handed to EventRechargeIM holds the values
     * of the latest 598 call.
     */
    private JSONObject jsonObject = new JSONObject();
    /**
     * Handle of the pending 5-second missed-call timer. The 528 branch disposes any earlier handle
     * before it starts a new timer, so at most one missed call waits at a time and the newest one
     * wins.
     */
    Disposable mMissedCallDisposable;
    /**
     * Maps each parsed VIP-upgrade event to its 5-second polling subscription, so
     * showVipUpgradeDialog can stop the poll after it posts that event. The map is synchronized
     * because onSubscribe runs on the calling thread while interval ticks arrive on RxJava's
     * computation scheduler.
     */
    Map<EventVipUpgrade, Disposable> disposableMap = Collections.synchronizedMap(new HashMap<>());


    /**
     * Routes one notice through a chain of media-type comparisons; a type with no branch falls
     * through and nothing happens. param is the JSON payload, and msgId and timestamp are read
     * only by the 598 branch. Most branches post right away on the calling thread. The delayed
     * branches post later from a scheduler thread, and for 539 and 569 that thread is the main
     * thread.
     */
    @Override
    public void dispatcherMsg(int mediaType, String param, String msgId, long timestamp) {
        // Logs the raw payload before any parsing, so notices of unhandled types are still logged.
        LogUtils.d("recv parm = " + param);
        if (mediaType == 502) {
            ChatNimLuckyEntity chatNimLuckyEntity = GsonUtils.fromJson(param, ChatNimLuckyEntity.class);
            ChatMsgEntity<ChatNimLuckyEntity> entity = new ChatMsgEntity();
            // The contact is the other party of the notice. For example, with from 7, to 9 and a
            // current user of 9, the contact id is 7; if the current user is 7, the contact id is
            // 9. The message id is generated locally rather than taken from the msgId argument.
            entity.setContactId(chatNimLuckyEntity.getTo() == User.get().getUserId() ? chatNimLuckyEntity.getFrom() : chatNimLuckyEntity.getTo())
                    .setFromId(chatNimLuckyEntity.getFrom())
                    .setToId(chatNimLuckyEntity.getTo())
                    .setMsgId(ChatMessageFactory.createMsgId())
                    .setMsgBody(chatNimLuckyEntity)
                    .setMsgMediaType(502)
                    .setMsgSendStatus(2)
                    .setMsgUpTime(ChatMessageFactory.currentTime());
            // The entity is stored with send status 2 and the current local time; DispatcherUtils
            // does the saving and any follow-up with the given manager.
            DispatcherUtils.getInstance().onProcess(chatMessageDbManager, entity);
        } else if (mediaType == 503) { //性别变更
            UserInfo changeGenderEntity = GsonUtils.fromJson(param, UserInfo.class);
            // A sex change in the payload is posted only when its userId is the signed-in user;
            // changes for other users are dropped.
            if (User.get().isCurrentUser(changeGenderEntity.getUserId())) {
                EventBus.getDefault().post(new EventCenter(EventConstant.USER_EDIT_SEX, changeGenderEntity.getSex()));
            }
        } else if (mediaType == 510) {
            NimImageReviewEntity reviewEntity = GsonUtils.fromJson(param, NimImageReviewEntity.class);
            // Only auditStatus 2 goes on; any other status returns without touching stored
            // messages or posting anything.
            if (reviewEntity.getAuditStatus() != 2) {
                return;
            }
            // Finds the stored messages of conversation reviewEntity.getTo() whose body contains
            // the reviewed content as a substring, using LIKE with a wildcard on both sides. The
            // query runs on the io scheduler and the list is handled on the main thread.
            chatMessageDbManager.queryMessages(reviewEntity.getTo(),
                    "msg_body like ?", new String[]{"%" + reviewEntity.getContent() + "%"})
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> {
                        for (ChatMsgEntity entity : list) {
                            // After the loop msgId holds the id of the last matched row only. If
                            // nothing matched, msgId keeps its parsed value and the post still
                            // receives reviewEntity.
                            reviewEntity.setMsgId(entity.getMsgId());
                            // Status 3 is set on the in-memory rows; the updateMessages call after
                            // the loop writes them back.
                            entity.setMsgSendStatus(3);
                        }
                        // The update is started without callbacks, so the post below does not wait
                        // for the write to finish.
                        chatMessageDbManager.updateMessages(list).subscribe();
                        // Posted once after the loop, so subscribers see the msgId of the last
                        // matching row.
                        EventBus.getDefault().post(reviewEntity);
                    });
        } else if (mediaType == 512) {
            // The payload is forwarded as a raw string without parsing.
            EventBus.getDefault().post(new EventCenter(EventConstant.ALBUM_AUDIT_NOTIFY, param));
        } else if (mediaType == 520) {
            NImNetworkQualityEntity entity = GsonUtils.fromJson(param, NImNetworkQualityEntity.class);
            // If parsing yields null, nothing is posted.
            if (entity != null) {
                EventBus.getDefault().post(new EventCenter(EventConstant.MSG_NETWORK_QUALITY, entity));
            }
        } else if (mediaType == 523 || mediaType == 522 || mediaType == 525 || mediaType == 524) {
            // Four media types share one entity class; its code field is overwritten with the
            // media type so subscribers can tell them apart.
            EventProxyReset entity = GsonUtils.fromJson(param, EventProxyReset.class);
            entity.code = mediaType;
            if (mediaType == 523) {
                // Only type 523 also reports a "recharge" analytics event carrying the payload's
                // money, the current user id and the fixed recharge_type "agency". The report is
                // sent before the entity is posted.
                Map<String, String> params = new HashMap<>();
                params.put("rechargeMoney", entity.money);
                params.put("userid", User.get().getUserId() + "");
                params.put("recharge_type", "agency");
                BranchUtils.INSTANCE.report("recharge", params);
            }
            EventBus.getDefault().post(entity);
        } else if (mediaType == 526) {
            EventGpRate entity = GsonUtils.fromJson(param, EventGpRate.class);
            EventBus.getDefault().post(entity);
        } else if (mediaType == 527) {
            NimVideoChatAttentionEntity nimVideoChatAttentionEntity = JsonUtil.getInstance().parse(param, NimVideoChatAttentionEntity.class);
            EventBus.getDefault().post(nimVideoChatAttentionEntity);
        } else if (mediaType == 528) {//主播未接来电
            EventMissedCall eventEntity = GsonUtils.fromJson(param, EventMissedCall.class);
            // Cancels the earlier wait. For example, if two 528 notices arrive 3 seconds apart,
            // only the second one reaches missedCall, 5 seconds after it arrived.
            if (mMissedCallDisposable != null) {
                mMissedCallDisposable.dispose();
                mMissedCallDisposable = null;
            }
            // Flowable.timer emits once, on the computation scheduler, so missedCall runs off the
            // main thread.
            mMissedCallDisposable = Flowable.timer(5, TimeUnit.SECONDS)
                    .subscribe(aLong -> missedCall(eventEntity));
        } else if (mediaType == 529 || mediaType == 537) { //派对开场分发卡片通知、结束后卡片分发
            // Parsing and posting both happen inside the callback, 1200 ms later on RxJava's
            // computation scheduler. The code field is set to the media type so that subscribers
            // can tell 529 from 537.
            Completable.complete().delay(1200, TimeUnit.MILLISECONDS).subscribe(() -> {
                NimSendFreeCardEntity freeCardEntity = JsonUtil.getInstance().parse(param, NimSendFreeCardEntity.class);
                freeCardEntity.setCode(mediaType);
                EventBus.getDefault().post(freeCardEntity);
            });
        } else if (mediaType == 538) {//vip升级
            EventVipUpgrade eventVipUpgrade = GsonUtils.fromJson(param, EventVipUpgrade.class);

            // Reloads the user profile on the io scheduler. On the main thread it stores the new
            // Me and posts USER_LEVEL_UPDATE; a failure is only logged. This request runs
            // independently of the poll below.
            RxHttp.postEncryptJson("/userTabel/getInfo")
                    .toObservableResponse(Me.class)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(me -> {
                        User.get().setMe(me);
                        EventBus.getDefault().post(new EventCenter(EventConstant.USER_LEVEL_UPDATE));
                    }).subscribe(me -> {
                    }, throwable -> LogUtils.e("getInfo failed: " + throwable.getMessage()));

            // Polls every 5 seconds, with the first tick 5 seconds after subscribing. Polling
            // continues until showVipUpgradeDialog finds the home screen on top and disposes the
            // subscription. Observable.interval never completes on its own, and both terminal
            // callbacks are empty.
            Observable.interval(5, TimeUnit.SECONDS).doOnSubscribe(disposable -> {
            }).subscribe(new Observer<Long>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // The handle is stored before any tick fires, so showVipUpgradeDialog can
                    // always find and dispose it.
                    disposableMap.put(eventVipUpgrade, d);
                }

                @Override
                public void onNext(Long aLong) {
                    showVipUpgradeDialog(eventVipUpgrade);
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        } else if (mediaType == 539) {//cp礼物被踢事件
            LogUtils.d("recv EventKickOut parm = " + param);
            EventKickOut instance = GsonUtils.fromJson(param, EventKickOut.class);
            // The kick-out entity is posted first. The dialog text is the payload content, or the
            // kick_out_from_live string when the payload parses to null or its content is empty.
            EventBus.getDefault().post(instance);
            String msg = Utils.getApp().getString(R.string.kick_out_from_live);
            final String msgC = (instance == null || TextUtils.isEmpty(instance.getContent())) ? msg : instance.getContent();
            // 800 ms later, on the main thread, shows a tip dialog with an empty title over
            // whatever activity is then on top. Its callback does nothing and returns Unit.
            Completable.complete().delay(800, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        CustomDialog.instance.showTipDialog(ActivityUtils.getTopActivity(),
                                "", msgC, () -> Unit.INSTANCE);
                    });
        } else if (mediaType == 540) {
            EventBindPhone mEventBindPhone = GsonUtils.fromJson(param, EventBindPhone.class);
            EventBus.getDefault().post(mEventBindPhone);
        } else if (mediaType == 542) {
            // Same 1200 ms deferred parse and post as 529/537, but no code is set on this entity.
            Completable.complete().delay(1200, TimeUnit.MILLISECONDS).subscribe(() -> {
                NimSendCardPopEntity cardPopEntity = JsonUtil.getInstance().parse(param, NimSendCardPopEntity.class);
                EventBus.getDefault().post(cardPopEntity);
            });
        } else if (mediaType == 543) {//结束后卡片分发
            NimSendFreeCardEntity freeCardEntity = JsonUtil.getInstance().parse(param, NimSendFreeCardEntity.class);
            // Unlike 529 and 537, type 543 is posted immediately, with its code fixed to 543.
            freeCardEntity.setCode(543);
            EventBus.getDefault().post(freeCardEntity);
        } else if (mediaType == 544) { //双向关注
            NimFriendChangeEntity friendChangeEntity = JsonUtil.getInstance().parse(param, NimFriendChangeEntity.class);
            EventBus.getDefault().post(friendChangeEntity);
        } else if (mediaType == 546) {
            EventDiscountCoupon discountCoupon = GsonUtils.fromJson(param, EventDiscountCoupon.class);
            EventBus.getDefault().post(new EventCenter(EventConstant.SHOW_DISCOUNT_COUPON, discountCoupon));
        } else if (mediaType == 547) {
            NimRandomMatchBonusEntity nimRandomMatchBonusEntity = JsonUtil.getInstance().parse(param, NimRandomMatchBonusEntity.class);
            // Posted only when a user is signed in with an id above 0 and that id equals the
            // payload userid. A payload userid of 0, or one belonging to another user, is dropped.
            if (User.get() != null && User.get().getUserId() > 0 && User.get().getUserId() == nimRandomMatchBonusEntity.getUserid()) {
                EventBus.getDefault().post(nimRandomMatchBonusEntity);
            }
        } else if (mediaType == 552) { //获取任务奖励
            // When the profile's isShowTask is 0, all task notices (552, 550, 554 and 551) return
            // here before their payload is parsed.
            if (User.get().getMe().getIsShowTask() == 0) {
                return;
            }
            HaseTaskRewardEntity hasTaskReward = GsonUtils.fromJson(param, HaseTaskRewardEntity.class);
            EventBus.getDefault().post(hasTaskReward);
        } else if (mediaType == 550 || mediaType == 554) {  //任务完成
            if (User.get().getMe().getIsShowTask() == 0) {
                return;
            }
            TaskCompleteEntity mTaskCompleteEntity = JsonUtil.getInstance().parse(param, TaskCompleteEntity.class);
            // Uses the same signed-in-user match as the 547 branch before the completion dialog
            // event is posted.
            if (User.get() != null && User.get().getUserId() > 0 && User.get().getUserId() == mTaskCompleteEntity.getUserid()) {
                EventBus.getDefault().post(new EventCenter(EventConstant.SHOW_TASK_COMPLETE, mTaskCompleteEntity));
            }
        } else if (mediaType == 551) { //自动签到
            if (User.get().getMe().getIsShowTask() == 0) {
                return;
            }
            AutoSignInDialogEntity mTaskCompleteEntity = JsonUtil.getInstance().parse(param, AutoSignInDialogEntity.class);
            if (User.get() != null && User.get().getUserId() > 0 && User.get().getUserId() == mTaskCompleteEntity.getUserid()) {
                EventBus.getDefault().post(new EventCenter(EventConstant.SHOW_AUTO_SIGN_DIALOG_SUCCESS, mTaskCompleteEntity));
            }
        } else if (mediaType == 555) { //实名认证审核成功
            // No payload is parsed; only the constant is posted.
            EventBus.getDefault().post(new EventCenter(EventConstant.SHOW_FAST_BTN));
        } else if (mediaType == 556) { //实名认证结果
            FaceVerificationResult entity = JsonUtil.getInstance().parse(param, FaceVerificationResult.class);
            EventBus.getDefault().post(new EventCenter(EventConstant.FACE_VERIFICATION_AUDIT_NOTIFY, entity));
        } else if (mediaType == 558) {//各支付渠道充值回调
            GooglePayCallBack entity = JsonUtil.getInstance().parse(param, GooglePayCallBack.class);
            // Only a userid above 0 produces a PayCallBack. It carries the recharge money, a fixed
            // channel label and the two firebase amounts from the payload.
            if (entity.getUserid() > 0) {
                PayCallBack payCallBack = new PayCallBack(entity.getUserid(), entity.getRechargeMoney(),
                        "Google", entity.getFirebaseMoney(), entity.getFirebaseMoney2());
                EventBus.getDefault().post(new EventCenter(EventConstant.PAY_CALL_BACK_FOR_AF, payCallBack));
            }
        } else if (mediaType == 559) {//周/日榜更新，动态榜单排名
            WealthRankIM wealthRankIM = JsonUtil.getInstance().parse(param, WealthRankIM.class);
            // The type is forced to 2 before posting, whatever the payload held.
            wealthRankIM.setType(2);
            EventBus.getDefault().post(new EventCenter(EventConstant.WEALTH_SEND, wealthRankIM));
        } else if (mediaType == 561) {
            // Type 561 is posted under the same constant as 558, but its payload is parsed
            // directly as a PayCallBack, with no userid check.
            PayCallBack payCallBack = JsonUtil.getInstance().parse(param, PayCallBack.class);
            EventBus.getDefault().post(new EventCenter(EventConstant.PAY_CALL_BACK_FOR_AF, payCallBack));
        } else if (mediaType == 562) {
            GooglePayCallBack entity = JsonUtil.getInstance().parse(param, GooglePayCallBack.class);
            EventBus.getDefault().post(new EventCenter(EventConstant.GOOGLE_REPLENISHMENT_SUCESS_SHOW_POP, entity));
        } else if (mediaType == 569) {//补单
            FillUpRewardEntity entity = GsonUtils.fromJson(param, FillUpRewardEntity.class);
            // The delay arrives in seconds. For example, 3 becomes 3000 ms, and multiplying by
            // 1000L keeps the product in long arithmetic. A delay of 0 or less posts at once on
            // the calling thread, while a positive delay posts on the main thread.
            if (entity.getDelay() > 0) {
                Completable.complete().delay(entity.getDelay() * 1000L, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                            EventBus.getDefault().post(entity);
                        });
            } else {
                EventBus.getDefault().post(entity);
            }
        } else if (mediaType == 572) {//买一赠N
            MultiRewardOpenResultEntity entity = GsonUtils.fromJson(param, MultiRewardOpenResultEntity.class);
            EventBus.getDefault().post(entity);
        } else if (mediaType == 573) {
            EventGamePreventAddictionMessage entity = JsonUtil.getInstance().parse(param, EventGamePreventAddictionMessage.class);
            EventBus.getDefault().post(new EventCenter(EventConstant.PREVENT_ADDICTION_STATUS, entity));
        } else if (mediaType == 564) {//用户行为上报
            UserBehaviorReportEntity entity = JsonUtil.getInstance().parse(param, UserBehaviorReportEntity.class);
            EventBus.getDefault().post(new EventCenter(EventConstant.USER_BEHAVIOR_REPORT_ENTITY, entity));
        } else if (mediaType == 565) {//存储oaid
            EventBus.getDefault().post(new EventCenter(EventConstant.SHOW_USER_LIVE_GUIDE_DIALOG, param));
        } else if (mediaType == 568 || mediaType == 571 || mediaType == 5102 || mediaType == 5111) {
            BigWinLastWinDetail entity = GsonUtils.fromJson(param, BigWinLastWinDetail.class);
            // The type is forced to 1. The enum stays BIG_WIN for 568, and the checks below
            // replace it for the other three types.
            entity.setType(1);
            BigWinTypeEnum bigWinTypeEnum = BigWinTypeEnum.BIG_WIN;
            if (mediaType == 571) {
                bigWinTypeEnum = BigWinTypeEnum.TOP_WHEEL;
            } else if (mediaType == 5102) {
                bigWinTypeEnum = BigWinTypeEnum.APPLE_MASTER;
            } else if (mediaType == 5111) {
                bigWinTypeEnum = BigWinTypeEnum.BIG_WIN_NEW;
            }
            entity.setBigWinType(bigWinTypeEnum);
            // Posted only when the winner is the current user, matched either by user id or by the
            // profile's mysteryId.
            if (entity.getWinUserId() == User.get().getUserId()
                    || entity.getWinUserId() == User.get().getMe().mysteryId
            ) {
                EventBus.getDefault().post(entity);
            }
        } else if (mediaType == 581) {
            NimRefundSystemEntity entity = JsonUtil.getInstance().parse(param, NimRefundSystemEntity.class);
            NimSysEntity sysEntity = new NimSysEntity();
            // Null or empty fields in the payload become empty strings in the dialog entity.
            sysEntity.setMsgTitle(TextUtils.isEmpty(entity.getTitle()) ? "" : entity.getTitle());
            sysEntity.setShowSingleBtn(true);
            sysEntity.setMsg(TextUtils.isEmpty(entity.getMessage()) ? "" : entity.getMessage());
            sysEntity.setSingleBtnDes(TextUtils.isEmpty(entity.getButtonDesc()) ? "" : entity.getButtonDesc());
            sysEntity.setAppLink(TextUtils.isEmpty(entity.getButtonLink()) ? "" : entity.getButtonLink());
            // Type 4 shows the error image and type 5 the success image; any other type leaves the
            // image resource unset.
            if (entity.getType() == 4) {
                sysEntity.setLoadResourceId(R.drawable.top_pic_custom_error);
            } else if (entity.getType() == 5) {
                sysEntity.setLoadResourceId(R.drawable.top_pic_custom_success);
            }
            EventBus.getDefault().post(new EventCenter(EventConstant.DIALOG_SYSTEM_MESSAGE, sysEntity));
            // After the dialog event, the recharge page is also told to refresh its diamond count.
            EventBus.getDefault().post(new EventCenter(EventConstant.REFRESH_RECHARGE_PAGE_MY_DIAMOND));
        } else if (mediaType == 590) {//反馈状态刷新
            EventReportLog reportLog = GsonUtils.fromJson(param, EventReportLog.class);
            // Type 1 triggers one log upload; any other value triggers the exception-file upload.
            if (reportLog.getType() == 1) {
                EventBus.getDefault().post(new EventCenter(EventConstant.UPLOAD_BYTE_DANCE_LOG_FILE));
            } else {
                EventBus.getDefault().post(new EventCenter(EventConstant.UPLOAD_EXCEPTION_FILE));
            }
        } else if (mediaType == 591) {//关注通知
            LogUtils.d("param =" + param);
            NimFocusNotifyEntity focusEntity = JsonUtil.getInstance().parse(param, NimFocusNotifyEntity.class);
            // The notice is addressed to the current user.
            if (focusEntity.getTo() == User.get().getUserId()) {//自己
                // Only isFocus 1 adds a chat line. It is a local text message built with the to
                // and from ids, the the_user_followed_you string and the notice's own timestamp.
                if (focusEntity.getIsFocus() == 1) {
                    ChatMsgEntity msgEntity = ChatMessageFactory.createTextMsg(focusEntity.getTo(), focusEntity.getFrom(), Utils.getApp().getResources().getString(R.string.the_user_followed_you), focusEntity.getTimestamp());
                    // The insert runs on the io scheduler without callbacks, so the CHAT_MSG post
                    // below can reach subscribers before the row is written.
                    chatMessageDbManager.insertMessage(msgEntity)
                            .subscribeOn(Schedulers.io())
                            .subscribe();
                    // 通知接收方数据库已存放新数据
                    EventBus.getDefault().post(new EventCenter(EventConstant.CHAT_MSG, msgEntity));
                }
            } else {
                //通知 friend
                EventBus.getDefault().post(new EventCenter(EventConstant.FOCUS_NOTIFY, focusEntity));
            }
            // The raw entity is posted in every case, after whichever branch ran.
            EventBus.getDefault().post(focusEntity);
        } else if (mediaType == 592) {//qinmi or chemistry
            NimSweetNotifyEntity nimSweetNotifyEntity = JsonUtil.getInstance().parse(param, NimSweetNotifyEntity.class);
            // Posted when the current user is on either side of the relation, as userid or as
            // relUserId.
            if (nimSweetNotifyEntity.getUserid() == User.get().getUserId() || nimSweetNotifyEntity.getRelUserId() == User.get().getUserId()) {
                EventBus.getDefault().post(new EventCenter(EventConstant.SWEET_NOTIFY, nimSweetNotifyEntity));
            }
        } else if (mediaType == 593) {//礼物
            NimLuckyNumRewardEntity acceptGift = JsonUtil.getInstance().parse(param, NimLuckyNumRewardEntity.class);
            // The conversation is keyed by the other party: if the sender is the current user, the
            // contact is the receiver, and otherwise it is the sender.
            ChatMsgEntity msgEntity = ChatMessageFactory.createLuckyNumRewardMsg(acceptGift.getFrom() == User.get().getUserId() ? acceptGift.getTo() : acceptGift.getFrom(), acceptGift);

            // After 5000 ms, on the computation scheduler, the message is posted, then stored,
            // then its contact is moved to the top.
            Completable.complete().delay(5_000, TimeUnit.MILLISECONDS).subscribe(() -> {
                // A null message from the factory skips all three steps.
                if (msgEntity != null) {
                    EventCenter eventCenter = new EventCenter(EventConstant.CHAT_MSG, msgEntity);
                    EventBus.getDefault().post(eventCenter);
                    //将数据入库
                    DispatcherUtils.getInstance().insert(chatMessageDbManager, msgEntity);

                    //置顶最新
                    DispatcherUtils.getInstance().saveContactPerson(msgEntity);
                }
            });
        } else if (mediaType == 594) {//监管消息提示
            NimSuperviseEntity nimSuperviseEntity = JsonUtil.getInstance().parse(param, NimSuperviseEntity.class);
            EventBus.getDefault().post(new EventCenter(EventConstant.VIDEOCHAT_SUPERVISE, nimSuperviseEntity));
        } else if (mediaType == 598) {//充值到账IM透传
            NimDiamondEntity nimDiamondEntity = JsonUtil.getInstance().parse(param, NimDiamondEntity.class);
            EventDiamondChange eventDiamondChange = new EventDiamondChange();
            // Only the current diamond count is copied into the change event.
            eventDiamondChange.setCurrent(nimDiamondEntity.getCurrent());
            EventBus.getDefault().post(eventDiamondChange);
            // The full notice (type, raw payload, msgId and timestamp) is also sent on as an
            // EventRechargeIM built from the shared jsonObject.
            try {
                jsonObject.put("code", mediaType);
                jsonObject.put("param", param);
                jsonObject.put("msgId", msgId);
                jsonObject.put("timestamp", timestamp);
                EventBus.getDefault().post(new EventRechargeIM(jsonObject));
            } catch (Exception e) {
                String message = e.getMessage();
                Log.e("NoticeDispatcher-598", Objects.requireNonNull(message));
            }
        } else if (mediaType == 5100) {//直播红包队伍能量
            EventLiveLinePkEnergyChange entity = GsonUtils.fromJson(param, EventLiveLinePkEnergyChange.class);
            EventBus.getDefault().post(new EventCenter(EventConstant.LIVE_PK_LINE_UPDATE_MIC_INFO, entity));
        } else if (mediaType == 5103) {
            ChatMsgCommonEntity entity = GsonUtils.fromJson(param, ChatMsgCommonEntity.class);
            // Builds a supervise chat message from the payload's to and from ids and text, then
            // gives it the payload's type as its message type.
            ChatMsgEntity msgEntity = ChatMessageFactory.createSuperviseMsg(entity.getToUserId(), entity.getFromUserId(), entity.getSuperviseMsg());
            msgEntity.setMsgType(entity.getType());
            // A privateFlag of 1 posts, stores and promotes the message like a chat message. Any
            // other value only posts it as a hint for the video chat screen and does not store it.
            if (entity.getPrivateFlag() == 1) {
                EventCenter eventCenter = new EventCenter(EventConstant.CHAT_MSG, msgEntity);
                EventBus.getDefault().post(eventCenter);
                //将数据入库
                DispatcherUtils.getInstance().insert(chatMessageDbManager, msgEntity);

                //置顶最新
                DispatcherUtils.getInstance().saveContactPerson(msgEntity);
            } else {
                EventCenter eventCenter = new EventCenter(EventConstant.VIDEO_CHAT_INSERT_HINT, msgEntity);
                EventBus.getDefault().post(eventCenter);
            }
        } else if (mediaType == 5104) {
            EventBeautyGiftSticker entity = GsonUtils.fromJson(param, EventBeautyGiftSticker.class);
            EventCenter eventCenter = new EventCenter(EventConstant.LIVE_BEAUTY_GIFT,
                    entity);
            EventBus.getDefault().post(eventCenter);
        } else if (mediaType == 5106) {
            EventRechargeSubsEntity subsEntity = GsonUtils.fromJson(param, EventRechargeSubsEntity.class);
            EventBus.getDefault().post(subsEntity);
        } else if (mediaType == 5107) {//跟RN的交互，礼物编辑配置保存成功
            GreetingEditSuccessEntity editSuccessEntity = GsonUtils.fromJson(param, GreetingEditSuccessEntity.class);
            EventBus.getDefault().post(editSuccessEntity);
        } else if (mediaType == 5108) {
            // Nothing is posted on EventBus; the raw payload goes straight to the analytics
            // report.
            AnalyticsLog.reportFemalePromotion(param);
        } else if (mediaType == 5109) {
            // Posts the constant with the value -1 and no parsed payload.
            EventBus.getDefault().post(new EventCenter(EventConstant.RECHARGE_ALBUM_PLUS_SUCCESS, -1));
        } else if (mediaType == 5110) {//圆神发开工通知
            EventBus.getDefault().post(new EventCenter(EventConstant.USER_LANGUAGE_CHANGE));
        } else if (mediaType == 5112) { //用户语言发生变化
            LanguageChangeEntity languageChangeEntity = GsonUtils.fromJson(param, LanguageChangeEntity.class);
            EventBus.getDefault().post(languageChangeEntity);
        } else if (mediaType == 5113) { //直播间粉丝灯牌ic发生变化
            EventBus.getDefault().post(new EventCenter(EventConstant.USER_GREET_EDIT_RESULT));
        } else if (mediaType == 5116) {
            VipChangeEntity vipChangeEntity = GsonUtils.fromJson(param, VipChangeEntity.class);
            EventBus.getDefault().post(vipChangeEntity);
        } else if (mediaType == 5117) {
            // Posted as a sticky event, so a subscriber that registers later still receives the
            // latest one.
            EventBus.getDefault().postSticky(new EventCenter(EventConstant.REFRESH_USER_INFO));
        }
    }

    /**
     * Runs once, when the 5-second timer fires. It posts the event only if the top activity's
     * simple class name contains "HomeTabActivity"; otherwise the missed call is dropped, because
     * the timer does not fire again. After posting, the stored handle is disposed and cleared.
     */
    public void missedCall(EventMissedCall instance) {
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity != null && topActivity.getClass().getSimpleName().contains("HomeTabActivity")) {
            //在首页刷新

            EventBus.getDefault().post(instance);
            if (mMissedCallDisposable != null) {
                mMissedCallDisposable.dispose();
                mMissedCallDisposable = null;
            }
        }
    }

    /**
     * Runs on each 5-second tick of that event's poll. When the top activity's simple class name
     * contains "HomeTabActivity", it posts the event once, then disposes the poll and removes its
     * map entry so no further ticks arrive. Otherwise it does nothing, and the next tick retries 5
     * seconds later.
     */
    public void showVipUpgradeDialog(EventVipUpgrade instance) {
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity != null && topActivity.getClass().getSimpleName().contains("HomeTabActivity")) {
            EventBus.getDefault().post(instance);
            // The lookup uses the same event object the 538 branch stored as the key in
            // onSubscribe.
            if (disposableMap.get(instance) != null) {
                disposableMap.get(instance).dispose();
                disposableMap.remove(instance);
            }
        }
    }
}
