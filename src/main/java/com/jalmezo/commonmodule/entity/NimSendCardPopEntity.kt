package com.jalmezo.commonmodule.entity

import java.io.Serializable

/**
 * Free call cards were sent to the user (notice message 542): the kind of card, how many, the days
 * until they expire and the link the notice opens.
 */
class NimSendCardPopEntity : Serializable {
    var cardType: Int = 0
    var cardCount: Int = 0
    var expireDays: Int = 0
    var appLink: String? = null
}
