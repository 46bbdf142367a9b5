package com.jalmezo.commonmodule.db.entity

/**
 * A moment notice shown in a live room (IM code 803): the picture of the moment.
 */
class LiveMomentNotifyMessageEntity {
    var resourceUrl: String? = null
}
