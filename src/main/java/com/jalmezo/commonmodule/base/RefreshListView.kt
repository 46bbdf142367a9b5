package com.jalmezo.commonmodule.base

/**
 * A refreshable list page as its loader sees it: reset its data, end the refresh or load-more,
 * and show or hide the empty state.
 */
interface RefreshListView {
    fun onDataReset()
    fun finishRefreshing()
    fun showEmptyView()
    fun hideEmptyView()
}
