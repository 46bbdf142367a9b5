/*
 * Drives one betting game for the app: it fetches game info, bet config and dynamic bet info
 * through BucketLuckyRepo, keeps them in volatile fields, and hands results to callers on the main
 * dispatcher. Network work runs in the inherited coroutine scope. On failure it logs the error,
 * shows it through ErrorInfo and does not call the success callback. The selected gear lives in
 * gearIndex, which getBetAmount resets whenever it is out of range. Gear, bet config and the odds
 * list together size group and per-number bets, while the remaining methods open configured H5
 * pages or the recharge dialog, each doing nothing while a CustomDialog is showing.
 */
package com.caltaro.module_games.bucket.control

import com.torvenix.common.utils.CMLogger
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.caltaro.module_games.bucket.data.BucketLuckyBetConfig
import com.caltaro.module_games.bucket.data.BucketLuckyGameDynamicBetInfo
import com.caltaro.module_games.bucket.data.BucketLuckyGameInfo
import com.caltaro.module_games.common.control.BaseGameController
import com.caltaro.module_games.common.enumeration.GameStatusEnum
import com.jalmezo.commonmodule.game.GameSuspendManager
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.xdialog.CustomDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import repository.BucketLuckyRepo
import url.WebNavigator
import java.math.BigDecimal

/**
 * BucketLucky 游戏控制器 - 单例
 */
class BucketLuckyGameControl private constructor() : BaseGameController() {

    val gameSuspendManager by lazy { GameSuspendManager() }

    /** 打开某期详情页 */
    fun openDetail(gameNo: String) {
        // Uses the controller's own bizCode and marks the page as not opened from a message.
        openDetailPage(gameNo, bizCode, false)
    }

    /**
     * Builds the URL from a ConfigManager key with a built-in fallback, then appends query
     * parameters to whatever WebNavigator.prepareUrl returns.
     */
    fun openDetailPage(gameNo: String, bizCode: String, isFromMsg: Boolean, openFlag: Boolean = false) {
        if (CustomDialog.instance.isShowing()) {
            return
        }
        val urlConfig = ConfigManager.getInstance().getString("m2321", "https://h5.games.example/H5/lucky28/detail")
        // sourceType is the literal "systemMessage" for message entry points; otherwise it is the
        // current stage value.
        val sourceType =  if(isFromMsg) "systemMessage" else stage;
        val url = "${WebNavigator.prepareUrl(urlConfig)}sourceType=${sourceType}&bizCode=$bizCode&gameNo=${gameNo}"
        WebNavigator.openUrl(ActivityUtils.getTopActivity(), url, openFlag)
    }

    /** 跳转注单列表 */
    fun openRecordList() {
        if (CustomDialog.instance.isShowing()) {
            return
        }
        val urlConfig = ConfigManager.getInstance().getString("m2320", "https://h5.games.example/H5/lucky28/list")
        val url = "${WebNavigator.prepareUrl(urlConfig)}bizCode=${bizCode}"
        WebNavigator.openUrl(ActivityUtils.getTopActivity(), url)
    }

    fun openRecordListForUser(mBizCode: String, toUserId: Long, pic: String) {
        if (CustomDialog.instance.isShowing()) {
            return
        }
        val urlConfig = ConfigManager.getInstance().getString("m2320", "https://h5.games.example/H5/lucky28/list")
        // Unlike openRecordList, this takes the bizCode as an argument and adds the target user
        // and pic, so it can show another user's records.
        val url = "${WebNavigator.prepareUrl(urlConfig)}bizCode=${mBizCode}&toUserId=${toUserId}&pic=$pic"
        WebNavigator.openUrl(ActivityUtils.getTopActivity(), url)
    }
    /** 游戏规则 */
    fun openRulePage() {
        if (CustomDialog.instance.isShowing()) {
            return
        }
        val urlConfig = ConfigManager.getInstance().getString("m2319", "https://h5.games.example/H5/lucky28/rule")
        val url = "${WebNavigator.prepareUrl(urlConfig)}scene=${stage}"
        WebNavigator.openUrl(ActivityUtils.getTopActivity(), url)
    }

    fun openRechargeForGame() {
        openRechargeDialog()
    }

    /** 前往充值 */
    fun openRechargeForBet() {
        openRechargeDialog()
    }
    /** 历史统计页 */
    fun openBetHistory() {
        if (CustomDialog.instance.isShowing()) {
            return
        }
        val urlConfig = ConfigManager.getInstance().getString("m2248", "https://h5.games.example/H5/LuckyNumber/statistics")
        // The stored show type is zero-based while the page's type is one-based, so a stored 0 is
        // sent as type=1.
        val i = SPUtils.getInstance().getInt("key_lucky_number_history_show_type", 0)
        val url = "${WebNavigator.prepareUrl(urlConfig)}bizCode=${bizCode}&type=${i+1}"
        WebNavigator.openUrl(ActivityUtils.getTopActivity(), url)
    }

    /** 打开充值弹窗 */
    fun openRechargeDialog() {
        if (CustomDialog.instance.isShowing()) {
            return
        }
        // Maps the current stage to a recharge scene code; any stage other than 2 or 3 falls back
        // to 103.
        val scene = when (stage) {
            2 -> 203
            3 -> 302
            else -> 103
        }
        RechargeDialogHelper.showRechargeDialog(Utils.getApp(), scene)
    }

    companion object {
        @Volatile
        private var instance: BucketLuckyGameControl? = null

        fun getInstance(): BucketLuckyGameControl {
            if (null == instance) {
                synchronized(this) {
                    if (null == instance) {
                        instance = BucketLuckyGameControl()
                    }
                }
            }
            return instance!!
        }
    }

    private val mRepo by lazy { BucketLuckyRepo.get() }

    @Volatile
    var gameInfo: BucketLuckyGameInfo? = null
        private set

    @Volatile
    var betConfig: BucketLuckyBetConfig? = null
        private set

    @Volatile
    var dynamicBetInfo: BucketLuckyGameDynamicBetInfo? = null

    @Volatile
    var totalBetEnergy: Long = 0

    /** 当前注额档位下标，-1 表示未选择 */
    var gearIndex = -1

    /** 更新用户能量 */
    fun getUserEnergyCounts(success: (Long) -> Unit) {
        // Stores the fresh count into betConfig, if one is loaded, before the caller sees it, so
        // later bet sizing uses the same number.
        updateUserEnergyCounts {
            betConfig?.rechargeEnergyCounts = it
            success.invoke(it)
        }
    }

    fun initGameInfoAndBetConfig(success: (gameInfo: BucketLuckyGameInfo) -> Unit) {
        scope.launch {
            try {
                // Fetches up to four times, one second apart, while surplusSeconds is 0, so
                // success can arrive about 3 seconds late. After the last retry, the last answer
                // is used even if it is still 0.
                var gameInfoBean = mRepo.fetchGameInfo(bizCode, stage, true)
                var retryCount = 0
                while (gameInfoBean.surplusSeconds == 0 && retryCount < 3) {
                    retryCount++
                    delay(1000)
                    gameInfoBean = mRepo.fetchGameInfo(bizCode, stage)
                }
                // Order matters: getBetAmount(true) needs betConfig loaded, and it always resets
                // gearIndex to the config's defaultGearIndex.
                gameInfo = gameInfoBean

                betConfig = mRepo.fetchBetConfig()
                totalBetEnergy = betConfig?.totalBetEnergy ?: 0L
                getBetAmount(true)
                // 已开奖
                dynamicBetInfo = if (gameInfoBean.gameStatus == GameStatusEnum.RESULT)
                    // Once the result is out, dynamicBetInfo is cleared rather than fetched.
                    null
                else
                    mRepo.fetchDynamicBetInfo()

                withContext(Dispatchers.Main) {
                    success.invoke(gameInfoBean)
                }
            } catch (e: Exception) {
                CMLogger.debugLazy("BucketLuckyControl") {
                    "initGameInfoAndBetConfig error:$e"
                }
                LogUtils.e(e)
                ErrorInfo(e).show()
            }
        }
    }

    /**
     * 获取当前注额
     */
    fun getBetAmount(isDefault: Boolean = false): Double {
        // Returns 0.0 when no config or gears exist. Example: gears [1.0, 2.0, 5.0] with gearIndex
        // 5 is out of range, so gearIndex becomes defaultGearIndex, say 1, and 2.0 is returned. A
        // missing or bad default leaves 0.0.
        var betAmount = 0.0
        betConfig?.newBetGears?.let { betAmounts ->
            if (gearIndex < 0 || gearIndex >= betAmounts.size || isDefault) {
                gearIndex = betConfig?.defaultGearIndex ?: -1
            }
            val amount = betAmounts.getOrNull(gearIndex)
            if (amount != null) {
                betAmount = amount
            }
        }
        return betAmount
    }

    /**
     * 是否有下一个注额
     */
    fun hasNextGear(): Boolean {
        // True only when gearIndex is in 0..size-2, so an unselected index of -1 has no next gear.
        betConfig?.newBetGears?.let { gears ->
            if (gears.isNotEmpty() && gearIndex < gears.size - 1 && gearIndex >= 0) {
                return true
            }
        }
        return false
    }


    /**
     * 是否有上一个注额
     */
    fun hasPreviousGear(): Boolean {
        betConfig?.newBetGears?.let { gears ->
            if (gears.isNotEmpty() && gearIndex > 0) {
                return true
            }
        }
        return false
    }

    /**
     * 是否需要充值
     */
    fun needsRecharge(): Boolean {
        // With no config loaded, the user is treated as needing a recharge.
        val config = betConfig ?: return true
        return config.rechargeEnergy < config.betMin
    }

    /**
     * Returns the cached gameInfo without a network call when its status already equals
     * exceptStatus. With the DEFAULT argument, this happens only if the cache holds that status.
     */
    fun loadGameInfo(exceptStatus: GameStatusEnum = GameStatusEnum.DEFAULT, success: (gameInfo: BucketLuckyGameInfo) -> Unit) {
        CMLogger.debugLazy("BucketLuckyControl") {"loadGameInfo  exceptStatus:$exceptStatus current:${gameInfo?.gameStatus}"}
        scope.launch {
            try {
                val cacheInfo = gameInfo
                if (cacheInfo != null && exceptStatus == cacheInfo.gameStatus) {
                    withContext(Dispatchers.Main) {
                        success.invoke(cacheInfo)
                    }
                    return@launch
                }
                var gameInfoBean = mRepo.fetchGameInfo(bizCode, stage)
                var retryCount = 0
                while (gameInfoBean.surplusSeconds == 0 && retryCount < 3) {
                    retryCount++
                    delay(1000)
                    // gameInfo can be replaced by another coroutine during the delay, so the cache
                    // is checked again on each retry before fetching.
                    val delayInfo = gameInfo
                    if (delayInfo != null && exceptStatus == delayInfo.gameStatus) {
                        withContext(Dispatchers.Main) {
                            success.invoke(delayInfo)
                        }
                        return@launch
                    }
                    gameInfoBean = mRepo.fetchGameInfo(bizCode, stage)
                }
                // Bet config and dynamic bet info are refreshed only in the BET or COMPETITION
                // status. Other statuses keep the previous values and only replace gameInfo.
                if (gameInfoBean.gameStatus == GameStatusEnum.BET ||
                    gameInfoBean.gameStatus == GameStatusEnum.COMPETITION
                ) {
                    betConfig = mRepo.fetchBetConfig()
                    getBetAmount(true)
                    dynamicBetInfo = mRepo.fetchDynamicBetInfo()
                }
                gameInfo = gameInfoBean
                withContext(Dispatchers.Main) {
                    success.invoke(gameInfoBean)
                }
            } catch (e: Exception) {
                LogUtils.e(e)
                ErrorInfo(e).show()
            }
        }
    }

    fun resetTotalBetEnergy() {
        totalBetEnergy = 0
    }

    fun setRechargeEnergyCounts(rechargeEnergyCounts: Long) {
        betConfig?.rechargeEnergyCounts = rechargeEnergyCounts
    }

    /**
     * Splits the energy for one group across its four positions by odds. Example: rechargeEnergy
     * 1000 and bet amount 2.0 give betEnergy 2000; odds 8.0 at position 0 give 250. Positions with
     * a null or non-positive odd are left out of the map.
     */
    fun calculateGroupBets(groupIndex: Int): Pair<Map<Int, Long>, Long> {
        val betAmount = getBetAmount()
        val selectedEnergy = betConfig?.rechargeEnergy ?: 0L
        val betEnergy = (selectedEnergy * betAmount).toLong()
        val gameInfoBean = gameInfo ?: return Pair(HashMap<Int, Long>(), 0)
        val oddsBeans = gameInfoBean.normalOddBeanList
        if (oddsBeans == null) {
            return Pair(HashMap<Int, Long>(), 0)
        }

        val sBet = HashMap<Int, Long>()
        var sum = 0L
        val positions = ArrayList<Int>()

        when (groupIndex) {
            // Group g holds positions 2g, 2g+1, 26-2g and 27-2g, so each group pairs two low
            // numbers with their mirrors that sum to 27. Any other groupIndex returns an empty
            // result.
            0  ->  positions.addAll(listOf(0, 1 ,26 ,27))
            1 -> positions.addAll(listOf(2, 3 ,24 ,25))
            2 -> positions.addAll(listOf(4, 5 ,22 ,23))
            3 -> positions.addAll(listOf(6, 7 ,20 ,21))
            4 -> positions.addAll(listOf(8, 9 ,18 ,19))
            5 -> positions.addAll(listOf(10, 11 ,16 ,17))
            6 -> positions.addAll(listOf(12, 13 ,14 ,15))

            else -> return Pair(HashMap<Int, Long>(), 0)
        }

        for (pos in positions) {
            val oddsBean = oddsBeans.getOrNull(pos)
            val odds = oddsBean?.odd ?: continue
            if (odds > 0) {
                // Long divided by Float yields a Float, and toLong truncates it toward zero.
                val betCategoryData = (betEnergy / odds).toLong()
                if (betCategoryData > 0) {
                    sum += betCategoryData
                }
                // A zero share is still put into the map but is not added to the sum.
                sBet[pos] = betCategoryData
            }
        }

        return Pair(sBet, sum)
    }


    fun doLiveBet(
        totalEnergy: Long,
        betEnergies: HashMap<Int, Long>,
        gameType: Int,
        success: (rechargeEnergy: Long) -> Unit
    ) {
        // The gear is read before launching, so the level sent reflects the selection at call
        // time.
        val betAmount = getBetAmount()
        scope.launch {
            try {
                val betData = JSONArray()
                for ((key, value) in betEnergies) {
                    val betNumber = JSONObject().apply {
                        put("number", key)
                        put("energy", value)
                    }
                    betData.put(betNumber)
                }
                // Building BigDecimal from the string keeps the double's short decimal form rather
                // than its exact binary expansion.
                val betLevel = BigDecimal(betAmount.toString()).toString()
                val liveBetInfo = mRepo.placeLiveBet(bizCode, betData, betLevel, totalEnergy, stage, gameType)

                betConfig?.let {
                    totalBetEnergy = liveBetInfo.totalBetEnergy
                    println("LuckyProTag betTotalEnergy:${liveBetInfo.totalBetEnergy}")
                    it.liveUserBetBeanList = liveBetInfo.luckyNumberUserBetInfoVOList
                    it.liveBoxUserBetBeanList = liveBetInfo.luckyBoxUserBetInfoVOList
                    it.liveWheelUserBetBeanList = liveBetInfo.luckyWheelUserBetInfoVOList
                    // The local count is reduced by the energy sent, not by a server figure, and
                    // the gear list and default index are replaced by the server's.
                    it.rechargeEnergyCounts -= totalEnergy
                    it.defaultGearIndex = liveBetInfo.defaultGearIndex
                    it.newBetGears = liveBetInfo.betGears
                }

                // Checks gearIndex again against the replaced gear list, resetting it to the new
                // default if it no longer fits.
                getBetAmount()
                withContext(Dispatchers.Main) {
                    // The callback gets rechargeEnergy, not the rechargeEnergyCounts that was just
                    // reduced.
                    success.invoke(betConfig?.rechargeEnergy ?: 0L)
                }
            } catch (e: Exception) {

                LogUtils.e(e)
                ErrorInfo(e).show()
            }
        }
    }


    /**
     * 计算最大可投注数值
     */
    fun getMaxBetForOdd(odds: Float): Long {
        // Zero odds return 0 to avoid dividing by zero. Example: energy 1000 at bet amount 0.5
        // gives 500, and odds 2.5 give 200.
        if (odds == 0f) {
            return 0
        }
        val betAmount = getBetAmount()
        val selectedEnergy = betConfig?.rechargeEnergy ?: 0L
        return ((selectedEnergy * betAmount).toLong() / odds).toLong()
    }

    fun getMaxBetForNumber(number: Int): Long {
        // number is used directly as an index into normalOddBeanList. A missing list, bean or odd
        // gives 0.
        val normalOddBeanList = gameInfo?.normalOddBeanList ?: return 0
        val bean = normalOddBeanList.getOrNull(number)
        val odds = bean?.odd ?: 0f
        if (odds == 0f) {
            return 0
        }
        val betAmount = getBetAmount()
        // This caps the bet by rechargeEnergyCounts, where getMaxBetForOdd and calculateGroupBets
        // use rechargeEnergy.
        val selectedEnergy = betConfig?.rechargeEnergyCounts ?: 0L
        return ((selectedEnergy * betAmount).toLong() / odds).toLong()
    }

    /**
     * Uses the same group-to-position table as calculateGroupBets. An unknown group yields an
     * empty set.
     */
    fun getNumberGroup(number: Int): HashSet<Int> {
        val bean = HashSet<Int>()
        when(number){
            0 -> bean.addAll(setOf(0, 1 ,26 ,27))
            1 -> bean.addAll(setOf(2, 3 ,24 ,25))
            2 -> bean.addAll(setOf(4, 5 ,22 ,23))
            3 -> bean.addAll(setOf(6, 7 ,20 ,21))
            4 -> bean.addAll(setOf(8, 9 ,18 ,19))
            5 -> bean.addAll(setOf(10, 11 ,16 ,17))
            6 -> bean.addAll(setOf(12, 13 ,14 ,15))
        }
        return bean
    }

    /**
     * 获取游戏结果（轮询）
     */
    fun getGameResult(success: (numbers: List<Int>, surplusSeconds: Int) -> Unit) {

        scope.launch {
            try {
                var gameInfoBean = mRepo.fetchGameInfo(bizCode, stage)
                var retryCount = 0

                // Polls up to three more times, one second apart, while the reward numbers are
                // missing. If they never arrive, the callback gets an empty list with the last
                // surplusSeconds.
                while ((gameInfoBean.rewardNumbers.isNullOrEmpty()) && retryCount < 3) {
                    retryCount++
                    delay(1000)
                    gameInfoBean = mRepo.fetchGameInfo(bizCode, stage)
                }
                // The polled info replaces the cache, so later loadGameInfo calls can answer from
                // it.
                gameInfo = gameInfoBean
                withContext(Dispatchers.Main) {
                    success.invoke(gameInfoBean.rewardNumbers ?: arrayListOf(), gameInfoBean.surplusSeconds)
                }
            } catch (e: Exception) {
                LogUtils.e(e)
                ErrorInfo(e).show()
            }
        }
    }

}
