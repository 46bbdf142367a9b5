package ui

import android.view.View

/** Shows a view, or hides it (GONE). */
object ViewUtils2 {
    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }
}

fun View.show() = ViewUtils2.show(this)

fun View.hide() = ViewUtils2.hide(this)
