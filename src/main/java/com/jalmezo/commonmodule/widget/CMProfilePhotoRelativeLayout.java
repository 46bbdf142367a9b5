/*
 * Draws a circular user avatar with an optional decorative frame, a level or group-role badge, a
 * status icon, an account-type image and voice-room mute and speaking overlays, all inside one
 * inflated layout. The chained setters only store values in fields. show() then applies them: it
 * picks the frame, status and avatar images, resizes the root and the known children from the
 * scale factor, and finally chooses between the role badge and the level badge. The account-type,
 * mute, speaking-animation, head-board and hide-level methods act on the views at once, with no
 * need to call show().
 */
package com.jalmezo.commonmodule.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.databinding.LayoutUserHeadViewBinding;
import com.jalmezo.commonmodule.util.AnimatorUtil;
import com.jalmezo.commonmodule.util.OperationsUtil;
import com.jalmezo.commonmodule.util.ResourceUtils;
import com.jalmezo.commonmodule.util.ScreenUtils;
import com.jalmezo.commonmodule.util.StringUtils;
import com.jalmezo.commonmodule.util.glide.ImageUtil;

import org.libpag.PAGImageView;

public class CMProfilePhotoRelativeLayout extends FrameLayout {
  /**
   * Created in the constructor by inflating the layout into this view, so every method below may
   * use it without a null check.
   */
  private final LayoutUserHeadViewBinding mBinding;
  private boolean isShowGroupSymbol = false;
  private boolean isShowLevel = true;
  private boolean isShowLevelFrame = true;//头像框
  /**
   * Only a positive value is handed to the PAG frame as its loop count; the default -1 leaves the
   * view's own looping unchanged.
   */
  private int showLevelFrameCount = -1;
  private boolean isShowUserStatus = false;

  private String userPicFrameUrl = "";
  private String userPic;
  private int userLevel;
  private int userSex;
  private int userRole = 3;  //1：频道管理者；2：频道管理员；3：成员
  /**
   * -1 falls into the default branch of showUserStatusView, which hides the status icon.
   */
  private int userStatus = -1;

  /**
   * Shown by show() whenever userPic is empty, including the case where setUserInfo was never
   * called and userPic is still null.
   */
  private int headResourceId = R.drawable.placeholder;
  float scale = 1.0f;//缩放
  boolean isShowMuteFlag = false;//是否是被静音的状态（党派直播使用）
  private PAGImageViewListenerAdapter partyAudioLevelListener;

  public boolean getShowMuteFlag() {
    return isShowMuteFlag;
  }

  public CMProfilePhotoRelativeLayout(Context context) {
    this(context, null);
  }

  public CMProfilePhotoRelativeLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CMProfilePhotoRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_user_head_view, this,
            true);
  }


  public CMProfilePhotoRelativeLayout hideLevelFrame() {
    isShowLevelFrame = false;
    return this;
  }

  public CMProfilePhotoRelativeLayout hideUserStatus() {
    this.isShowUserStatus = false;
    return this;
  }

  public CMProfilePhotoRelativeLayout setLevelFrameCount(int showLevelFrameCount) {
    this.showLevelFrameCount = showLevelFrameCount;
    return this;
  }

  public CMProfilePhotoRelativeLayout hideUserLevelInfo() {
    this.isShowLevel = false;
    return this;
  }

  public CMProfilePhotoRelativeLayout showGroupRole(int role) {
    this.userRole = role;
    this.isShowGroupSymbol = true;
    return this;
  }

  public CMProfilePhotoRelativeLayout setShowUserStatus(int status) {
    this.isShowUserStatus = true;
    this.userStatus = status;
    return this;
  }

  /**
   * Stores values only; the avatar, frame and level badge change on the next show().
   */
  public CMProfilePhotoRelativeLayout setUserInfo(String userPic, int UserLevel, int UserSex,
      String userPicFrameUrl) {
    this.userPic = userPic;
    this.userLevel = UserLevel;
    this.userSex = UserSex;
    this.userPicFrameUrl = userPicFrameUrl;
    return this;
  }

  public CMProfilePhotoRelativeLayout setUserInfo(int headResourceId, int UserLevel, int UserSex,
      String userPicFrameUrl) {
    this.headResourceId = headResourceId;
    this.userLevel = UserLevel;
    this.userSex = UserSex;
    // Clearing the URL makes show() take the resource branch, so a picture URL set earlier cannot
    // override headResourceId.
    this.userPic = "";
    this.userPicFrameUrl = userPicFrameUrl;
    return this;
  }

  /**
   * Treats the argument as a width in pixels and divides it by the pixel size of 88dp, the
   * layout's base size, giving a scale of 1.0 when the requested width equals 88dp.
   */
  public CMProfilePhotoRelativeLayout widthScale(float scale) {
    try {
      this.scale = (float) OperationsUtil.div(scale, ScreenUtils.dp2px(Utils.getApp(), 88.00f), 3);
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    }
    return this;
  }

  /**
   * Treats the argument as a width in dp, so widthScale(44) gives 44 / 88 = 0.5 and widthScale(88)
   * gives 1.0.
   */
  public CMProfilePhotoRelativeLayout widthScale(int scale) {
    try {
      this.scale = (float) OperationsUtil.div(scale, 88.00f, 3);
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    }
    return this;
  }

  public void show() {
    //设置头像框
    if (isShowLevelFrame) {
      setUserFrameView();
    } else {
      mBinding.ivUserHeadLevelFrame.setVisibility(INVISIBLE);
      mBinding.svgaUserHeadLevelFrame.setVisibility(GONE);
    }
    //设置用户状态
    if (isShowUserStatus) {
      showUserStatusView();
    } else {
      mBinding.userStatus.setVisibility(GONE);
    }
    //设置头像
    if (TextUtils.isEmpty(userPic)) {
      mBinding.ivUserHead.setImageResource(headResourceId);
    } else {
      ImageUtil.getInstance()
          .loadHeadPicImage(Utils.getApp(),
              StringUtils.getScaleImageUrl(
                  userPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
              mBinding.ivUserHead, ResourceUtils.getDefaultHead(userSex));
    }
    // Resizes the root square to 88dp times scale; with scale 0.5 the root becomes 44dp.
    FrameLayout.LayoutParams layoutParams =
        (FrameLayout.LayoutParams) mBinding.rootView.getLayoutParams();
    layoutParams.width = ScreenUtils.dp2px(Utils.getApp(), 88.00f * scale);
    layoutParams.height = ScreenUtils.dp2px(Utils.getApp(), 88.00f * scale);
    mBinding.rootView.setLayoutParams(layoutParams);
    // Each child with a known id gets a fixed base size times scale; with scale 0.5 the avatar
    // becomes 32dp and the status icon 12dp. Children whose id is not listed keep their layout
    // sizes. The cast assumes every child of rootView carries ConstraintLayout params.
    for (int i = 0; i < mBinding.rootView.getChildCount(); i++) {
      View childAt = mBinding.rootView.getChildAt(i);
      ConstraintLayout.LayoutParams layoutParams1 =
          (ConstraintLayout.LayoutParams) childAt.getLayoutParams();
      int childWidth = 0;
      int childHeight = 0;
      if ((childAt.getId() == R.id.iv_user_head)
          || (childAt.getId() == R.id.bg_user_level)
          || (childAt.getId() == R.id.svga_party_audio_level)
          || (childAt.getId() == R.id.v_voice_bg)) {
        childWidth = ScreenUtils.dp2px(Utils.getApp(), 64.00f * scale);
        childHeight = ScreenUtils.dp2px(Utils.getApp(), 64.00f * scale);
      } else if (childAt.getId() == R.id.v_user_head_board_content) {
        childWidth = ScreenUtils.dp2px(Utils.getApp(), 70.00f * scale);
        childHeight = ScreenUtils.dp2px(Utils.getApp(), 70.00f * scale);
      } else if (childAt.getId() == R.id.tv_user_level) {
        childWidth = ScreenUtils.dp2px(Utils.getApp(), 64.00f * scale);
        childHeight = ScreenUtils.dp2px(Utils.getApp(), 19.00f * scale);
      } else if (childAt.getId() == R.id.user_status_tag) {
        childWidth = ScreenUtils.dp2px(Utils.getApp(), 12.00f * scale);
        childHeight = ScreenUtils.dp2px(Utils.getApp(), 12.00f * scale);
      } else if (childAt.getId() == R.id.accountType) {
        childWidth = ScreenUtils.dp2px(Utils.getApp(), 32.00f * scale);
        childHeight = ScreenUtils.dp2px(Utils.getApp(), 32.00f * scale);
      } else if (childAt.getId() == R.id.user_status) {
        childWidth = ScreenUtils.dp2px(Utils.getApp(), 24.00f * scale);
        childHeight = ScreenUtils.dp2px(Utils.getApp(), 24.00f * scale);
      } else if (childAt.getId() == R.id.iv_close_voice) {
        childWidth = ScreenUtils.dp2px(Utils.getApp(), 20.00f * scale);
        childHeight = ScreenUtils.dp2px(Utils.getApp(), 20.00f * scale);
      }
      // A zero size only occurs for ids not matched above, so this keeps those children's own
      // layout sizes.
      if (childWidth != 0 && childHeight != 0) {
        layoutParams1.width = childWidth;
        layoutParams1.height = childHeight;
      }
    }

    // The level text shrinks with the rest of the view: 12sp at scale 1.0, 6sp at 0.5.
    mBinding.tvUserLevel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12 * scale);
    //设置角色/等级显示
    setSymbolView();
  }

  /**
   * The image is shown only when videoState is positive and the URL is non-empty; otherwise the
   * view is hidden.
   */
  public void setAccountType(int videoState, String accountImageView) {
    if (videoState > 0 && !TextUtils.isEmpty(accountImageView)) {
      mBinding.accountType.setVisibility(VISIBLE);
      //预览照片
      ImageUtil.getInstance()
          .loadImage(Utils.getApp(), accountImageView, mBinding.accountType, -1);
    } else {
      mBinding.accountType.setVisibility(GONE);
    }
  }

  //党派直播展示麦位结构
  public void setPartyAuditMuteType(boolean isShowMute) {
    // The flag is stored as well so callers can read the current state back through
    // getShowMuteFlag().
    this.isShowMuteFlag = isShowMute;
    mBinding.vVoiceBg.setVisibility(isShowMuteFlag ? VISIBLE : GONE);
    mBinding.ivCloseVoice.setVisibility(isShowMuteFlag ? VISIBLE : GONE);
  }

  //党派直播展示波形动画
  public void showPartyAuditLevelView() {
    // Returns early while the animation is already visible, so repeated speaking events do not
    // restart the fade-in or the playback.
    if (isShowPartyAuditLevelView()){
      return;
    }
    AnimatorUtil.INSTANCE.alphaAnimator(mBinding.svgaPartyAudioLevel, 240, true);
    mBinding.svgaPartyAudioLevel.setVisibility(VISIBLE);
    mBinding.svgaPartyAudioLevel.setSourceAndPlay("party_motion_speak.pag", true);
    // The listener is created and added only once per view; it hides the animation when playback
    // ends, so a later call sees it as not shown and can play it again.
    if (partyAudioLevelListener == null) {
      partyAudioLevelListener = new PAGImageViewListenerAdapter() {
        @Override public void onAnimationEnd(@Nullable PAGImageView view) {
          super.onAnimationEnd(view);
          mBinding.svgaPartyAudioLevel.setVisibility(GONE);
        }
      };
      mBinding.svgaPartyAudioLevel.addListener(partyAudioLevelListener);
    }
  }

  //党派直播用户头像showPartyAuditLevelView是否展示
  public boolean isShowPartyAuditLevelView() {
    // isShown() also requires the view to be attached and all its ancestors to be visible, so this
    // returns false while the whole avatar is hidden, even if this child is set to VISIBLE.
    return mBinding.svgaPartyAudioLevel.isShown()
        && mBinding.svgaPartyAudioLevel.getVisibility() == VISIBLE;
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (mBinding != null) {
      // Always stops the frame animation on detach. The speaking animation is stopped only while
      // it is visible, because otherwise it has already ended and hidden itself.
      mBinding.svgaUserHeadLevelFrame.stopAnimation();
      if (isShowPartyAuditLevelView()) {
        mBinding.svgaPartyAudioLevel.stopAnimation();
      }
    }
  }

  //房间用户头像框
  private void setUserFrameView() {
    // An empty URL hides both frame views. Any URL containing ".pag" goes to the animated PAG
    // view. Every other URL is loaded as a static image with the same 300×300 OSS resize suffix
    // used for the avatar.
    if (TextUtils.isEmpty(userPicFrameUrl)) {
      mBinding.ivUserHeadLevelFrame.setVisibility(INVISIBLE);
      mBinding.svgaUserHeadLevelFrame.setVisibility(GONE);
    } else if (userPicFrameUrl.contains(".pag")) {
      mBinding.svgaUserHeadLevelFrame.setVisibility(VISIBLE);
      mBinding.ivUserHeadLevelFrame.setVisibility(INVISIBLE);
      if (showLevelFrameCount > 0) {
        mBinding.svgaUserHeadLevelFrame.setLoops(showLevelFrameCount);
      }
      mBinding.svgaUserHeadLevelFrame.setSource(userPicFrameUrl);
    } else {
      mBinding.svgaUserHeadLevelFrame.setVisibility(GONE);
      mBinding.ivUserHeadLevelFrame.setVisibility(VISIBLE);
      ImageUtil.getInstance()
          .loadProfileImage(Utils.getApp(),
              StringUtils.getScaleImageUrl(
                  userPicFrameUrl, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
              mBinding.ivUserHeadLevelFrame);
    }
  }

  /**
   * Shows the board only for levels below 7. Arguments are resource ids and are used only when
   * positive. When both are given, the color is applied after the drawable, so it replaces the
   * drawable background.
   */
  public void showHeadBoardLine(int backgroundColor, int backgroundDrawable) {
    if (userLevel < 7) {
      mBinding.vUserHeadBoardContent.setVisibility(VISIBLE);
      if (backgroundDrawable > 0) {
        mBinding.vUserHeadBoard.setBackground(
            ContextCompat.getDrawable(Utils.getApp(), backgroundDrawable));
      }
      if (backgroundColor > 0) {
        mBinding.vUserHeadBoard.setBackgroundColor(
            ContextCompat.getColor(Utils.getApp(), backgroundColor));
      }
    } else {
      mBinding.vUserHeadBoardContent.setVisibility(GONE);
    }
  }

  //房间的等级框
  private void showLevelView() {
    // Levels of zero or below get no badge, and the badge views are hidden instead.
    if (userLevel <= 0) {
      hideLevelView();
      return;
    }
    mBinding.bgUserLevel.setVisibility(VISIBLE);
    // userSex 1 gets the blue label; every other value, including 0, gets the red one.
    mBinding.bgUserLevel.setImageResource(
        userSex == 1 ? R.drawable.lobby_portrait_label_blue : R.drawable.lobby_portrait_label_red);
    StringBuffer sb = new StringBuffer();
    // The text is "Lv" followed by the number, so level 5 reads "Lv5".
    sb.append("Lv").append(userLevel);
    mBinding.tvUserLevel.setText(sb.toString());
    mBinding.tvUserLevel.setVisibility(VISIBLE);
  }

  //设置用户状态可视
  private void showUserStatusView() {
    mBinding.userStatus.setVisibility(VISIBLE);
    // Codes 1, 2, 4, 9 and 10 show the live icon, 3 shows busy, 5 and 7 show the line icon and 8
    // shows offline. Any other code, including 0, 6 and the default -1, hides the icon.
    switch (userStatus) {
      case 1:case 2:case 4:case 9: case 10:
        mBinding.userStatus.setImageResource(R.drawable.state_live);
        break;
      case 3:
        mBinding.userStatus.setImageResource(R.drawable.state_busy);
        break;
      case 5:case 7:
        mBinding.userStatus.setImageResource(R.drawable.state_line);
        break;
      case 8:
        mBinding.userStatus.setImageResource(R.drawable.state_offline);
        break;
      case 0:default:
        mBinding.userStatus.setVisibility(GONE);
        break;
    }
  }

  public void hideLevelView() {
    mBinding.tvUserLevel.setVisibility(GONE);
    mBinding.bgUserLevel.setVisibility(GONE);
  }

  private void setSymbolView() {
    // 3:成员 不展示角色标识
    if (isShowGroupSymbol && (userRole == 1 || userRole == 2)) {
      mBinding.tvUserLevel.setVisibility(GONE);
      mBinding.bgUserLevel.setVisibility(VISIBLE);
      mBinding.bgUserLevel.setImageResource(userRole == 1 ? R.drawable.lobby_portrait_group_leader
          : R.drawable.lobby_portrait_group_admin);
    } else if (isShowLevel) {
      showLevelView();
    }
  }
}
