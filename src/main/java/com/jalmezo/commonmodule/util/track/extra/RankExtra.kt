package com.jalmezo.commonmodule.util.track.extra

/**
 * The extra fields of a rank list event: listType says which list the row is in.
 */
class RankExtra : BaseExtra() {

    var listType = ""
        set(value) {
            extraMap["listType"] = value
            field = value
        }
}
