package com.welrevan.easyads.utils

import android.app.Activity

object ActivityUtil {
    fun isActivityAlive(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed
}
