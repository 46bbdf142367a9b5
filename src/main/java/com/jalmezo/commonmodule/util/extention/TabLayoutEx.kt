package com.jalmezo.commonmodule.util.extention

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

/**
 * Ties the tabs to [viewPager] both ways, and shows the picked tab's text at [selectedSizeDp] in
 * bold, the others at [normalSizeDp]. Tabs with a custom view size the TextView inside it.
 */
fun TabLayout.addFontChangeListener(viewPager: ViewPager, normalSizeDp: Float, selectedSizeDp: Float) {
    fun style(tab: TabLayout.Tab?, selected: Boolean) {
        val text = tab?.customView?.findViewById<TextView>(com.jalmezo.commonmodule.R.id.tabTextView) ?: return
        text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (selected) selectedSizeDp else normalSizeDp)
        text.paint.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            style(tab, true)
            if (viewPager.currentItem != tab.position) viewPager.currentItem = tab.position
        }

        override fun onTabUnselected(tab: TabLayout.Tab) = style(tab, false)

        override fun onTabReselected(tab: TabLayout.Tab) {}
    })
}
