package com.jalmezo.chat.fastmatch

/**
 * The page that shows the fast-match history: told when a page of it starts loading and when the
 * load has ended (with or without new rows).
 */
interface HistoryLoadView {
    fun onHistoryLoadStart()

    fun onHistoryLoaded()
}
