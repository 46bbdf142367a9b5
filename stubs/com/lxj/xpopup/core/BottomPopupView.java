// Stand-in for XPopup (not served by the registry): a popup whose content sits at the bottom of the screen, full
// width, sliding up.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;

public class BottomPopupView extends BasePopupView {
    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(@NonNull Context context) {
        super(context);
        bottomPopupContainer = new PopupContainer(context, this);
        addView(bottomPopupContainer);
        bottomPopupContainer.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    protected ViewGroup createContainer() {
        return bottomPopupContainer;
    }

    @Override
    public BasePopupView show() {
        if (popupInfo != null && popupInfo.popupAnimation == null && popupInfo.customAnimator == null) {
            popupInfo.popupAnimation = PopupAnimation.TranslateFromBottom;
        }
        return super.show();
    }
}
