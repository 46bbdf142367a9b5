/*
 * Sets a LiveBtnGroup's win banner to GONE once an animation ends; hideWinLayout attaches it to
 * the banner's fade-out.
 */
package com.jalmezo.chat.party.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class HideWinAnimatorListener extends AnimatorListenerAdapter {
  private final LiveBtnGroup group;
  public HideWinAnimatorListener(LiveBtnGroup group){
    this.group = group;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    group.winLayout.setVisibility(View.GONE);
  }
}
