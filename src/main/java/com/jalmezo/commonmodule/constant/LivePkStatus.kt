package com.jalmezo.commonmodule.constant

/** PK state of a solo live. */
enum class LivePkStatus(val status: Int) {
    DEFAULT(0), MATCHING(1), PKing(2)
}
