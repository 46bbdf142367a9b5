/*
 * A BridgeWebView that applies scroll and background settings, sets up WebNavigator and a
 * FileChooserChromeClient at construction, and follows a LifecycleOwner to resume or destroy
 * itself. Back navigation refuses to step onto an about:blank entry.
 */
package com.jalmezo.commonmodule.webview

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.github.lzyzsd.jsbridge.BridgeWebView
import url.WebNavigator

open class BaseWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BridgeWebView(context, attrs),
    LifecycleEventObserver {
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    init {
        initWebSettings()
        WebNavigator.initWebView(this)
        webChromeClient = FileChooserChromeClient()
        // Captured once at construction, so it does not follow later changes to the chooser's
        // pending callback.
        filePathCallback=FileChooserChromeClient.pendingCallback()
    }

    fun initWebSettings() {
        isScrollbarFadingEnabled = true
        scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        setBackgroundColor(Color.parseColor("#FFFFFF"))
    }

    open fun onDestroyed() {
        destroyWebView()
    }

    /**
     * Detaches from the parent first, then stops loading, clears history and destroys; the view
     * must not be used after this.
     */
    fun destroyWebView() {
        var parent = parent as ViewGroup?
        parent?.apply {
            removeView(this@BaseWebView)
        }
        removeAllViews()
        stopLoading()
        clearHistory()
        destroy()
    }

    /**
     * Looks one entry back. With history [about:blank, page A] at index 1, index 0 is about:blank,
     * so this returns false; at index 0 the check is skipped and super decides.
     */
    override fun canGoBack(): Boolean {
        val historyList = copyBackForwardList()
        val goBackCount = -1
        val previousItemIndex = historyList.currentIndex + goBackCount
        if(previousItemIndex >= 0){
            val histItem = historyList.getItemAtIndex(previousItemIndex)
            if (histItem != null) {
                if (histItem.url == "about:blank") {
                    return false
                }
            }
        }
        return super.canGoBack()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                onResume()
            }
            Lifecycle.Event.ON_DESTROY -> {
                onDestroyed()
            }
            else -> {}
        }
    }

    /**
     * Must be called for onStateChanged to fire; ON_RESUME resumes the WebView and ON_DESTROY
     * tears it down.
     */
    fun setLifecycleOwner(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
    }

    override fun setOverScrollMode(mode: Int) {
        // Any exception from super is swallowed; only the missing WebView provider message prints
        // a stack trace.
        try {
            super.setOverScrollMode(mode)
        } catch (e: Exception) {
            val message = e.message ?: return
            if (message.contains("Failed to load WebView provider: No WebView installed", ignoreCase = false)) {
                e.printStackTrace()
            }
        }
    }
}
