/*
 * Shows a loading indicator of three centred images over a circular background: two rings that
 * spin in opposite directions and a small heart that pulses. initViews builds the layout params
 * first, because initLoadingViews passes them to addView, and creates the animations last.
 * startAnimation restarts all three animations from a stopped state, and stopAnimation, which also
 * runs on detach, clears them.
 */
package com.jalmezo.commonmodule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jalmezo.commonmodule.R;

public final class MaleSelectChatMatchingView extends RelativeLayout {
    private ImageView outerCircle = null;
    private ImageView innerCircle = null;
    private ImageView redHeart = null;

    private RotateAnimation mRotateAnimationOuter = null;
    private RotateAnimation mRotateAnimationInner = null;
    private ScaleAnimation mScaleAnimationRedHeart = null;

    private LayoutParams center_layoutParams = null;
    private LayoutParams center_heart_layoutParams = null;


    public MaleSelectChatMatchingView(Context context) {
        this(context, null);
    }

    public MaleSelectChatMatchingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaleSelectChatMatchingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initAnimation() {
        LinearInterpolator lir = new LinearInterpolator();
        // The outer ring turns 0°→359° about its centre in 800 ms with a linear interpolator and
        // restarts forever, giving a steady clockwise spin. The inner ring uses the reverse angles
        // to spin the other way.
        mRotateAnimationOuter = new RotateAnimation(0.0f, 359.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mRotateAnimationOuter.setRepeatMode(Animation.RESTART);
        mRotateAnimationOuter.setInterpolator(lir);
        mRotateAnimationOuter.setRepeatCount(Animation.INFINITE);
        mRotateAnimationOuter.setDuration(800);
        mRotateAnimationInner = new RotateAnimation(359.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mRotateAnimationInner.setRepeatMode(Animation.RESTART);
        mRotateAnimationInner.setInterpolator(lir);
        mRotateAnimationInner.setRepeatCount(Animation.INFINITE);
        mRotateAnimationInner.setDuration(800);
        // The heart scales between 80% and 100% about its centre with the default easing. REVERSE
        // with 400 ms per pass makes one grow-and-shrink cycle last 800 ms, in step with one ring
        // turn.
        mScaleAnimationRedHeart = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mScaleAnimationRedHeart.setRepeatMode(Animation.REVERSE);
        mScaleAnimationRedHeart.setRepeatCount(Animation.INFINITE);
        mScaleAnimationRedHeart.setDuration(400);
    }

    private void initLayoutParams() {
        // Sizes are raw pixels, not dp: both rings share a centred 100×100 box and the heart a
        // centred 20×20 box, so the three overlap.
        center_layoutParams = new LayoutParams(100, 100);
        center_layoutParams.addRule(CENTER_IN_PARENT);
        center_heart_layoutParams = new LayoutParams(20, 20);
        center_heart_layoutParams.addRule(CENTER_IN_PARENT);
    }

    private void initLoadingViews(Context context) {
        outerCircle = new ImageView(context);
        // ScaleType.CENTER draws each drawable at its own size, centred and cropped to its box
        // rather than scaled.
        outerCircle.setScaleType(ImageView.ScaleType.CENTER);
        outerCircle.setImageResource(R.drawable.vedio_loading_round1);
        addView(outerCircle, center_layoutParams);

        innerCircle = new ImageView(context);
        innerCircle.setScaleType(ImageView.ScaleType.CENTER);
        innerCircle.setImageResource(R.drawable.vedio_loading_round2);
        addView(innerCircle, center_layoutParams);

        redHeart = new ImageView(context);
        redHeart.setScaleType(ImageView.ScaleType.CENTER);
        redHeart.setImageResource(R.drawable.vedio_loading_redheart);
        addView(redHeart, center_heart_layoutParams);
    }

    private void initViews(Context context) {
        setBackgroundResource(R.drawable.bg_circle_40_percent_translation_6f000000);
        initLayoutParams();
        initLoadingViews(context);
        initAnimation();
    }

    @Override
    public void onDetachedFromWindow() {
        // Clears all three animations when the view leaves the window.
        stopAnimation();
        super.onDetachedFromWindow();
    }

    /**
     * This no-argument method overloads View.startAnimation(Animation) rather than overriding it.
     * Stopping first clears any running animation before all three start again from their first
     * frame.
     */
    public void startAnimation() {
        stopAnimation();
        outerCircle.startAnimation(mRotateAnimationOuter);
        innerCircle.startAnimation(mRotateAnimationInner);
        redHeart.startAnimation(mScaleAnimationRedHeart);
    }

    public void stopAnimation() {
        // Each view is cleared only if it holds an animation, so calling this when nothing is
        // running does nothing.
        if (outerCircle.getAnimation() != null)
            outerCircle.clearAnimation();
        if (innerCircle.getAnimation() != null)
            innerCircle.clearAnimation();
        if (redHeart.getAnimation() != null) {
            redHeart.clearAnimation();
        }
    }
}
