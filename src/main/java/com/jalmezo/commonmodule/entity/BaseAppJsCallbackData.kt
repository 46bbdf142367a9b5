package com.jalmezo.commonmodule.entity

import org.json.JSONObject

/**
 * An answer the app hands to a web page, also posted on EventBus so the open page can pass it on:
 * result code, message and payload. toString gives the page's JSON, in the backend's envelope.
 */
open class BaseAppJsCallbackData(val result: Int, val msg: String?, val info: Any?) {
    override fun toString(): String =
        JSONObject().put("result", result).put("msg", msg ?: "").put("info", info ?: JSONObject.NULL).toString()
}
