package com.jalmezo.chat.entity

/** A page of the host's PK history (/live/host/listPkHistory) with the wins and losses of all time. */
class LivePkHistoryEntity {
    var pkRecords: MutableList<MyLivePkWinInfo> = mutableListOf()
    var winCount = 0
    var lostCount = 0
}
