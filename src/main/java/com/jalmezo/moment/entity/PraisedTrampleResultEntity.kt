package com.jalmezo.moment.entity

/** The server's answer to a praise: type 1 praised, 2 praise taken back. */
class PraisedTrampleResultEntity {
    var momentId: String? = null
    var commentId: String? = null
    var type: Int = 0
}
