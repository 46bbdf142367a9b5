package com.jalmezo.commonmodule.base

/** A refreshable list page as its view model drives it: the empty state, and the end of a load. */
interface ListStateView {
    fun showEmptyView()

    fun hideEmptyView()

    fun onLoadFinished()

    fun onLoadFailed()
}
