package com.jalmezo.commonmodule.constant

/** Co-host line state of a solo live. */
enum class LiveLineStatus {
    DEFAULT, MATCHING, Lining
}
