package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

/** The customer-service account of /customerService/getCustomerServiceInfo. */
@Keep
class ChametServiceInfo {
    var userid: Long = 0
    var name: String? = null
    var pic: String? = null
}
