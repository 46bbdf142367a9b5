/*
 * When invoked, builds the text "notifyProgress:" followed by the given progress value.
 */
package com.caltaro.renderer

internal class NotifyProgressMessage(private val progress: Int) : () -> Any? {
    override fun invoke(): Any? {
        return "notifyProgress:$progress"
    }
}
