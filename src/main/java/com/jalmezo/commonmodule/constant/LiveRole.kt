package com.jalmezo.commonmodule.constant

/** A user's part in a live room; code is what screens pass around as "key_role". */
enum class LiveRole(val code: Int) {
    AUDIENCE(0), HOST(1), GUEST(2)
}
