package com.jalmezo.chat.recommend.male

import com.jalmezo.chat.entity.JoinLiveRoomEntity
import com.jalmezo.chat.singleLive.adapter.NewLiveListAdapter

/** What each list of the live tab gives [LiveListBaseFragment]. */
interface LiveListPage {
    /** The list's adapter, whose listMode tells the tabs apart (1 nearby, 2 discover, 3 friends). */
    fun createAdapter(): NewLiveListAdapter

    /** Shows the loading view and loads the first page: when the tab first shows, and when the list is stale. */
    fun reloadData()

    /** Opens the room the server let the user join. */
    fun onJoinSuccess(result: JoinLiveRoomEntity)

    fun isLoadMoreEnabled(): Boolean = true

    fun isPreloadEnabled(): Boolean = true
}
