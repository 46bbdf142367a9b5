package ui

import android.view.View
import com.jalmezo.commonmodule.util.DoubleClickUtil

/** Shows a view, hides it (GONE), lays it out again after its constraints changed, throttles its taps, or clears a page's content inset. */
object ViewUtils2 {
    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun refreshView(view: View) {
        view.requestLayout()
        view.invalidate()
    }

    /** Runs action on a tap, ignoring a tap that comes within intervalMs of this view's last one. */
    @JvmStatic
    fun throttleClick(view: View, intervalMs: Long, action: (View) -> Unit) {
        view.setOnClickListener { if (!DoubleClickUtil.isDoubleClick(view, intervalMs)) action(it) }
    }

    /** A page drawn under the translucent status bar (the call screens): the content keeps no inset. */
    @JvmStatic
    fun adjustContentView(contentView: View?) {
        contentView?.setPadding(0, 0, 0, 0)
    }
}

fun View.show() = ViewUtils2.show(this)

fun View.hide() = ViewUtils2.hide(this)
