/*
 * Wraps one Int flag for showing live, read and written through explicit accessors.
 */
package com.jalmezo.chat.entity

class LiveBtnShowEntity {
    private var isShowLive = 0
    fun isShowLive() = isShowLive
    fun setShowLive(isShowLive: Int) {
        this.isShowLive = isShowLive
    }
}
