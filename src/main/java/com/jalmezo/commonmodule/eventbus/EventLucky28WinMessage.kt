package com.jalmezo.commonmodule.eventbus

import com.jalmezo.commonmodule.widget.giftlayout.Gift

/**
 * A Lucky28 win (room message).
 */
class EventLucky28WinMessage {
    var isSingle: Boolean = false
    /** Who sees the win; null: everyone. */
    var showUserIds: List<Long>? = null
    var userRewards: MutableList<UserReward> = mutableListOf()

    /** A winner's reward, shown as a gift banner from the winner. */
    class UserReward : Gift() {
        var userId: Long = 0
        var vLevel: Int = 0
        var sex: Int = 0
    }
}
