/*
 * Stateless object whose invoke body is empty, so calling it has no effect.
 */
package com.jalmezo.chat.singleLive

internal object LiveInfoFragmentShowProfile111 : () -> Unit {
    override fun invoke() {
    }
}
