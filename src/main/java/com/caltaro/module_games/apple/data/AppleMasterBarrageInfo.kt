package com.caltaro.module_games.apple.data

import androidx.annotation.Keep
import com.jalmezo.commonmodule.entity.DynamicResource

/** The latest big win shown in the banner: who won and how many times the bet. */
@Keep
data class AppleMasterBarrageInfo(
    val userId: Long = 0,
    val userName: String? = null,
    val userPic: String? = null,
    val sex: Int = 0,
    val dynamicResource: DynamicResource? = null,
    val betCount: Int = 0
)
