/*
 * Wraps a function as a lifecycle Observer that passes each onChanged value to it. Equality and
 * hash follow the wrapped function.
 */
package com.jalmezo.chat.singleLive

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 将函数包装为 Observer；相等性与哈希值以被包装的函数为准。
 */
class FunctionObserver<T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(t: T) { function.invoke(t) }
    /**
     * Matches only Observers that are also FunctionAdapters wrapping an equal function.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
