/*
 * Shows one incoming chat message as a banner across the top of the screen, closing it after a
 * countdown, on an upward swipe or after a tap. The caller passes the message entity in the
 * constructor, and onCreate then binds the views. onCreate also registers with EventBus, stores
 * the sender id in AppDialogManage, fills the views by message type and starts the countdown.
 * While the banner is open, a LIVE_CHAT_SHOW_DIALOG event from the same sender replaces the
 * content and restarts the countdown. dismiss and onDestroy both clear the stored sender id, stop
 * the timer and unregister. For share messages (type 1009, shareType 2), the banner reports how it
 * was closed: 1 for a tap, 2 for a swipe and 3 for a timeout.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.lxj.xpopup.core.CallPositionPopupView;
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

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import net.aihelp.config.ApiConfig;
import net.aihelp.init.AIHelpSupport;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import navigation.UserProfileNavigator;

import sound.SoundManager;

/**
 * Implements TouchAwareDialog so its owner can ask whether a banner is showing and whether a touch
 * falls on the banner content.
 */
public class LiveChatReceiveDialogFragmentCall extends CallPositionPopupView implements TouchAwareDialog {

   public ConstraintLayout contentLayout;
   public LiveChatEntity chatEntity;
   public TextView nicknameView;
   public CMProfilePhotoRelativeLayout avatarLayout;
   public ImageView badgeView;
   public TextView contentView;
   public ImageView pictureView;
   /**
    * Set on each tick to countdownSeconds minus the tick value, and clamped so it never goes below
    * 0.
    */
   public long remainingSeconds;
   /**
    * Number of ticks the countdown emits; with the value 6, the ticks 1 to 6 arrive at 0 to 5
    * seconds, so the banner closes about 5 seconds after binding.
    */
   public int countdownSeconds = 6;
   /**
    * Replaced by each startCountdown call and set to null by disposeTimer, so a rebind must
    * dispose the old subscription first or two timers would run.
    */
   public Disposable timerSubscription;
   public CMTouchMoveLayoutView touchMoveLayout;
   public ImageView gameImageView;
   public Activity activity;

   /**
    * This constructor leaves chatEntity null, but onCreate reads chatEntity, so it must be
    * assigned before the popup is created.
    */
   public LiveChatReceiveDialogFragmentCall(@NonNull Context context) {
      super(context);
   }

   /**
    * The activity is used only as the navigation context when opening the one-to-one chat.
    */
   public LiveChatReceiveDialogFragmentCall(Context context, LiveChatEntity chatEntity, Activity activity) {
      super(context);
      this.chatEntity = chatEntity;
      this.activity = activity;
   }

   @Override
   public int getImplLayoutId() {
      return R.layout.fragment_live_chat_danmaku_message_dialog;
   }

   @Override
    public boolean isDialogShowing() {
      // Relies on the static AppDialogManage.liveChatDialog reference; onDestroy sets it back to
      // null, which makes this return false.
      return AppDialogManage.liveChatDialog != null;
   }

   @Override
    public boolean isTouchInside(MotionEvent ev) {
      // The event coordinates are compared with the content's visible rectangle in window
      // coordinates.
      Rect rect = new Rect();
      getPopupImplView().getGlobalVisibleRect(rect);
      return XPopupUtils.isInRect(ev.getX(), ev.getY(), rect);
   }

   @Override
    public void dismiss() {
      // Clears the same state as onDestroy, so the state is reset whichever of the two runs first.
      super.dismiss();
      AppDialogManage.INSTANCE.setFromUserId(0L);
      disposeTimer();
      EventBus.getDefault().unregister(this);
   }

   @Override
    public int getMaxWidth() {
      // Uses the full screen width so the banner spans the screen.
      return ScreenUtils.getScreenWidth(Utils.getApp());
   }

   @Override
    public void onCreate() {
      super.onCreate();
      // EventBus throws if the same subscriber registers twice, so registration is checked first.
      if (!EventBus.getDefault().isRegistered(this)) {
         EventBus.getDefault().register(this);
      }
      contentLayout = findViewById(R.id.clContentLayout);
      nicknameView = findViewById(R.id.tvNickname);
      avatarLayout = findViewById(R.id.ppll_head);
      badgeView = findViewById(R.id.ivBadge);
      contentView = findViewById(R.id.tvContent);
      pictureView = findViewById(R.id.ivPicture);
      touchMoveLayout = findViewById(R.id.flRoot);
      gameImageView = findViewById(R.id.ivGameImage);
      // A tap on the message card navigates; the root gets a click listener that does nothing.
      contentLayout.setOnClickListener(this::onContainerClick);
      touchMoveLayout.setOnClickListener(LiveChatReceiveDialogFragmentCall::onOverlayClick);
      // Must run after touchMoveLayout and contentLayout are found, because the swipe listener
      // uses both.
      initSlideDismiss();
      // onUserEvent compares incoming messages against this id to decide whether to replace the
      // content in place.
      AppDialogManage.INSTANCE.setFromUserId(chatEntity.getFromUserId());
      bindChatEntity();
   }

   @Override
    public void onDestroy() {
      super.onDestroy();
      AppDialogManage.INSTANCE.setFromUserId(0L);
      disposeTimer();
      EventBus.getDefault().unregister(this);
      // After this, isDialogShowing returns false.
      AppDialogManage.liveChatDialog = null;
   }

   /**
    * Chooses which views to show from getMessageType and getType, and always ends by starting a
    * new countdown; the caller must dispose any running timer before calling it again.
    */
   private void bindChatEntity() {
      // 1004: room group message
      if (chatEntity.getMessageType() == 1004) {
         showRoomGroupMessage();
      } else {
         nicknameView.setText(chatEntity.getUserNickName());
         // For type 1 only the badge is shown and the avatar is not loaded; other types hide the
         // badge and load the avatar at scale 48.
         if (chatEntity.getType() == 1) {
            badgeView.setVisibility(View.VISIBLE);
         } else {
            badgeView.setVisibility(View.GONE);
            avatarLayout.setUserInfo(chatEntity.getUserPic(), chatEntity.getUserLev(), chatEntity.getSex(), chatEntity.getUserPicFrameUrl()).widthScale(48).show();
         }
         // Type 1002 shows only the picture; every other type shows the text line.
         contentView.setVisibility(chatEntity.getMessageType() == 1002 ? View.GONE : View.VISIBLE);
         pictureView.setVisibility(chatEntity.getMessageType() == 1002 ? View.VISIBLE : View.GONE);
         gameImageView.setVisibility(View.GONE);
         if (chatEntity.getMessageType() == 1001) {
            contentView.setText(chatEntity.getContent());
         } else if (chatEntity.getMessageType() == 1002) {
            ImageUtil.getInstance().loadImage(Utils.getApp(), chatEntity.getImPicUrl(), pictureView);
         } else if (chatEntity.getMessageType() == 1003) {
            // Types 1003, 1006, 1007 and 1008 each fill the label_container template with a
            // different label resource instead of the message text.
            contentView.setText(BaseApplication.getInstance().getString(R.string.label_container, BaseApplication.getInstance().getResources().getString(R.string.label_gift)));
         } else if (chatEntity.getMessageType() == 1006) {
            contentView.setText(BaseApplication.getInstance().getString(R.string.label_container, BaseApplication.getInstance().getResources().getString(R.string.label_video)));
         } else if (chatEntity.getMessageType() == 1007) {
            contentView.setText(BaseApplication.getInstance().getString(R.string.label_container, BaseApplication.getInstance().getResources().getString(R.string.label_voice_message)));
         } else if (chatEntity.getMessageType() == 1008) {
            contentView.setText(BaseApplication.getInstance().getString(R.string.label_container, BaseApplication.getInstance().getResources().getString(R.string.label_album)));
         } else if (chatEntity.getMessageType() == 1009) {
            // Type 1009 shows the raw content and also shows the game image only when
            // isBlockMeGame is true; for share messages the exposure is reported again on every
            // bind, including rebinds.
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(chatEntity.getContent());
            if (chatEntity.isBlockMeGame()) {
               gameImageView.setVisibility(View.VISIBLE);
               ImageUtil.getInstance().loadImage(Utils.getApp(), chatEntity.getImPicUrl(), gameImageView, false);
            }
            if (isShareMessage()) {
               BlockMeGameHelper.INSTANCE.reportShareExposure(chatEntity.shareBody);
            }
         } else {
            // Any other type has its content parsed as HTML.
            contentView.setText(SpanStringUtils.INSTANCE.fromHtml(chatEntity.getContent(), contentView));
         }
      }
      startCountdown();
   }

   public final boolean isShareMessage() {
      // Returns false when no entity is set, so the report methods can call it before using the
      // entity.
      return chatEntity != null && chatEntity.getShareType() == 2;
   }

   public void showRoomGroupMessage() {
      // Posting defers the work until after layout. Before layout getWidth is 0, so the target
      // width would be -50, and ellipsizeMessage would return the bare message.
      contentView.post(new Runnable() {
         @Override
         public void run() {
            // The sound plays each time a room group message is bound, including rebinds from the
            // same sender.
            SoundManager.getInstance().play("alipay_coin_drop.mp3");
            contentView.setText(ellipsizeMessage(chatEntity.getUserNickName(),
                    chatEntity.getContent(),
                    contentView.getPaint(),
                    contentView.getWidth() - 50));
         }
      });
      // Needed so that clickable spans in the nickname text respond to taps.
      nicknameView.setMovementMethod(LinkMovementMethod.getInstance());
      // 设置昵称
      SpannableString ss = new SpannableString("[room_group] " + chatEntity.getGroupName());
      nicknameView.setText(SpanStringUtils.INSTANCE.makeRoomGroupSpToSize(ss, 18f));
      String userPic = chatEntity.getUserPic();
      avatarLayout.setUserInfo(userPic,
              chatEntity.getUserLev(),
              chatEntity.getSex(),
              chatEntity.getUserPicFrameUrl()).widthScale(48).show();
      // Other message types never reset this text color, so a later rebind to a non-group message
      // keeps it.
      contentView.setTextColor(getResources().getColor(R.color.color_9B44FD));
   }

   // Shortens the nickname so that "nickname: message" fits into the given width
   public final String ellipsizeMessage(String nickname, String message, TextPaint paint, int desiredWidth) {
      // Measures the separator and message together. If they alone fill the width, or there is no
      // nickname, only the message is returned.
      float messageHintLength = paint.measureText(": " + message);
      float dotWidth = paint.measureText(".");
      if (desiredWidth <= messageHintLength) {
         return message;
      } else if (TextUtils.isEmpty(nickname)) {
         return message;
      } else {
         StringBuilder sb = new StringBuilder();
         // Reserves room for three dots. Example: chars 10px, a dot 4px, width 200, ": hi" 30px
         // gives a cut of 158, so 15 chars fit (150), the 16th reaches 160, and the result is 15
         // chars + "..." + ": hi".
         float cutWidth = desiredWidth - messageHintLength - dotWidth * 3f;
         float totalWidth = 0f;
         // Widths are added one character at a time. A nickname that fits completely gets no dots,
         // and one whose first character is already too wide falls back to the message alone.
         for (int index = 0; index != nickname.length(); ++index) {
            char c = nickname.charAt(index);
            totalWidth += paint.measureText(String.valueOf(c));
            if (totalWidth <= cutWidth) {
               sb.append(c);
            } else if (index == 0) {
               return message;
            } else {
               sb.append("...");
               break;
            }
         }
         return sb.toString() + ": " + message;
      }
   }

   public final void navigateToTarget() {
      // For type 1, opens the system message list filtered by message type, choosing the
      // small-page route when isInSmallPage is true.
      if (chatEntity.getType() == 1) {
         int type = chatEntity.getMessageType();
         ARouter.getInstance()
                 .build(isInSmallPage() ? "/oversea/messageSystemSmallPage" : "/oversea/messageSystemPage")//小窗口内跳转
                 .withInt("msgType", type)
                 .navigation();
      } else if (chatEntity.getMessageType() == 1004) {
         // For group room messages, opens the room by id, using the small version when the top
         // activity is a small or live page.
         if (isInSmallPage()) {//小窗口内跳转
            UserProfileNavigator.openGroupRoomSmall(chatEntity.getRoomId());
         } else {
            UserProfileNavigator.openGroupChat(chatEntity.getRoomId());
         }
      } else if (chatEntity.getMessageType() == 1005) {
         // For type 1005, clears the AI help unread count and tells listeners to refresh their
         // badges. It then fetches the page info and opens AI help when the result arrives, which
         // can happen after the banner has closed.
         MessageCacheHelper.INSTANCE.clearAIHelpUnReadCount();
         EventBus.getDefault().post(new EventCenter(EventConstant.MINE_REFRESH_MESSAGE_UN_READ));
         HttpCommonWrapper.getChametAiHelpPageInfo().subscribe(given0 -> {
            openAiHelp(given0);
         });
      } else if (chatEntity.getMessageType() == 1009 && isShareMessage()) {
         // For share messages, asks the live pages to switch to the shared room and reports the
         // click with code 1.
         postLiveListEvent();
         BlockMeGameHelper.INSTANCE.reportShareClick(chatEntity.shareBody);
         reportShareClick(1);
      } else {
         // Any other message opens a one-to-one chat with the sender, built from the entity's user
         // fields and a contact with relation 0.
         UserInfo userInfo = new UserInfo();
         userInfo.setUserId(chatEntity.getFromUserId());
         userInfo.setName(chatEntity.getUserNickName());
         userInfo.setUserPic(chatEntity.getUserPic());
         userInfo.setDynamicResource(chatEntity.getDynamicResource());
         ContactPersonInfoBean contactPersonInfoBean = new ContactPersonInfoBean();
         contactPersonInfoBean.setRelation(0);
         ARouter.getInstance()//在线聊天
                 .build(isInSmallPage() ? "/oversea/chat_small" : "/oversea/chat")
                 .withParcelable("otherUserInfo", userInfo)
                 .withParcelable("contactPersonInfoBean", contactPersonInfoBean)
                 .navigation(activity);
      }
      // Every branch ends by closing the banner.
      dismiss();
   }

   /**
    * Copies the sender and the shared room fields into a LiveListEntity; the room fields stay
    * unset when shareBody is null.
    */
   public final void postLiveListEvent() {
      LiveListEntity liveListEntity = new LiveListEntity();
      liveListEntity.setOwnerId(chatEntity.getFromUserId());
      liveListEntity.setSex(chatEntity.getSex());
      liveListEntity.setOwnerPic(chatEntity.getUserPic());
      liveListEntity.setBizCode(chatEntity.getMainId());
      if (null != chatEntity.shareBody) {
         liveListEntity.setRoomId(chatEntity.shareBody.getLiveRoomId());
         liveListEntity.setYxRoomId(chatEntity.shareBody.getYxRoomId());
         liveListEntity.setPullUrl(chatEntity.shareBody.getPullUrl());
         liveListEntity.setRoomType(chatEntity.shareBody.getType());
      }
      // When an audience page is on top, it is asked to switch rooms; otherwise the event asks to
      // end the current page and go to the room.
      if (ActivityUtils.getTopActivity() instanceof LiveRoomAudienceActivity
              || ActivityUtils.getTopActivity() instanceof LiveAudienceActivity) {
         EventBus.getDefault().post(new EventCenter(EventConstant.SWITCH_LIVE_ROOM, liveListEntity));
      } else {
         EventBus.getDefault().post(new EventCenter(EventConstant.LIVE_ROOM_END_TO_ROOM, liveListEntity));
      }
   }

   /**
    * receiverClick is 1 for a tap, 2 for a swipe up and 3 for a timeout; the value is always
    * logged but only reported for share messages.
    */
   public final void reportShareClick(int receiverClick) {
      LogUtils.d(" reportShareClick receiveCode= " + receiverClick);
      if (!isShareMessage()) return;
      BlockMeHttpRequest.INSTANCE.reportShareClick(
              chatEntity.getFromUserId(), chatEntity.getShareType(),
              chatEntity.getMainId(), chatEntity.getGameType(),
              chatEntity.getSourceType(), receiverClick);
   }

   // Counts down once per second and dismisses the dialog when the time is up
   private void startCountdown() {
      // Emits 1 to countdownSeconds, the first value at once and then one per second, on the main
      // thread so the views can be touched.
      timerSubscription = Observable.intervalRange(1, countdownSeconds, 0, 1, TimeUnit.SECONDS)
              .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
              .subscribe(new Consumer<Long>() {
                 @Override
                 public void accept(Long aLong) {
                    LogUtils.d(" startTimer aLong = " + aLong);
                    // On the last tick countdownSeconds minus aLong is 0, for example 6 - 6, which
                    // triggers the close; the clamp only matters if countdownSeconds shrinks.
                    long temp = countdownSeconds - aLong;
                    remainingSeconds = countdownSeconds - aLong;
                    if (temp <= 0) {
                       remainingSeconds = 0;
                       temp = 0;
                    }
                    if (temp == 0) {
                       // A timeout counts as a share close with code 3, reported before dismiss
                       // runs.
                       reportShareClick(3);
                       dismiss();
                       disposeTimer();
                    }
                 }
              });
   }

   private void onContainerClick(View view) {
      navigateToTarget();
   }

   /**
    * Left empty; it only gives the root a click listener.
    */
   public static void onOverlayClick(View view) {
   }

   public final void disposeTimer() {
      // Does nothing when no timer is running, so dismiss, onDestroy and the rebind path can all
      // call it.
      if (timerSubscription != null && !timerSubscription.isDisposed()) {
         timerSubscription.dispose();
         timerSubscription = null;
      }
   }

   public final void initSlideDismiss(){
      touchMoveLayout.seTranslationYParams(0, ScreenUtils.dp2px(Utils.getApp(), -143f));
      // The card follows the finger vertically while the user drags.
      touchMoveLayout.setTouchMoveSlideListener(new CMOnTouchMoveListenerImpl() {
         @Override
         public void onVerticalOffset(float offsetY) {
            contentLayout.setTranslationY(offsetY);
         }

         @Override
         public void onVerticalOffsetResult(float offsetY) {
            super.onVerticalOffsetResult(offsetY);
            // A release 50dp or more upward, for example -80dp, closes the banner and reports code
            // 2; a shorter drag such as -30dp puts the card back at 0.
            if (offsetY <= ScreenUtils.dp2px(Utils.getApp(), -50f)) {
               reportShareClick(2);
               dismiss();
            } else {
               contentLayout.setTranslationY(0);
            }
         }
      });
   }

   @Subscribe(threadMode = ThreadMode.MAIN)
   public void onUserEvent(EventCenter eventCenter) {
      // Messages from other senders are ignored here. A message from the same sender replaces the
      // content and restarts the countdown, and the event data is assumed to be a LiveChatEntity.
      if(eventCenter.getEventCode() == EventConstant.LIVE_CHAT_SHOW_DIALOG) {
         LiveChatEntity entity = (LiveChatEntity) eventCenter.getData();
         if (AppDialogManage.INSTANCE.getFromUserId() == entity.getFromUserId()) {
            disposeTimer();
            chatEntity = entity;
            bindChatEntity();
         }
      }
   }

   public boolean isInSmallPage() {
      // Returns true when the top activity is one of the listed small chat, message or live room
      // pages, which decides the route used by navigateToTarget.
      if (ActivityUtils.getTopActivity() instanceof ChatGroupNotificationListSmallActivity ||
              ActivityUtils.getTopActivity() instanceof CustomerServiceSmallActivity ||
              ActivityUtils.getTopActivity() instanceof ChatSmallActivity ||
              ActivityUtils.getTopActivity() instanceof MessageCenterSmallActivity ||
              ActivityUtils.getTopActivity() instanceof MessageSystemListSmallActivity ||
              ActivityUtils.getTopActivity() instanceof ChatGroupRoomSmallActivity ||
              ActivityUtils.getTopActivity() instanceof LiveAudienceActivity ||
              ActivityUtils.getTopActivity() instanceof LiveHostActivity ||
              ActivityUtils.getTopActivity() instanceof LiveRoomAudienceActivity ||
              ActivityUtils.getTopActivity() instanceof LiveRoomHostActivity) {
         return true;
      } else {
         return false;
      }
   }

   public static void openAiHelp(AiHelpPageInfo aiHelpPageInfo){
      // An empty entrance id opens nothing; a non-empty welcome message is passed through an
      // ApiConfig, otherwise only the entrance id is used.
      if (TextUtils.isEmpty(aiHelpPageInfo.getEntranceId())) {
         return;
      }
      if (!TextUtils.isEmpty(aiHelpPageInfo.getWelcomeMessage())) {
         AIHelpSupport.show(new ApiConfig
                 .Builder()
                 .setEntranceId(aiHelpPageInfo.getEntranceId())
                 .setWelcomeMessage(aiHelpPageInfo.getWelcomeMessage())
                 .build()
         );
      } else {
         AIHelpSupport.show(aiHelpPageInfo.getEntranceId());
      }
   }
}
