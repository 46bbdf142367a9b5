package com.welrevan.easyads.entity

/**
 * A page of the offer list, with the guide flags the list reads.
 */
data class OffersEntity(
    val offers: List<Offer> = emptyList(),
    val undoneTaskCount: Int = 0,
    val downloadDayLimitStatus: Int = 0,
    val showFirstGuide: Boolean = false,
    val showNoticeGuide: Boolean = false,
    val guideOfferId: String = "",
    val guideChannel: Int = 0
) {
    data class Offer(
        val offerId: String = "",
        val channel: Int = 0,
        val offerName: String = "",
        val icon: String = "",
        val payout: String = "",
        val shortDescription: String = ""
    )
}
