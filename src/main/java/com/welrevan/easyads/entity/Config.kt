package com.welrevan.easyads.entity

/**
 * The offer wall's look, sent with the init answer: colours as "#RRGGBB", the currency's icon, and
 * the top banners.
 */
data class Config(
    val themeColor: String = "",
    val currencyColor: String = "",
    val currencyIcon: String = "",
    val banner: String = "",
    val bannerList: List<BannerInfo> = emptyList()
)
