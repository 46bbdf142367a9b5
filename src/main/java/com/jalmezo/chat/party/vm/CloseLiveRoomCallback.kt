/*
 * Close-room success handler that logs, then posts true to followSuccessData only when
 * finishActivity is set; the response is ignored.
 */
package com.jalmezo.chat.party.vm

import com.blankj.utilcode.util.LogUtils

private class CloseLiveRoomCallback(val finishActivity: Boolean, val viewModel: LiveRoomVM) : (String) -> Unit {
    override fun invoke(it: String) {
        LogUtils.d("结束页： closeLiveRoom req end ")
        if (finishActivity) {
            viewModel.followSuccessData.postValue(true)
        }

    }
}
