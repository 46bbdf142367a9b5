package com.welrevan.easyads.entity

/**
 * A top banner: bannerType says whether it opens an offer, a link (jumpType 0 browser, 1 web
 * page) or the earn rank.
 */
data class BannerInfo(
    val bannerType: Int = 0,
    val bannerIcon: String = "",
    val bannerOfferId: String = "",
    val bannerChannel: String? = null,
    val jumpType: Int = 0,
    val bannerLink: String? = null
)
