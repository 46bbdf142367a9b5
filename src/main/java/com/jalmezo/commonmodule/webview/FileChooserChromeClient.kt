package com.jalmezo.commonmodule.webview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Lets a page's file input pick a file: the chooser opens for request 101 of the page's activity,
 * whose onActivityResult answers the pending callback.
 */
class FileChooserChromeClient : WebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        val activity = webView?.context as? Activity ?: return false
        val intent = fileChooserParams?.createIntent() ?: return false
        pending = filePathCallback
        return try {
            activity.startActivityForResult(intent, 101)
            true
        } catch (e: ActivityNotFoundException) {
            pending = null
            false
        }
    }

    companion object {
        private var pending: ValueCallback<Array<Uri>>? = null

        /** The callback of the chooser now open, if any. */
        @JvmStatic
        fun pendingCallback(): ValueCallback<Array<Uri>>? = pending
    }
}
