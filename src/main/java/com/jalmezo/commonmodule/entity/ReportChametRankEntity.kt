package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

/**
 * What a rank page shows, for the analytics report: type 0/1 a rank tab (rankType 1 by country,
 * 2 by city), 2 a language, 3 a label.
 */
@Keep
data class ReportChametRankEntity(
    var type: Int = 0,
    var rankType: Int = 0,
    var rankCountryNo: String = "",
    var rankCityCountryNo: String = "",
    var rankCityNo: String = "",
    var languageNo: String = "",
    var labelNo: String = "",
)
