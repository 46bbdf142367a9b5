/*
 * Error handler that just displays the failure via the show extension.
 */
package com.jalmezo.chat.party.vm

import com.jalmezo.commonmodule.rxhttp.show

private object GetLiveListErrorCallback : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        it.show()
    }
}
