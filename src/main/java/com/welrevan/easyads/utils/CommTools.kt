package com.welrevan.easyads.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

object CommTools {
    /** Opens the link in the device's browser; an empty link or no browser opens nothing. */
    fun openBrowser(context: Context, url: String) {
        if (url.isEmpty()) return
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            LogUtils.e("no browser for $url")
        }
    }
}
