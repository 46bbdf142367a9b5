/*
 * When invoked, builds a LiveStartEntity from the host fragment's arguments, the seat info and the
 * stored mic event, then hands the event to the fragment. The camera is switched and the entity
 * applied before onUserEvent runs, so the event is handled with that state already in place.
 */
package com.jalmezo.chat.party.page

import com.jalmezo.chat.entity.LiveStartEntity
import com.jalmezo.commonmodule.entity.LiveRoomSinglePostionInfo
import com.jalmezo.commonmodule.eventbus.EventLiveRoomMic
import com.jalmezo.videochat.zegobase.ZegoEngine

class LoadDataMicCallback(private val hostFragment: LiveRoomHostFragment,private val positionInfo:LiveRoomSinglePostionInfo?):
    (Long) -> Unit {
    override fun invoke(p1: Long) {
        val bundle = hostFragment.arguments
        if (null != bundle) {
            // Does nothing when there are no arguments or no key_obj entry; the cast assumes that
            // entry is an EventLiveRoomMic.
            if (bundle.getSerializable("key_obj") != null) {
                val event = bundle.getSerializable("key_obj") as EventLiveRoomMic
                val liveStartEntity = LiveStartEntity()
                liveStartEntity.roomId = bundle.getLong("KEY_ROOMID")
                liveStartEntity.bizCode = bundle.getString("key_bizCode") ?: ""
                liveStartEntity.authPushUrl = positionInfo?.videoAuthPushUrl ?: ""
                liveStartEntity.pushUrl = event.authPullUrl
                liveStartEntity.yxRoomId = bundle.getLong("key_yxRoomId")
                liveStartEntity.coverTime = event.coverTime

                // A null positionInfo disables the camera, just as a closed camera does.
                if (positionInfo != null && positionInfo.isOpenCamera) {
                    ZegoEngine.getInstance().enableCamera(true)
                } else {
                    ZegoEngine.getInstance().enableCamera(false)
                }

                LiveRoomHostFragment.applyStartEntityOf(hostFragment,liveStartEntity)


                hostFragment.onUserEvent(event)
            }
        }
    }
}
