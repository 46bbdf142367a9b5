package com.jalmezo.commonmodule.widget

import androidx.recyclerview.widget.StaggeredGridLayoutManager

/** The live lists' staggered grid: two columns, or three in three-column mode. */
class LiveListStaggeredManager(spanCount: Int, orientation: Int) :
    StaggeredGridLayoutManager(spanCount, orientation)
