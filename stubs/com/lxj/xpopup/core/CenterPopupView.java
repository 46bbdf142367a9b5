// Stand-in for XPopup (not served by the registry): a popup whose content sits in the middle of the screen, at
// most 80% of the screen wide unless getMaxWidth() says otherwise.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;

public class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;

    public CenterPopupView(@NonNull Context context) {
        super(context);
        centerPopupContainer = new PopupContainer(context, this);
        addView(centerPopupContainer);
        centerPopupContainer.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected ViewGroup createContainer() {
        return centerPopupContainer;
    }

    @Override
    protected int getMaxWidth() {
        int max = super.getMaxWidth();
        return max != 0 ? max : (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
    }

    @Override
    public BasePopupView show() {
        if (popupInfo != null && popupInfo.popupAnimation == null && popupInfo.customAnimator == null) {
            popupInfo.popupAnimation = PopupAnimation.ScaleAlphaFromCenter;
        }
        return super.show();
    }
}
