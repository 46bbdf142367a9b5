// Stand-in for XPopup (not served by the registry): the frame that holds a popup's content within the popup's
// width, height and maximum sizes.
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.FrameLayout;

class PopupContainer extends FrameLayout {
    private final BasePopupView popup;

    PopupContainer(Context context, BasePopupView popup) {
        super(context);
        this.popup = popup;
    }

    private static int limit(int spec, int exact, int max) {
        if (exact > 0) return MeasureSpec.makeMeasureSpec(exact, MeasureSpec.EXACTLY);
        if (max > 0 && (MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(spec) > max)) {
            return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        return spec;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(limit(widthMeasureSpec, popup.getPopupWidth(), popup.getMaxWidth()),
                limit(heightMeasureSpec, popup.getPopupHeight(), popup.getMaxHeight()));
    }
}
