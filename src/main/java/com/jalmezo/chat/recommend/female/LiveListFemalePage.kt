package com.jalmezo.chat.recommend.female

/** What each list of the female live tab gives [LiveListFemaleBaseFragment]. */
interface LiveListFemalePage {
    /** The list's adapter, whose displayMode tells the tabs apart (1 nearby, 2 explore, 3 discover, 4 friends). */
    fun createAdapter(): NewFemaleLiveListAdapter

    /** Shows the loading view and loads the first page: when the tab first shows, and when the list is stale. */
    fun reload()
}
