package com.jalmezo.commonmodule.custom.model

import androidx.annotation.Keep

/** One tab of the custom gift dialog: its kind (tagId 1 avatar, 2 sign, 3 skin), its title and its items. */
@Keep
class TabInfo {
    var tagId: Int = 0
    var tagName: String = ""
    var tabList: List<TabItemInfo>? = null
}
