package com.jalmezo.videochat.utils;

import android.view.View;

/**
 * View helpers of the call screens.
 */
public class ViewUtils2 {

    /** The call page is drawn under the translucent status bar: the content keeps no inset. */
    public static void adjustContentView(View contentView) {
        if (contentView != null) {
            contentView.setPadding(0, 0, 0, 0);
        }
    }
}
