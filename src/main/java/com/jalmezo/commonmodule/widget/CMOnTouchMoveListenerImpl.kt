package com.jalmezo.commonmodule.widget

/**
 * Listener of a CMTouchMoveLayoutView drag: the offsets while dragging and where the drag ended.
 * Every method does nothing until overridden.
 */
open class CMOnTouchMoveListenerImpl {
    open fun onHorizontalOffset(offset: Float) {}

    open fun onVerticalOffset(offset: Float) {}

    open fun onHorizontalOffsetResult(offset: Float) {}

    open fun onVerticalOffsetResult(offset: Float) {}
}
