package com.jalmezo.commonmodule.permission

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Opens the screen where the user grants this app's permissions: MIUI's permission editor on
 * Xiaomi devices, the system app-details screen where that editor is absent.
 */
object PermissionSettingsHelper {
    @JvmStatic
    fun openSettings(activity: Activity) {
        val miui = Intent("miui.intent.action.APP_PERM_EDITOR")
            .putExtra("extra_pkgname", activity.packageName)
        if (miui.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(miui)
        } else {
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName))
            )
        }
    }
}
