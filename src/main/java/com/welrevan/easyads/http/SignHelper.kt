package com.welrevan.easyads.http

import android.util.Base64

/**
 * The offer wall's body encoding: a request goes out as a JSON string holding the Base64 of its
 * JSON, and a reply that is not plain JSON is such a string too. The tag (the request's JSON) is
 * the request the reply answers.
 */
object SignHelper {
    fun paramsEncrypt(source: String): String =
        Base64.encodeToString(source.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    fun paramsDecrypt(tag: String, body: String): String =
        String(Base64.decode(body, Base64.NO_WRAP), Charsets.UTF_8)
}
