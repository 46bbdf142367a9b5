/*
 * Shows the middle of the lucky-number screen: either a bet panel or a result panel, depending on
 * game status. It also feeds odds to the bet panel and reports the current bets. Default odds are
 * parsed at construction from config key m2065 and used whenever the game info has no normal odds
 * list. updateGameStatus is the main entry point: it resets bets and odds on BET or restart,
 * switches panels, toggles the playing state and shows the result. Three icons open the rule,
 * record and bet-history pages through the shared controller.
 */
package com.caltaro.module_games.bucket.luckynumber

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.google.gson.reflect.TypeToken
import com.caltaro.games.R
import com.caltaro.games.databinding.LayoutBucketLuckyNumberGameMiddleBinding
import com.caltaro.module_games.bucket.control.BucketLuckyGameControl
import com.caltaro.module_games.bucket.data.BucketLuckyGameInfo
import com.caltaro.module_games.bucket.data.BucketLuckyNumberDynamicOddInfo
import com.caltaro.module_games.common.enumeration.GameStatusEnum
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.util.CMVerifyUtils
import com.jalmezo.commonmodule.util.OnMultiClickListener
import listener.BetChangedListener
import rxhttp.wrapper.utils.GsonUtil

class BucketLuckyNumberMiddleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val controller by lazy { BucketLuckyGameControl.getInstance() }

    /**
     * The main view implements this interface. The listener is attached to the bet layout, which
     * reports amount changes by bet index.
     */
    interface MiddleViewListener {
        fun onBetChanged(betIndex: Int, amount: Long)
    }

    /**
     * Holds the config defaults. A parse exception leaves an empty list instead of the earlier
     * null.
     */
    private var mOddBeans: ArrayList<BucketLuckyNumberDynamicOddInfo>? = null

    private lateinit var binding: LayoutBucketLuckyNumberGameMiddleBinding

    init {
        binding = getBinding()
        initData()
    }

    private fun initData() {
        // Default odds from config, used when the game info carries none
        val gameJsonArray = ConfigManager.getInstance().getString("m2065", "[]")
        println("LuckyTag gameJsonArray:${gameJsonArray}")
        // With "[]" as the fallback config value, a missing key parses to an empty list rather
        // than throwing.
        mOddBeans = try {
            GsonUtil.fromJson<ArrayList<BucketLuckyNumberDynamicOddInfo>>(
                gameJsonArray,
                object : TypeToken<ArrayList<BucketLuckyNumberDynamicOddInfo>>() {}.type
            )
        } catch (e: Exception) {
            e.printStackTrace()
            arrayListOf()
        }
        binding.ivLnInfo.setOnClickListener(OnMultiClickListener {
            controller.openRulePage(
            )
        })
        binding.ivLnRank.setOnClickListener(OnMultiClickListener {
            controller.openRecordList(
            )
        })
        binding.ivBetHistory.setOnClickListener(OnMultiClickListener {
            controller.openBetHistory(
            )
        })
    }

    private fun showGameResult(gameInfo: BucketLuckyGameInfo) {
        // The callback given to the result layout opens the detail page for this round's gameNo.
        binding.resultLayout.setGameResult(gameInfo) {
            controller.openDetail(gameInfo.gameNo)
        }
    }

    private fun setRealStandardOddBeans(oddBeans: List<BucketLuckyNumberDynamicOddInfo>?) {
        // A non-empty list from the game info wins. A null or empty one falls back to the config
        // defaults, and if those are also null nothing is set.
        if (CMVerifyUtils.isNotEmpty(oddBeans)) {
            binding.betLayout.setRealStandardOddBeans(oddBeans!!)
        } else {
            mOddBeans?.let {
                binding.betLayout.setRealStandardOddBeans(it)
            }
        }
    }

    // Only positions with a positive bet amount are returned
    fun getCurrentBetInfo(): HashMap<Int, Long> {
        val currentBetInfo = binding.betLayout.getCurrentBetInfo()
        val valueMap = HashMap<Int, Long>()
        currentBetInfo.let {
            it.keys.forEach { key ->
                val value = it[key] ?: 0L
                if (value > 0){
                    valueMap[key] = value
                }
            }
        }
        return valueMap
    }

    fun setMiddleViewListener(listener: MiddleViewListener) {
        // The listener is handed straight to the bet layout and is not kept in this view.
        binding.betLayout.middleViewListener = listener
    }

    fun setMainListener(listener: BetChangedListener) {
        // This is stored for showChangeGameBtnForMiddle. Until this is called, null is passed
        // there.
        mainListener = listener
    }

    fun clearResult() {
        binding.resultLayout.stopPagAnimation()
    }

    fun resetBet() {
        binding.betLayout.resetBets()
    }

    // Shows either the bet panel or the result panel, cross-fading unless skipped
    fun switchPanel(isSkipAnimation: Boolean, isResultVisible: Boolean) {
        // Visibility changes first, so the outgoing panel is hidden at once and only the incoming
        // panel's fade is seen.
        binding.betLayout.visibility = if (isResultVisible) View.GONE else View.VISIBLE
        binding.resultLayout.visibility = if (isResultVisible) View.VISIBLE else View.GONE
        // With animation skipped, both panels are set to full alpha at once and the result layout is not reset.
        if (isSkipAnimation) {
            binding.resultLayout.animate().cancel()
            binding.betLayout.animate().cancel()
            binding.resultLayout.alpha = 1f
            binding.betLayout.alpha = 1f
            return
        }
        // The result view is reset only on the animated return to the bet panel.
        if (!isResultVisible) {
            binding.resultLayout.resetPagResult()
        }
        binding.resultLayout.animate().setDuration(500)
            .alpha(if (isResultVisible) 1f else 0f).start()
        binding.betLayout.animate().setDuration(500)
            .alpha(if (isResultVisible) 0f else 1f).start()
    }

    fun updateGameStatus(gameInfo: BucketLuckyGameInfo, isRestart: Boolean) {
        // The reset runs for any status when isRestart is true, not only for BET.
        if (gameInfo.gameStatus == GameStatusEnum.BET || isRestart) {
            binding.betLayout.resetBets()
            // The odds are cleared with an empty list, and the standard odds are set again at the
            // end of this method.
            binding.betLayout.updateOdds(arrayListOf())
            resetBetLayout()
            LuckyNumberViewUtils.showChangeGameBtnForMiddle(gameInfo, 1, binding, mainListener)
        }

        when (gameInfo.gameStatus) {
            GameStatusEnum.BET -> {
                // On a restart the panel switches instantly, otherwise it fades over 500 ms.
                switchPanel(isRestart, false)
                binding.betLayout.setPlaying(false)
            }
            GameStatusEnum.COMPETITION -> {
                // Without a restart, COMPETITION leaves the panel as BET left it and only locks
                // the bet layout.
                if (isRestart) {
                    switchPanel(true, false)
                }

                binding.betLayout.setPlaying(true)
                binding.betLayout.loadUserBets()
            }
            GameStatusEnum.RESULT -> {
                switchPanel(isRestart, true)

                binding.betLayout.setPlaying(false)
                showGameResult(gameInfo)
            }

            else -> {
            }
        }
        // This runs for every status, including those with no branch above.
        setRealStandardOddBeans(gameInfo.normalOddBeanList)
    }

    fun setOdds(odds: List<BucketLuckyNumberDynamicOddInfo>) {
        binding.betLayout.updateOdds(odds)
    }

    fun refreshOdds() {
        // Does nothing when the controller has no dynamic bet info or no odds. It updates the
        // ratios, whereas setOdds replaces the odds list.
        controller.dynamicBetInfo?.let {
            it.odds?.let {odds ->
                binding.betLayout.updateOddsRatios(  odds
                )
            }
        }
    }

    fun resetBetLayout() {
        binding.betLayout.refreshAll()
    }

    private fun getBinding(): LayoutBucketLuckyNumberGameMiddleBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_bucket_lucky_number_game_middle,
        this,
        true
    )

    private var mainListener: BetChangedListener? = null
}
