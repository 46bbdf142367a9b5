/*
 * Pairs a gift ID with two PAG animation download URLs.
 */
package com.jalmezo.commonmodule.limitedgift.model

import androidx.annotation.Keep

@Keep
data class GiftItemInfo(
    var giftId: Long,
    var preDownloadurlPag: String,
    var downloadurlPag: String
)
