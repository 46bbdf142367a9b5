package com.jalmezo.commonmodule.widget.banner

import android.view.View

/** Builds the page view of one item of a [ViewPagerAdapter]. */
interface ViewCreator<T> {
    fun createView(data: T, position: Int): View
}
