/*
 * Runs a number-betting screen. It keeps a list of chosen numbers and a map from each number to
 * the amount the controller computes for it, and it keeps the bet board, the tag view and the bet
 * bar in step with both. Selections come from the tag view, which replaces the whole list, or from
 * taps on board numbers, which toggle one number; each path rebuilds the map and redraws. A bet
 * copies the map, locks the controls, sends the bet through the controller and spins the wheel
 * with the returned result. It then shows the result view and only after that unlocks and
 * refreshes. The playing flag set during the lock is what canBet checks to refuse a second spin.
 */
package com.caltaro.module_games.bucket.lucky_pro.senior

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltaro.games.R
import com.caltaro.games.databinding.LayoutLuckyProSeniorMainBinding
import com.caltaro.module_games.bucket.lucky_pro.control.LuckyProControl
import com.caltaro.module_games.bucket.lucky_pro.data.LuckyProGameInfo
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.StringUtils
import drawable.BackgroundDrawableFactory
import helper.BetBarHelper
import listener.BetActionListener
import listener.GameInfoListener
import listener.GameSwitchListener
import listener.LuckySeniorBetListener

class LuckyProSeniorMain @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), BetActionListener,
    GameInfoListener, LuckySeniorBetListener {

    /**
     * Nullable, so every access goes through a safe call; it is assigned once, in init.
     */
    private var binding: LayoutLuckyProSeniorMainBinding? = null

    /** 当前选中的号码 */
    private val curSelectList by lazy { mutableListOf<Int>() }

    /** 每个号码对应的投注金额 */
    private val curBetDiamondMap by lazy { hashMapOf<Int, Long>() }

    /** 切换游戏监听 */
    var gameSwitchListener: GameSwitchListener? = null

    /**
     * Gear index, energy checks and game info all live on this shared controller, so each refresh
     * reads them fresh instead of caching them here.
     */
    private val gameController by lazy { LuckyProControl.getInstance() }

    /** 是否正在旋转 */
    @Volatile
    private var playing = false

    /**
     * Order matters: updateBetBoard rebuilds curBetDiamondMap and updateBetDisplay then sums it.
     * Swapped, the bar would show the previous total.
     */
    private fun refreshAll() {
        updateBetBoard()
        updateBetDisplay()
    }

    private fun updateMyDiamond(diamond: Long) {
        binding?.includeTitleLayout?.tvMyDiamond?.text = StringUtils.formatString(diamond)
    }

    private fun bindClickListener() {
        // 转盘监听
        binding?.wheelLayout?.onWheelListener = this

        // 顶部按钮
        binding?.includeTitleLayout?.apply {
            ivInfo.setOnClickListener(OnMultiClickListener { gameController.openRuleUrl() })
            ivRank.setOnClickListener(OnMultiClickListener { gameController.openRecordList() })
            myDiamondLayout.setOnClickListener(OnMultiClickListener { gameController.openRechargeDialog() })
        }

        binding?.includeBetBar?.apply {
            // 减少Gear
            btnBetSub.setOnClickListener(OnMultiClickListener {
                // While energy is below the minimum, both gear buttons open the recharge dialog
                // instead of changing the gear, even if they are selected.
                val rechargeInsufficient = gameController.isRechargeEnergyBelowMin()
                if (rechargeInsufficient) {
                    gameController.openRechargeDialog()
                    return@OnMultiClickListener
                }

                // The gate is isSelected rather than isEnabled; updateBetDisplay sets it from
                // hasPreviousGear(1), so this button only steps down when the controller reports a
                // lower gear.
                if (btnBetSub.isSelected) {
                    gameController.betGearIndex -= 1
                    println("LuckyProTag currentGearIndex:${gameController.betGearIndex}")
                    refreshAll()
                }
            })

            // 增加Gear
            btnBetAdd.setOnClickListener(OnMultiClickListener {
                val rechargeInsufficient = gameController.isRechargeEnergyBelowMin()

                if (rechargeInsufficient) {
                    gameController.openRechargeDialog()
                    return@OnMultiClickListener
                }

                if (btnBetAdd.isSelected) {
                    gameController.betGearIndex += 1
                    println("LuckyProTag currentGearIndex:${gameController.betGearIndex}")
                    refreshAll()
                }
            })

            // 切换游戏
            changeGameBg.setOnClickListener(OnMultiClickListener {
                gameSwitchListener?.switchGame(4)
            })
        }

        // 下注类型监听
        binding?.viewBSEO?.onBetChanged = {
            curSelectList.clear()
            curSelectList.addAll(it)
            println("LuckyProTag curSelectList:$curSelectList")

            refreshAll()
        }
    }

    /**
     * With false, this locks wheel betting, the tag view and both gear buttons, and marks playing
     * on both this view and the tag view; true reverses all of it.
     */
    private fun setCanClick(ck: Boolean) {
        binding?.apply {
            wheelLayout.apply {
                setBetEnable(ck)
            }
            // The explicit receiver keeps this separate from viewBSEO's own playing field, which
            // is set just below.
            this@LuckyProSeniorMain.playing = !ck
            viewBSEO.apply {
                this.playing = !ck
                setEnable(ck)
            }
            includeBetBar.apply {
                btnBetSub.apply {
                    isEnabled = ck
                }
                btnBetAdd.apply {
                    isEnabled = ck
                }
            }
        }
    }

    init {
        // Attaching to this layout makes the inflated views its children; initViews must run after
        // this because it reads binding.
        binding = LayoutLuckyProSeniorMainBinding.inflate(LayoutInflater.from(context), this, true)
        initViews()
    }

    private fun initViews() {
        binding?.apply {
            rootView.setOnClickListener { root ->
                onRootClick(root)
            }

            includeTitleLayout.myDiamondLayout.background =
                BackgroundDrawableFactory.createDiamondBackground()

            // 设置转盘的初始缩放因子
            wheelLayout.scaleFactor = 0.8f

            // 设置下注板监听
            betBoardView.luckySeniorBetListener = this@LuckyProSeniorMain

            // 初始化投注栏
            BetBarHelper.initBetBar(includeBetBar, 1)

            // Click wiring runs last, after the board listener and the bet bar are set up.
            bindClickListener()
        }
    }

    private fun onRootClick(@Suppress("UNUSED_PARAMETER") root: View) {
        // 空点击处理
    }

    /**
     * 更新投注栏的显示状态
     */
    private fun updateBetDisplay() {
        // Sums every per-number amount; for example, numbers 3 and 7 mapped to 100 and 250 give
        // 350.
        var resetBetTotalCount = 0L
        val it = curBetDiamondMap.entries.iterator()
        while (it.hasNext()) {
            val entry = it.next()
            val diamond = entry.value
            resetBetTotalCount += diamond
        }
        println("LuckyProTag resetBetTotalCount:$resetBetTotalCount")

        binding?.apply {
            includeBetBar.apply {
                // An empty selection shows the reset state whatever the sum is; this return leaves
                // updateBetDisplay itself, not just the apply block.
                if (curSelectList.isEmpty()) {
                    resetBetDisplay()
                    return
                }

                tvBetDiamond.text = StringUtils.formatString(resetBetTotalCount)
                btnBetSub.isSelected = !gameController.isRechargeEnergyBelowMin()
                        && gameController.hasPreviousGear(1)
                btnBetAdd.isSelected = !gameController.isRechargeEnergyBelowMin()
                        && gameController.hasNextGear(1)
                // The wheel's bet action is marked selected only when the total is positive and
                // energy is not below the minimum.
                wheelLayout?.setBetSelected(!gameController.isRechargeEnergyBelowMin() && resetBetTotalCount > 0)
            }
        }
    }

    /**
     * 重置投注栏的显示状态
     */
    private fun resetBetDisplay() {
        binding?.apply {
            includeBetBar.apply {
                btnBetSub.isSelected = false
                btnBetAdd.isSelected = false
                wheelLayout?.setBetSelected(false)

                // With too little energy, the amount text is replaced by the insufficient-balance
                // message and the diamond icon is hidden.
                if (gameController.isRechargeEnergyBelowMin()) {
                    tvBetDiamond.text = resources.getString(R.string.insufficient_Balance)
                    ivBetDiamond.visibility = View.GONE
                } else {
                    tvBetDiamond.text = "0"
                    ivBetDiamond.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * 已绑定视图时刷新下注状态
     */
    private fun refreshIfBound() {
        binding ?: return
        refreshAll()
    }

    /**
     * 按选中号码重新计算投注金额并刷新下注板
     */
    private fun updateBetBoard() {
        // The map is rebuilt from scratch so deselected numbers drop out; each value is what
        // calcEnergyForOdd returns for that number.
        curBetDiamondMap.clear()
        for (k in curSelectList) {
            val energyCounts = gameController.calcEnergyForOdd(1, k)
            curBetDiamondMap[k] = energyCounts
        }
        println("LuckyProTag curNumberBetCount:${curBetDiamondMap}")

        binding?.apply {
            betBoardView.setSelectedNumbers(
                curSelectList,
                curBetDiamondMap
            )
        }
    }

    /**
     * Called after onNumberClick toggles a number. Unlike updateBetBoard, it sends only the single
     * changed position to the board, and it also syncs the tag view so tags follow taps on the
     * board.
     */
    fun updateBetSelection(
        isRemove: Boolean,
        position: Int
    ) {
        curBetDiamondMap.clear()
        for (k in curSelectList) {
            val energyCounts = gameController.calcEnergyForOdd(1, k)
            curBetDiamondMap[k] = energyCounts
        }
        // 触发选中状态更新事件
        binding?.betBoardView?.updateSelection(
            isRemove,
            position,
            curBetDiamondMap
        )

        // 更新下注金额显示
        updateBetDisplay()

        // 更新下注选择
        updateBetSeoList()
    }

    /**
     * Refuses while a spin is in progress; when energy is low it also opens the recharge dialog.
     */
    override fun canBet(): Boolean {
        if (playing) return false
        val rechargeInsufficient = gameController.isRechargeEnergyBelowMin()
        if (rechargeInsufficient) {
            gameController.openRechargeDialog()
            return false
        }
        return true
    }

    override fun onBetClick() {
        // The suspend manager can veto a bet before anything is copied or locked.
        if (!gameController.gameSuspendManager.checkBetAllowed()) return
        // The request gets its own copy of the amounts, separate from the live map that later
        // selection changes rebuild.
        val betDiamondMap = hashMapOf<Int, Long>()
        var totalCount = 0L
        for ((key, value) in curBetDiamondMap.entries) {
            totalCount += value
            betDiamondMap[key] = value
        }
        // A zero total, from nothing selected or every amount being zero, sends nothing and leaves
        // the controls unlocked.
        if (totalCount == 0L) {
            return
        }
        binding?.apply {
            val betType = viewBSEO.betType
            // Lock the controls and set playing before the request goes out, so canBet
            // refuses a second spin while this bet is pending.
            setCanClick(false)
            println("LuckyProTag doBet---------------------------------")
            println("LuckyProTag curBetDiamondMap:$betDiamondMap")
            println("LuckyProTag totalCount:$totalCount")
            println("LuckyProTag betType:$betType")
            println("LuckyProTag sourceType:${gameController.stage}")
            gameController.doBet(
                betDiamondMap, totalCount, 1,
                betType
            ) { infoBean ->
                if (infoBean == null) {
                    setCanClick(true)
                    return@doBet
                }

                // Game info is requested again, and its callback does nothing here.
                gameController.requestGameInfo {
                }
                // When the spin ends, the balance comes from the controller's game info, shown as
                // 0 if there is none.
                wheelLayout.startSpin(infoBean) {
                    val gameInfo = gameController.gameInfo
                    updateMyDiamond(gameInfo?.rechargeEnergyCounts ?: 0L)
                    // The controls unlock only from the result view's callback, so the whole
                    // spin-and-result sequence stays locked.
                    binding?.viewBetResult?.show(1, infoBean) {
                        wheelLayout.reset()
                        setCanClick(true)
                        refreshIfBound()
                    }
                }
            }
        }
    }

    /**
     * A null update is ignored; otherwise the balance, the board and the bet bar are all redrawn.
     */
    override fun onGameInfoUpdated(info: LuckyProGameInfo?) {
        if (info == null) return
        updateMyDiamond(info.rechargeEnergyCounts)
        refreshAll()

        // 更新投注栏
        BetBarHelper.updateBetBar(binding?.includeBetBar, 1, info)
    }

    override fun onNumberClick(position: Int) {
        println("LuckyProTag onBetChange:$position")

        // This is a toggle. Tapping a chosen number removes it by value, while any other number is
        // appended, and isRemove tells the board which way it changed.
        if (curSelectList.contains(position)) {
            curSelectList.remove(position)
            updateBetSelection(true, position)
        } else {
            curSelectList.add(position)
            updateBetSelection(false, position)
        }
    }

    /**
     * Mirrors the board's selection into the tag view.
     */
    private fun updateBetSeoList() {
        binding?.apply {
            viewBSEO.selectTagsFromNumbers(curSelectList)
        }
    }
}
