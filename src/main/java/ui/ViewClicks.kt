package ui

import android.view.View
import com.jalmezo.commonmodule.util.DoubleClickUtil

/** Sets a click listener that ignores a tap coming within DoubleClickUtil.doubleClickTime of this view's last one. */
fun View.clickWithDebounce(action: (View) -> Unit) = setOnClickListener {
    if (!DoubleClickUtil.isDoubleClick(this, DoubleClickUtil.doubleClickTime)) action(it)
}
