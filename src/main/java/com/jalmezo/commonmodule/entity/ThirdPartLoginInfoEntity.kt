package com.jalmezo.commonmodule.entity

import java.io.Serializable

/**
 * A sign-in through another platform (type; only Google now), carried through registration.
 */
class ThirdPartLoginInfoEntity : Serializable {
    var type: Int = 0
    var applicationID: String? = ""
    var googleDataInfo: GoogleLoginDataInfoEntity? = null
}
