package com.jalmezo.videochat.newVideoChat.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import chatmsg.ChatMsgListener;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.base.BaseMvpFragment;
import com.jalmezo.commonmodule.custom.CustomGiftExInfoProvider;
import com.jalmezo.commonmodule.custom.model.SendCustomGiftParam;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgVideoInterestTagEntity;
import com.jalmezo.commonmodule.db.entity.FastMatchCardEnd344Entity;
import com.jalmezo.commonmodule.entity.GiftListItem;
import com.jalmezo.commonmodule.entity.GiftSendResult;
import com.jalmezo.commonmodule.entity.InterestTopicRecommend;
import com.jalmezo.commonmodule.entity.LiveOneClickSendGiftEntity;
import com.jalmezo.commonmodule.entity.NImNetworkQualityEntity;
import com.jalmezo.commonmodule.entity.NimSuperviseEntity;
import com.jalmezo.commonmodule.entity.NimSweetNotifyEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.entity.VideoScreenShot;
import com.jalmezo.commonmodule.eventbus.EventAvConsumeEarnNotify;
import com.jalmezo.commonmodule.eventbus.EventBeautyGiftSticker;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventGiftBoard;
import com.jalmezo.commonmodule.eventbus.EventLiveRoomEnter;
import com.jalmezo.commonmodule.eventbus.EventPriceChangeNofity;
import com.jalmezo.commonmodule.eventbus.EventSendHeartFailed;
import com.jalmezo.commonmodule.eventbus.EventVideoFaceScreenShot;
import com.jalmezo.commonmodule.eventbus.LanguageChangeEntity;
import com.jalmezo.commonmodule.limitedgift.LimitedGiftConverter;
import com.jalmezo.commonmodule.limitedgift.model.SendLimitedGiftParam;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.ActivityUtilsExt;
import com.jalmezo.commonmodule.util.CMVerifyUtils;
import com.jalmezo.commonmodule.util.HttpCommonWrapper;
import com.jalmezo.commonmodule.util.RxUtils;
import com.jalmezo.commonmodule.util.ToastUtils;
import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.RawPagSmallImageView;
import com.jalmezo.videochat.ChatMessageManager;
import com.jalmezo.videochat.R;
import com.jalmezo.videochat.SessionManager;
import com.jalmezo.videochat.VideoChatView;
import com.jalmezo.videochat.dialog.UserInfoDialog;
import com.jalmezo.videochat.newVideoChat.utils.AudioCollector;
import com.jalmezo.videochat.view.ConnectingView;
import com.jalmezo.videochat.view.CostEarnView;
import com.jalmezo.videochat.view.NetWorkQualityView;
import com.jalmezo.videochat.view.VoiceTranslateManualView;
import java.util.ArrayList;
import java.util.HashMap;

import msgfactory.ChatMessageFactory;

import mvp.MvpPresenter;

import org.greenrobot.eventbus.ThreadMode;

import sticker.StickerDownloadInfo;

/**
 * Abstract base for the new video chat page. Most handlers act only on events whose sid equals
 * sessionId or whose user matches userInfo, and subclasses supply the chat state callbacks.
 */
public abstract class BaseVideoChatNewFragment<P extends MvpPresenter> extends BaseMvpFragment<P> implements VideoChatView, ChatMsgListener, View.OnClickListener, VoiceTranslateManualView.TranslateCallback {
    public static final String TAG;

    public ImageView closeImage2;

    public ConnectingView connectingView;

    public FontIconView iconView;
    public CostEarnView costEarnView;
    public RawPagSmallImageView priceAnimView;

    public RawPagSmallImageView noFacePag;
    public ConstraintLayout rootLayout;

    public ImageView avatarImage2;
    public TextView nameText;
    public long sessionId;

    public boolean forwardTranslate;

    public SessionManager messageHandler;

    /**
     * Locally built gift messages keyed by msgId. They are stored before the send request so its
     * result callbacks can find them.
     */
    public HashMap pendingMessages2 = new HashMap<>();
    public UserInfo userInfo;

    /**
     * Holds only the latest gift send, because each gift branch replaces it.
     */
    public x9.b_2 giftSendSubscription;
    public int earnCount = 0;
    public int lastCount = 0;
    /**
     * Stays at 10 until a screenshot event supplies getScreenshotSecond().
     */
    public int intervalSeconds = 10;
    /**
     * Starts empty and is replaced by the whole getFixTimes() list from a screenshot event.
     */
    public ArrayList pendingMessages = new ArrayList<>();
    public int fixFlag = 0;
    public int retryCount = 0;
    public LinearLayout bargainLayout;
    public CostEarnView bargainAnimView;
    public long lastMessageTime = 0L;
    public long startTime = 0L;

    public boolean faceDetected = false;

    public AudioCollector audioCollector;
    public byte[] audioBuffer;

    /**
     * Boxed and FALSE until a price-change event sets it. It is true only when getStopFaceDetect()
     * is 0.
     */
    public Boolean faceDetectEnabled = Boolean.FALSE;

    public x9.b_2 faceDetectDisposable2 = null;

    public boolean faceDetectPaused = false;

    public LinearLayout bottomLayout2;

    public NetWorkQualityView networkQualityView;

    public CMProfilePhotoRelativeLayout profileLayout;

    @mc.l_2(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter eventCenter) {
        // The top activity is closed before endVideoChat runs. handleExitEvent runs only through
        // the callback passed to endVideoChat.
        if (eventCenter.getEventCode() == 2192) {
            ActivityUtilsExt.closeSelfTopActivity(mActivity);
            endVideoChat(1, () -> handleExitEvent(eventCenter));
        } else if (eventCenter.getEventCode() == 2389
                || eventCenter.getEventCode() == 2001) {
            if (eventCenter.getData() != null) {
                // Messages for any other contact are dropped. This branch expects userInfo to be
                // set already and the data to be a ChatMsgEntity.
                if (userInfo.getUserId() != ((ChatMsgEntity) eventCenter.getData()).getContactId()) {
                    return;
                }
                onMessageSent((ChatMsgEntity) eventCenter.getData());
            }
        } else if (eventCenter.getEventCode() == 2014) {

            if (eventCenter.getData() != null) {
                NimSuperviseEntity nimSuperviseEntity = (NimSuperviseEntity) eventCenter.getData();
                showNotice(nimSuperviseEntity.getMsg(), nimSuperviseEntity.getShowTime());
            }
        } else if (eventCenter.getEventCode() == 2030) {

            if (eventCenter.getData() != null) {
                LogUtils.d("recv NImNetworkQualityEntity " + ((NImNetworkQualityEntity) eventCenter.getData()).toString());
                NImNetworkQualityEntity nImNetworkQualityEntity = (NImNetworkQualityEntity) eventCenter.getData();
                // Only the partner's network quality is shown. Reports about any other user id are
                // ignored.
                if (userInfo != null && nImNetworkQualityEntity.getUserid() == userInfo.getUserId()) {
                    if (networkQualityView != null) {
                        networkQualityView.updateVisibility(false, nImNetworkQualityEntity.getNetWorkQuality());
                    }
                }
            }

        } else if (eventCenter.getEventCode() == 2021) {

            NimSweetNotifyEntity nimVideoChatSweetNotifyEntity = (NimSweetNotifyEntity) eventCenter.getData();
            if (nimVideoChatSweetNotifyEntity != null) {
                // The sweet count is stored first. processAudioData runs only when the event asks
                // to stop collection and a collector exists.
                userInfo.setSweetCount(nimVideoChatSweetNotifyEntity.getSweetCount());

                if (nimVideoChatSweetNotifyEntity.isStopAudioCollect()) {
                    if (audioCollector != null) {
                        audioCollector.processAudioData();
                    }
                }
            }

        } else if (eventCenter.getEventCode() == 2045) {
            EventLiveRoomEnter entity = (EventLiveRoomEnter) eventCenter.getData();

            // Own avatar: show a dialog for the current user, otherwise for the chat partner
            UserInfo userInfo1 = new UserInfo();
            if (User.get().getMe().getUserId() == entity.getUserid()) {
                userInfo1.setUserPic(entity.getUserpic());
                userInfo1.setUserId(entity.getUserid());
            } else {
                userInfo1 = this.userInfo;
            }


            UserInfoDialog userInfoDialog = new UserInfoDialog(userInfo1);
            userInfoDialog.setOnFollowListener(new UserInfoDialog.OnFollowListener() {
                @Override
                public void onFollowSuccess() {
                    avatarImage2.setVisibility(View.GONE);
                    // The flag is written to this.userInfo, the partner, even when the dialog was
                    // opened for the current user.
                    userInfo.setIsFollow(1);
                }

                @Override
                public void onShowAlert() {
                    callShowAlert(BaseVideoChatNewFragment.this);
                }
            });
            userInfoDialog.show(getChildFragmentManager());


        } else if (2310 == eventCenter.getEventCode()) {
            View viewById = rootLayout.findViewById(R.id.vc_gift);
            if (viewById != null)
                viewById.setSelected(false);
        } else if (2326 == eventCenter.getEventCode()) {
            VideoScreenShot videoScreenShot = (VideoScreenShot) eventCenter.getData();
            if (videoScreenShot != null) {
                // These fields take their values from the screenshot settings in order:
                // need-screenshot, loop, interval, fixed times, fix flag and end flag.
                earnCount = videoScreenShot.getNeedScreenshot();
                lastCount = videoScreenShot.isLoop();
                intervalSeconds = videoScreenShot.getScreenshotSecond();
                pendingMessages = videoScreenShot.getFixTimes();
                fixFlag = videoScreenShot.isFix();
                retryCount = videoScreenShot.isEndVideoScreenshot();

                // Face info SEI is sent only while the end-screenshot flag is 0.
                if (videoScreenShot.isEndVideoScreenshot() == 0) {
                    sendFaceInfoSei();
                }
                // Interval timing restarts from startTime instead of continuing from the last
                // message.
                lastMessageTime = startTime;
            }

        } else if (2332 == eventCenter.getEventCode()) {
            ChatMsgVideoInterestTagEntity chatMsgVideoInterestTagEntity = (ChatMsgVideoInterestTagEntity) eventCenter.getData();
            if (chatMsgVideoInterestTagEntity != null) {
                onMessageSent(ChatMessageFactory.createInterestTagMessage(userInfo.getUserId(), chatMsgVideoInterestTagEntity));
            }
        } else if (2033 == eventCenter.getEventCode()) {
            // An event with no data is ignored, so the board is not opened.
            if (eventCenter.getData() == null)
                return;

            showGiftBoard();
        } else if (2338 == eventCenter.getEventCode()) {
            InterestTopicRecommend recommendTopics = (InterestTopicRecommend) eventCenter.getData();
            if (recommendTopics != null)
                showInterestTopics(recommendTopics.getRecommendTopics());
        } else if (eventCenter.getEventCode() == 2343) {
            SendCustomGiftParam param = (SendCustomGiftParam) eventCenter.getData();
            // Only sourceType 1 is handled. Other sources are left for other receivers.
            if (param.getSourceType() == 1) {
                String extraData = param.getExInfo();
                GiftListItem giftItem = CustomGiftExInfoProvider.toGiftListItem(param);
                // giftMessage may be null. The send request still goes out, and the callbacks
                // receive the null.
                ChatMsgEntity giftMessage = ChatMessageManager.getInstance().createGiftMessage(userInfo, giftItem, param.getCount());
                if (giftMessage != null) {
                    pendingMessages2.put(giftMessage.getMsgId(), giftMessage);
                }

                // The custom gift's extra info is passed through, and the two zero arguments are
                // fixed for this path.
                giftSendSubscription = (HttpCommonWrapper.sendGift(userInfo.getUserId(), param.getGiftid(), param.getEnergyConsume(), param.getCount(), 0, 0, extraData))
                        .compose(RxUtils.applyIoMainSchedulers())
                        .subscribe(response -> onCustomGiftSent(this, giftMessage, (GiftSendResult) response),
                                (OnError) error -> handleSendError(giftMessage, error));
            }
        } else if (eventCenter.getEventCode() == 2401) {
            SendLimitedGiftParam param = (SendLimitedGiftParam) eventCenter.getData();
            if (param.getSourceType() == 1) {
                GiftListItem giftItem = LimitedGiftConverter.toGiftItem(param);
                ChatMsgEntity giftMessage = ChatMessageManager.getInstance().createGiftMessage(userInfo, giftItem, param.getCount());
                if (giftMessage != null) {
                    pendingMessages2.put(giftMessage.getMsgId(), giftMessage);
                }

                // Limited gifts send null extra info. Failures go to handleSendFailure instead of
                // handleSendError.
                giftSendSubscription = (HttpCommonWrapper.sendGift(userInfo.getUserId(), param.getGiftId(), param.getEnergyConsume(), param.getCount(), 0, 0, null))
                        .compose(RxUtils.applyIoMainSchedulers())
                        .subscribe(response -> onLimitedGiftSent(this, giftMessage, param, (GiftSendResult) response),
                                (OnError) error -> handleSendFailure(giftMessage, error));
            }
        } else if (eventCenter.getEventCode() == 2408) {
            // Unlike the two branches above, there is no sourceType filter. The send is also tied
            // to sessionId and uses getQuickCount() as the count.
            LiveOneClickSendGiftEntity param = (LiveOneClickSendGiftEntity) eventCenter.getData();
            GiftListItem giftItem = LimitedGiftConverter.toOneClickGiftItem(param);
            ChatMsgEntity giftMessage = ChatMessageManager.getInstance().createGiftMessage(userInfo, giftItem, param.getQuickCount());
            if (giftMessage != null) {
                pendingMessages2.put(giftMessage.getMsgId(), giftMessage);
            }

            giftSendSubscription = (HttpCommonWrapper.sendOneClickGift(sessionId, userInfo.getUserId(), param.getGiftid(), param.getEnergy_consume(), param.getQuickCount()))
                    .compose(RxUtils.applyIoMainSchedulers())
                    .subscribe(response -> onOneClickGiftSent(this, giftMessage, (GiftSendResult) response),
                            (OnError) error -> handleSendError2(giftMessage, error));
        } else if (2393 == eventCenter.getEventCode()) {
            EventBeautyGiftSticker eventBeautyGiftSticker = (EventBeautyGiftSticker) eventCenter.getData();
            if (eventBeautyGiftSticker == null)
                return;
            try {
                // A sticker needs a download url, its md5 and a positive duration. Anything else
                // is dropped without a log.
                if (CMVerifyUtils.isBlank(eventBeautyGiftSticker.getDownloadurl()) || eventBeautyGiftSticker.getDuration() <= 0 || CMVerifyUtils.isBlank(eventBeautyGiftSticker.getDownloadurlMd5())) {

                    return;
                }

                StickerDownloadInfo stickerDownloadInfo = new StickerDownloadInfo(eventBeautyGiftSticker.getDownloadurl(), eventBeautyGiftSticker.getDuration(), eventBeautyGiftSticker.getDownloadurlMd5());
                ChatMsgEntity chatMsgEntity = new ChatMsgEntity();
                chatMsgEntity.setMsgBody(stickerDownloadInfo);

                messageHandler.send(chatMsgEntity);
            } catch (Exception e) {
                LogUtils.e(TAG, e.getMessage());
            }

        } else if (2414 == eventCenter.getEventCode()) {
            applyLanguageChange(true);
        } else if (2415 == eventCenter.getEventCode()) {
            // Skipped while detached, because the steps below end translation or the session.
            if (!isAdded())
                return;

            if (forwardTranslate) {
                // The VideoChatCallFragment subclass only turns auto-translate off. Every other
                // subclass ends the whole session.
                if (this instanceof VideoChatCallFragment) {
                    closeAutoTranslate(true);
                } else {
                    endSession();
                }
            }
            // Stored as the String "9999", so readers of this key must use the String getter.
            SPUtils.getInstance().put("video_chat_show_change_language_tip_total_times", "9999");
            ToastUtils.showCenterToast(Utils.getApp().getString(R.string.video_chat_change_language_success_tip));
        }
    }

    @mc.l_2(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventSendHeartFailed eventSendHeartFailed) {
        LogUtils.d(" revce  EventSendHeartFailed = ");
        // This only logs, and no state changes on a failed heart send.
        if (this instanceof VideoChatCallFragment) {
            LogUtils.d("主叫方" + eventSendHeartFailed.getMessage());

        } else {
            LogUtils.d("被叫方" + eventSendHeartFailed.getMessage());

        }
    }

    @mc.l_2(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventGiftBoard eventGiftBoard) {
        LogUtils.d("recv EventGiftBoard");
        if (eventGiftBoard == null || eventGiftBoard.getData() == null)
            return;
        // Only gift board events for messages sent by the current user open the board.
        if (((ChatMsgEntity) eventGiftBoard.getData()).getFromId()!=User.get().getUserId()){
            return;
        }

        // Only open the gift board if it is not already showing
        Fragment giftFrag = getChildFragmentManager().findFragmentByTag("GiftBoardDialogFragment");
        if (giftFrag != null && !giftFrag.isHidden() && giftFrag.isVisible()) {
            return;
        }

        showGiftBoard();
    }

    @mc.l_2(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventAvConsumeEarnNotify eventAvConsumeEarnNotify) {
        LogUtils.d("recv EventAvConsumeEarnNotify " + eventAvConsumeEarnNotify.toString());
        // Notifications for other sessions are ignored.
        if (sessionId == eventAvConsumeEarnNotify.getSid()) {


            if (isAcceptedFragment()) {
                if (bargainAnimView != null) {
                    // This side is shown the total diamond cost. For example, give 30 plus
                    // recharge 20 shows 50.
                    int sumCost = eventAvConsumeEarnNotify.getGive_integer() + eventAvConsumeEarnNotify.getRecharge_integer();
                    bargainAnimView.showDiamondCost(sumCost);
                    bargainAnimView.playRewardAnimation();
                }
            } else {
                if (bargainAnimView != null) {
                    // The other side is shown the total energy earned. For example, give 15 plus
                    // recharge 5 shows 20.
                    int sumEarn = eventAvConsumeEarnNotify.getGive_energy() + eventAvConsumeEarnNotify.getRecharge_energy();
                    bargainAnimView.showBeanEarn(sumEarn);
                    bargainAnimView.playRewardAnimation();
                }
            }
        }
    }

    @mc.l_2(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventPriceChangeNofity nofity) {
        LogUtils.d("recv EventPriceChangeNofity " + nofity.toString());

        if (sessionId == nofity.getSid()) {

            if (isAcceptedFragment()) {
                if (costEarnView != null) {
                    // A tips value of 1 only shows the chat price. Any other value shows the
                    // bargain layout with the bean price and starts the price animation.
                    if (nofity.isVideoChatTips() == 1) {
                        showChatPrice(nofity.getChatPrice());
                    } else {
                        bargainLayout.setVisibility(View.VISIBLE);
                        bargainLayout.setBackground(ContextCompat.getDrawable(Utils.getApp(), R.drawable.bg_alpha20_black_cir12));
                        bargainLayout.setAlpha(1);
                        costEarnView.showBeanPrice(nofity.getIntegralEarn(), 0);
                        priceAnimView.startAnimation();
                    }

                    if (bottomLayout2 != null)
                        bottomLayout2.setVisibility(View.GONE);
                }
                // Any value other than 0 disables detection. Only 1 also stops the animations and
                // the detection subscription.
                faceDetectEnabled = nofity.getStopFaceDetect() == 0;
                if (nofity.getStopFaceDetect() == 1) {
                    hidePagAnimation();
                    noFacePag.stopAnimation();
                    if (faceDetectDisposable2 != null) {
                        // The disposed subscription stays referenced and is not set to null here.
                        faceDetectDisposable2.dispose();
                    }
                }
            } else {
                if (costEarnView != null) {
                    bargainLayout.setVisibility(View.VISIBLE);
                    // The other side sees the diamond price instead of the bean price.
                    int chatPrice = nofity.getChatPrice();
                    bargainLayout.setBackground(ContextCompat.getDrawable(Utils.getApp(), R.drawable.bg_alpha20_black_cir12));
                    bargainLayout.setAlpha(1);
                    costEarnView.showDiamondPrice(chatPrice, 0);
                    priceAnimView.startAnimation();

                }

            }
        }
    }

    @mc.l_2(threadMode = ThreadMode.MAIN)
    public void onUserEvent(LanguageChangeEntity languageChangeEntity) {
        // Nothing happens when either userInfo or the event is null.
        if (userInfo != null && languageChangeEntity != null) {
            userInfo.userRealLanguageNo = languageChangeEntity.getChangedLanguage();
        }
    }

    @mc.l_2(threadMode = ThreadMode.MAIN)
    public void onUserEvent(FastMatchCardEnd344Entity fastMatchCardEnd344Entity) {
        if (fastMatchCardEnd344Entity.getSid() == sessionId) {
            if (isAcceptedFragment()) {
                // This side gets an overlay tip with the server expiry time. The bargain area is
                // swapped back for the bottom bar.
                showOverlayTip(R.string.fast_match_free_end_accept, fastMatchCardEnd344Entity.getVideoChatOverlayExpireTime(), 0);
                bargainLayout.setVisibility(View.GONE);
                if (bottomLayout2 != null)
                    bottomLayout2.setVisibility(View.VISIBLE);
            } else {
                // The other side gets the fast-match card built from the same event.
                showFastMatchCard(fastMatchCardEnd344Entity);
            }
        }
    }

    @mc.l_2(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventVideoFaceScreenShot eventVideoFaceScreenShot) {

        if (eventVideoFaceScreenShot.getSid() == sessionId) {
            // Only a value of 1 marks the face as detected. Any other value for this session
            // clears it.
            faceDetected = eventVideoFaceScreenShot.getIsEndFaceScreenshot() == 1;
        }
    }

    /**
     * Subclasses react to the chat state flag.
     */
    public abstract void onVideoChatStateChanged(boolean state);

    /**
     * Subclasses react when the video chat has started.
     */
    public abstract void onVideoChatStarted();

    /**
     * Called with true on pause and false on resume.
     */
    public abstract void onVideoChatPaused(boolean paused);

    @Override
    public boolean regEvent() {
        return true;
    }

    public interface BooleanCallback {
        void onResult(boolean success);
    }
}
