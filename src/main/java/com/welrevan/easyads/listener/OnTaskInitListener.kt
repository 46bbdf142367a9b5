package com.welrevan.easyads.listener

/**
 * Told whether EasyAdsSdk.init reached the offer wall: onSuccess gets the init answer as JSON
 * ({"easyUid": ...}), onFailed the reason.
 */
interface OnTaskInitListener {
    fun onSuccess(jsonData: String)
    fun onFailed(error: String)
}
