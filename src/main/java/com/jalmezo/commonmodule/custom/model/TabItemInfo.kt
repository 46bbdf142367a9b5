package com.jalmezo.commonmodule.custom.model

import androidx.annotation.Keep

/**
 * One choice of a custom gift tab: the avatars it puts in the animation (headList), a sign
 * (signValue, or customValue when the user typed it), or a skin (skinValue, baseSkinValue, with
 * showSkin as its preview). tagId is the tab it was picked from.
 */
@Keep
class TabItemInfo {
    var tagId: Int = 0
    var headList: List<String>? = null
    var signValue: String? = null
    var customValue: String? = null
    var skinValue: String? = null
    var baseSkinValue: String? = null
    var showSkin: String? = null
}
