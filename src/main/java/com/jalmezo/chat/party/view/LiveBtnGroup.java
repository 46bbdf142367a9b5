/*
 * Renders one seat of a live party room as either an empty placeholder or an occupied card with
 * name, earnings, mic state, badges, avatar or blurred cover, rank label and a temporary win
 * banner. positionInfo is the seat's holder and is null when the seat is empty; bind sets it,
 * setEmptyView clears it, and the update methods act only when their user id matches it. Two
 * RxJava timers deliver on the main thread: one fades the win banner 5.25 s after showWinResult,
 * and one swaps the rank label with the name and flag every 8 s. Detaching disposes both. Taps go
 * to LiveBtnCallback, or to EventBus for an empty seat.
 */
package com.jalmezo.chat.party.view;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.party.page.LiveRoomAudienceActivity;
import com.jalmezo.commonmodule.base.BaseApplication;
import com.jalmezo.commonmodule.entity.EventUserHonorLabelEntity;
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.util.AnimatorUtil;
import com.jalmezo.commonmodule.util.ScreenUtils;
import com.jalmezo.commonmodule.util.SpanStringUtils;
import com.jalmezo.commonmodule.util.StringUtils;
import com.jalmezo.commonmodule.util.glide.ImageUtil;
import com.jalmezo.commonmodule.util.view.ViewUtil;
import com.jalmezo.commonmodule.widget.CMActivityLabelLayout;
import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.widget.PAGImageViewListenerAdapter;
import com.jalmezo.commonmodule.widget.RawPagImageView;
import com.jalmezo.commonmodule.widget.RawPagSmallImageView;
import com.jalmezo.commonmodule.widget.SVIPLevel;
import com.jalmezo.nim.R;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import org.libpag.PAGImageView;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import callback.LiveBtnCallback;

public class LiveBtnGroup extends ConstraintLayout {
  public LinearLayout seatLayout;
  public LiveBtnCallback callBack;
  /**
   * Current seat holder. While it is null the click handlers and update methods do nothing, except
   * onEmptyClick, which acts only then.
   */
  public LiveRoomPositionInfo positionInfo;
  public TextView earningText;
  public ImageView micIcon;
  public AppCompatTextView nameText;
  public FrameLayout emptyLayout;
  public LinearLayout bottomLayout;
  public View seatOverlay; // 背景框
  public ConstraintLayout groupIconsLayout;
  public ImageView hostIcon;
  public TextView positionText;
  public ImageView countryFlag;
  public RawPagSmallImageView faceAnimView;
  public CMActivityLabelLayout rankLabelLayout;
  public FrameLayout coverLayout;
  /**
   * Value posted with the up-mic event when the empty seat is tapped; it is set through
   * setTagValue.
   */
  public int tagValue;
  public ImageView earningIcon;
  public LinearLayout winLayout;
  public TextView winText;
  public ImageView avatarIcon;
  public RawPagSmallImageView winAnimView;
  public ImageView coverImage;
  public SVIPLevel svipLevel;
  public ImageView borderImage;
  public ImageView borderIcon;
  public RawPagImageView loadingAnimView;
  public CMProfilePhotoRelativeLayout profileLayout;

  /**
   * 是否显示排名计分标签
   */
  public boolean hasRank = false;
  /**
   * Last scale passed to applyScale. Because it starts at 1, a first call with 1 changes nothing.
   */
  public float contentScale = 1;
  /**
   * Non-null only while the rank label toggle runs; cancelRankTimer nulls it so that
   * startRankTimer can start a new one.
   */
  public Disposable rankDisposable;
  public Disposable winDisposable;
  /**
   * Created on the first win and kept on winAnimView, so repeated wins don't add listeners that
   * would each start another slide-in.
   */
  private PAGImageViewListenerAdapter winAnimListener;

  public LiveBtnGroup(Context context) {
    this(context, null);
  }

  public LiveBtnGroup(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LiveBtnGroup(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Field lookups and click listeners happen in onFinishInflate, so every view field is null
    // until it has run.
    LayoutInflater.from(context).inflate(2131559451, this, true);
  }

  private void setBtnContentScale(float scale) {
    // Posted so that each helper reads the view's width or height later rather than during this
    // call, when the view may not be laid out yet and its pivot would come out as 0.
    seatLayout.post(()-> scaleSeatLayout(scale));
    winLayout.post(()-> scaleWinLayout(scale));
    winAnimView.post(()-> scaleWinAnim(scale));

    countryFlag.post(()-> scaleCountryFlag(scale));
    micIcon.post(()-> scaleMicIcon(scale));
    nameText.post(()-> scaleNameText(scale));
    faceAnimView.post(()-> scaleFaceView(scale));


    // Every part here is floored at 0.8: scale 0.6 gives 0.8, while scale 1.2 stays 1.2. Pivots at
    // 0,0 keep these badges anchored at their top-left corner.
    positionText.setScaleX(Math.max(0.8f, scale));
    positionText.setScaleY(Math.max(0.8f, scale));
    positionText.setPivotX(0);
    positionText.setPivotY(0);
    hostIcon.setScaleX(Math.max(0.8f, scale));
    hostIcon.setScaleY(Math.max(0.8f, scale));
    hostIcon.setPivotX(0);
    hostIcon.setPivotY(0);
  }

  public final void scaleMicIcon(float scale) {
    micIcon.setScaleX(Math.max(0.8f, scale));
    micIcon.setScaleY(Math.max(0.8f, scale));
    // Pivot at the bottom-right corner, so the icon shrinks toward that corner.
    micIcon.setPivotX(micIcon.getWidth());
    micIcon.setPivotY(micIcon.getHeight());
  }

  public final void scaleNameText(float scale) {
    nameText.setScaleX(Math.max(0.8f, scale));
    nameText.setScaleY(Math.max(0.8f, scale));
    nameText.setPivotX(0);
    // Anchored at the left edge and centred vertically, so the name keeps its start position.
    nameText.setPivotY(nameText.getHeight() / 2f);
  }

  public final void scaleFaceView(float scale){
    faceAnimView.setScaleX(Math.max(0.8f, scale));
    faceAnimView.setScaleY(Math.max(0.8f, scale));
  }

  public final void scaleSeatLayout(float scale) {
    seatLayout.setScaleX(Math.max(0.8f, scale));
    seatLayout.setScaleY(Math.max(0.8f, scale));
    // Pivot at the top-right corner.
    seatLayout.setPivotX(seatLayout.getWidth());
    seatLayout.setPivotY(0);
  }

  public final void scaleWinLayout(float scale) {
    winLayout.setScaleX(Math.max(0.8f, scale));
    winLayout.setScaleY(Math.max(0.8f, scale));
    // Pivot at a quarter of the width and height, since >> 2 divides by 4: a 200 by 40 px banner
    // scales about (50, 10).
    winLayout.setPivotX(winLayout.getWidth() >> 2);
    winLayout.setPivotY(winLayout.getHeight() >> 2);
  }

  public final void scaleWinAnim(float scale) {
    winAnimView.setScaleX(Math.max(0.8f, scale));
    winAnimView.setScaleY(Math.max(0.8f, scale));
    winAnimView.setPivotX(winAnimView.getWidth() >> 2);
    winAnimView.setPivotY(winAnimView.getHeight() >> 2);
  }

  public final void scaleCountryFlag(float scale) {
    countryFlag.setScaleX(Math.max(0.8f, scale));
    countryFlag.setScaleY(Math.max(0.8f, scale));
    countryFlag.setPivotX(0);
    // Pivot at the bottom-left corner.
    countryFlag.setPivotY(countryFlag.getHeight());
  }

  @Override public void onFinishInflate() {
    super.onFinishInflate();
    seatLayout = findViewById(R.id.ll_live_gift_earn);
    earningText = findViewById(R.id.live_gift_earn);
    micIcon = findViewById(R.id.live_sound_tv);
    nameText = findViewById(R.id.live_item_nick);
    emptyLayout = findViewById(R.id.emptyView);
    bottomLayout = findViewById(R.id.llBottomContent);
    seatOverlay = findViewById(R.id.headview_container);
    profileLayout = findViewById(R.id.rl_head);
    loadingAnimView = findViewById(R.id.svgaWave);
    groupIconsLayout = findViewById(R.id.groupsIcon);
    hostIcon = findViewById(R.id.ivHostRank);
    positionText = findViewById(R.id.tvGuestRank);
    countryFlag = findViewById(R.id.iv_nationflag);
    coverLayout = findViewById(R.id.flCover);
    coverImage = findViewById(R.id.iv_cover);
    faceAnimView = findViewById(R.id.coverPag);

    //蒙版
    coverImage.setImageAlpha(240);
    // Every seat starts in the empty look, with the placeholder shown and the avatar overlay
    // hidden, until bind runs.
    emptyLayout.setVisibility(VISIBLE);
    seatOverlay.setVisibility(GONE);


    //上榜等级标签
    rankLabelLayout = findViewById(R.id.llRankView);
    earningIcon = findViewById(R.id.iv_earn_Icon);
    winLayout = findViewById(R.id.llWon);
    winText = findViewById(R.id.tvWon);
    winAnimView = findViewById(R.id.pagWon);
    avatarIcon = findViewById(R.id.img_sofa);
    svipLevel = findViewById(R.id.s_vip_level);
    borderImage = findViewById(R.id.iv_s_vip_mic_frame);
    borderIcon = findViewById(R.id.iv_s_vip_mic_fly);
    // Must run after the lookups above, because it reads seatLayout, emptyLayout and winLayout.
    setupClickListeners();
  }

  public final void onSeatClick(View view) {
    if (null != callBack && null != positionInfo) {
      callBack.onSeatInfoClick(positionInfo);
    }
  }

  public final void onRootClick(View view) {
    LogUtils.d("isScrolling = " + LiveRoomAudienceActivity.isActivityVisible());
    // Forwards the tap only for an occupied seat with a positive user id, and only while
    // LiveRoomAudienceActivity reports not visible; the log labels that flag isScrolling.
    if (null != callBack && null != positionInfo && positionInfo.getUserId() > 0 && !LiveRoomAudienceActivity.isActivityVisible()) {
      callBack.onRootInfoClick(positionInfo);
    }
  }

  public final void onEmptyClick(View view) {
    if (null == positionInfo) {
      // An occupied seat ignores this tap; taps on an occupied seat go to onRootClick instead.
      EventBus.getDefault().post(new EventCenter(EventConstant.LIVE_ROOM_UP_MIC, tagValue));
    }
  }

  public final void onWinClick(View view) {
    if (null != callBack && null != positionInfo) {
      callBack.onWinInfoClick(positionInfo);
    }
  }

  public void setCallBack(LiveBtnCallback callBack) {
    this.callBack = callBack;
  }

  public void setEmptyView(int mRole) {
    LogUtils.d("setEmptyView mRole = " + mRole);
    if (null != positionInfo) {
      // With the holder dropped, later update events and clicks on this seat do nothing until the
      // next bind.
      positionInfo = null;
    }
    setViewVisible(GONE);
    emptyLayout.setVisibility(VISIBLE);
  }

  public void setTagValue(int mTagValue) {
    tagValue = mTagValue;
  }


  public void setViewVisible(int visibility) {
    // Returns early when the icons are already at the target, so repeated calls don't restart the
    // 300 ms fade. Any value other than VISIBLE fades the icons out.
    if (groupIconsLayout.getVisibility() == visibility) return;
    AnimatorUtil.INSTANCE.alphaAnimator(groupIconsLayout, 300, visibility == VISIBLE);
  }

  @SuppressLint("SetTextI18n") public void bind(LiveRoomPositionInfo livePositionEntity, int role) {
    if (null != positionInfo) {
      // 保留之前的赢单能量与游戏编号
      livePositionEntity.setWonEnergy(positionInfo.getWonEnergy());
      livePositionEntity.setGameNo(positionInfo.getGameNo());
    }
    positionInfo = livePositionEntity;
    setViewVisible(VISIBLE);
    emptyLayout.setVisibility(GONE);
    nameText.setText(livePositionEntity.getName());
    earningText.setText(StringUtils.formatDotString(livePositionEntity.getEarning()));
    // Earning type 1 shows the diamond icon; every other value shows the bean icon.
    if (livePositionEntity.getEarningType() == 1) {
      earningIcon.setImageResource(R.drawable.all_icon_general_diamond);
    } else {
      earningIcon.setImageResource(R.drawable.all_icon_general_bean);
    }
    setRankNoView(livePositionEntity);
    if (livePositionEntity.isOpenMic() == 0) { //关闭麦
      micIcon.setBackgroundResource(R.drawable.all_icon_party_close_voice);
      micIcon.setVisibility(VISIBLE);
      // A closed mic can't be speaking, so the speaking wave is stopped as well.
      hideLoading();
    } else {   //开启麦正常状态
      micIcon.setVisibility(INVISIBLE);
    }
    // micType 0 shows the avatar overlay with a plain bottom. Any other value hides the overlay,
    // adds the bottom line background and uses the cover branch below.
    seatOverlay.setVisibility(livePositionEntity.getMicType() == 0 ? VISIBLE : GONE);
    bottomLayout.setBackground(livePositionEntity.getMicType() == 0 ? null : ContextCompat.getDrawable(Utils.getApp(), R.drawable.bg_party_bottom_line));
    if (livePositionEntity.getMicType() == 0) {
      // With an SVIP level above 0, the profile gets user level 0 and the SVIP badge is shown
      // instead.
      boolean hasSVip = positionInfo.getCurrentVipLevel() > 0;
      profileLayout.setUserInfo(StringUtils.getScaleImageUrl(positionInfo.getUserpic(), "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
          hasSVip ? 0 : positionInfo.getUserLevel(), positionInfo.getSex(), positionInfo.getUserPicFrameUrl())
          .setLevelFrameCount(2)
          .widthScale(80)
          .show();
      if (hasSVip) {
        svipLevel.setVisibility(VISIBLE);
        svipLevel.setLevel(livePositionEntity.getCurrentVipLevel());
      } else {
        svipLevel.setVisibility(GONE);
      }
    }
    // isHost 1 shows the host icon; otherwise the seat's position number is shown as text.
    if (livePositionEntity.isHost() == 1) {
      hostIcon.setVisibility(VISIBLE);
      positionText.setVisibility(GONE);
    } else {
      positionText.setVisibility(VISIBLE);
      hostIcon.setVisibility(GONE);
      positionText.setText(livePositionEntity.getPosition() + "");
    }
    ImageUtil.getInstance()
        .loadImage(getContext(),
            StringUtils.getScaleImageUrl(livePositionEntity.getCountryFlagUrl(), "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"), countryFlag,
            R.drawable.live_nav_icon_unknow);
    if (livePositionEntity.getMicType() == 0) {
      faceAnimView.stopAnimation();
      coverLayout.setVisibility(GONE);
    } else {
      // coverStatus 0 shows the blurred cover with an animation, and the own-user check picks
      // which animation plays. An animation that is already playing is left running rather than
      // restarted.
      coverLayout.setVisibility(livePositionEntity.getCoverStatus() == 0 ? VISIBLE : GONE);
      if (coverLayout.getVisibility() == VISIBLE && !faceAnimView.isPlaying()) {
        if (livePositionEntity.getUserId() == User.get().getUserId()) {
          faceAnimView.setSourceAndPlay("live_host_no_face.pag", true);
        } else {
          faceAnimView.setSourceAndPlay("live_motion_host_leave.pag", true);
        }
      } else if (coverLayout.getVisibility() == GONE) {
        faceAnimView.stopAnimation();
      }
      // The blurred avatar is loaded on every bind in this branch, even when the cover stays
      // hidden.
      ImageUtil.getInstance().loadImageBlur(getContext(), coverImage, StringUtils.getScaleImageUrl(positionInfo.getUserpic(), "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"));
    }
    updateMicBorder(livePositionEntity.getMicSeatBorderPicUrl(), livePositionEntity.getMicSeatBorderId(), livePositionEntity.getMicSeatBorderPicUrl2());
  }

  public void updateMicBorder(String micSeatBorderPicUrl, int micSeatBorderId, String borderPicUrl2) {
    // Border id 0 means no border: both border views are hidden and the URLs are never read, which
    // is why resetState can pass nulls.
    if (micSeatBorderId == 0) {
      borderImage.setVisibility(GONE);
      borderIcon.setVisibility(GONE);
      return;
    }
    borderImage.setVisibility(VISIBLE);
    ImageUtil.getInstance().loadNinePatchImg(micSeatBorderPicUrl, borderImage);
    borderIcon.setVisibility(VISIBLE);
    ImageUtil.getInstance().loadImage(BaseApplication.getInstance(), borderPicUrl2, borderIcon);
  }

  public void setRankInfo(EventUserHonorLabelEntity event) {
    // Builds a throwaway entity with only the honor fields set. Its country monthly label stays
    // empty, so the label shows only when activityHonorDesc is non-empty.
    LiveRoomPositionInfo info = new LiveRoomPositionInfo();
    info.setActivityHonorDesc(event.getActivityHonorDesc());
    info.setActivityHonorDeviation(event.getActivityHonorDeviation());
    info.setActivityLink(event.getActivityLink());

    info.setSex(event.getSex());
    info.setHonorType(event.getHonorType());
    setRankNoView(info);
  }

  public void showWinResult(String gameNo, long wonEnergy) {
    if (null == positionInfo) {
      return;
    }
    // Stored on the holder so that bind can carry these values over to the next entity.
    positionInfo.setGameNo(gameNo);
    positionInfo.setWonEnergy(wonEnergy);

    winLayout.clearAnimation();
    // The listener is cleared before cancel so that a fade still running can't fire
    // HideWinAnimatorListener and hide the new banner. Alpha is reset because that fade may have
    // left it near 0.
    winLayout.animate().setListener(null).cancel();
    winLayout.setAlpha(1f);
    winLayout.setVisibility(VISIBLE);
    winText.setText(SpanStringUtils.INSTANCE.makeDiamondBSp(new SpannableString(getResources().getString(R.string.won_single, "[diamond]" + StringUtils.formatDotString(wonEnergy))), 12f));

    winAnimView.setVisibility(VISIBLE);
    if (winAnimListener == null) {
    winAnimListener = new PAGImageViewListenerAdapter() {
      @Override public void onAnimationStart(PAGImageView pagImageView) {
        super.onAnimationStart(pagImageView);
        // Each time the win animation starts, the banner slides in from 435 px right of its place
        // to 0 over 650 ms.
        ObjectAnimator anim = ObjectAnimator.ofFloat(winLayout, "translationX", new float[] { 435f, 0f });
        anim.setDuration(650);
        anim.start();
      }
    };
    winAnimView.addListener(winAnimListener);
    }
    winAnimView.setSourceAndPlay("game_motion_win_6room.pag", true);

    // Only the latest win schedules a hide. A second win within 5.25 s cancels the first timer, so
    // the banner stays until 5.25 s after the last win.
    if (winDisposable != null) {
      winDisposable.dispose();
    }
    // The timer ticks on an io thread, and the hide is switched to the main thread, where view
    // changes must happen.
    winDisposable = Observable.timer(5250, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(aLong -> hideWinLayout(aLong));
  }

  public final void hideWinLayout(Long aLong) {
    winLayout.clearAnimation();
    // Fades the banner to alpha 0 over 250 ms; the listener then sets it to GONE, so it stops
    // taking clicks.
    winLayout.animate()
        .alpha(0)
        .setDuration(250)
        .setListener(new HideWinAnimatorListener(this))
        .start();
  }

  public void updateMicStatus(long userId, int status) {
    LogUtils.d(new StringBuilder().append("LiveBtnGroup---> 麦克风").append(status == 0 ? "关闭" : "开启").toString());
    if (null == positionInfo) {
      return;
    }
    // Events for other users are ignored. The open-mic flag is stored so that updateSpeaking can
    // check it.
    if (positionInfo.getUserId() == userId) {
      positionInfo.setOpenMic(status);
      if (status == 0) {
        micIcon.setBackgroundResource(R.drawable.all_icon_party_close_voice);
        micIcon.setVisibility(VISIBLE);
        hideLoading();
      } else {
        micIcon.setVisibility(INVISIBLE);
      }
    }
  }

  public void updateSpeaking(long userId, int status) {
    LogUtils.d("LiveBtnGroup---> 检测是不是在说话 status = " + status);
    if (null == positionInfo) {
      return;
    }
    // Speaking reports are ignored while the holder's mic is closed, so the closed-mic icon set by
    // bind or updateMicStatus stays in place.
    if (positionInfo.isOpenMic() == 0) {
      return;
    }
    if (positionInfo.getUserId() == userId) {
      // Status 1 starts the wave and any other value stops it. The mic icon stays invisible in
      // both cases.
      if (status == 1) {
        micIcon.setVisibility(View.INVISIBLE);
        showLoading();
      } else {
        hideLoading();
        micIcon.setVisibility(View.INVISIBLE);
      }
    }
  }

  public void showLoading() {
    // This guard keeps repeated speaking reports from restarting the wave animation.
    if (loadingAnimView.isPlaying()) return;
    loadingAnimView.setVisibility(View.VISIBLE);
    loadingAnimView.startAnimation();
  }

  public void hideLoading() {
    // Only a visible wave is stopped, so calling this on a hidden wave does nothing.
    if (loadingAnimView.getVisibility() == View.VISIBLE) {
      loadingAnimView.setVisibility(View.GONE);
      loadingAnimView.stopAnimation();
    }
  }

  public void updateUserState(long userId, int status) {
    if (null == positionInfo) {
      return;
    }
    if (positionInfo.getUserId() == userId) {
      // Here status plays the role that micType plays in bind: 0 shows the avatar overlay with a
      // plain bottom. Status 1 stops the wave, and any other value hides the cover and stops its
      // animation.
      seatOverlay.setVisibility(status == 0 ? VISIBLE : GONE);
      bottomLayout.setBackground(status == 0 ? null : ContextCompat.getDrawable(Utils.getApp(), R.drawable.bg_party_bottom_line));
      boolean hasSVip = positionInfo.getCurrentVipLevel() > 0;
      profileLayout.setUserInfo(StringUtils.getScaleImageUrl(positionInfo.getUserpic(), "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
          hasSVip ? 0 : positionInfo.getUserLevel(), positionInfo.getSex(), positionInfo.getUserPicFrameUrl())
      .widthScale(80)
      .show();
      if (status == 1) {
        hideLoading();
      } else {
        faceAnimView.stopAnimation();
        coverLayout.setVisibility(GONE);
      }
      if (hasSVip) {
        svipLevel.setVisibility(VISIBLE);
        svipLevel.setLevel(positionInfo.getCurrentVipLevel());
      } else {
        svipLevel.setVisibility(GONE);
      }
    }
  }

  private void setRankNoView(LiveRoomPositionInfo entity) {
    // With neither an honor description nor a country monthly label, the label is hidden and the
    // timer stops. The name and flag are made fully opaque again, because toggleLabelAlpha may
    // have faded them out.
    if (TextUtils.isEmpty(entity.getActivityHonorDesc()) && TextUtils.isEmpty(entity.getCountryMonthlyRankLabel())) {
      rankLabelLayout.setAlpha(0f);
      bottomLayout.setAlpha(1f);
      nameText.setAlpha(1f);
      countryFlag.setAlpha(1f);
      hasRank = false;
      cancelRankTimer();
    } else {
      hasRank = true;
      // Repeated binds with a label don't stack timers, because startRankTimer starts one only
      // when none is running.
      startRankTimer();
      EventUserHonorLabelEntity event = new EventUserHonorLabelEntity();
      event.setActivityHonorDesc(entity.getActivityHonorDesc());
      event.setActivityLink(entity.getActivityLink());
      event.setSex(entity.getSex());
      event.setHonorType(entity.getHonorType());
      event.setActivityHonorDeviation((int) entity.getActivityHonorDeviation());
      event.setHonorDeviationDesc(entity.getHonorDeviationDesc());

      event.setCountryMonthlyRankLabel(entity.getCountryMonthlyRankLabel());
      event.setCountryMonthlyRankLink(entity.getCountryMonthlyRankLink());
      rankLabelLayout.setRankNo(event);
    }
  }

  public final void startRankTimer() {
    if (rankDisposable == null) {
      // The first swap comes after 8 s and then every 8 s, each on the main thread.
      rankDisposable = Observable.interval(8, 8, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(aLong -> toggleLabelAlpha(aLong));
    }
  }

  public final void toggleLabelAlpha(Long aLong) {
    // Checks for an exact alpha of 1, so a label at 0 or mid-fade counts as hidden and is faded
    // in. Example: after setRankNoView sets alpha 0, the tick at 8 s fades the label in and the
    // name and flag out; the tick at 16 s reverses that.
    boolean isRank = rankLabelLayout.getAlpha() == 1f;
    ObjectAnimator.ofFloat(rankLabelLayout, "alpha", new float[] { isRank ? 1f : 0f, isRank ? 0f : 1f })
        .setDuration(500)
        .start();
    ObjectAnimator.ofFloat(nameText, "alpha", new float[] { isRank ? 0f : 1f, isRank ? 1f : 0f })
        .setDuration(500)
        .start();
    ObjectAnimator.ofFloat(countryFlag, "alpha", new float[] { isRank ? 0f : 1f, isRank ? 1f : 0f })
        .setDuration(500)
        .start();
    // The bottom line background returns only when the label fades out on a seat with micType 1.
    // It is cleared in every other case, including when positionInfo is null.
    if (positionInfo != null && positionInfo.getMicType() == 1 && isRank) {
      bottomLayout.setBackground(ContextCompat.getDrawable(Utils.getApp(), R.drawable.bg_party_bottom_line));
    } else {
      bottomLayout.setBackground(null);
    }
  }

  public final void cancelRankTimer() {
    if (rankDisposable != null) {
      rankDisposable.dispose();
      // Nulled so that the next startRankTimer creates a fresh timer.
      rankDisposable = null;
    }
    rankLabelLayout.stopSwitchViewAnimator();
  }

  @Override public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (null != callBack) {
      // If the view is attached again, the callback must be set again through setCallBack; until
      // then, taps are not forwarded.
      callBack = null;
    }
    // The pending win hide and the rank toggle are stopped so that neither timer fires after
    // detach.
    if (winDisposable != null) {
      winDisposable.dispose();
    }
    if (winLayout != null) {
      winLayout.clearAnimation();
    }
    cancelRankTimer();
  }

  public LiveRoomPositionInfo getEntity() {
    return positionInfo;
  }

  public ConstraintLayout getmGroupIcons() {
    return groupIconsLayout;
  }

  public void applyScale(float scale) {
    // The early return when the scale is unchanged avoids reposting the scale helpers.
    if (contentScale == scale) return;
    setBtnContentScale(scale);
    // The overlay and avatar follow the scale without the 0.8 floor, pivoting at 70 dp and 50 dp.
    // The rank label gets its own floor of 0.63, so scale 0.5 gives it 0.63.
    seatOverlay.setScaleX(scale);
    seatOverlay.setScaleY(scale);
    seatOverlay.setPivotX(ScreenUtils.dp2px(70));
    seatOverlay.setPivotY(ScreenUtils.dp2px(70));

    avatarIcon.setScaleX(scale);
    avatarIcon.setScaleY(scale);
    avatarIcon.setPivotX(ScreenUtils.dp2px(50));
    avatarIcon.setPivotY(ScreenUtils.dp2px(50));


    rankLabelLayout.setScaleX(Math.max(0.63f, scale));
    rankLabelLayout.setScaleY(Math.max(0.63f, scale));
    rankLabelLayout.setPivotX(0);
    rankLabelLayout.setPivotY(ScreenUtils.dp2px(16));

    // Stored last, so the early return above compares against the scale that was actually applied.
    contentScale = scale;
  }

  public void hideContent() {
    setViewVisible(GONE);
    emptyLayout.setVisibility(GONE);
    seatOverlay.setVisibility(GONE);
    // The bottom line background stays shown while the icons and placeholder are hidden.
    bottomLayout.setBackground(ContextCompat.getDrawable(Utils.getApp(), R.drawable.bg_party_bottom_line));
  }

  /**
   * Clears what the last holder left on the seat: the win banner, the speaking and cover
   * animations, the rank label and the mic border.
   */
  public void resetState() {
    // Cancels the pending fade timer, because the banner is forced to GONE directly below.
    if (winDisposable != null) {
      winDisposable.dispose();
    }
    winLayout.clearAnimation();
    winLayout.setVisibility(GONE);
    winAnimView.stopAnimation();
    hideLoading();
    faceAnimView.stopAnimation();
    coverLayout.setVisibility(GONE);
    seatOverlay.setVisibility(GONE);
    cancelRankTimer();
    rankLabelLayout.setAlpha(0f);
    // Border id 0 takes the hide-only path, so the null URLs are never loaded.
    updateMicBorder(null, 0, null);
  }

  /**
   * Shows the occupied look again for a seat with a holder (hideContent hides both looks).
   */
  public void refreshState() {
    if (null != positionInfo) {
      setViewVisible(VISIBLE);
      emptyLayout.setVisibility(GONE);
    }
  }

  public void setupClickListeners() {
    LiveBtnGroup that = this;
    // Enlarges the seat info's touch area by 6 dp.
    ViewUtil.expandTouchArea(seatLayout, ScreenUtils.dp2px(6));
    // 麦位信息点击
    seatLayout.setOnClickListener(that::onSeatClick);
    // 有人时信息点击
    that.setOnClickListener(that::onRootClick);
    // 空位点击
    emptyLayout.setOnClickListener(that::onEmptyClick);
    // 赢单点击
    winLayout.setOnClickListener(that::onWinClick);
  }

  public void updateCover(long userId, int status) {
    if (null == positionInfo) {
      return;
    }
    if (positionInfo.getUserId() == userId) {
      // A visible avatar overlay means the seat is in the micType 0 look, where bind keeps the
      // cover hidden, so the cover status is ignored.
      if (seatOverlay.getVisibility() == VISIBLE) return;
      coverLayout.setVisibility(status == 0 ? VISIBLE : GONE);
      if (coverLayout.getVisibility() == VISIBLE && !faceAnimView.isPlaying()) {
        if (userId == User.get().getUserId()) {
          faceAnimView.setSourceAndPlay("live_host_no_face.pag", true);
        } else {
          faceAnimView.setSourceAndPlay("live_motion_host_leave.pag", true);
        }
      } else if (coverLayout.getVisibility() == GONE) {
        faceAnimView.stopAnimation();
      }
      // 更新用户头像为模糊效果
      ImageUtil.getInstance().loadImageBlur(getContext(), coverImage, StringUtils.getScaleImageUrl(positionInfo.getUserpic(), "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"));
    }
  }
}
