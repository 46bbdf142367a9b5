/*
 * Holds one shared controller per process that keeps the current bet config, the selected bet gear
 * and the bet and big-win amounts derived from them. Loader methods run repository calls on the
 * inherited scope and store each result in a field. They then call the caller's callback on the
 * main dispatcher. Gear stepping and the boolean checks only give useful results after
 * getBetConfig has loaded a config, because that load resets the gear to the config default.
 * setBizInfo supplies the bizCode, stage and gameType that the requests and the recharge scene
 * read.
 */
package com.caltaro.module_games.apple.control

import repository.AppleMasterRepo
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.caltaro.module_games.apple.data.AppleMasterBarrageInfo
import com.caltaro.module_games.apple.data.AppleMasterBetConfig
import com.caltaro.module_games.apple.data.AppleMasterBetEntity
import com.caltaro.module_games.common.control.BaseGameController
import com.jalmezo.commonmodule.eventbus.BigWinBaseInfoEntity
import com.jalmezo.commonmodule.eventbus.BigWinLastPacket
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.rxhttp.errorCode
import com.jalmezo.commonmodule.xdialog.CustomDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import url.WebNavigator

/**
 * Apple Master 游戏控制器，继承 BaseGameController
 * 负责加载下注配置、大奖信息以及下注
 */
class AppleMasterGameControl : BaseGameController() {

    companion object {
        @Volatile
        private var instance: AppleMasterGameControl? = null

        fun getInstance(): AppleMasterGameControl {
            // Double-checked locking: the @Volatile field makes a finished instance visible to
            // other threads, and the second null check inside synchronized stops two threads from
            // each creating one.
            return instance ?: synchronized(this) {
                instance ?: AppleMasterGameControl().also { instance = it }
            }
        }
    }

    // 下注配置
    @Volatile
    private var betConfig: AppleMasterBetConfig? = null

    // 下注金额
    private var betAmount: Long = 0

    // 中奖金额
    private var bigWinAmount: Long = 0

    // 能量余额
    private var energyBalance: Long = 0

    // 用户下注数据
    private var betEntity: AppleMasterBetEntity? = null

    // 中奖广播信息
    private var barrageInfo: AppleMasterBarrageInfo? = null

    private val mRepo: AppleMasterRepo by lazy { AppleMasterRepo() }
    /**
     * -1 means no gear is selected, and it blocks both increase and decrease until
     * refreshBetAmounts picks a valid index.
     */
    private var betGearIndex = -1

    private var betMultiplier : Double = -1.0
    private var bigWinType : Int = -1

    fun getBetEntity() = betEntity

    fun getRepo() = mRepo
    fun getEnergyBalance() = energyBalance

    /**
     * 是否可以增加下注档位
     */
    fun canIncreaseBet(): Boolean {
        val config = betConfig ?: return false
        val gears = config.betGears ?: return false
        // With 3 gears, indexes 0 and 1 allow an increase, index 2 does not, and -1 also does not
        // because of the lower-bound check.
        return gears.isNotEmpty() &&
            betGearIndex < gears.size - 1 &&
            betGearIndex >= 0
    }

    /**
     * 是否可以减少下注档位
     */
    fun canDecreaseBet(): Boolean {
        val config = betConfig ?: return false
        val gears = config.betGears ?: return false
        return gears.isNotEmpty() && betGearIndex > 0
    }

    /**
     * 当前下注档位是否为0
     */
    fun isBetGearZero(): Boolean {
        val config = betConfig ?: return true
        val gears = config.betGears ?: return true
        // Counts as zero when there is no config, no gears, the index is out of range, or the
        // gear's multiplier is null or exactly 0.0.
        return betGearIndex < 0 || gears.isEmpty() || betGearIndex >= gears.size || (gears[betGearIndex] ?: 0.0) == 0.0
    }

    /**
     * 大奖是否启用
     */
    fun isBigWinEnabled(): Boolean {
        val config = betConfig ?: return false
        // betAmount is only positive after refreshBetAmounts has computed a nonzero multiplier
        // against a positive rechargeEnergy.
        return config.bigWinElementShowFlag == 1 &&
            config.bigWinShowFlag == 1 &&
            betAmount > 0
    }

    /**
     * 能量是否不足最低下注
     */
    fun isEnergyInsufficient(): Boolean {
        val config = betConfig ?: return true
        // Uses the config's rechargeEnergy, not the energyBalance field set by setEnergyBalance;
        // with no config it reports insufficient.
        return config.rechargeEnergy < config.betMin
    }

    /**
     * 是否可以显示大奖元素
     */
    fun canShowBigWin(): Boolean {
        val config = betConfig ?: return false
        return config.bigWinElementShowFlag == 1 && !isEnergyInsufficient()
    }

    fun openPromotionPage() {
        if (CustomDialog.isShowing()) return

        var url = ConfigManager.getInstance().getString(
            "m2337",
            ""
        )
        // bizCode is appended only when both the configured URL and bizCode are non-empty.
        // Otherwise the raw value is opened unchanged, even if it is empty.
        if (!url.isNullOrEmpty() && !bizCode.isNullOrEmpty()) {
            url = WebNavigator.prepareUrl(url) + "bizCode=" + bizCode
        }
        // Opens with the application context, while the two ...InTop variants open with the
        // current top activity.
        WebNavigator.openUrl(Utils.getApp(), url)
    }

    fun openWebPageInTop() {
        if (CustomDialog.isShowing()) return

        val url = ConfigManager.getInstance().getString("m2315", "")
        WebNavigator.openUrl(ActivityUtils.getTopActivity(), url)
    }

    fun openPromotionPageInTop() {
        if (CustomDialog.isShowing()) return

        var url = ConfigManager.getInstance().getString(
            "m2314",
            ""
        )
        if (!url.isNullOrEmpty() && !bizCode.isNullOrEmpty()) {
            url = WebNavigator.prepareUrl(url) + "bizCode=" + bizCode
        }
        WebNavigator.openUrl(ActivityUtils.getTopActivity(), url)
    }

    fun openRechargeDialog() {
        if (CustomDialog.isShowing()) return

        // 根据当前阶段选择充值场景
        val rechargeScene = when (stage) {
            2 -> 209
            3 -> 304
            else -> 109
        }
        // Stage 2 maps to scene 209, stage 3 to 304, and any other stage to 109.
        RechargeDialogHelper.showRechargeDialog(Utils.getApp() , rechargeScene)
    }

    fun queryLastPacket(success: (BigWinLastPacket) -> Unit) {
        // On failure the error is logged and shown, and success is never called, so the caller
        // gets no signal.
        scope.launch {
            try {
                val res = getRepo().fetchLastPacket(bizCode)
                withContext(Dispatchers.Main) {
                    success(res)
                }
            } catch (e: Exception) {
                LogUtils.e(e)
                ErrorInfo(e).show()
            }
        }
    }

    fun setBetConfig(betConfig: AppleMasterBetConfig?) {
        this.betConfig = betConfig
    }

    fun setBarrageInfo(barrageInfo: AppleMasterBarrageInfo?) {
        this.barrageInfo = barrageInfo
    }

    fun setBetEntity(betEntity: AppleMasterBetEntity?) {
        this.betEntity = betEntity
    }

    fun setEnergyBalance(energyBalance: Long) {
        this.energyBalance = energyBalance
    }

    fun refreshBetAmounts(useDefault: Boolean) {
        // With no config or no gear list, every derived value is reset and the gear becomes
        // unselected.
        val gears = betConfig?.betGears
            ?: run {
                betAmount = 0
                bigWinAmount = 0
                betMultiplier = 0.0
                betGearIndex = -1
                return
            }

        // An out-of-range index falls back to the default instead of being clamped. With 3 gears,
        // stepping up from index 2 gives 3, which resets to defaultGearIndex.
        if (betGearIndex < 0 || betGearIndex >= gears.size || useDefault) {
            betGearIndex = betConfig?.defaultGearIndex ?: -1
        }

        // getOrNull gives 0.0 when the default index is also out of range or the gear entry is
        // null, so betAmount becomes 0.
        betMultiplier = gears.getOrNull(betGearIndex) ?: 0.0
        // Example: rechargeEnergy 1000 × multiplier 0.25 gives betAmount 250. With
        // bigWinExtraMultiple 2.0, bigWinAmount is 500. toLong drops any fractional part.
        betAmount = ((betConfig?.rechargeEnergy ?: 0L) * betMultiplier).toLong()
        bigWinAmount = (betAmount * (betConfig?.bigWinExtraMultiple ?: 0.0)).toLong()
    }

    override fun setBizInfo(bizCode: String, gameType: Int, stage: Int) {
        // The super call runs first so the inherited bizCode and stage are stored. Then gameType
        // 1, 2 and 3 map to big-win types 7, 6 and 8, and anything else maps to -1. placeBet and
        // fetchBigWinInfo send this value.
        super.setBizInfo(bizCode, gameType, stage)
        // 根据游戏类型确定大奖类型
        bigWinType = when (gameType) {
            1 -> 7
            2 -> 6
            3 -> 8
            else -> -1
        }
    }

    fun increaseBetGear() : Pair<Long, Long> {
        // There is no bound check here, so callers are expected to check canIncreaseBet. The
        // returned pair is (betAmount, bigWinAmount) after recalculation.
        betGearIndex ++
        refreshBetAmounts(false)
        return Pair(betAmount, bigWinAmount)
    }

    fun decreaseBetGear() : Pair<Long, Long> {
        // Stepping below 0 gives -1, which refreshBetAmounts replaces with defaultGearIndex. The
        // same pair as increaseBetGear is returned.
        betGearIndex --
        refreshBetAmounts(false)
        return Pair(betAmount, bigWinAmount)
    }

    fun doLiveBet(
        onSuccess: (energyBalance : Long) -> Unit,
        onFailed: (String?) -> Unit
    ) {
        scope.launch {
            try {
                // Sends the current bet amount, the stored energyBalance, bigWinType and
                // multiplier, so refreshBetAmounts must have run for these to be set.
                val betEntity = getRepo().placeBet(getBetAmount(), getEnergyBalance(), bizCode, bigWinType, betMultiplier)
                setBetEntity(betEntity)

                val asset = getBetConfig()?.rechargeEnergy ?: 0L
                // The balance reported to onSuccess is computed locally as config rechargeEnergy
                // minus betAmount (1000 − 250 = 750). Neither the energyBalance field nor the
                // config is updated here.
                val energyBalance = asset - getBetAmount()

                withContext(Dispatchers.Main) {
                    onSuccess(energyBalance)
                }
            } catch (e: Exception) {
                // Error code 2309 passes the server message to onFailed without logging or a shown
                // error. Every other failure is logged, shown, and reported to onFailed as null.
                if (e.errorCode == 2309) {
                    withContext(Dispatchers.Main) {
                        onFailed(e.message)
                    }
                    return@launch
                }
                LogUtils.e(e)
                ErrorInfo(e).show()
                withContext(Dispatchers.Main){
                    onFailed(null)
                }

            }
        }
    }

    fun getBetConfig(
        delayTime: Long = 0,
        success: (config : AppleMasterBetConfig) -> Unit
    ) {
        scope.launch {
            try {
                if (delayTime > 0) {
                    delay(delayTime) // 延时加载
                }

                val betConfig = getRepo().fetchBetConfig(bizCode)
                setBetConfig(betConfig)

                // Called with useDefault = true, so every config load resets the gear to the
                // default before success runs, and the callback sees fresh amounts.
                refreshBetAmounts(true)

                withContext(Dispatchers.Main) {
                    success(betConfig)
                }
            } catch (e: Exception) {
                LogUtils.e(e)
                ErrorInfo(e).show()
            }
        }
    }

    fun getBigWinBarrageInfo(
        success: (config : AppleMasterBarrageInfo) -> Unit
    ) {
        scope.launch {
            try {
                // The result is stored before the callback runs, so getBarrageInfo already returns
                // it inside success.
                val barrageInfo = getRepo().fetchBigWinBarrageInfo(bizCode)
                setBarrageInfo(barrageInfo)
                withContext(Dispatchers.Main) {
                    success(barrageInfo)
                }
            } catch (e: Exception) {
                LogUtils.e(e)
                ErrorInfo(e).show()
            }
        }
    }

    fun getBigWinInfo(
        delayTime: Long = 0,
        success: (config: BigWinBaseInfoEntity) -> Unit
    ) {
        // Returns at once without calling success when there is no config, the element flag is not
        // 1, or energy is insufficient.
        if (!canShowBigWin()) return

        scope.launch {
            try {
                if (delayTime > 0) {
                    delay(delayTime)
                }
                val info = getRepo().fetchBigWinInfo(bizCode, bigWinType)
                withContext(Dispatchers.Main) {
                    success(info)
                }
            } catch (e: Exception) {
                LogUtils.e(e)
                ErrorInfo(e).show()
            }
        }
    }

    /**
     * This overload only returns the cached config. The overload with parameters is the one that
     * loads it.
     */
    fun getBetConfig() : AppleMasterBetConfig? {
        return betConfig
    }

    fun getBetAmount() : Long {
        return betAmount
    }

    fun getBigWinAmount() : Long {
        return bigWinAmount
    }

    fun getBarrageInfo() : AppleMasterBarrageInfo? {
        return barrageInfo
    }

}
