package com.jalmezo.commonmodule.constant

/** Co-host line state of a solo live. */
enum class LiveLineStatus(val status: Int) {
    DEFAULT(0), MATCHING(1), Lining(2)
}
