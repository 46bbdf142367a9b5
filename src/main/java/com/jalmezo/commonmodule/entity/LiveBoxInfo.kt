package com.jalmezo.commonmodule.entity

/**
 * functionType and pkStatus default to -1, unlike the other numeric fields, which default to 0.
 */
data class LiveBoxInfo(
    val imgResource: Int = 0,
    val liveBoxName: String = "",
    var unReadCount: Int = 0,
    val recommendFlag: Int = 0,
    var selected: Boolean = false,
    var functionType: Int = -1,
    val pkStatus: Int = -1
)
