package com.jalmezo.chat.entity

/** The daily PK win ranking (/live/livePkWinRank): a page of hosts and the caller's own place. */
class LivePKWinRank {
    var rankList: MutableList<MyLivePkWinInfo> = mutableListOf()
    var myLivePkWinInfo: MyLivePkWinInfo? = null
}
