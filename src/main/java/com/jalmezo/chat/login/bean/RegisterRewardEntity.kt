/*
 * Separate reward sets for men and women; either one may be null.
 */
package com.jalmezo.chat.login.bean

data class RegisterRewardEntity(
    val manReward: RegisterReward? = null,
    val womanReward: RegisterReward? = null
)
