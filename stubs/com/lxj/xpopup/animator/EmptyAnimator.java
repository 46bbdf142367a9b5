// Stand-in for XPopup (not served by the registry): shows and hides the popup without animation.
package com.lxj.xpopup.animator;

import android.view.View;

public class EmptyAnimator extends PopupAnimator {
    public EmptyAnimator(View target, int animationDuration) {
        super(target, animationDuration, null);
    }

    @Override
    public void initAnimator() {
    }

    @Override
    public void animateShow() {
    }

    @Override
    public void animateDismiss() {
    }
}
