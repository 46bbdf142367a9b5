/*
 * After leaving the room succeeds, posts true to liveStatusLiveData if finishActivity is set; the
 * String result is ignored.
 */
package com.jalmezo.chat.singleLive.vm

private class LeaveLiveRoomSuccess(
    private val finishActivity: Boolean,
    private val vm: LiveVM
) : (String) -> Unit {
    override fun invoke(it: String) {
        if (finishActivity) vm.liveStatusLiveData.postValue(true)
    }
}
