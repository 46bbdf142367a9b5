package com.jalmezo.chat.entity

/** The PK lengths a co-host line offers (/live/linePk/getLinePkConfig): minutes joined by commas, and the index of the default one. */
class LinePkConfigEntity {
    var pkModels: String = ""
    var defaultModelType = 0
}
