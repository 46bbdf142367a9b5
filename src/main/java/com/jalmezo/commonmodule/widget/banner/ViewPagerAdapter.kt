package com.jalmezo.commonmodule.widget.banner

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Pages of a [BannerView], one per item, built by [creator]. With [canLoop] the pager counts many
 * rounds of the list so it can keep turning; a page position p shows item p % size.
 */
class ViewPagerAdapter<T>(
    val context: Context,
    private val list: List<T>,
    private val canLoop: Boolean,
    private val creator: ViewCreator<T>
) : PagerAdapter() {

    val realCount: Int get() = list.size

    override fun getCount(): Int = if (canLoop && list.size > 1) list.size * LOOP_ROUNDS else list.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val index = position % list.size
        val view = creator.createView(list[index], index)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    companion object {
        const val LOOP_ROUNDS = 300
    }
}
