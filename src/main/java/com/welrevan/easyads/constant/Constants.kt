package com.welrevan.easyads.constant

/**
 * The offer wall's fixed values.
 */
object Constants {
    /** Where an offer's detail page was opened from; sent with a task start. */
    object OfferDetailSource {
        const val source_All_Offer = 1
        const val source_My_Offer = 2
        const val source_Banner = 3
    }

    object BannerType {
        const val banner_Offer_Detail = 1
        const val banner_Outter = 2
        const val banner_Earn_Rank = 3
    }

    /** Steps of the first-run guide, saved on the server. */
    object GuideStep {
        const val firstProcess = 1
        const val go = 2
        const val secondProcess = 3
        const val skip = 4
    }

    /** Where the guide was skipped. */
    object GuideSkipType {
        const val skip_at_init = "init"
        const val skip_at_detail = "detail"
    }

    object EarnRankType {
        const val poll = 0
        const val month = 1
        const val history = 2
    }

    object PrefKeys {
        const val tab_Index = "tab_index"
    }
}
