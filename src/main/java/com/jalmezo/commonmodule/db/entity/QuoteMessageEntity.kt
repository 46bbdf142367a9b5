/*
 * Mutable holder for a quoted message's sender, text, photo, video and translation details, each
 * defaulting to empty or zero.
 */
package com.jalmezo.commonmodule.db.entity

import androidx.annotation.Keep

@Keep
class QuoteMessageEntity {
    var fromUserPic: String = ""
    var fromNickName: String = ""
    var content: String = ""
    var photoUrl: String = ""
    var photoLocalPath: String = ""
    var photoWidth: Int = 0
    var photoHeight: Int = 0
    var videoWidth: Int = 0
    var videoHeight: Int = 0
    var videoTime: Long = 0
    var photoId: Long = 0
    /**
     * The video path and URL are nullable, unlike the other strings, so readers must handle null
     * as well as empty.
     */
    var videoLocalPah: String? = ""
    var videoUrl: String? = ""
    var msgMediaType: Int = 0
    var translateContent: String = ""
    var source: Int = 0
}
