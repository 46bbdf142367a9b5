/*
 * Implements CrashCallback: it shows long toasts on the application context, reports the app
 * version name and the current user ID, and forwards finish, crash-reported and crash-handled
 * events to EventBus.
 */
package com.jalmezo.commonmodule.crash

import android.widget.Toast
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.util.CommonTools
import com.jalmezo.commonmodule.util.DeviceInfoUtil

class InstallCallback: CrashCallback {
    override fun showToast(toast: String) {
        Toast.makeText(Utils.getApp(), toast, Toast.LENGTH_LONG).show()
    }

    override fun finishApp() {
        println("CrashTag finishApp")
        EventBus.finishApp(Utils.getApp())
    }

    override fun getVersionName(): String {
        return DeviceInfoUtil.getVersionName(Utils.getApp())
    }

    override fun getUserId(): Long {
        return User.get().me.userId
    }

    override fun onCrashReported() {
        EventBus.onCrashReported()
    }

    /**
     * The app is finished only when it is not in the foreground.
     */
    override fun finishIfBackground() {
        if(!CommonTools.isAppOnForeground(Utils.getApp()))
            EventBus.finishApp(Utils.getApp())
    }

    override fun onCrashHandled() {
        EventBus.onCrashHandled()
    }
}
