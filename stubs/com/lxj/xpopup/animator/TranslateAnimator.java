// Stand-in for XPopup (not served by the registry): slides a popup's content in from a screen edge and back out.
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class TranslateAnimator extends PopupAnimator {
    public TranslateAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        super(target, animationDuration, popupAnimation);
    }

    private float startX() {
        if (popupAnimation == PopupAnimation.TranslateFromLeft) return -targetView.getRight();
        if (popupAnimation == PopupAnimation.TranslateFromRight) return targetView.getRootView().getWidth() - targetView.getLeft();
        return 0;
    }

    private float startY() {
        if (popupAnimation == PopupAnimation.TranslateFromTop) return -targetView.getBottom();
        if (popupAnimation == PopupAnimation.TranslateFromBottom) return targetView.getRootView().getHeight() - targetView.getTop();
        return 0;
    }

    @Override
    public void initAnimator() {
        targetView.setTranslationX(startX());
        targetView.setTranslationY(startY());
    }

    @Override
    public void animateShow() {
        targetView.animate().translationX(0).translationY(0).setDuration(animationDuration).start();
    }

    @Override
    public void animateDismiss() {
        targetView.animate().translationX(startX()).translationY(startY()).setDuration(animationDuration).start();
    }
}
