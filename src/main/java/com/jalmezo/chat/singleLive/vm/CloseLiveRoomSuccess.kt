/*
 * After the close-room request succeeds, logs the end and, if finishActivity is set, posts true to
 * liveStatusLiveData.
 */
package com.jalmezo.chat.singleLive.vm

import com.blankj.utilcode.util.LogUtils

private class CloseLiveRoomSuccess(
    private val finishActivity: Boolean,
    private val vm: LiveVM
) : (String) -> Unit {
    override fun invoke(it: String) {
        LogUtils.d("结束页： closeLiveRoom req end ")
        if (finishActivity) vm.liveStatusLiveData.postValue(true)
    }
}
