package permission;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens MIUI's own permission editor for this app, where Xiaomi devices keep the camera and
 * microphone switches.
 */
public final class MiuiPermissionHelper {

    private MiuiPermissionHelper() {
    }

    public static void gotoPermissionSettings(Activity activity) {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.putExtra("extra_pkgname", activity.getPackageName());
        activity.startActivity(intent);
    }
}
