package com.jalmezo.commonmodule.eventbus

/** Asks the fast-match page of a level-0 user to act (type 1: start matching). */
class V0FastMatchEvent(
    var type: Int
)
