package com.welrevan.easyads.widget

/** Told when the user taps "Get it now" on the first-run guide. */
interface GuideListener {
    fun onGetItNow()
}
