/*
 * Serializable sticker event; only the download URL must be given, the rest default.
 */
package com.jalmezo.commonmodule.eventbus

import java.io.Serializable

data class EventBeautyGiftSticker(var downloadurl: String, var downloadurlMd5 : String = "", var duration:Long = 0) :
    Serializable {
}
