package com.jalmezo.commonmodule.eventbus

import java.io.Serializable

/**
 * A change of the mics of a live room: who (userid), what (type), the room's guests and stream.
 */
class EventLiveRoomMic : Serializable {
    var userid: Long = 0
    var bizCode: String = ""
    var type: Int = 0
    var guests: MutableList<GuestsBean>? = null
    var endCode: Int = 0
    var isCloseVideoStream: Int = 0
    var authPullUrl: String? = ""
    var coverTime: Long = 0
    var sex: Int = 0
    var vLevel: Int = 0
    var userpic: String = ""
    var name: String = ""
    var optUserName: String = ""
    var optUserId: Long = 0
    var position: Int = 0
    var isNeedConstrustMsg: Boolean = false
    var isSingle: Boolean = false

    /** A user on a seat (position counts from 1); micType 1: the camera is on. */
    class GuestsBean : Serializable {
        var userid: Long = 0
        var position: Int = 0
        var micType: Int = 0
    }
}
