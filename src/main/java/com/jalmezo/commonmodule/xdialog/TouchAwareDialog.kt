package com.jalmezo.commonmodule.xdialog

import android.view.MotionEvent

/** A popup over a room screen that tells the screen whether it shows and whether a touch lands on it. */
interface TouchAwareDialog {
    fun isDialogShowing(): Boolean

    fun isTouchInside(ev: MotionEvent): Boolean
}
