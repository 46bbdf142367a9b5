/*
 * No-op callback: invoking it does nothing and simply returns Unit.
 */
package com.jalmezo.chat.singleLive

internal object LiveInfoFragmentShowPKSingleBtnDialog1 : () -> Unit {
    override fun invoke() {
    }
}
