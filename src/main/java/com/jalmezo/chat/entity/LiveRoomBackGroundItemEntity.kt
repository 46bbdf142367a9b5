package com.jalmezo.chat.entity

/** A live-room backdrop the server offers (/live/backdrop/getAllBackdropList), with its download and selection state on this device. */
class LiveRoomBackGroundItemEntity {
    var backdropId: Long = 0
    var zegoBackdropId: Long = 0
    var backdropPic: String? = ""
    var backdropPicMd5: String? = ""
    var backdropGif: String? = ""
    var backdropGifMd5: String? = ""
    var colorPreview: String? = ""
    var greyPreview: String? = ""
    var privilegeLevel: Int = 0
    var chooseFlag: Int = 0
    var isDownload = false
    var downloadStatus: Int = 0
    var isSelect = false
}
