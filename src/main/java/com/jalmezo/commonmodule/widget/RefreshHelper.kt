package com.jalmezo.commonmodule.widget

/**
 * Tells a list page whether it was away long enough to reload: updateExitTime when it is left,
 * updateEnterTime when it is shown again; checkNeedRefresh is true once the page was away for
 * awayTime milliseconds or more, and true before the page was ever left (nothing loaded yet).
 */
class RefreshHelper(private var exitTime: Long, private val awayTime: Long) {
    private var enterTime = exitTime
    private var exited = false

    fun updateExitTime(time: Long) {
        exitTime = time
        exited = true
    }

    fun updateEnterTime(time: Long) {
        enterTime = time
    }

    fun checkNeedRefresh(): Boolean = !exited || enterTime - exitTime >= awayTime
}
