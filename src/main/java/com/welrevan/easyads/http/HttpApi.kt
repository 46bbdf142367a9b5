package com.welrevan.easyads.http

/**
 * The offer wall's HTTP client: posts a JSON body and lets requests be cancelled by tag.
 */
interface HttpApi {
    fun <T : Any> post(urlStr: String, postJson: Any?, callback: IHttpCallback<T>)
    fun cancelRequest(tag: Any)
    fun cancelAllRequest()
}
