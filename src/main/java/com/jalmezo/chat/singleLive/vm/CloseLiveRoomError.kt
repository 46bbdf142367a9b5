/*
 * On a close-room failure, posts true to liveStatusLiveData when finishActivity is set, ignoring
 * the error.
 */
package com.jalmezo.chat.singleLive.vm

private class CloseLiveRoomError(
    private val finishActivity: Boolean,
    private val vm: LiveVM
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        if (finishActivity) vm.liveStatusLiveData.postValue(true)
    }
}
