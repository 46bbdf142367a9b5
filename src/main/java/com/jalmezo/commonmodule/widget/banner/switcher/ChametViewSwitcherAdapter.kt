/*
 * Supplies the switcher's item views by inflating one layout without attaching it, and reports how
 * many strings its list holds; bindItemView only checks the position against that list before
 * returning.
 */
package com.jalmezo.commonmodule.widget.banner.switcher

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ViewSwitcher
import androidx.annotation.LayoutRes

class ChametViewSwitcherAdapter<T>(
    private val context: Context,
    private val dataList: List<String>,
    @LayoutRes private val layoutResId: Int
) {
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    val size: Int get() = dataList.size

    fun getItemView(parent: ViewSwitcher): View {
        // Not attached here because ViewSwitcher's factory adds the returned view itself.
        return layoutInflater.inflate(layoutResId, parent, false)
    }

    fun bindItemView(position: Int, view: View) {
        // The range 0..size is inclusive, so position equal to size also passes this check.
        dataList.takeIf { position in 0..it.size } ?: return

    }

}
