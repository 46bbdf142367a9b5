package com.jalmezo.commonmodule.entity

/**
 * The answer of /sign/getSignDetailByServer: the user's daily sign-in state and the rewards of
 * each day of the week (the last card stands for day 7 and after). Flags are 1 for yes.
 */
class SignInfoEntity {
    var todaySignStatus = 0
    var todaySignDay = 0
    var continuousSignDays = 0
    var manualSignFlag = 0
    var isShowReminder = 0
    var reminderFlag = 0
    var isNewRegin = 0
    var totalRewardInfo: List<RewardInfo> = emptyList()
    var showFloat = 0
    var todaySignFlag = 0
    var todayRewardInfo: List<RewardDetailInfo>? = null
}
