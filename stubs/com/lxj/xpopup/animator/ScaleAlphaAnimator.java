// Stand-in for XPopup (not served by the registry): grows and fades a popup's content in, and back out.
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class ScaleAlphaAnimator extends PopupAnimator {
    public ScaleAlphaAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        super(target, animationDuration, popupAnimation);
    }

    @Override
    public void initAnimator() {
        targetView.setScaleX(0.85f);
        targetView.setScaleY(0.85f);
        targetView.setAlpha(0);
    }

    @Override
    public void animateShow() {
        targetView.animate().scaleX(1).scaleY(1).alpha(1).setDuration(animationDuration).start();
    }

    @Override
    public void animateDismiss() {
        targetView.animate().scaleX(0.85f).scaleY(0.85f).alpha(0).setDuration(animationDuration).start();
    }
}
