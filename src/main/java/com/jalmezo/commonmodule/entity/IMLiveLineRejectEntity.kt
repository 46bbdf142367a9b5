package com.jalmezo.commonmodule.entity

/**
 * A co-host invitation was refused (room message, EventCenter 2214).
 */
class IMLiveLineRejectEntity {
    var type: Int = 0
    var message: String? = null
}
