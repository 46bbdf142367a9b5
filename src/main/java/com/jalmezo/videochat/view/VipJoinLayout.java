/*
 * Shows a temporary banner with a name and a VIP badge, sliding it across this frame. Each
 * constructor reads three configuration strings once, so an existing instance does not see later
 * configuration changes. showVipJoin checks the switch for the join type and the minimum level,
 * then calls showJoinAnimation. That method picks a layout by level, fills it in and runs a
 * three-step horizontal animation.
 */
package com.jalmezo.videochat.view;

import com.jalmezo.videochat.R;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.jalmezo.commonmodule.widget.VipDrawableMine;

import com.jalmezo.commonmodule.manager.ConfigManager;
public class VipJoinLayout extends FrameLayout {
    /**
     * Decimal string parsed on every showVipJoin call; a non-numeric value makes that call throw
     * NumberFormatException.
     */
    public String minLevel;
    /**
     * Switch used when joinType is 1; only the value 1 enables the banner.
     */
    public String joinEnabledWhenFlag;
    /**
     * Switch used for every other joinType.
     */
    public String joinEnabledDefault;

    public VipJoinLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.minLevel = ConfigManager.getInstance().getString("m2026", "3");
        this.joinEnabledWhenFlag = ConfigManager.getInstance().getString("m2028", "0");
        this.joinEnabledDefault = ConfigManager.getInstance().getString("m2029", "0");
    }

    /**
     * With the defaults, both switches are 0, so nothing is shown. With joinEnabledDefault set to
     * 1 and joinType 2, level 4 passes the check and level 2 does not.
     */
    public void showVipJoin(int vipType, int level, String name, int joinType) {
        LogUtils.d(this.minLevel, this.joinEnabledWhenFlag, this.joinEnabledDefault);
        if (Integer.parseInt(joinType == 1 ? this.joinEnabledWhenFlag : this.joinEnabledDefault) == 1 && level >= Integer.parseInt(this.minLevel)) {
            showJoinAnimation(vipType, level, name);
        }
    }

    /**
     * Skips the configuration checks. Level alone decides the layout and the hold time; vipType
     * only reaches the badge.
     */
    public void showJoinAnimation(int vipType, int level, String name) {
        // The banner layout depends on the VIP level range; levels below 3 show nothing
        View view;
        if (level >= 3 && level <= 5) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.video_layout_vip_join_3_5, this, false);
        } else if (level >= 6 && level <= 8) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.video_layout_vip_join_6_8, this, false);
        } else if (level >= 9) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.video_layout_vip_join_9_10, this, false);
        } else {
            view = null;
        }
        if (view != null) {
            // Any banner still animating is replaced at once by the new one.
            removeAllViews();
            addView(view);
            ((TextView) view.findViewById(R.id.name)).setText(name);
            ((VipDrawableMine) view.findViewById(R.id.vipdrawable)).setVipLevel(vipType, level);
            // Slide in, settle, then slide out to the left; high levels stay visible longer
            if (level < 9) {
                // Targets are fractions of the frame's width at call time. With a width of 1000,
                // the banner enters at 1000, slows to 200, settles at 50 and exits at -1000.
                ObjectAnimator slideIn = ObjectAnimator.ofFloat(view, "X", new float[]{getWidth(), getWidth() * 0.2F});
                slideIn.setDuration(1000L);
                // With a single value, the animator starts from the view's current X, where
                // slideIn ended.
                ObjectAnimator settle = ObjectAnimator.ofFloat(view, "X", new float[]{getWidth() * 0.05F});
                settle.setDuration(1500L);
                ObjectAnimator slideOut = ObjectAnimator.ofFloat(view, "X", new float[]{-getWidth()});
                slideOut.setDuration(500L);
                AnimatorSet set = new AnimatorSet();
                // The set's interpolator applies to each child animation.
                set.setInterpolator(new DecelerateInterpolator(0.8F));
                set.playSequentially(slideIn, settle, slideOut);
                set.start();
            } else {
                ObjectAnimator slideIn = ObjectAnimator.ofFloat(view, "X", new float[]{getWidth(), getWidth() * 0.2F});
                slideIn.setDuration(1000L);
                ObjectAnimator settle = ObjectAnimator.ofFloat(view, "X", new float[]{getWidth() * 0.05F});
                settle.setDuration(1500L);
                ObjectAnimator slideOut = ObjectAnimator.ofFloat(view, "X", new float[]{-getWidth()});
                slideOut.setDuration(500L);
                // The delay holds the banner at 5% of the width, so the sequence takes 5000 ms
                // instead of 3000 ms.
                slideOut.setStartDelay(2000L);
                AnimatorSet set = new AnimatorSet();
                set.setInterpolator(new DecelerateInterpolator(0.8F));
                set.playSequentially(slideIn, settle, slideOut);
                set.start();
            }
        }
    }

    public VipJoinLayout(Context context) {
        super(context);
        this.minLevel = ConfigManager.getInstance().getString("m2026", "3");
        this.joinEnabledWhenFlag = ConfigManager.getInstance().getString("m2028", "0");
        this.joinEnabledDefault = ConfigManager.getInstance().getString("m2029", "0");
    }

    public VipJoinLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.minLevel = ConfigManager.getInstance().getString("m2026", "3");
        this.joinEnabledWhenFlag = ConfigManager.getInstance().getString("m2028", "0");
        this.joinEnabledDefault = ConfigManager.getInstance().getString("m2029", "0");
    }
}
