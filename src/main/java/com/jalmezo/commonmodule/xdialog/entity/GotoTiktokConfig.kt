package com.jalmezo.commonmodule.xdialog.entity

/** What the video feed opens at (EventCenter 2169): the moments as JSON, which moment and which of its resources. */
class GotoTiktokConfig {
    var momentListString: String = ""
    var momentIdString: String? = null
    var momentPosition: Int = -1
    var childPosition: Int = -1
    var sourceType: Int = 0
    var userid: Long = 0
}
