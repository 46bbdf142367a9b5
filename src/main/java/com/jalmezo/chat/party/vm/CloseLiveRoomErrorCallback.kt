/*
 * Close-room error handler that always shows the error; when finishActivity is set, it posts true
 * to followSuccessData like the success path, unless the code is 10117.
 */
package com.jalmezo.chat.party.vm

import com.jalmezo.commonmodule.rxhttp.errorCode
import com.jalmezo.commonmodule.rxhttp.show

private class CloseLiveRoomErrorCallback(val finishActivity: Boolean, val viewModel: LiveRoomVM) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.show()
        if (finishActivity && error.errorCode != 10117) {
            viewModel.followSuccessData.postValue(true)
        }
    }
}
