package com.welrevan.easyads

import android.graphics.Color
import com.welrevan.easyads.entity.BannerInfo
import com.welrevan.easyads.entity.Config
import com.welrevan.easyads.listener.OnTaskAwardListener
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The offer wall's session: debug mode (the test server), the app's keys, the user, the uid the
 * server gave at init, its look, and the award listeners.
 */
object EasyAdsSdkConfig {
    var debug = false
    var appKey = ""
    var publicKey = ""
    var userId = ""
    var uid = ""
    var config = Config()
    val mTaskAwardListeners = CopyOnWriteArrayList<OnTaskAwardListener?>()

    val banner: String
        get() = config.banner

    val bannerList: List<BannerInfo>
        get() = config.bannerList

    fun getCurrencyIcon(): String = config.currencyIcon

    fun getThemeColor(): Int = parseColor(config.themeColor, Color.parseColor("#7B5CFF"))

    fun getCurrencyColor(): Int = parseColor(config.currencyColor, Color.parseColor("#FF9800"))

    private fun parseColor(color: String, default: Int): Int =
        if (color.isBlank()) default else try {
            Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            default
        }
}
