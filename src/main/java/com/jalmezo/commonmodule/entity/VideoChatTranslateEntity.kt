package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

/** The video-chat translation set-up: the languages per country, and the reward points on offer. */
@Keep
class VideoChatTranslateEntity {
    var countryLanguageConfigList: MutableList<VideoChatTranslateConfigEntity> = ArrayList()
    var rewardIntegral: Int = 0
}
