/*
 * No-op success handler; the returned position string is discarded.
 */
package com.jalmezo.chat.party.vm

private object DownAnchorPositionCallback : (String) -> Unit {
    override fun invoke(posInfo: String) {

    }

}
