/*
 * Supplies the constant message text that LiveInfoFragmentOnUserEvent9 passes to its lazy debug
 * log.
 */
package com.jalmezo.chat.singleLive

internal object LiveInfoFragmentOnUserEvent9Label : () -> String {
    override fun invoke(): String {
        return "弹框确认"
    }
}
