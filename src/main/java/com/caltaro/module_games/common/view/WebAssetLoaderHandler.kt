/*
 * Adapts a WebViewAssetLoader to the LoadingWebViewClient interceptor interface, passing each
 * request URI to the loader.
 */
package com.caltaro.module_games.common.view

import android.net.Uri
import android.webkit.WebResourceResponse
import androidx.webkit.WebViewAssetLoader
import url.LoadingWebViewClient

class WebAssetLoaderHandler(
    val loader: WebViewAssetLoader
) : LoadingWebViewClient.ResourceInterceptor {
    override fun onLoadStateChanged(init : Boolean){
    }

    override fun shouldInterceptRequest(uri: Uri?): WebResourceResponse? {
        // A null URI, or one the loader does not match, gives null.
        return uri?.let { loader.shouldInterceptRequest(it) }
    }
}
