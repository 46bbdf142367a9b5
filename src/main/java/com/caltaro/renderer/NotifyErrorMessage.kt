/*
 * When invoked, builds the text "notifyError:" followed by the given message.
 */
package com.caltaro.renderer

internal class NotifyErrorMessage(private val msg: String) : () -> Any? {
    override fun invoke(): Any? {
        return "notifyError:$msg"
    }
}
