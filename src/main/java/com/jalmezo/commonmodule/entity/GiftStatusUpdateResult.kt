package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

/** The answer to clearing a gift category's "new" mark in a scene. */
@Keep
class GiftStatusUpdateResult {
    var sceneType: Int = 0
    var status: Int = 0
    /** Whether the scene still has a category marked new. */
    var sceneHasNewGift: Boolean = false
}
