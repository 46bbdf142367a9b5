/*
 * Runs the lucky-number game screen. It inflates one layout holding a title bar, a middle betting
 * area, a bet bar and a confirm dialog, and passes events between them. Game-state callbacks from
 * BucketLuckyGameView go out to the title, middle and bet-bar layouts. Confirming in the bet bar
 * opens the dialog, which takes a snapshot of the middle area's bets into betInfoMap and totalBet.
 * Pressing confirm hides the dialog and sends that snapshot through the shared controller. Hiding
 * the view with GONE cancels the wheel scroll, the result animation and the handler's pending
 * messages.
 */
package com.caltaro.module_games.bucket.luckynumber

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.SPUtils
import com.caltaro.games.R
import com.caltaro.games.databinding.LayoutBucketLuckyNumberMainBinding
import com.caltaro.module_games.bucket.control.BucketLuckyGameControl
import com.caltaro.module_games.bucket.data.BucketLuckyGameDynamicBetInfo
import com.caltaro.module_games.bucket.data.BucketLuckyGameInfo
import com.caltaro.module_games.bucket.data.BucketLuckyNumberDynamicOddInfo
import com.caltaro.module_games.bucket.view.BucketLuckyMainView
import com.caltaro.module_games.common.enumeration.GameStatusEnum
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.StringUtils
import gameview.BucketLuckyGameView
import listener.BetChangedListener

class BucketLuckyNumberMainView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), BucketLuckyGameView {

    /**
     * The middle view reads the same singleton instance, including its dynamicBetInfo odds.
     */
    private val controller by lazy { BucketLuckyGameControl.getInstance() }

    private val mHandler by lazy { Handler(Looper.getMainLooper()) }

    private var mBinding: LayoutBucketLuckyNumberMainBinding

    /**
     * totalBet and betInfoMap are written only by updateBetConfirm(true) and read by the confirm
     * click, so bets changed after the dialog opens are not sent.
     */
    private var totalBet = 0L

    private var betInfoMap = HashMap<Int, Long>()

    private var listener: BetChangedListener? = null

    init {
        // The binding must exist before initListener runs, because every listener is attached to
        // one of its child views.
        mBinding = getBinding()
        initListener()
    }

    private fun initListener() {
        mBinding.gameBetBarLayout.mBetViewListener = object : BucketLuckyNumberBetView.BetViewListener{
            override fun onBetCountChanged() {
                // A change in bet count makes the middle area re-run refreshAll on its bet layout.
                mBinding.gameMiddleLayout.resetBetLayout()
            }

            override fun onBetConfirmed() {
                updateBetConfirm(true)
            }

        }

        mBinding.gameMiddleLayout.setMiddleViewListener(object :
            BucketLuckyNumberMiddleView.MiddleViewListener {
            override fun onBetChanged(index: Int, amount: Long) {
                // Each amount change in the middle area is pushed to the bet bar by its index.
                mBinding.gameBetBarLayout.updateBetAmount(index, amount)
            }
        })

        // Tapping the dialog background and tapping close both dismiss it without betting.
        mBinding.includeBetConfirmLayout.betConfirmLayout.setOnClickListener {
            updateBetConfirm(false)
        }
        mBinding.includeBetConfirmLayout.close.setOnClickListener {
            updateBetConfirm(false)
        }
        // Stores 8 as the last played game type in SharedPreferences before hiding the dialog and
        // placing the bet.
        mBinding.includeBetConfirmLayout.confirm.setOnClickListener(OnMultiClickListener {
            SPUtils.getInstance().put("last_play_game_type", 8)
            updateBetConfirm(false)
            // The lambda passed to doLiveBet refreshes the bar buttons, clears the middle bets and
            // updates the diamond count.
            controller.doLiveBet(totalBet, betInfoMap, 1) {
                mBinding.gameBetBarLayout.refreshButtons()
                mBinding.gameMiddleLayout.resetBet()
                mBinding.gameTitleLayout.updateMyDiamond()
            }
        })
    }

    /**
     * The countdown is seeded from BucketLuckyMainView.surplusSeconds only on init. The dialog is
     * closed on every status change, so a snapshot from an earlier phase is no longer on screen.
     */
    private fun switchStatus(gameInfo: BucketLuckyGameInfo, isInit: Boolean) {
        println("LuckyTag main switchStatus isInit:${isInit}")

        if (isInit) {
            mBinding.gameTitleLayout.updateCountdown(BucketLuckyMainView.surplusSeconds, gameInfo)
        }
        updateBetConfirm(false)
        mBinding.gameTitleLayout.switchStatus(gameInfo, isInit)
        mBinding.gameMiddleLayout.updateGameStatus(gameInfo, isInit)
        mBinding.gameBetBarLayout.updateStatus(gameInfo, isInit)

        // Odds are re-read from the controller on init or when entering BET, and other statuses
        // keep the odds already shown.
        if (isInit || gameInfo.gameStatus == GameStatusEnum.BET) {
            refreshMiddleOdds()
        }
    }

    private fun updateOdds(it:List<BucketLuckyNumberDynamicOddInfo>){
        mBinding.gameMiddleLayout.setOdds(it)
    }

    override fun updateGameInfo(gameInfo: BucketLuckyGameInfo, isInit: Boolean) {
        switchStatus(gameInfo, isInit)
    }

    override fun onBetInfoChanged(it: BucketLuckyGameDynamicBetInfo) {
        mBinding.gameTitleLayout.updateBetInfo(
            it.betUsers, it.betTotalEnergy
        )

        // Odds are applied only when the pushed bet info carries them. Null leaves the current
        // odds.
        it.odds?.let {
            updateOdds(it)
        }

    }

    override fun updateCountdown(seconds: Int, gameInfo: BucketLuckyGameInfo) {
        mBinding.gameTitleLayout.updateCountdown(
            seconds,
            gameInfo
        )
    }

    override fun refreshEnergy() {
        mBinding.gameTitleLayout.updateMyDiamond()
    }

    override fun showRewardNumbers(resultList: List<Int>, seconds: Int) {
        mBinding.gameTitleLayout.endScrollWheelPicker(resultList, seconds)
    }

    override fun setVisibility(visibility: Int) {
        // Only GONE triggers cleanup, so INVISIBLE keeps the scroll, the animation and the
        // messages running.
        if (visibility == View.GONE) {
            mBinding.gameTitleLayout.cancelScroll()
            mBinding.gameMiddleLayout.clearResult()
            mHandler.removeCallbacksAndMessages(null)
        }
        super.setVisibility(visibility)
    }

    fun setListener(listener: BetChangedListener) {
        this.listener = listener
        // The middle view passes this listener to LuckyNumberViewUtils for its change-game button.
        mBinding.gameMiddleLayout.setMainListener(listener)
    }

    fun refreshMiddleOdds() {
        mBinding.gameMiddleLayout.refreshOdds()
    }

    @SuppressLint("SetTextI18n")
    fun updateBetConfirm(isShow: Boolean) {
        if (isShow) {
            // Total of all current bets shown in the confirm dialog
            betInfoMap = mBinding.gameMiddleLayout.getCurrentBetInfo()
            totalBet = 0L
            // For example, bets {0:100, 3:50} give totalBet 150. Entries that are not positive are
            // already dropped by getCurrentBetInfo.
            betInfoMap.forEach {(_, value) ->
                totalBet += value
            }
            mBinding.includeBetConfirmLayout.diamondCount.text = StringUtils.formatString(totalBet)
        }
        mBinding.includeBetConfirmLayout.betConfirmLayout.visibility =
            if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * attachToRoot is true, so the inflated layout becomes the children of this ConstraintLayout.
     */
    private fun getBinding(): LayoutBucketLuckyNumberMainBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_bucket_lucky_number_main,
        this,
        true
    )
}
