package com.jalmezo.commonmodule.util

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.jalmezo.commonmodule.xdialog.common.TurnOnNotificationTipsDialog
import com.lxj.xpopup.XPopup

/**
 * Asks the user to turn the app's notifications back on (TurnOnNotificationTipsDialog) when they
 * are off, e.g. right after a follow.
 */
class NotificationManager private constructor() {

    fun showDialogIfNeeded(context: Context?) {
        if (context == null || NotificationManagerCompat.from(context).areNotificationsEnabled()) return
        XPopup.Builder(context).asCustom(TurnOnNotificationTipsDialog(context)).show()
    }

    companion object {
        private val instance = NotificationManager()

        @JvmStatic
        fun getInstance(): NotificationManager = instance
    }
}
