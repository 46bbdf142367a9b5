/*
 * Mutable sticker record, with every field defaulting to zero or an empty string.
 */
package com.jalmezo.videochat.entity

class StickersItemBean {
    var minLevel = 0
    var stickerId = 0
    var stickerName: String = ""
    var stickerPicUrl: String = ""
    var stickerUrl: String = ""
    var md5: String = ""

}
