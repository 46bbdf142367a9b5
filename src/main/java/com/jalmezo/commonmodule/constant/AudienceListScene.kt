package com.jalmezo.commonmodule.constant

/** Which room an audience list belongs to. */
enum class AudienceListScene(val code: Int) {
    LIVE(1), PARTY(2)
}
