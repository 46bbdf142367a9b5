package com.jalmezo.commonmodule.constant

/** PK state of a solo live. */
enum class LivePkStatus {
    DEFAULT, MATCHING, PKing
}
