/*
 * Wraps a lambda as a LiveData Observer of BigWinPacketStatus, and through FunctionAdapter ties
 * equality and hashing to that lambda.
 */
package com.jalmezo.commonmodule.bigwin

import androidx.lifecycle.Observer
import com.jalmezo.commonmodule.eventbus.BigWinPacketStatus
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class BigWinDialogObserver(
    private val function: (data: BigWinPacketStatus?) -> Unit
) : Observer<BigWinPacketStatus?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(data: BigWinPacketStatus?) {
        function(data)
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter can match, not only this class.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
