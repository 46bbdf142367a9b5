package ui

import android.view.View

/** Shows a view, hides it (GONE), lays it out again after its constraints changed, or clears a page's content inset. */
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

    /** A page drawn under the translucent status bar (the call screens): the content keeps no inset. */
    @JvmStatic
    fun adjustContentView(contentView: View?) {
        contentView?.setPadding(0, 0, 0, 0)
    }
}

fun View.show() = ViewUtils2.show(this)

fun View.hide() = ViewUtils2.hide(this)
