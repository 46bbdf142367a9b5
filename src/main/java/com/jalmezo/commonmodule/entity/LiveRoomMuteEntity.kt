package com.jalmezo.commonmodule.entity

/** Whether a user is muted in a live room (/live/user/isMute): muteStatus 1 = muted. */
class LiveRoomMuteEntity {
    var muteStatus: Int = 0
}
