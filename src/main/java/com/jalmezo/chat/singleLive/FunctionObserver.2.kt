/*
 * Wraps a Kotlin lambda as a LiveData Observer whose equals and hashCode come from the wrapped
 * function, so two wrappers around the same lambda instance compare equal.
 */
package com.jalmezo.chat.singleLive

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {

        if ((other is Observer<*>) && (other is FunctionAdapter)) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }

        return false
    }

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(t: T) = function.invoke(t)
}
