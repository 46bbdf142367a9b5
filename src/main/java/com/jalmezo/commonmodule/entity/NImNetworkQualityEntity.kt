package com.jalmezo.commonmodule.entity

/**
 * The network quality of a call's side (userid), with a notice to show for showTime.
 */
class NImNetworkQualityEntity {
    var userid: Long = 0
    var contactId: Long = 0
    var netWorkQuality: Int = 0
    var msg: String? = ""
    var showTime: Int = 0
}
