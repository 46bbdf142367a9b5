package com.jalmezo.commonmodule.util

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Soft keyboard: show, hide, and whether a touch lands outside the focused input.
 */
object InputMethodUtil {

    /** True when v is an input field and the touch falls outside it. */
    @JvmStatic
    fun isShouldHideKeyBord(v: View?, ev: MotionEvent): Boolean {
        if (v !is EditText) return false
        val location = IntArray(2)
        v.getLocationInWindow(location)
        val left = location[0]
        val top = location[1]
        return !(ev.x > left && ev.x < left + v.width && ev.y > top && ev.y < top + v.height)
    }

    @JvmStatic
    fun showKeyboard(view: View?) {
        if (view == null) return
        view.requestFocus()
        imm(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideKeyboard(view: View?) {
        if (view == null) return
        imm(view).hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun imm(view: View) = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
