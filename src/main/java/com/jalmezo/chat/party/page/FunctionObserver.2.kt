/*
 * Adapts a Kotlin function into a LiveData Observer that forwards every change to that function.
 */
package com.jalmezo.chat.party.page

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equal to any observer that also exposes a function delegate equal to this one's; hashCode
     * follows the same delegate.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>)
            return false
        if (other !is FunctionAdapter)
            return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
}
