package com.welrevan.easyads.http

import com.welrevan.easyads.http.bean.BaseResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The answer of an offer-wall request. mType is the type argument the implementation gives, which
 * OkHttpApi parses the reply into.
 */
interface IHttpCallback<T> {
    fun onSuccess(responseBody: T?)
    fun onFailed(error: BaseResponse<*>)

    val mType: Type
        get() = javaClass.genericInterfaces.filterIsInstance<ParameterizedType>()
            .first { it.rawType == IHttpCallback::class.java }.actualTypeArguments[0]
}
