package ui

import android.view.View

/** Shows a view, hides it (GONE), or lays it out again after its constraints changed. */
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
}

fun View.show() = ViewUtils2.show(this)

fun View.hide() = ViewUtils2.hide(this)
