package com.jalmezo.commonmodule.widget

/**
 * Tells a list page whether it was away long enough to reload: updateExitTime when it is left,
 * updateEnterTime when it is shown again; checkNeedRefresh is true once the page was away for
 * awayTime milliseconds or more.
 */
class RefreshHelper(private var exitTime: Long, private val awayTime: Long) {
    private var enterTime = exitTime

    fun updateExitTime(time: Long) {
        exitTime = time
    }

    fun updateEnterTime(time: Long) {
        enterTime = time
    }

    fun checkNeedRefresh(): Boolean = enterTime - exitTime >= awayTime
}
