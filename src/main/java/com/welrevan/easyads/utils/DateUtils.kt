package com.welrevan.easyads.utils

import java.util.Locale

object DateUtils {
    /** A remaining time as "HH:mm:ss", with days in front when there are any ("2d 03:04:05"). */
    fun convertTime(millis: Long): String {
        val seconds = millis / 1000
        val days = seconds / 86400
        val time = String.format(Locale.US, "%02d:%02d:%02d", seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60)
        return if (days > 0) "${days}d $time" else time
    }
}
