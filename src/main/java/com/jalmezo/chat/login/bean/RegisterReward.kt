/*
 * Four Int rewards, one each for birthday, nickname, poster and sex.
 */
package com.jalmezo.chat.login.bean

data class RegisterReward(
    val birthdayReward: Int,
    val nickNameReward: Int,
    val posterReward: Int,
    val sexReward: Int
)
