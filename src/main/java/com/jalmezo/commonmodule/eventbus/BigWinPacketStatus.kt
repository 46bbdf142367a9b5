package com.jalmezo.commonmodule.eventbus

/** The server's answer on a Big Win packet: showPacketFlag 1 while it can still be opened. */
data class BigWinPacketStatus(var showPacketFlag: Int = 0)
