/*
 * Captures, when a subclass is built, the type argument it gives this class, such as List<String>
 * for object : ResultCallback<List<String>>(ctx), and stores it in mType.
 */
package com.welrevan.easyads.http

import android.content.Context
import com.google.gson.internal.`$Gson$Types`
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Call

abstract class ResultCallback<in T>(context: Context) {
    var mType: Type
    var context: Context

    init {
        this.context = context
        mType = Companion.getSuperclassTypeParameter(javaClass)
    }

    abstract fun onStart()

    abstract fun onFailure(call: Call, exception: Exception)

    abstract fun onSuccess(result: T)

    abstract fun onFinish()

    fun onProgress(progress: Long, total: Long) {}

    companion object {
        fun getSuperclassTypeParameter(subclass: Class<*>): Type {
            val superclass = subclass.genericSuperclass
            // Throws when the direct superclass has no type argument.
            if (superclass is Class<*>) {
                throw RuntimeException("Missing type parameter.")
            }
            val type = (superclass as ParameterizedType).actualTypeArguments[0]
            return `$Gson$Types`.canonicalize(type)
        }
    }
}
