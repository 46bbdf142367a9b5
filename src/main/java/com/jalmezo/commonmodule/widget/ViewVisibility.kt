package com.jalmezo.commonmodule.widget

import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun View.invisible() {
    visibility = View.INVISIBLE
}
