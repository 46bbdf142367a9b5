package com.jalmezo.commonmodule.entity.profile

import androidx.annotation.Keep

/** A location the profile may show; showFlag 1 marks the one shown now. */
@Keep
class PosAddrInfo {
    var posAddr: String? = null
    var showFlag: Int = 0
}
