package com.jalmezo.commonmodule.entity.profile

import androidx.annotation.Keep

/**
 * The accounts bound to the user (/userEdit/getUserBindInfo): phone, mail and Google, whether a
 * password is set, and the account-safety notices.
 */
@Keep
class UserBindInfo {
    var mobile: String = ""
    var mobileStatus: Int = 0
    var areaCode: Int = 0
    var mail: String = ""
    var mailStatus: Int = 0
    var googleNickName: String = ""
    var googleStatus: Int = 0
    var accountSafeWarnContent: String = ""
    var isSetPassword: Int = 0
    var showLoginDevice: Int = 0
    var showMobileRemind: Int = 0
}
