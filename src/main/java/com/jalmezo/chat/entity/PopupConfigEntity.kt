package com.jalmezo.chat.entity

import com.google.gson.annotations.SerializedName

/**
 * Config m2034: how often the home screen offers the fast-match dialog, for a new user and for a
 * user with a V0 card.
 */
class PopupConfigEntity {
    var fastMatch: FastMatchPopup? = null

    class FastMatchPopup {
        @SerializedName("new")
        var newX: InnerBean? = null
        var v0Card: InnerBean? = null
    }
}
