package com.jalmezo.commonmodule.eventbus

/** Whether a big-win packet is still to be shown (showPacketFlag 1) or is gone. */
class BigWinPacketStatus {
    var showPacketFlag: Int = 0
}
