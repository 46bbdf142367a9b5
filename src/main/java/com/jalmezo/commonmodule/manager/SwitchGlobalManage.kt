/*
 * Reads feature switches and service URLs from ConfigManager entries, most stored as small JSON
 * objects whose flags count as on only when equal to 1. The flag readers return false on parsing
 * failures, while the URL readers return the configured string. The four translation switches
 * share one config entry and are read lazily, so each is fixed at its first query for the life of
 * the process.
 */
package com.jalmezo.commonmodule.manager

import com.jalmezo.commonmodule.entity.User
import org.json.JSONObject

object SwitchGlobalManage {


    private val translationLiveLazy = lazy { isSwitchEnabled("live") }


    private val translationPartyLazy = lazy { isSwitchEnabled("party") }

    private val translationPrivateLazy = lazy { isSwitchEnabled("private") }


    private val translationVideoLazy = lazy { isSwitchEnabled("video") }

    /**
     * A missing field or malformed JSON gives false; only the integer 1 enables the mode.
     */
    fun isShowPartyGameMode():Boolean{
        val json = ConfigManager.getInstance().getConfig("m2280", "{\"isShowPartyGameMode\":0}")
        return try {
            JSONObject(json)
                .optInt("isShowPartyGameMode", 0) == 1
        } catch (e: Exception) {
            false
        }
    }


    /**
     * m2279 holds both isShowLiveGame and isShowLiveGameRoom. Each reader looks only at its own
     * field, and its default string defines only that field.
     */
    fun isShowLiveGame():Boolean{
        val json = ConfigManager.getInstance().getConfig("m2279", "{\"isShowLiveGame\":0}")
        return try {
            JSONObject(json)
                .optInt("isShowLiveGame", 0) == 1
        } catch (e: Exception) {
            false
        }

    }
    /**
     * 直播间游戏
     */
    fun isShowLiveGameRoom():Boolean{
        val json = ConfigManager.getInstance().getConfig("m2279", "{\"isShowLiveGameRoom\":0}")
        return try {
            JSONObject(json)
                .optInt("isShowLiveGameRoom", 0) == 1
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 特殊用户
     */
    fun isCurrentUserListed(): Boolean {
        // Matches the user id only as a whole token within the raw config text.
        return Regex("(?<!\\w)" + Regex.escape(User.get().userId.toString()) + "(?!\\w)")
            .containsMatchIn(ConfigManager.getInstance().getConfig("m2302", ""))
    }

    /**
     * m2311 is a plain number rather than JSON, and a non-integer value makes toInt throw
     * NumberFormatException to the caller.
     */
    fun isFeatureEnabled(): Boolean {
        return ConfigManager.getInstance().getConfig("m2311", "0")
            .toInt() == 1
    }

    /**
     * 足球游戏地址
     */
    fun getBallGameUrl(): String {
        return ConfigManager.getInstance().getConfig("m2309", "https://ws-ballgame.game.example/")
    }

    fun getRaceUrl(): String {
        return ConfigManager.getInstance().getConfig(
            "m2356",
            "https://ws-race.app.example/"
        )
    }

    /**
     * After the first call, the cached lazy result is returned even if m2380 changes later.
     */
    fun isTranslationLive():Boolean{
        return translationLiveLazy.value
    }

    fun isTranslationParty():Boolean{
        return translationPartyLazy.value
    }

    fun isTranslationPrivate():Boolean{
        return translationPrivateLazy.value
    }

    fun isTranslationVideo():Boolean{
        return translationVideoLazy.value
    }

    /**
     * For example, with {"live":1,"video":0}, type "live" gives true, and "party", being absent,
     * gives false.
     */
    private fun isSwitchEnabled(type: String): Boolean {
        val json: String = ConfigManager.getInstance()
            .getConfig("m2380", "{\"live\":0,\"party\":0,\"private\":0,\"video\":0}")
        return try {
            val jsonObject = JSONObject(json)
            jsonObject.optInt(type, 0) == 1
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 黑名单地址
     */
    fun getBlockMeDefaultUrl(index: Int): String {
        // Unlike the flag readers, JSON parsing is not wrapped here, so a malformed m2385 throws
        // JSONException; a missing blockMeDef field yields optString's empty default.
        val json: String = ConfigManager.getInstance()
            .getConfig("m2385", "{\"blockMeDef\":\"https://ws-block.app.example/\",\"blockMeSingle\":\"\"}")
        val jsonObject = JSONObject(json)
        return jsonObject.optString("blockMeDef")
    }
    /**
     * Shares m2385 with getBlockMeDefaultUrl and reads its blockMeSingle field the same way, with
     * the same parsing behaviour.
     */
    fun getBlockMeSingleUrl(): String {
        val json: String = ConfigManager.getInstance()
            .getConfig("m2385", "{\"blockMeDef\":\"https://ws-block.app.example/\",\"blockMeSingle\":\"\"}")
        val jsonObject = JSONObject(json)
        return jsonObject.optString("blockMeSingle")
    }
}
