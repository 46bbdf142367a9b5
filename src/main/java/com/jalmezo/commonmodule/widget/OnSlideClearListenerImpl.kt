package com.jalmezo.commonmodule.widget

/**
 * ClearScreenLayout.OnSlideClearListener whose methods do nothing until overridden; the slide
 * distance comes as a Float.
 */
open class OnSlideClearListenerImpl : ClearScreenLayout.OnSlideClearListener {
    override fun onCleared() {}

    override fun onRestored() {}

    override fun onSliding(distance: Int) = onSliding(distance.toFloat())

    open fun onSliding(slideOffset: Float) {}

    override fun onSlidingUpView(distanceY: Float, isActionUp: Boolean) {}
}
