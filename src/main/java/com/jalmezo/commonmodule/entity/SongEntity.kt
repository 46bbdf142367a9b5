package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

/** The songs found on the device's storage. */
@Keep
class SongEntity {
    var songList: MutableList<song> = ArrayList()

    @Keep
    class song {
        var songName: String? = null
        var path: String? = null
        var duration: Int = 0
        var size: Long = 0
    }
}
