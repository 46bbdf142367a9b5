package com.jalmezo.chat.recommend.contants

import java.io.Serializable

/**
 * What the discover list hands to the card page (NewCardFragment) it opens: the list's country and language
 * filters, the rank type of the tapped room, and its owner, who is shown first and not fetched again.
 */
class LiveCollectParam : Serializable {
    var countryNo: Int = 0
    var languageNo: String = ""
    var discoverRankType: Int = 0
    var curUserId: Long = 0
}
