/*
 * OnError implementation that shows each received error through ErrorInfo.show.
 */
package com.jalmezo.chat.live

import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.rxhttp.OnError

class ErrorToastListener : OnError {
    override fun onError(error: ErrorInfo) {
        error.show()
    }
}
