package com.jalmezo.commonmodule.eventbus

/**
 * The Apple Master big-win button state (room message 6185).
 */
class BigWinAppleMasterStatusEntity {
    /** When the state was set. */
    var currentTime: Long = 0
    /** 1: the big-win button shows for the host, the audience, the guests. */
    var host: Int = 0
    var audience: Int = 0
    var guest: Int = 0
}
