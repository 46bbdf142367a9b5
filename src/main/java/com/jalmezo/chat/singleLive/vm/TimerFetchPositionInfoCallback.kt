/*
 * Posts each fetched list of room position infos to openRoomLiveData with postValue, unchanged.
 */
package com.jalmezo.chat.singleLive.vm

import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo

private class TimerFetchPositionInfoCallback(
    private val vm: LiveVM
) : (List<LiveRoomPositionInfo>) -> Unit {
    override fun invoke(it: List<LiveRoomPositionInfo>) {
        vm.openRoomLiveData.postValue(it)
    }
}
