package com.jalmezo.commonmodule.constant

/** The kind of live room. */
enum class LiveMode(val code: Int) {
    SINGLE(1), PARTY(2), GAME(3)
}
