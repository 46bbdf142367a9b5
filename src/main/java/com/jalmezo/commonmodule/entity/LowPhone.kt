package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

/**
 * Each flag is 0 for no and 1 for yes.
 */
@Keep
data class LowPhone(
    val isPagAnr: Int,//0:否  1:是
    val isBeautyAnr: Int,//0:否  1:是
    val isIsrAnr: Int//0:否  1:是
)
