/*
 * Returns the fixed text "notifyFinish" each time it is invoked.
 */
package com.caltaro.renderer

internal object NotifyFinishMessage : () -> Any? {
    override fun invoke(): Any? {
        return "notifyFinish"
    }
}
