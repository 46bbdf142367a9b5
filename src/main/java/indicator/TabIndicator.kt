package indicator

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager

/**
 * Pairs a pager's pages with the tab texts beside it, in order: the text (the view with tabId)
 * of the page on screen is the selected one. count: how many tabs take part.
 */
class TabIndicator private constructor(
    private val viewPager: ViewPager,
    private val tabId: Int,
    private val count: Int
) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        val root = viewPager.parent as? ViewGroup ?: return
        val tabs = ArrayList<View>()
        collect(root, tabs)
        tabs.forEachIndexed { index, view -> view.isSelected = index == position }
    }

    private fun collect(group: ViewGroup, out: MutableList<View>) {
        for (i in 0 until group.childCount) {
            if (out.size >= count) return
            val child = group.getChildAt(i)
            if (child === viewPager) continue
            if (child.id == tabId) out.add(child) else if (child is ViewGroup) collect(child, out)
        }
    }

    class Builder {
        private var viewPager: ViewPager? = null
        private var tabId = View.NO_ID
        private var count = 0

        fun setViewPager(viewPager: ViewPager?) = apply { this.viewPager = viewPager }

        fun setTabId(tabId: Int) = apply { this.tabId = tabId }

        fun setCount(count: Int) = apply { this.count = count }

        /** Without a pager there is nothing to pair: null. */
        fun build(): TabIndicator? {
            val pager = viewPager ?: return null
            val indicator = TabIndicator(pager, tabId, count)
            pager.addOnPageChangeListener(indicator)
            return indicator
        }
    }
}
