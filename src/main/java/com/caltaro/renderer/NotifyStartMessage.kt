/*
 * Returns the fixed text "notifyStart" each time it is invoked.
 */
package com.caltaro.renderer

internal object NotifyStartMessage : () -> Any? {
    override fun invoke(): Any? {
        return "notifyStart"
    }
}
