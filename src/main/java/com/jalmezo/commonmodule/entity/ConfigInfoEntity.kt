package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

/** The app configuration cached under "config_info_key"; the video chat reads its translate key. */
@Keep
class ConfigInfoEntity {
    var realTimeTranslateKey: String? = null
}
