package com.jalmezo.commonmodule.webview.controller

import com.github.lzyzsd.jsbridge.CallBackFunction

/**
 * Handles a page's bridge call that JsBridgeController does not answer itself: the function name,
 * its parameters (JSON text) and the callback that answers the page.
 */
fun interface JsMessageHandler {
    fun handle(functionName: String?, param: String?, callBackFunction: CallBackFunction)
}
