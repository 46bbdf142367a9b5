package com.jalmezo.commonmodule.entity

/**
 * A report reason as /userReport/reportTypeList and /userReport/jubaolist list it; editContentFlag
 * 1 asks for the user's own words, needScreenFlag 1 for a screenshot; reportFeedBackMsg is shown
 * after sending.
 */
data class Report @JvmOverloads constructor(
    var typeId: Int = 0,
    var desc: String? = null,
    var editContentFlag: Int = 0,
    var typeName: String? = "",
    var needScreenFlag: Int = 0,
    var reportFeedBackMsg: String? = null,
)
