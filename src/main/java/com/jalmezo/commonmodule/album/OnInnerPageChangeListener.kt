package com.jalmezo.commonmodule.album

import android.view.View

/**
 * Hears what happens inside a paged album or card: the page reached and how, the first page bound,
 * taps on the cover, the play button or a long press. Every member does nothing unless overridden.
 */
interface OnInnerPageChangeListener {
    fun onPageChanged(holder: Any?, position: Int, scrollDirection: ScrollDirection) {}

    fun onPageSelected(position: Int) {}

    fun onPageScrollStarted() {}

    fun onPageScrollEnded() {}

    fun onFirstItemBind(view: View?) {}

    fun onPageViewAttached(view: View?) {}

    fun onPageViewDetached() {}

    fun onPageTypeChange(pageType: Int) {}

    fun onInnerItemClick() {}

    fun onCoverClick() {}

    fun onPlayClick() {}

    fun onLongClick() {}
}
