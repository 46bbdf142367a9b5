/*
 * Adapts a Kotlin lambda into a lifecycle Observer. Equality and hashing follow the wrapped
 * lambda, so two wrappers around the same lambda compare equal.
 */
package com.jalmezo.chat.party.page

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 包装Function
 */
internal class FunctionObserver<T>(
    private val function: (T?) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun onChanged(t: T?) = function.invoke(t)

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal only to an Observer that also implements FunctionAdapter and wraps an equal delegate;
     * hashCode uses the same delegate so the two stay consistent.
     */
    override fun equals(other: Any?) = if (other is Observer<*>) {
        if (other !is FunctionAdapter) {
            false
        } else {
            getFunctionDelegate() == other.getFunctionDelegate()
        }
    } else {
        false
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
}
