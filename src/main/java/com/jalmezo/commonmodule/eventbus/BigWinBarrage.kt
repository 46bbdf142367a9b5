package com.jalmezo.commonmodule.eventbus

/** The server's answer on a room's Big Win barrage query (/live/bigwin/barrageList): the latest sender; userId 0 means none. */
class BigWinBarrage {
    var userId: Long = 0
    var sex: Int = 0
    var userName: String? = ""
    var userPic: String? = ""
}
