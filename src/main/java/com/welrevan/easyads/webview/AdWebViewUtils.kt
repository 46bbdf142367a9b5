package com.welrevan.easyads.webview

import android.content.Context
import android.content.Intent

object AdWebViewUtils {
    /** Opens the link inside the app. */
    fun gotoWebView(context: Context, url: String) {
        context.startActivity(Intent(context, AdWebViewActivity::class.java).putExtra(AdWebViewActivity.EXTRA_URL, url))
    }
}
