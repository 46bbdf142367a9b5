package com.jalmezo.commonmodule.eventbus

/**
 * A PK's win (640), loss (641) or draw (642), with the message's raw JSON for the receiver to read.
 */
class EventLivePkExtendInfo(var code: Int, var param: String) {
    var isSingle: Boolean = false
    var pkId: Long = 0
    var type: Int = 0
    var message: String? = null
}
