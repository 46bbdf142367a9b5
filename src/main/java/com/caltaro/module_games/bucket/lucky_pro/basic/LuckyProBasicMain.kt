/*
 * Hosts the basic betting screen of the game as a custom ConstraintLayout: it inflates its view
 * binding, connects the title, bet bar, wheel and selection views to the shared controller, and
 * keeps stake amounts matched to the player's selection. Selecting entries in viewBSEO fills
 * curSelectList, and refreshState then rebuilds curBetDiamondMap from the controller's per-entry
 * amounts and redraws the bet bar. onBetClick sends a copy of that map to the controller, locks
 * input, spins the wheel and shows the result. Input is unlocked again after the result view
 * closes, or at once if the bet fails.
 */
package com.caltaro.module_games.bucket.lucky_pro.basic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltaro.games.R
import com.caltaro.games.databinding.LayoutLuckyProBasicMainBinding
import com.caltaro.module_games.bucket.lucky_pro.control.LuckyProControl
import com.caltaro.module_games.bucket.lucky_pro.data.LuckyProGameInfo
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.StringUtils
import listener.BetActionListener
import listener.GameInfoListener
import listener.GameSwitchListener
import helper.BetBarHelper
import drawable.BackgroundDrawableFactory

class LuckyProBasicMain @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), BetActionListener, GameInfoListener {

    /**
     * Controller singleton fetched on first use; the gear index, balance checks and game info read
     * by every handler here live on it.
     */
    private val gameController: LuckyProControl by lazy { LuckyProControl.getInstance() }
    /**
     * Keys chosen in the selection view; curBetDiamondMap is rebuilt from this list, so it decides
     * which entries carry a bet.
     */
    private val curSelectList: MutableList<Int> by lazy { mutableListOf() }
    /**
     * Amount per selected key at the current gear, as computed by the controller; these values are
     * summed to get the total stake.
     */
    private val curBetDiamondMap: HashMap<Int, Long> by lazy { HashMap() }

    var gameSwitchListener: GameSwitchListener? = null

    private var binding: LayoutLuckyProBasicMainBinding? = null

    init {
        // setupViews runs after this because it reads the binding.
        binding = LayoutLuckyProBasicMainBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        setupViews()
    }

    /**
     * Toggles every betting input at once, so a running bet cannot be changed or sent twice.
     */
    private fun setCanClick(needClick: Boolean) {
        binding?.apply {

            wheelLayout.setBetEnable(needClick)
            viewBSEO.setEnable(needClick)
            includeBetBar.btnBetSub.isEnabled = needClick
            includeBetBar.btnBetAdd.isEnabled = needClick
        }
    }

    private fun setupViews() {

        binding?.apply {

            rootView.setOnClickListener { onRootClick(it) }
            includeTitleLayout.myDiamondLayout.background =
                BackgroundDrawableFactory.createDiamondBackground()

            wheelLayout.scaleFactor = 0.95f

            // The same 4 is passed to the controller's gear, bet and amount calls and to the
            // result view on this screen.
            BetBarHelper.initBetBar(includeBetBar, 4)

            bindClickListener()

        }
    }

    fun onRootClick(view: View) {

    }

    fun setMyDiamond(energy: Long) {
        binding?.includeTitleLayout?.tvMyDiamond?.text = StringUtils.formatString(energy)
    }

    // Places the current bets, spins the wheel with the result and then shows the reward.
    override fun onBetClick() {
        // Returns before any state changes when the suspend manager rejects betting.
        if (!gameController.gameSuspendManager.checkBetAllowed()) return
        // Copies the map while summing; for selections {2:100, 5:300} the total is 400.
        val betMap = HashMap<Int, Long>()
        var total = 0L
        curBetDiamondMap.forEach {
            total += it.value
            betMap[it.key] = it.value
        }
        // An empty selection or all-zero amounts sends nothing, and input stays enabled.
        if (total == 0L) return
        binding?.let { b ->
            val betType = b.viewBSEO.getBetType()
            setCanClick(false)
            println("LuckyProTag doBet---------------------------------")
            println("LuckyProTag betType:$betType;totalCount:$total ;curBetMap:$betMap")
            println("DoBetTag doBet time:${System.currentTimeMillis()}")
            gameController.doBet(betMap, total, 4, betType) {
                // A null result means the bet failed, so only input is unlocked; otherwise game
                // info is re-requested and the wheel spins.
                if (it != null) {
                    gameController.requestGameInfo {}
                    println("DoBetTag doBet startWheel time:${System.currentTimeMillis()}")
                    it.let { wheelBetProfitInfo ->
                        b.wheelLayout.startSpin(wheelBetProfitInfo) {
                            // Balance comes from the controller's cached game info after the spin,
                            // falling back to 0 if none is loaded.
                            setMyDiamond(
                                gameController.gameInfo?.rechargeEnergyCounts ?: 0L
                            )

                            binding?.viewBetResult?.show(
                                4,
                                wheelBetProfitInfo
                            ) {
                                // Input is unlocked only once the result view is dismissed, and
                                // amounts are recomputed because gear or balance may have changed.
                                b.wheelLayout.reset()
                                setCanClick(true)
                                refreshIfBound()
                            }
                        }
                    }
                } else {
                    setCanClick(true)
                }
            }

        }
    }

    override fun onGameInfoUpdated(info: LuckyProGameInfo?) {
        // A null update keeps the current display.
        if (info == null) return

        setMyDiamond(info.rechargeEnergyCounts)
        refreshState()

        BetBarHelper.updateBetBar(binding?.includeBetBar, 4, info)
    }

    fun bindClickListener() {
        binding?.let { b ->
            b.wheelLayout.onWheelListener = this

            b.includeTitleLayout.apply {
                ivInfo.setOnClickListener(OnMultiClickListener { gameController.openRuleUrl() })
                ivRank.setOnClickListener(OnMultiClickListener { gameController.openRecordList() })
                myDiamondLayout.setOnClickListener(OnMultiClickListener { gameController.openRechargeDialog() })
            }

            b.includeBetBar.apply {
                btnBetSub.setOnClickListener(OnMultiClickListener {
                    // Below the minimum balance, both gear buttons open recharge instead;
                    // otherwise the index moves only if updateBetBar marked the button selected,
                    // which it does only when a previous or next gear exists.
                    if (gameController.isRechargeEnergyBelowMin()) gameController.openRechargeDialog()
                    else if (btnBetSub.isSelected) {
                        gameController.liteGearIndex -= 1
                        refreshState()
                    }
                })
                btnBetAdd.setOnClickListener(OnMultiClickListener {
                    if (gameController.isRechargeEnergyBelowMin()) gameController.openRechargeDialog()
                    else if (btnBetAdd.isSelected) {
                        gameController.liteGearIndex += 1
                        refreshState()
                    }
                })
                changeGameBg.setOnClickListener(
                    OnMultiClickListener {
                        gameSwitchListener?.switchGame(1)
                    })
            }

            b.viewBSEO.apply {
                this.setGameType(1)
                // The whole selection is replaced on each change, then amounts are recomputed.
                this.onBetChanged = { list ->
                    curSelectList.clear()
                    curSelectList.addAll(list)
                    refreshState()
                }
            }
        }
    }

    /**
     * With no selection the bar is reset; otherwise it shows the summed stake, and the wheel is
     * marked ready only when the balance is sufficient and the total is above 0.
     */
    fun updateBetBar(
    ) {
        var totalBetCount = 0L
        curBetDiamondMap.forEach { totalBetCount += it.value }
        binding?.includeBetBar?.let { b ->
            if (curSelectList.isEmpty()) {
                resetBetBar()
            } else {
                b.tvBetDiamond.text = StringUtils.formatString(totalBetCount)
                b.btnBetSub.isSelected =
                    !gameController.isRechargeEnergyBelowMin() && gameController.hasPreviousGear(4)
                b.btnBetAdd.isSelected =
                    !gameController.isRechargeEnergyBelowMin() && gameController.hasNextGear(4)
                binding?.wheelLayout?.setBetSelected(!gameController.isRechargeEnergyBelowMin() && totalBetCount > 0L)
            }
        }
    }

    fun resetBetBar() {
        binding?.includeBetBar?.let { b ->
            b.btnBetSub.isSelected = false
            b.btnBetAdd.isSelected = false
            binding?.wheelLayout?.setBetSelected(false)
            // A low balance replaces the amount with the insufficient-balance text and hides the
            // diamond icon.
            if (gameController.isRechargeEnergyBelowMin()) {
                b.tvBetDiamond.text = resources.getString(R.string.insufficient_Balance)
                b.ivBetDiamond.visibility = View.GONE
            } else {
                b.tvBetDiamond.text = "0"
                b.ivBetDiamond.visibility = View.VISIBLE
            }
        }
    }

    fun refreshIfBound() {
        if (binding != null) refreshState()
    }

    fun rebuildBetMap() {
        // Clearing first drops deselected keys; selection [3, 7] yields exactly two entries, each
        // from calcEnergyForOdd(4, key).
        curBetDiamondMap.clear()
        for (odd in curSelectList) {
            val betDiamond = gameController.calcEnergyForOdd(4, odd)
            curBetDiamondMap[odd] = betDiamond
        }
    }

    fun refreshState() {
        println("LuckyProTag curGearIndex:${gameController.liteGearIndex}")
        // Must precede updateBetBar, which sums curBetDiamondMap.
        rebuildBetMap()
        updateBetBar()
    }
}
