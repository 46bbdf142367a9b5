package com.jalmezo.commonmodule.sp

import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.entity.User
import prefs.PreferenceStore
import prefs.PreferenceUtil

class SystemBigSalePStore private constructor() {
    private val sharedPStore = PreferenceStore(
        BaseApplication.getInstance().applicationContext,
        "SystemBigSaleNotice"
    )

    @Volatile
    private var unreadCount = 0

    init {
        loadUnread()
    }

    fun putLatestMsg(json: String) {
        sharedPStore.putString("${User.get().userId}_key_latest_msg", json)
        incrementUnread()
        // 1.新消息到来时，恢复消息通知是显示
        // 2.未读红点提示加1
        PreferenceUtil.putBoolean("${User.get().userId}key_is_hide_big_sale_message", false)
    }

    fun getLatestMsg(): String {
        return sharedPStore.getString("${User.get().userId}_key_latest_msg", "")
    }

    companion object {
        private val holder = lazy { SystemBigSalePStore() }

        fun getInstance(): SystemBigSalePStore {
            return holder.value
        }


        @JvmStatic
        fun getSharedInstance(): SystemBigSalePStore {
            return getInstance()
        }
    }

    fun getUnreadCount(): Int {
        return if (User.get().me.showBigSaleMsg == 0) {
            0
        } else {
            unreadCount
        }
    }

    fun incrementUnread() {
        unreadCount++
        sharedPStore.putInt("${User.get().userId}_key_unread", unreadCount)
    }

    fun clearUnread() {
        sharedPStore.putInt("${User.get().userId}_key_unread", 0)
        unreadCount = 0
    }

    fun loadUnread() {
        unreadCount = sharedPStore.getInt("${User.get().userId}_key_unread", 0)
    }
}
