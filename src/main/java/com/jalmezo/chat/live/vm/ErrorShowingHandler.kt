/*
 * Implements OnError by calling show() on each ErrorInfo it receives.
 */
package com.jalmezo.chat.live.vm

import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.rxhttp.OnError

class ErrorShowingHandler : OnError {
    override fun onError(error: ErrorInfo) {
        error.show()
    }
}
