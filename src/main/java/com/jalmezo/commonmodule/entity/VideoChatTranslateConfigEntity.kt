package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

/** One language of a country that the video-chat translation supports. */
@Keep
class VideoChatTranslateConfigEntity {
    var language_abb: String = ""
    var countryNo: Int = 0
}
