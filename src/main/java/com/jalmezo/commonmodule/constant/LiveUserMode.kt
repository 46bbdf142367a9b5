package com.jalmezo.commonmodule.constant

/** Where a user watches or hosts from: a solo live or a live room. */
enum class LiveUserMode(val code: Int) {
    LIVE_AUDIENCE(0), LIVE_ANCHOR(1), LIVE_ROOM_AUDIENCE(2), LIVE_ROOM_ANCHOR(3)
}
