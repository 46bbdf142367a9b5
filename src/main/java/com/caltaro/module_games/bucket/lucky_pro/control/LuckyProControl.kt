/*
 * Acts as a single shared controller for a betting game: it caches the loaded game info and the
 * last reward, tracks the selected index into each of two gear lists, and sends bet and info
 * requests through a repository. requestGameInfo is expected to run first, because it stores
 * gameInfo and resets both gear indexes to their defaults. getGearValue, the next/previous checks
 * and calcEnergyForOdd all read that cached state. doBet posts on the IO dispatcher, stores the
 * result, copies the new energy balance into gameInfo and reports back on Main. The page and
 * dialog openers do nothing while a CustomDialog is showing.
 */
package com.caltaro.module_games.bucket.lucky_pro.control

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.caltaro.module_games.bucket.lucky_pro.data.LuckyProGameInfo
import com.caltaro.module_games.bucket.lucky_pro.data.LuckyProRewardInfo
import com.caltaro.module_games.common.control.BaseGameController
import com.jalmezo.commonmodule.game.GameSuspendManager
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.xdialog.CustomDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import repository.LuckyProRepo
import url.WebNavigator

class LuckyProControl private constructor() : BaseGameController(){
    companion object {
        @Volatile private var instance: LuckyProControl? = null
        fun getInstance(): LuckyProControl {
            // Double-checked locking: the volatile field makes a finished instance visible across
            // threads, and the second null check inside the lock stops two racing callers from
            // each building one.
            return instance ?: synchronized(this) {
                instance ?: LuckyProControl().also { instance = it }
            }
        }
    }
    /**
     * Volatile because background coroutines write this while the main thread reads it.
     */
    @Volatile
    var gameInfo: LuckyProGameInfo? = null
        private set

    @Volatile
    var rewardInfo: LuckyProRewardInfo? = null
        private set

    /**
     * -1 means no gear is chosen yet; getGearValue replaces an out-of-range index with the default
     * once the matching list exists.
     */
    var betGearIndex: Int = -1
    var liteGearIndex: Int = -1

    private val mRepo by lazy { LuckyProRepo.getInstance() }
    val gameSuspendManager by lazy { GameSuspendManager() }
    fun isRechargeEnergyBelowMin(): Boolean {
        // With no game info loaded, callers are told the energy is below the minimum.
        val g = gameInfo ?: return true
        return g.rechargeEnergyCounts < g.betMin
    }
    fun openRuleUrl(){
        if (CustomDialog.isShowing()){
            return
        }
        val url = ConfigManager.getInstance()
            .getString("m2387", "https://h5.app.example/H5/lucky28/rule?gameType=single")
        val top = ActivityUtils.getTopActivity()
        WebNavigator.openUrl(top, WebNavigator.prepareUrl(url) + "bizCode=" + bizCode)
    }
    fun openRecordList(){
        if (CustomDialog.isShowing()){
            return
        }
        val url = ConfigManager.getInstance()
            .getString("m2388", "https://h5.app.example/H5/lucky28/list?gameType=single")
        val top = ActivityUtils.getTopActivity()
        WebNavigator.openUrl(top, WebNavigator.prepareUrl(url) + "bizCode=" + bizCode)
    }

    fun openRechargeDialog() {
        if (CustomDialog.isShowing()){
            return
        }
        // The inherited stage picks the location code passed to the recharge dialog; any stage
        // other than 2 or 3 gets the fallback code.
        val location = when(stage){
            2 -> 216
            3 -> 307
            else -> 115
        }
        RechargeDialogHelper.showRechargeDialog(Utils.getApp(), location)
    }

    /**
     * Type 1 reads the regular list and type 4 the lite list; any other type yields 0.0. As a side
     * effect it repairs the stored index. For example, with 3 gears and betGearIndex 5, the index
     * becomes defaultGearIndex (say 1) and gears[1] is returned. If that default is null, the
     * index becomes -1 and getOrNull makes the result 0.0.
     */
    fun getGearValue(gearType: Int, isReset: Boolean = false): Double {
        return when (gearType) {
            1 -> {
                // regular gears
                val gears = gameInfo?.newBetGears
                // The index is only reset when the list exists; while gameInfo is null it is left
                // as is.
                if (gears != null && (betGearIndex < 0 || betGearIndex >= gears.size || isReset)) {
                    betGearIndex = gameInfo?.defaultGearIndex ?: -1
                }
                gears?.getOrNull(betGearIndex) ?: 0.0
            }
            4 -> {
                // lite gears
                val gearLite = gameInfo?.newBetGearsLite
                if (gearLite != null && (liteGearIndex < 0 || liteGearIndex >= gearLite.size || isReset)) {
                    liteGearIndex = gameInfo?.defaultGearIndexLite ?: -1
                }

                gearLite?.getOrNull(liteGearIndex) ?: 0.0
            }
            else -> 0.0
        }
    }
    fun doBet(
        betEnergies: HashMap<Int, Long>,
        totalBetEnergy: Long,
        gameType: Int,
        betNumberType: String,
        success: (LuckyProRewardInfo?) -> Unit,
    ) {
        // A new scope is created on each call and is not tied to any lifecycle; SupervisorJob
        // keeps this launch independent of other jobs.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            try {
                // gameType is passed as the gear type, so only 1 or 4 give a non-zero gear.
                val gear: Double = getGearValue(gameType)
                // Serialises each map entry as a {number, energy} object, in HashMap iteration
                // order.
                val betEnergiesStr = JSONArray().apply {
                    for ((key, value) in betEnergies) {
                        put(JSONObject().apply {
                            put("number", key)
                            put("energy", value)
                        })
                    }
                }.toString()
                val betResult = mRepo.placeBet(
                    bizCode,
                    betEnergiesStr,
                    totalBetEnergy,
                    stage,
                    gear,
                    gameType,
                    betNumberType
                )
                rewardInfo = betResult
                // Syncs the cached balance so isRechargeEnergyBelowMin and calcEnergyForOdd see
                // the energy left after the bet.
                gameInfo?.rechargeEnergyCounts = betResult.rechargeEnergyCounts
                withContext(Dispatchers.Main) {
                    success.invoke(betResult)
                }
            } catch (e: Exception) {
                // Any failure shows the error and then calls back with null, so callers must treat
                // null as a failed bet.
                ErrorInfo(e).show()
                withContext(Dispatchers.Main) {
                    success.invoke(null)
                }
            }
        }
    }
    /**
     * Example: 1000 energy, gear 0.5 and odd 2.0 give (1000 × 0.5).toLong() = 500, then 500 / 2.0
     * = 250. A missing odd, an index out of range or a zero odd returns 0.
     */
    fun calcEnergyForOdd(gearType: Int, oddIndex: Int): Long {
        val oddList = gameInfo?.normalOddBeanList ?: return 0L
        val odd = oddList.getOrNull(oddIndex)?.odd ?: 0.0f
        if (odd == 0.0f) return 0L

        val gearValue = getGearValue(gearType)
        val remainEnergy = gameInfo?.rechargeEnergyCounts ?: 0L

        return ((remainEnergy * gearValue).toLong() / odd).toLong()
    }
    fun requestGameInfo(success: (LuckyProGameInfo)->Unit) {
        val scope = BaseGameController.scope
        scope.launch {
            try {
                val info = mRepo.fetchGameInfo(bizCode, stage, true)
                gameInfo = info
                println("LuckyProTag defaultGearIndex:${gameInfo?.defaultGearIndexLite};${gameInfo?.defaultGearIndex}")
                println("LuckyProTag defaultGear:${gameInfo?.newBetGearsLite};${gameInfo?.newBetGears}")
                // isReset forces both indexes back to their defaults after each fetch, before the
                // callback runs.
                getGearValue(4, true)// reset lite gear index
                getGearValue(1, true)// reset regular gear index
                withContext(Dispatchers.Main) {
                    success.invoke(info)
                }
            } catch (e: Exception) {
                // On failure only the error is shown; success is never invoked.
                ErrorInfo(e).show()
            }
        }
    }
    fun hasNextGear(gearType: Int): Boolean {
        return when (gearType) {
            1 -> {
                // regular gears
                val gears = gameInfo?.newBetGears
                // True only when the index is valid and is not the last one, so an index of -1
                // gives false.
                !gears.isNullOrEmpty() && betGearIndex < gears.size - 1 && betGearIndex>=0
            }
            4 -> {
                // lite gears
                val gearLite = gameInfo?.newBetGearsLite
                !gearLite.isNullOrEmpty() && liteGearIndex < gearLite.size - 1 && liteGearIndex>=0
            }
            else -> false
        }
    }
    fun hasPreviousGear(gearType: Int): Boolean {
        return when (gearType) {
            1 -> {
                // regular gears
                val gears = gameInfo?.newBetGears
                // True whenever the list is non-empty and the index is above zero.
                !gears.isNullOrEmpty() && betGearIndex > 0
            }
            4 -> {
                // lite gears
                val gearLite = gameInfo?.newBetGearsLite
                !gearLite.isNullOrEmpty() && liteGearIndex > 0
            }
            else -> false
        }
    }
}
