// Stand-in for XPopup (not served by the registry): helpers for popups.
package com.lxj.xpopup.util;

import android.graphics.Rect;

public final class XPopupUtils {
    private XPopupUtils() {
    }

    public static boolean isInRect(float x, float y, Rect rect) {
        return x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom;
    }
}
