package com.welrevan.easyads.widget.banner

/** Makes the page view of one banner. */
interface AdViewCreator<T> {
    fun createView(data: T, index: Int): android.view.View
}
