/*
 * Shows an incoming chat message as a full-width popup banner: the message entity is bound into
 * the views, a countdown closes it automatically, and an upward swipe or a tap also closes it. A
 * tap routes to the page that fits the message: system messages, a group room, the AIHelp support
 * screen, a shared live room or a one-to-one chat. The small-page variant of a route is chosen
 * when the top activity is one of the listed half-screen or live activities. The sender id is
 * stored in AppDialogManage while the popup is open. An EventBus event from the same sender
 * replaces the shown message and restarts the countdown instead of opening a second popup. Share
 * messages (share type 2) report click, swipe-away and timeout outcomes with codes 1, 2 and 3.
 */
package com.jalmezo.chat.hometab;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.jalmezo.chat.chat.small.ChatSmallActivity;
import com.jalmezo.chat.chat.small.CustomerServiceSmallActivity;
import com.jalmezo.chat.hometab.dialog.AppDialogManage;
import com.jalmezo.chat.message.small.MessageCenterSmallActivity;
import com.jalmezo.chat.message.small.MessageSystemListSmallActivity;
import com.jalmezo.chat.module_chat_group.page.grouproom.small.ChatGroupRoomSmallActivity;
import com.jalmezo.chat.module_chat_group.page.small.ChatGroupNotificationListSmallActivity;
import com.jalmezo.chat.party.blockme.BlockMeGameHelper;
import com.jalmezo.chat.party.page.LiveRoomAudienceActivity;
import com.jalmezo.chat.party.page.LiveRoomHostActivity;
import com.jalmezo.chat.singleLive.LiveAudienceActivity;
import com.jalmezo.chat.singleLive.LiveHostActivity;
import com.jalmezo.commonmodule.base.BaseApplication;
import com.jalmezo.commonmodule.db.entity.ChatMsgShareEntity;
import com.jalmezo.commonmodule.db.entity.ContactPersonInfoBean;
import com.jalmezo.commonmodule.entity.AiHelpPageInfo;
import com.jalmezo.chat.entity.LiveListEntity;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.util.BlockMeHttpRequest;
import com.jalmezo.commonmodule.util.HttpCommonWrapper;
import com.jalmezo.commonmodule.util.MessageCacheHelper;
import com.jalmezo.commonmodule.util.ScreenUtils;
import com.jalmezo.commonmodule.util.SpanStringUtils;
import com.jalmezo.commonmodule.util.glide.ImageUtil;
import com.jalmezo.commonmodule.widget.CMOnTouchMoveListenerImpl;
import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.widget.CMTouchMoveLayoutView;
import com.jalmezo.commonmodule.xdialog.TouchAwareDialog;
import com.jalmezo.nim.R;
import com.jalmezo.nim.entity.LiveChatEntity;

import router.RouterHelper;
import sound.SoundManager;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import navigation.UserProfileNavigator;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import net.aihelp.config.ApiConfig;
import net.aihelp.init.AIHelpSupport;

import org.greenrobot.eventbus.ThreadMode;

/**
 * XPopup positioned popup that also implements TouchAwareDialog, so a host can ask whether it is
 * showing and whether a touch falls on its content.
 */
public class LiveChatReceiveDialogFragment1 extends PositionPopupView implements TouchAwareDialog {

    public ConstraintLayout contentLayout;
    public TextView nameView;
    public CMProfilePhotoRelativeLayout avatarLayout;
    public ImageView iconView;
    public TextView contentView;
    public ImageView imageView;
    public ImageView gameIconView;
    public CMTouchMoveLayoutView touchLayout;

    /**
     * Message currently displayed; onCreate, bindChatData and every click path read it, so it must
     * be set before the popup is created.
     */
    public LiveChatEntity chatEntity;
    /**
     * Context passed to navigation when the one-to-one chat route is opened.
     */
    public Activity activity;
    /**
     * Handle of the running countdown subscription; startCountdown replaces it and stopCountdown
     * clears it.
     */
    public Disposable disposable;

    public LiveChatReceiveDialogFragment1(@NonNull Context context) {
        super(context);
    }

    /**
     * Constructor to use for normal display, since it supplies the message and the navigation
     * activity.
     */
    public LiveChatReceiveDialogFragment1(Context context, LiveChatEntity entity, Activity activity) {
        super(context);
        this.chatEntity = entity;
        this.activity = activity;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.fragment_chat_receive1;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Guarded because onCreate may run again for a popup that is already registered, and
        // EventBus throws on a duplicate registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        contentLayout = findViewById(R.id.cl_chat_content);
        nameView = findViewById(R.id.tv_name);
        avatarLayout = findViewById(R.id.iv_avatar);
        iconView = findViewById(R.id.iv_icon);
        contentView = findViewById(R.id.tv_content);
        imageView = findViewById(R.id.iv_image);
        gameIconView = findViewById(R.id.iv_game_icon);
        touchLayout = findViewById(R.id.flRoot);
        // The views must be looked up before bindChatData runs, because binding writes into all of
        // them.
        contentLayout.setOnClickListener(v -> onContentClicked(v));
        touchLayout.setOnClickListener(v -> onEmptyClicked(v));
        initTouchMove();
        // Records the sender so onUserEvent can tell whether a later message belongs to this
        // popup.
        AppDialogManage.INSTANCE.setFromUserId(chatEntity.getFromUserId());
        bindChatData();
    }

    @Override
    public int getMaxWidth() {
        // Returns the full screen width so the banner can span the display instead of being capped
        // by the popup default.
        return ScreenUtils.getScreenWidth(Utils.getApp());
    }

    @Override
    public void dismiss() {
        // Clears the stored sender so a later message opens a new popup rather than being merged
        // into this one, and stops the countdown so it cannot fire after the popup is gone.
        super.dismiss();
        AppDialogManage.INSTANCE.setFromUserId(0);
        stopCountdown();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        // Repeats the dismiss cleanup in case the popup is destroyed without dismiss, then drops
        // the static reference that isDialogShowing checks.
        super.onDestroy();
        AppDialogManage.INSTANCE.setFromUserId(0);
        stopCountdown();
        EventBus.getDefault().unregister(this);
        AppDialogManage.liveChatDialog = null;
    }

    /**
     * Seconds left before auto-close, updated on each tick and held at 0 once it runs out.
     */
    public long countdown;
    /**
     * Number of ticks the countdown emits; with the first tick at zero delay, the popup closes
     * about countdownTotal minus one seconds after binding.
     */
    public int countdownTotal = 6;

    private void initTouchMove() {
        // Passes 0 and -143dp to the touch layout as its vertical translation settings.
        touchLayout.seTranslationYParams(0, ScreenUtils.dp2px(Utils.getApp(), -143));
        touchLayout.setTouchMoveSlideListener(new CMOnTouchMoveListenerImpl() {
            @Override
            public void onVerticalOffset(float offset) {
                // Moves only the content card while the finger drags, leaving the root layout in
                // place.
                contentLayout.setTranslationY(offset);
            }

            @Override
            public void onVerticalOffsetResult(float offset) {
                super.onVerticalOffsetResult(offset);
                //大于这个高度就消失
                if (offset <= ScreenUtils.dp2px(Utils.getApp(), -50)) {
                    //关闭消息
                    reportShare(2);
                    dismiss();
                } else {
                    contentLayout.setTranslationY(0);
                }
            }
        });
    }

    //倒计时开始
    private void startCountdown() {
        // Any earlier timer is disposed first, so a rebind from a new message restarts the full
        // countdown instead of running two timers.
        if (disposable != null) {
            disposable.dispose();
        }

        // Emits 1..countdownTotal one second apart, starting at once, and delivers the ticks on
        // the main thread because the handler touches views and dismisses the popup.
        disposable = Observable.intervalRange(1, countdownTotal, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        LogUtils.d(" startTimer aLong = " + aLong);
                        // With countdownTotal 6, ticks 1..6 give 5, 4, 3, 2, 1, 0 seconds left;
                        // the last tick, five seconds after start, closes the popup.
                        long leftCount = countdownTotal - aLong;
                        countdown = countdownTotal - aLong;
                        if (leftCount <= 0) {
                            leftCount = 0;
                            countdown = 0;
                        }
                        if (leftCount == 0) {
                            //关闭消息
                            reportShare(3);
                            dismiss();
                            stopCountdown();
                        }
                    }
                });
    }

    //停止倒计时
    private void stopCountdown() {
        // Nulling the field after dispose lets the dispose check in startCountdown skip an already
        // finished timer.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    //进行文本截取拼接的
    private String ellipsizeNickname(String nickname, String content, TextPaint textPaint, int maxWidth) {
        // The separator is measured together with the content so the nickname gets only the width
        // left over after ": content".
        float contentWidth = textPaint.measureText(": " + content);
        float dotWidth = textPaint.measureText(".");
        // When the content alone fills the width, the nickname is dropped and the content is
        // returned as it is, not shortened.
        if (maxWidth <= contentWidth) {
            return content;
        }
        if (TextUtils.isEmpty(nickname)) {
            return content;
        }
        StringBuilder stringBuilder = new StringBuilder();
        float textWidth = 0;
        int i = 0;
        // Space for three dots is reserved up front so an appended "..." still fits; for example,
        // maxWidth 300, content 100 and dot width 5 leave 185 for the nickname characters.
        float nicknameWidth = maxWidth - contentWidth - dotWidth * 3;
        // Adds characters while their running width stays within the budget; at the first overflow
        // it appends "..." and stops, and a nickname that fits in full gets no dots.
        while (i != nickname.length()) {
            char charecter = nickname.charAt(i);
            textWidth = textWidth + textPaint.measureText(String.valueOf(charecter));
            if (textWidth <= nicknameWidth) {
                stringBuilder.append(charecter);
                i += 1;
            } else if (i == 0) {
                return content;
            } else {
                stringBuilder.append("...");
                break;
            }
        }
        return stringBuilder.toString() + ": " + content;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter eventCenter) {
        switch (eventCenter.getEventCode()) {
            // Only a message from the sender this popup is showing is taken over; messages from
            // other senders are ignored here.
            case EventConstant.LIVE_CHAT_SHOW_DIALOG:
                LiveChatEntity entity = (LiveChatEntity) eventCenter.getData();
                if (AppDialogManage.INSTANCE.getFromUserId() == entity.getFromUserId()) {
                    // Stopped before rebinding, and bindChatData then starts a fresh countdown for
                    // the new message.
                    stopCountdown();
                    this.chatEntity = entity;
                    bindChatData();
                }
                break;

            default:
                break;
        }
    }

    private void onContentClicked(View view) {
        openMessageTarget();
    }

    private void openMessageTarget() {
        // Type 1 messages go to the system message list, with the message type passed as msgType
        // to pick the list.
        if (chatEntity.getType() == 1) {
            int msgType = chatEntity.getMessageType();
            RouterHelper.getInstance().build(isInSmallPage() ?
                    "/oversea/messageSystemSmallPage" : "/oversea/messageSystemPage").
                    withInt("msgType", msgType).navigation();
        } else if (chatEntity.getMessageType() == 1004) {
            if (isInSmallPage()) {
                UserProfileNavigator.openGroupRoomSmall(chatEntity.getRoomId());
            } else {
                UserProfileNavigator.openGroupChat(chatEntity.getRoomId());
            }
        } else if (chatEntity.getMessageType() == 1005) {
            // Clears the AI helper unread count and posts a refresh event before the page info is
            // fetched, so the badge is cleared even if the request is still pending.
            MessageCacheHelper.INSTANCE.clearAIHelpUnReadCount();
            //聊天列表ai小助手未浏览数归0
            EventBus.getDefault().post(new EventCenter(EventConstant.MINE_REFRESH_MESSAGE_UN_READ));

            // The request completes asynchronously, after dismiss below has already run;
            // showAiHelp is static and does not depend on this popup.
            HttpCommonWrapper.getChametAiHelpPageInfo().subscribe(aiHelpPageInfo -> {
                showAiHelp(aiHelpPageInfo);
            });
        } else if (chatEntity.getMessageType() == 1009 && isShareMessage()) {
            //直播的分享点击
            sendLiveShareEvent();

            // Both the helper click report and the reportShare call with code 1 are sent for the
            // same tap.
            BlockMeGameHelper.INSTANCE.reportShareClick(chatEntity.shareBody);

            reportShare(1);
        } else {
            // Builds the peer profile from the message fields so the chat page can open without
            // looking the sender up first.
            UserInfo userInfo = new UserInfo();
            userInfo.setUserId(chatEntity.getFromUserId());
            userInfo.setName(chatEntity.getUserNickName());
            userInfo.setUserPic(chatEntity.getUserPic());
            userInfo.setDynamicResource(chatEntity.getDynamicResource());
            ContactPersonInfoBean infoBean = new ContactPersonInfoBean();
            // Relation 0 is passed with the contact info handed to the chat page.
            infoBean.setRelation(0);

            RouterHelper.getInstance().build(isInSmallPage() ?
                    "/oversea/chat_small" : "/oversea/chat").withParcelable("otherUserInfo", userInfo)
                    .withParcelable("contactPersonInfoBean", infoBean)
                    .navigation(activity);
        }
        // Reached on every branch, so any tap on the content closes the popup after routing.
        dismiss();
    }


    private static void onEmptyClicked(View view) {

    }

    private static void showAiHelp(AiHelpPageInfo aiHelpPageInfo) {
        String entryId = aiHelpPageInfo.getEntranceId();
        // Without an entrance id nothing is shown.
        if (TextUtils.isEmpty(entryId)) {
            return;
        }
        // A welcome message needs the ApiConfig builder; otherwise the entrance id alone opens the
        // page.
        if (!TextUtils.isEmpty(aiHelpPageInfo.getWelcomeMessage())) {
            ApiConfig config = new ApiConfig.Builder()
                    .setEntranceId(aiHelpPageInfo.getEntranceId())
                    .setWelcomeMessage(aiHelpPageInfo.getWelcomeMessage())
                    .build();

            AIHelpSupport.show(config);
        } else {
            AIHelpSupport.show(aiHelpPageInfo.getEntranceId());
        }
    }

    private void reportShare(int receiveCode) {
        final String TAG = " reportShareClick";
        LogUtils.d(TAG + " receiveCode= " + receiveCode);
        // Only share type 2 messages are reported, so swipe and timeout closes of other messages
        // send nothing.
        if (!isShareMessage()) {
            return;
        }
        BlockMeHttpRequest.INSTANCE.reportShareClick(chatEntity.getFromUserId(), chatEntity.getShareType(), chatEntity.getMainId(),
                chatEntity.getGameType(), chatEntity.getSourceType(), receiveCode);
    }

    private boolean isShareMessage() {
        // Null-safe so the callbacks can call it even when no message is bound.
        return chatEntity != null && chatEntity.getShareType() == 2;
    }

    private void sendLiveShareEvent() {
        LiveListEntity liveListEntity = new LiveListEntity();
        liveListEntity.setOwnerId(chatEntity.getFromUserId());
        liveListEntity.setSex(chatEntity.getSex());
        liveListEntity.setOwnerPic(chatEntity.getUserPic());

        // The message main id is sent as the room business code.
        liveListEntity.setBizCode(chatEntity.getMainId());
        ChatMsgShareEntity.Body body = chatEntity.shareBody;
        // Room id, remote room id, pull url and room type come from the share body and stay unset
        // when it is missing.
        if (body != null) {
            liveListEntity.setRoomId(body.getLiveRoomId());
            liveListEntity.setYxRoomId(chatEntity.shareBody.getYxRoomId());
            liveListEntity.setPullUrl(chatEntity.shareBody.getPullUrl());
            liveListEntity.setRoomType(chatEntity.shareBody.getType());
        }

        // Inside an audience live page the viewer is switched to the shared room; from any other
        // page a different event asks the app to end the current room and enter the shared one.
        if (ActivityUtils.getTopActivity() instanceof LiveRoomAudienceActivity ||
                ActivityUtils.getTopActivity() instanceof LiveAudienceActivity){
            EventBus.getDefault().post(new EventCenter(EventConstant.SWITCH_LIVE_ROOM, liveListEntity));
        }else{
            EventBus.getDefault().post(new EventCenter(EventConstant.LIVE_ROOM_END_TO_ROOM, liveListEntity));
        }
    }

    private void bindChatData() {
        // Message type 1004 takes a separate layout path that formats the name, avatar and content
        // in its own way.
        if (chatEntity.getMessageType() == 1004) {
            //群组房间消息，图文混排
            showGroupRoomInfo();
        } else {
            nameView.setText(chatEntity.getUserNickName());
            // Type 1 messages show the icon instead of the sender avatar.
            if (chatEntity.getType() == 1) {
                iconView.setVisibility(View.VISIBLE);
            } else {
                iconView.setVisibility(View.GONE);
                //设置头像比例
                avatarLayout.setUserInfo(chatEntity.getUserPic(), chatEntity.getUserLev(), chatEntity.getSex(), chatEntity.getUserPicFrameUrl())
                        .widthScale(48).show();
            }
            // Type 1002 shows the image view in place of the text, and both visibilities are reset
            // on every bind because a rebind can change the type.
            contentView.setVisibility(chatEntity.getMessageType() == 1002 ? View.GONE : View.VISIBLE);
            imageView.setVisibility(chatEntity.getMessageType() == 1002 ? View.VISIBLE : View.GONE);
            // Hidden by default so a game icon left from an earlier message does not remain after
            // a rebind.
            gameIconView.setVisibility(View.GONE);

            if (chatEntity.getMessageType() == 1001) {
                contentView.setText(chatEntity.getContent());
            } else if (chatEntity.getMessageType() == 1002) {
                ImageUtil.getInstance().loadImage(Utils.getApp(), chatEntity.getImPicUrl(), imageView);
            } else if (chatEntity.getMessageType() == 1003) {
                // Gift, video, voice and album messages show a localized label wrapped in the
                // label_container format rather than their raw content.
                contentView.setText(BaseApplication.getInstance().getString(R.string.label_container, BaseApplication.getInstance().getResources().getString(R.string.label_gift)));
            } else if (chatEntity.getMessageType() == 1006) {
                contentView.setText(BaseApplication.getInstance().getString(R.string.label_container, BaseApplication.getInstance().getResources().getString(R.string.label_video)));
            } else if (chatEntity.getMessageType() == 1007) {
                contentView.setText(BaseApplication.getInstance().getString(R.string.label_container, BaseApplication.getInstance().getResources().getString(R.string.label_voice_message)));
            } else if (chatEntity.getMessageType() == 1008) {
                contentView.setText(BaseApplication.getInstance().getString(R.string.label_container, BaseApplication.getInstance().getResources().getString(R.string.label_album)));
            } else if (chatEntity.getMessageType() == 1009) {
                //分享消息
                contentView.setVisibility(View.VISIBLE);
                contentView.setText(chatEntity.getContent());
                // The game icon is loaded from the same image url field that type 1002 uses for
                // its picture.
                if (chatEntity.isBlockMeGame()) {
                    gameIconView.setVisibility(View.VISIBLE);
                    ImageUtil.getInstance().loadImage(Utils.getApp(), chatEntity.getImPicUrl(), gameIconView, false);
                }
                if (isShareMessage()) {
                    // Exposure is reported each time a share message is bound, including rebinds
                    // from new messages.
                    BlockMeGameHelper.INSTANCE.reportShareExposure(chatEntity.shareBody);
                }
            } else {
                // Types not listed above treat the content as HTML through SpanStringUtils.
                contentView.setText(SpanStringUtils.INSTANCE.fromHtml(chatEntity.getContent(), contentView));
            }
        }
        // Runs for every message type, including the group room path, so each bind restarts the
        // auto-close timer.
        startCountdown();
    }

    //展示群组信息和房间信息
    public void showGroupRoomInfo() {
        // Posted so the text view has been laid out; before layout getWidth is 0 and the ellipsis
        // width budget would be wrong.
        contentView.post(new Runnable() {
            @Override
            public void run() {
                SoundManager.getInstance().play("alipay_coin_drop.mp3");
                //文本截取
                contentView.setText(ellipsizeNickname(chatEntity.getUserNickName(), chatEntity.getContent(), contentView.getPaint(), (contentView.getWidth() - 50)));
            }
        });
        // Link movement lets clickable spans in the name respond to taps.
        nameView.setMovementMethod(LinkMovementMethod.getInstance());
        // The "[room_group] " prefix is passed with the group name to SpanStringUtils, which
        // formats the text at size 18 before it is shown as the title.
        SpannableString gtImg = new SpannableString("[room_group] "
                + chatEntity.getGroupName());

        gtImg = SpanStringUtils.INSTANCE.makeRoomGroupSpToSize(gtImg, 18.0F);
        nameView.setText(gtImg);
        String userPic = chatEntity.getUserPic();
        avatarLayout.setUserInfo(userPic, chatEntity.getUserLev(), chatEntity.getSex(), chatEntity.getUserPicFrameUrl())
                .widthScale(48).show();

        // This colour is set only on the group room path and is not reset for other message types.
        contentView.setTextColor(getResources().getColor(R.color.color_9B44FD));
    }

    /**
     * 是否在半屏页面中
     *
     * @return true-在半屏页面中
     */
    public boolean isInSmallPage() {
        //判断是 半屏页面
        return ActivityUtils.getTopActivity() instanceof ChatGroupNotificationListSmallActivity
                || ActivityUtils.getTopActivity() instanceof CustomerServiceSmallActivity
                || ActivityUtils.getTopActivity() instanceof ChatSmallActivity
                || ActivityUtils.getTopActivity() instanceof MessageCenterSmallActivity
                || ActivityUtils.getTopActivity() instanceof MessageSystemListSmallActivity
                || ActivityUtils.getTopActivity() instanceof ChatGroupRoomSmallActivity
                || ActivityUtils.getTopActivity() instanceof LiveAudienceActivity
                || ActivityUtils.getTopActivity() instanceof LiveHostActivity
                || ActivityUtils.getTopActivity() instanceof LiveRoomAudienceActivity
                || ActivityUtils.getTopActivity() instanceof LiveRoomHostActivity;
    }

    @Override
    public boolean isDialogShowing() {
        // Reports showing from the static AppDialogManage reference, which onDestroy clears, not
        // from this instance's own state.
        return AppDialogManage.liveChatDialog != null;
    }

    @Override
    public boolean isTouchInside(MotionEvent motionEvent) {
        Rect contentRect = new Rect();
        // Uses the popup content area, so touches on the full-width root outside the card count as
        // outside.
        getPopupImplView().getGlobalVisibleRect(contentRect);
        // Compares the event x and y with the content rectangle in global screen coordinates.
        return XPopupUtils.isInRect(motionEvent.getX(), motionEvent.getY(), contentRect);
    }
}
