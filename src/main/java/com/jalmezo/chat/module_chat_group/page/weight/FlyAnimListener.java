/*
 * Listener on the flying gift image's AnimatorSet: it shows the image when the set starts and, at
 * the end, either returns it to the layout's image pool or starts the SVGA at the destination
 * seat, whose OnceStepCallback recycles the image on its first step.
 */
package com.jalmezo.chat.module_chat_group.page.weight;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.text.TextUtils;
import android.view.View;

import com.jalmezo.chat.live.view.MyPooledImageView;

public class FlyAnimListener extends AnimatorListenerAdapter{
    public final GroupSeatAnimMaskLayout layout;
    public final MyPooledImageView view;
    public final String url;
    public final GroupSeatAnimMaskLayout.SeatPoint seat;
    public boolean started = false;

    public FlyAnimListener(GroupSeatAnimMaskLayout layout, MyPooledImageView imageView, String url, GroupSeatAnimMaskLayout.SeatPoint endSeat) {
        this.layout = layout;
        this.view = imageView;
        this.url = url;
        this.seat = endSeat;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        this.started = true;
        this.view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Resetting started below makes any later end call do nothing, so each start recycles or
        // hands off the view at most once.
        if (this.started) {
            this.view.clearAnimation();
            if (TextUtils.isEmpty(this.url)) {
                this.view.recycle(this.layout.getImagePool());
            } else {
                // 直接开始播放动画，不排队
                GroupSeatAnimMaskLayout.playSvgaAnimationOf(this.layout, seat, this.url, new OnceStepCallback(this));
            }
        }
        this.started = false;
    }
}
