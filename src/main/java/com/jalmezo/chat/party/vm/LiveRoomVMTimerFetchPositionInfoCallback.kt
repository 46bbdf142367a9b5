/*
 * Posts the fetched position list, null included, to anchorListData through postValue, so any
 * thread may call this.
 */
package com.jalmezo.chat.party.vm

import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo

internal class LiveRoomVMTimerFetchPositionInfoCallback(
    private val viewModel: LiveRoomVM
) : (List<LiveRoomPositionInfo>?) -> Unit {
    override fun invoke(list: List<LiveRoomPositionInfo>?) {
        viewModel.anchorListData.postValue(list)
    }
}
