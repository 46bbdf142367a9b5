/*
 * Success handler for a String result that does nothing with it.
 */
package com.jalmezo.chat.singleLive.vm

private object DownAnchorPositionCallback : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
