package com.jalmezo.commonmodule.custom.model

import androidx.annotation.Keep

/** The server's choices for customizing a gift: its tabs in order (avatar, sign, and optionally skin). */
@Keep
class CustomTabInfo {
    var showInfo: List<TabInfo> = ArrayList()
}
