// Stand-in for XPopup (not served by the registry): a popup whose content sits at popupInfo's offsetX/offsetY
// from the top left, or centred across when isCenterHorizontal.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class PositionPopupView extends BasePopupView {
    protected FrameLayout positionPopupContainer;

    public PositionPopupView(@NonNull Context context) {
        super(context);
        positionPopupContainer = new PopupContainer(context, this);
        addView(positionPopupContainer);
    }

    @Override
    protected ViewGroup createContainer() {
        return positionPopupContainer;
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();
        boolean center = popupInfo.isCenterHorizontal;
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | (center ? Gravity.CENTER_HORIZONTAL : Gravity.START));
        params.leftMargin = center ? 0 : popupInfo.offsetX;
        params.topMargin = popupInfo.offsetY;
        positionPopupContainer.setLayoutParams(params);
    }
}
