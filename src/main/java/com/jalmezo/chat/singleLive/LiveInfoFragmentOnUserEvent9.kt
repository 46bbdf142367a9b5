/*
 * Logs a debug message under a fixed tag, building its text lazily from
 * LiveInfoFragmentOnUserEvent9Label.
 */
package com.jalmezo.chat.singleLive

import com.torvenix.common.utils.CMLogger

internal object LiveInfoFragmentOnUserEvent9 : () -> Unit {
    override fun invoke() {
        CMLogger.debugLazy("LiveRoomInfoFragment", LiveInfoFragmentOnUserEvent9Label)
    }
}
