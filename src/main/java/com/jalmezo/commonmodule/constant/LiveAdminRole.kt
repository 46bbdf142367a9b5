package com.jalmezo.commonmodule.constant

/** Room admin rights; MASTER is the server's roleType 8. */
enum class LiveAdminRole(val code: Int) {
    NONE(0), MASTER(8)
}
