package window;

import android.view.Window;
import android.view.WindowManager;

/**
 * Window set-up shared by the dialog-styled activities: clears the decor view's padding so the
 * dialog can reach the screen edges, and hands back the attributes to adjust.
 */
public final class WindowAttributesHelper {

    private WindowAttributesHelper() {
    }

    public static WindowManager.LayoutParams setPaddingAndGetAttributes(Window window, int left, int top, int right, int bottom) {
        window.getDecorView().setPadding(left, top, right, bottom);
        return window.getAttributes();
    }
}
