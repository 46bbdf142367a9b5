/*
 * On a leave-room failure, posts true to liveStatusLiveData when finishActivity is set.
 */
package com.jalmezo.chat.singleLive.vm

import com.jalmezo.commonmodule.rxhttp.errorCode

private class LeaveLiveRoomError(
    private val finishActivity: Boolean,
    private val vm: LiveVM
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // Code 2195 and every other code take the same action, so only finishActivity decides the
        // outcome.
        if (it.errorCode == 2195) {
            if (finishActivity) vm.liveStatusLiveData.postValue(true)
        } else if (finishActivity) vm.liveStatusLiveData.postValue(true)
    }
}
