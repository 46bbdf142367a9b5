/*
 * Horizontal level badge that inflates a layout holding one text view. Each setLevel overload sets
 * that text and its size in pixels, a background label chosen by sex or group role, the badge's
 * visibility and a small upward lift. The overloads differ in when the lift applies and whether a
 * role takes the place of the level.
 */
package com.jalmezo.commonmodule.widget;

import com.jalmezo.commonmodule.R;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;


public class VipDrawableLiveRoom extends LinearLayout {

  public TextView tvLevel;

  public VipDrawableLiveRoom(Context context) {
    this(context, null, 0);
  }

  public VipDrawableLiveRoom(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public VipDrawableLiveRoom(Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(context).inflate(R.layout.layout_vip_liveroom, this);
    // Found in the constructor too, so setLevel works when the view is built in code.
    tvLevel = findViewById(R.id.tv_level);
    setOrientation(LinearLayout.HORIZONTAL);
    setGravity(Gravity.CENTER);
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    // Also found here, which runs when this view is inflated from XML; setLevel needs tvLevel to
    // be set.
    tvLevel = findViewById(R.id.tv_level);

  }

  /**
   * Sex 0 gets the red label and any other value the default one; a level of 0 or below hides the
   * badge. Levels above 8 lift it 7 pixels, so level 9 gets -7 while level 8 gets 0.
   */
  public void setLevel(int sex, int level, float textSize) {
    tvLevel.setText("Lv" + level);
    // textSize is applied as raw pixels, not sp.
    tvLevel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    if (level > 8) {
      setTranslationY(-7f);
    } else {
      setTranslationY(0);
    }
    if (sex == 0) {
      setBackgroundResource(R.drawable.lobby_portrait_label_red);
    } else {
      setBackgroundResource(R.drawable.lobby_portrait_label);
    }
    setVisibility(level > 0 ? View.VISIBLE : View.GONE);
  }

  public void setLevel(int sex, int level, float textSize, boolean isNeedTranslation) {
    tvLevel.setText("Lv" + level);
    tvLevel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    // Same as the three-argument form, except the lift applies only when isNeedTranslation is
    // true.
    if (isNeedTranslation && level > 8) {
      setTranslationY(-7f);
    } else {
      setTranslationY(0);
    }
    if (sex == 0) {
      setBackgroundResource(R.drawable.lobby_portrait_label_red);
    } else {
      setBackgroundResource(R.drawable.lobby_portrait_label);
    }
    setVisibility(level > 0 ? View.VISIBLE : View.GONE);
  }

  public void setLevel(int sex, int level, float textSize, int role) {
    tvLevel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    // Role 3 shows the level as the other overloads do; any other role clears the text and uses
    // the red label for role 1 or the yellow one otherwise.
    if (role == 3) {
      tvLevel.setText("Lv" + level);
      setVisibility(level > 0 ? View.VISIBLE : View.GONE);
      if (sex == 0) {
        setBackgroundResource(R.drawable.lobby_portrait_label_red);
      } else {
        setBackgroundResource(R.drawable.lobby_portrait_label);
      }
    } else {
      tvLevel.setText("");
      if (role == 1) {
        setBackgroundResource(R.drawable.group_lobby_portrait_label_red);
      } else {
        setBackgroundResource(R.drawable.group_lobby_portrait_label_yellow);
      }
      // Role badges do not depend on the level and are always shown.
      setVisibility(View.VISIBLE);
    }
    // The lift depends only on level, not role, so a role badge with level 9 still moves up 7
    // pixels.
    if (level > 8) {
      setTranslationY(-7f);
    } else {
      setTranslationY(0);
    }
  }

}
