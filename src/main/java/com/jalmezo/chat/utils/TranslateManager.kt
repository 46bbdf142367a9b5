/*
 * Keeps one shared instance that decides whether live-room translation is shown and caps how often
 * the translate animation plays. The animation counter starts from preferences and is written back
 * on each increment. The cap and the enablement are read from ConfigManager on first use and keep
 * that value for the life of the instance.
 */
package com.jalmezo.chat.utils

import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.manager.ConfigManager
import prefs.PreferenceUtil

class TranslateManager {

    companion object {
        @Volatile
        private var instance: TranslateManager? = null

        @JvmStatic
        fun getInstance(): TranslateManager {
            // The second null check inside the lock stops two threads that both passed the first
            // check from creating two instances.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = TranslateManager()
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * 翻译动效次数
     */
    @Volatile
    var translateStatus: Int = PreferenceUtil.getInt("live_text_translate_status", 0)

    /**
     * 翻译动效（最多几次）
     */
    private val mTranslateAnimationMaxTimes by lazy {
        // toInt throws if the configured value is not an integer.
        ConfigManager.getInstance().getConfig("m2370", "1").toInt()
    }

    /**
     * 是否开启评论区翻译功能（从配置取）
     */
    private val mLiveRoomTranslateStatus: Boolean by lazy {
        // The config is a comma-separated list of digits, and the user qualifies when the last
        // digit of their id is listed. For example, id 1234 gives 4, which "2,4,6" enables. An
        // empty config matches nothing.
        val numbers = ConfigManager.getInstance().getConfig("m2373", "")
        val id = (User.get().getUserId() % 10).toString()
        val index = numbers.split(",").contains(id)
        index
    }

    fun isTranslateEnabled(): Boolean {
        return isLiveRoomTranslate()
    }

    /**
     *  是否可以播放翻译动效
     */
    fun canTranslateAnimate(): Boolean {
        return translateStatus < getMaxTranslateTimes()
    }

    /**
     * 字母匹配直播间聊天是否显示翻译功能
     */
    fun isLiveRoomTranslate(): Boolean {
        return mLiveRoomTranslateStatus
    }

    fun getMaxTranslateTimes(): Int {
        return mTranslateAnimationMaxTimes
    }

    fun incrementTranslateStatus() {
        // Counting stops at the cap. With a cap of 1, the counter moves from 0 to 1 once, and
        // canTranslateAnimate then returns false.
        if (translateStatus >= getMaxTranslateTimes()) {
            return
        }
        translateStatus += 1
        PreferenceUtil.putInt("live_text_translate_status", translateStatus)
    }
}
