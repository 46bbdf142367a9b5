/*
 * Restyles the custom tab views that GroupFragment installs. A newly selected tab gets a highlight
 * color, bold text at 22dp and a matching arrow color. A tab that loses selection goes back to a
 * muted color, regular text at 16dp and a muted arrow. Tabs without a custom view are left alone,
 * and reselecting a tab does nothing.
 */
package com.jalmezo.chat.module_chat_group.page

import com.jalmezo.chat.module_chat_group.R

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView

import com.google.android.material.tabs.TabLayout

class GroupTabListener: TabLayout.OnTabSelectedListener {

    /**
     * Applies the same selected style that GroupFragment.initData gives the initially selected
     * tab, so both paths look alike.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        val tabLayoutItem = tab.customView
        if (tabLayoutItem != null) {
            val tabText = tabLayoutItem.findViewById<TextView>(
                R.id.text
            )!!
            val tabImg = tabLayoutItem.findViewById<TextView>(
                R.id.arrowIv
            )!!
            tabText.setTextColor(Color.parseColor("#9B44FD"))
            tabText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22f)
            tabText.getPaint().setTypeface(Typeface.DEFAULT_BOLD)
            tabImg.setTextColor(Color.parseColor("#9B44FD"))
        }
    }

    /**
     * Restores the unselected style that initData gives the other tabs. Only the colors, size and
     * typeface change; the wrapper width set in initData stays as it was.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
        val tabLayoutItem = tab.customView
        if (tabLayoutItem != null) {
            val tabText = tabLayoutItem!!.findViewById<TextView>(
                R.id.text
            )!!
            val tabImg = tabLayoutItem!!.findViewById<TextView>(
                R.id.arrowIv
            )!!
            tabText.setTextColor(Color.parseColor("#443956"))
            tabText.getPaint().setTypeface(Typeface.DEFAULT)
            tabText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            tabImg.setTextColor(Color.parseColor("#443956"))
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

}
