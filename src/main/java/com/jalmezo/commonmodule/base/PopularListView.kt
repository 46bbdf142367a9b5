package com.jalmezo.commonmodule.base

/** A list page as its view model loads it: a load starts, ends, fails, or finds no more rows. */
interface PopularListView {
    fun onLoadStart()

    fun onLoadFinish()

    fun onLoadError()

    fun onNoMoreData()
}
