package com.jalmezo.commonmodule.util;

import android.graphics.Color;
import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * Status bar colour and icon tone of a window.
 */
public class WindowUtil {

    /** A clear status bar that the content draws under. */
    public static void setTranslucentStatusBar(Window window) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** Dark icons, for a light status bar. */
    public static void setStatusBarFontToBlack(Window window) {
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(true);
    }

    /** A white status bar with dark icons. */
    public static void setWhiteStateBar(Window window) {
        setStatusBarColor(window, Color.WHITE);
        setStatusBarFontToBlack(window);
    }

    public static void setStatusBarColor(Window window, int color) {
        window.setStatusBarColor(color);
    }
}
