package com.welrevan.easyads.widget.banner

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * The banners as pager pages; with loop the pages go round (a large page count over the list).
 */
class AdViewPagerAdapter<T>(
    private val context: Context,
    private val list: List<T>,
    val loop: Boolean,
    private val creator: AdViewCreator<T>
) : PagerAdapter() {
    val realCount: Int
        get() = list.size

    override fun getCount(): Int = if (loop && list.isNotEmpty()) list.size * LOOP_ROUNDS else list.size

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val index = position % list.size
        val view = creator.createView(list[index], index)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    companion object {
        const val LOOP_ROUNDS = 1000
    }
}
