package com.jalmezo.commonmodule.entity

/**
 * A report reason: its id and name, whether the user must write text or attach a screen, and the
 * reply shown after sending.
 */
class Report {
    var typeId: Long = 0
    var typeName: String? = ""
    var desc: String? = ""
    var editContentFlag: Int = 0
    var needScreenFlag: Int = 0
    var reportFeedBackMsg: String? = null
}
