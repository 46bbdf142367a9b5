package com.welrevan.easyads.listener

import com.welrevan.easyads.entity.EarnUserData

/**
 * Told the current user's own rank entry when a rank list has loaded.
 */
interface OnLoadRankListener {
    fun onLoadEarnUserInfo(earnUserData: EarnUserData)
}
