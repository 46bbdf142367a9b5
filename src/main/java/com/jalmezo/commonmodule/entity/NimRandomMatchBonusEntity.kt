package com.jalmezo.commonmodule.entity

/**
 * A bonus for a random match (notice message).
 */
class NimRandomMatchBonusEntity {
    var userid: Long = 0
}
