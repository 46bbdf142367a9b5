/*
 * Avatar view that inflates a layout with the head image, a level frame, a badge background, level
 * text and a role symbol, and keeps level, sex, role and picture in fields. setUserInfo loads the
 * head from a URL or resource, shrinks it by level, scales and lifts the badge views to fit the
 * given head width, and picks a frame drawable by sex and level. setGroup and setShowLevel then
 * use the same fields to decide whether the badge shows a role symbol, the level text or nothing.
 */
package com.jalmezo.commonmodule.widget;

import com.jalmezo.commonmodule.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalmezo.commonmodule.base.BaseApplication;
import com.jalmezo.commonmodule.util.ImageUtil;
import com.jalmezo.commonmodule.util.OperationsUtil;
import com.jalmezo.commonmodule.util.ResourceUtils;
import com.jalmezo.commonmodule.util.ScreenUtils;
import com.jalmezo.commonmodule.util.StringUtils;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;


public class UserHeadView extends RelativeLayout {

  public CircleImageView mIvUserHead;
  public ImageView mBgUserLevel;
  public FontIconView mUserIdentitySymbol;
  public TextView mTvUserLevel;
  public boolean isGroup = false;                    //分组情况下不显示等级
  public boolean isShowLevel = true;
  public int userLevel;                                //用户等级
  public int userSex;                                  //用户性别
  /**
   * Roles 1 and 2 get a symbol in setSymbolView; the default 3 falls through to the level display.
   */
  public int userRole = 3;    //用户组织的角色
  public ImageView mIvUserHeadLevelFrame;
  /**
   * Shown only when userPic is empty or null.
   */
  public int headResourceId = R.drawable.gift_pic_default;
  public boolean isNeedTranslation;
  /**
   * Ratio of the requested head width to 48dp, later multiplied by the head's shrink factor and
   * applied to the badge views.
   */
  public float scale = 1f;
  public String userPic;

  public UserHeadView(Context context) {
    this(context, null, 0);
  }

  public UserHeadView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public UserHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(context).inflate(R.layout.layout_user_head_view, this);

    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.UserHeadView);
    // The XML attributes only seed fields; no badge visibility changes until a setter runs.
    isGroup = ta.getBoolean(R.styleable.UserHeadView_isGroup, false);
    isShowLevel = ta.getBoolean(R.styleable.UserHeadView_isShowLevel, true);
    userLevel = ta.getInt(R.styleable.UserHeadView_userLevel, 0);
    userSex = ta.getInt(R.styleable.UserHeadView_userSex, 0);
    ta.recycle();
    initView();
  }

  private void initView() {
    mIvUserHead = findViewById(R.id.iv_user_head);
    mBgUserLevel = findViewById(R.id.bg_user_level);
    mUserIdentitySymbol = findViewById(R.id.iv_user_identity_symbol);
    mTvUserLevel = findViewById(R.id.tv_user_level);
    mIvUserHeadLevelFrame = findViewById(R.id.iv_user_head_level_frame);
  }

  /**
   * 设置是否是分组
   */
  public UserHeadView setGroup(boolean isGroup, int userRole) {
    // The role is stored with the group flag because setSymbolView reads both.
    this.isGroup = isGroup;
    this.userRole = userRole;
    setSymbolView();
    return this;
  }

  public UserHeadView setShowLevel(boolean isShowLevel) {
    this.isShowLevel = isShowLevel;
    setSymbolView();

    return this;
  }

  /**
   * 根据用户等级展示用户标志符号
   */
  private void setSymbolView() {
    if (isGroup) {
      //分组情况下如果是MASTER或者Admin不显示等级显示标志符号
      if (userRole == 1 || userRole == 2) {
        mTvUserLevel.setVisibility(GONE);
        mBgUserLevel.setVisibility(VISIBLE);
        mUserIdentitySymbol.setVisibility(VISIBLE);
        mUserIdentitySymbol.setText(
            userRole == 1 ? R.string.group_host_role : R.string.all_icon_admin);
        mBgUserLevel.setImageResource(userRole == 1 ? R.drawable.group_lobby_portrait_label_red : R.drawable.group_lobby_portrait_label_yellow);
      } else if (userLevel > 0) {
        showLevelView();
      } else {
        hideLevelView();
      }
    } else {
      if (isShowLevel && userLevel > 0) {
        showLevelView();
      } else {
        hideLevelView();
      }
    }
  }

  private void hideLevelView() {
    mTvUserLevel.setVisibility(GONE);
    mBgUserLevel.setVisibility(GONE);
    mUserIdentitySymbol.setVisibility(GONE);
  }

  private void showLevelView() {
    mBgUserLevel.setVisibility(VISIBLE);
    // Sex 1 uses the default label and any other value, 0 included, the red one; level 5 shows as
    // Lv5.
    mBgUserLevel.setImageResource(userSex == 1 ? R.drawable.lobby_portrait_label : R.drawable.lobby_portrait_label_red);
    String levelText = "Lv" + userLevel;
    mTvUserLevel.setText(levelText);
    mTvUserLevel.setVisibility(VISIBLE);
    mUserIdentitySymbol.setVisibility(GONE);
  }

  //uri
  public UserHeadView setUserInfo(String userPic, int userLevel, int userSex, int headWidth, boolean isNeedTranslation) {
    this.userPic = userPic;
    this.userLevel = userLevel;
    this.userSex = userSex;
    try {
      // Divides headWidth by 48dp in pixels, so a head exactly 48dp wide gives 1; if div throws,
      // scale falls back to 1.
      scale = (float) OperationsUtil.div(headWidth, ScreenUtils.dp2px(getContext(), 48f), 3);
    } catch (IllegalAccessException e) {
      e.printStackTrace();
      scale = 1f;
    }
    this.isNeedTranslation = isNeedTranslation;
    // setHeadView runs first because it shows the frame for levels from 7 up, and the frame
    // setters below may then hide it for levels that have no drawable.
    setHeadView();
    // Sex 1 picks the male frame set and any other value the female set.
    if (userSex == 1) {
      setMaleLevelView();
    } else {
      setFemaleLevelView();
    }
    return this;
  }

  //resID
  public UserHeadView setUserInfo(int headResID, int userLevel, int userSex, int headWidth, boolean isNeedTranslation) {
    // Sets only the fallback resource and leaves userPic as it was, so an earlier non-empty URL is
    // still what setHeadView loads.
    this.headResourceId = headResID;
    this.userLevel = userLevel;
    this.userSex = userSex;
    try {
      scale = (float) OperationsUtil.div(headWidth, ScreenUtils.dp2px(getContext(),48f), 3);
    } catch (IllegalAccessException e) {
      e.printStackTrace();
      scale = 1f;
    }
    this.isNeedTranslation = isNeedTranslation;
    setHeadView();
    if (userSex == 1) {
      setMaleLevelView();
    } else {
      setFemaleLevelView();
    }
    return this;
  }

  private void setHeadView() {
    // A null or empty URL shows headResourceId; otherwise a resized URL is loaded, with a default
    // head chosen by sex.
    if (TextUtils.isEmpty(userPic)) {
      mIvUserHead.setImageResource(headResourceId);
    } else {
      ImageUtil.getInstance().loadImage(BaseApplication.instance,
          StringUtils.getScaleImageUrl(userPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
          mIvUserHead, ResourceUtils.getDefaultHead(userSex));
    }
    // The head shrinks more at higher levels and scale takes the same factor: 0.8 below 7, 0.72 at
    // 7 and 0.7 above; for example scale 1 at level 9 becomes 0.7.
    if (userLevel < 7) {
      mIvUserHead.setScaleX(0.8f);
      mIvUserHead.setScaleY(0.8f);
      scale *= 0.8f;
    } else if (userLevel == 7) {
      mIvUserHead.setScaleX(0.72f);
      mIvUserHead.setScaleY(0.72f);
      scale *= 0.72f;
    } else {
      mIvUserHead.setScaleX(0.7f);
      mIvUserHead.setScaleY(0.7f);
      scale *= 0.7f;
    }
    // A frame is shown only from level 7 up, matching the stronger shrink.
    mIvUserHeadLevelFrame.setVisibility(userLevel >= 7 ? VISIBLE : GONE);
    mBgUserLevel.setScaleX(scale);
    mBgUserLevel.setScaleY(scale);
    mTvUserLevel.setScaleX(scale);
    mTvUserLevel.setScaleY(scale);
    mUserIdentitySymbol.setScaleX(scale);
    mUserIdentitySymbol.setScaleY(scale);


    // Lifts are in dp times scale: levels below 7 use 5, level 7 uses 7, levels 8 and 10 use 10
    // for label and text but 9 for the symbol, and others keep 12 with 11 for the symbol. For
    // example, level 7 at scale 0.72 lifts the label by 5.04dp. When the flag is false, earlier
    // translations stay as they were.
    if (isNeedTranslation) {
      float translation = 12.0f;
      if (userLevel == 7) {
        translation = 7.00f;
        mUserIdentitySymbol.setTranslationY(-ScreenUtils.dp2px(getContext(), translation * scale));
      } else if (userLevel < 7) {
        translation = 5.00f;
        mUserIdentitySymbol.setTranslationY(-ScreenUtils.dp2px(getContext(), translation * scale));
      } else if (userLevel == 8 || userLevel == 10) {
        translation = 10.0f;
        mUserIdentitySymbol.setTranslationY(-ScreenUtils.dp2px(getContext(), 9.0f * scale));
      } else {
        mUserIdentitySymbol.setTranslationY(-ScreenUtils.dp2px(getContext(), 11.0f * scale));

      }

      mBgUserLevel.setTranslationY(-ScreenUtils.dp2px(getContext(), translation * scale));
      mTvUserLevel.setTranslationY(-ScreenUtils.dp2px(getContext(), translation * scale));
    }
  }

  private void setFemaleLevelView() {
    // Female frames cover levels 7 to 10; any other level, 20 included, hides the frame.
    switch (userLevel) {
      case 7:
        mIvUserHeadLevelFrame.setImageResource(R.drawable.portrait_lv_female_qi);
        break;
      case 8:
        mIvUserHeadLevelFrame.setImageResource(R.drawable.portrait_lv_female_ba);
        break;
      case 9:
        mIvUserHeadLevelFrame.setImageResource(R.drawable.portrait_lv_jiu_9);
        break;
      case 10:
        mIvUserHeadLevelFrame.setImageResource(R.drawable.portrait_lv_shi_10);
        break;
      default:
        mIvUserHeadLevelFrame.setVisibility(GONE);
        break;
    }
  }

  private void setMaleLevelView() {
    // Male frames cover 7 to 10 plus 20; any other level hides the frame.
    switch (userLevel) {
      case 7:
        mIvUserHeadLevelFrame.setImageResource(R.drawable.portrait_lv_ba_7);
        break;
      case 8:
        mIvUserHeadLevelFrame.setImageResource(R.drawable.portrait_lv_ba_8);
        break;
      case 9:
        mIvUserHeadLevelFrame.setImageResource(R.drawable.portrait_lv_jiu_9);
        break;
      case 10:
        mIvUserHeadLevelFrame.setImageResource(R.drawable.portrait_lv_shi_10);
        break;
      case 20:
        mIvUserHeadLevelFrame.setImageResource(R.drawable.portrait_lv_ershi_20);
        break;
      default:
        mIvUserHeadLevelFrame.setVisibility(GONE);
        break;
    }
  }
}
