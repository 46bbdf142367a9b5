package ui

import android.view.View
import com.jalmezo.commonmodule.util.DoubleClickUtil

/** Sets a click listener that ignores a tap coming within DoubleClickUtil.doubleClickTime of this view's last one. */
fun View.clickWithDebounce(action: (View) -> Unit) = setOnClickListener {
    if (!DoubleClickUtil.isDoubleClick(this, DoubleClickUtil.doubleClickTime)) action(it)
}

/** Sets a click listener that ignores a tap coming within [interval] ms of this view's last one. */
fun View.onClick(interval: Long, action: (View) -> Unit) = setOnClickListener {
    if (!DoubleClickUtil.isDoubleClick(this, interval)) action(it)
}
