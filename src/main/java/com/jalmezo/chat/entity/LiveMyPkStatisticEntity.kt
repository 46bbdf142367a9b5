package com.jalmezo.chat.entity

/** The host's PK totals of today (/live/host/getMyPkStatistic); winRate is a fraction of 1. */
class LiveMyPkStatisticEntity {
    var totalCount = 0
    var winCount = 0
    var lostCount = 0
    var winRate = 0.0
    var earnings: Long = 0
}
