/*
 * Spins a circular image view at constant speed as a playing indicator: every constructor builds
 * one endless rotation animator, and play, pause, resume and stop drive it and record the result
 * in playState. play resumes from the current angle when the state is PAUSE, and otherwise starts
 * again from 0 degrees; stop ends the animator.
 */
package com.jalmezo.chat.music;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import com.jalmezo.commonmodule.widget.roundview.CircleImageView;

public class CMMusicButton extends CircleImageView {
    private static final int PLAY = 1;
    private static final int PAUSE = PLAY + 1;
    private static final int STOP = PAUSE + 1;

    public ObjectAnimator animator;
    public int playState;

    public CMMusicButton(Context context) {
        super(context);
        init();
    }

    public CMMusicButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CMMusicButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        playState = STOP;
        // One full 0 to 360 degree turn takes 10 seconds at constant speed and then restarts from
        // 0 without end, so the disc turns 36 degrees per second.
        animator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
        animator.setDuration(10000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.RESTART);
    }

    public void play() {
      if (playState == PAUSE) {
        resume();
      } else {
        animator.start();
        playState = PLAY;
      }
    }

    public void pause() {
        animator.pause();
        playState = PAUSE;
    }

    public void resume() {
        animator.resume();
        playState = PLAY;
    }

    public void stop() {
        animator.end();
        playState = STOP;
    }
}
