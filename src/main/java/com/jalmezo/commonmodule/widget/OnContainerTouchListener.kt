package com.jalmezo.commonmodule.widget

/**
 * Told when a touch starts anywhere in an AutoHideContainer.
 */
interface OnContainerTouchListener {
    fun onTouch()
}
