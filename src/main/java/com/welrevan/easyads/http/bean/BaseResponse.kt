/*
 * Wraps a JSON reply into a typed payload, a status code and a message, with Gson reading the
 * "message" key into msg.
 */
package com.welrevan.easyads.http.bean

import com.google.gson.annotations.SerializedName

data class BaseResponse<D>(
    @SerializedName("data")
    val data: D,
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val msg: String
) {
    /**
     * The payload is left out, so logging a response prints only its status.
     */
    override fun toString(): String {
        return "BaseResponse(code=$code, msg='$msg')"
    }
}
