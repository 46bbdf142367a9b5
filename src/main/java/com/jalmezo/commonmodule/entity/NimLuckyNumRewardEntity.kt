package com.jalmezo.commonmodule.entity

/**
 * A lucky-number reward (notice message).
 */
class NimLuckyNumRewardEntity {
    var from: Long = 0
    var to: Long = 0
}
