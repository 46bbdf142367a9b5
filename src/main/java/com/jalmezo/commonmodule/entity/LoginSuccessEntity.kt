package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

/**
 * The server's answer to a login or a session refresh: the user's id, tokens and IM accounts,
 * and the start flags (default tab, live room open, logonType 1 for a new registration).
 */
@Keep
class LoginSuccessEntity {
    var userid: Long = 0
    var loginToken: String? = null
    var sessionKey: String? = null
    var yxAccount: String? = null
    var yxLoginToken: String? = null
    var ryLoginToken: String? = null
    var imType: Int = 0
    var sex: Int = 0
    var raceGameType: Int = 0
    var logonType: Int = 0
    var defaultNav: Int = 0
    var openLiveRoom: Int = 0
}
