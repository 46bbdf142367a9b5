package com.jalmezo.commonmodule.entity

/**
 * The IM notice that a free call card or diamonds were given (code), to whom and from where.
 */
class NimSendFreeCardEntity {
    var userid: Long = 0
    var code: Int = 0
    var from: Int = 0
    var addEnergy: Int = 0
}
