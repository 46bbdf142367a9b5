/*
 * Ends one picture flight. When the animation set starts, it marks the flight as running and shows
 * the pooled picture. When the set ends, it returns the picture to the layout's picture pool, or,
 * if an effect URL is given, plays that effect at the destination seat and leaves the recycling to
 * a MaskStepCallback.
 */
package com.jalmezo.chat.party.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.text.TextUtils;
import android.view.View;

import com.jalmezo.chat.live.view.MyPooledImageView;

// When the picture has landed it is recycled, or the seat effect is played first
public class MaskAnimEndListener extends AnimatorListenerAdapter {
    public final SeatAnimMaskLayout layout;
    public final MyPooledImageView view;
    public final String effectUrl;
    public final SeatAnimMaskLayout.SeatPoint endPoint;
    /**
     * Set only by onAnimationStart and cleared after every end, so an end with no matching start
     * does nothing and the picture is recycled at most once per run.
     */
    public boolean started = false;

    public MaskAnimEndListener(SeatAnimMaskLayout layout, MyPooledImageView view, String effectUrl, SeatAnimMaskLayout.SeatPoint endPoint) {
        this.layout = layout;
        this.view = view;
        this.effectUrl = effectUrl;
        this.endPoint = endPoint;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        if (this.started) {
            // Clears any view animation left on the pooled view before it is reused or handed to
            // the effect.
            this.view.clearAnimation();
            if (TextUtils.isEmpty(this.effectUrl)) {
                this.view.recycle(SeatAnimMaskLayout.getPicPool(this.layout));
            } else {
                SeatAnimMaskLayout.runSvgaEffect(this.layout, this.endPoint, this.effectUrl, new MaskStepCallback(this));
            }
        }
        this.started = false;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        this.started = true;
        this.view.setVisibility(View.VISIBLE);
    }
}
