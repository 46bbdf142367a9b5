// Stand-in for XPopup (not served by the registry): a popup whose content sits below popupInfo.atView (above it
// when there is no room below, or with PopupPosition.Top), moved by offsetX/offsetY.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer = new PopupContainer(context, this);
        addView(attachPopupContainer);
        attachPopupContainer.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    @Override
    protected ViewGroup createContainer() {
        return attachPopupContainer;
    }

    @Override
    protected void doAfterShow() {
        super.doAfterShow();
        if (popupInfo.atView == null) return;
        int[] anchor = new int[2];
        popupInfo.atView.getLocationOnScreen(anchor);
        int[] self = new int[2];
        getLocationOnScreen(self);
        int below = anchor[1] + popupInfo.atView.getHeight();
        int height = attachPopupContainer.getHeight();
        boolean up = popupInfo.popupPosition == PopupPosition.Top || below + height > self[1] + getHeight();
        attachPopupContainer.setTranslationX(anchor[0] - self[0] + popupInfo.offsetX);
        attachPopupContainer.setTranslationY((up ? anchor[1] - height : below) - self[1] + popupInfo.offsetY);
    }
}
