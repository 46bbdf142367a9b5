/*
 * Callbacks for page selection, deselection with a possibly null view, and attachment to the
 * window.
 */
package com.jalmezo.commonmodule.widget.card

import android.view.View

interface OnRecyclerPageChangeListener {
    fun onPageSelected(position: Int, view: View)
    fun onPageUnSelect(position: Int, view: View?)
    fun onPageAttachedToWindow(position: Int, view: View)
}
