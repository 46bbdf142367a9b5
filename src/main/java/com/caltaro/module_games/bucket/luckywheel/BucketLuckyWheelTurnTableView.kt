/*
 * Binds the lucky-wheel turntable layout: the angle selector (betView), an odds button, energy
 * text and hot icon for each of seven slots, and the pointer that spins to the winning angle. The
 * view keeps several HashMaps keyed by showOdd, plus an angle-index map, all built in initOddViews
 * from the controller's dynamic odds list. Angle toggles and inversion recompute per-number group
 * bets through the controller and report them through BetChangeListener. updateGame is the full
 * refresh: it builds the maps once, then hides the bet-phase views, sets control states and
 * redraws user energies, odds and hot or cold icons.
 */
package com.caltaro.module_games.bucket.luckywheel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.animation.ObjectAnimator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltaro.games.R
import com.caltaro.games.databinding.LayoutBucketLuckyWheelTurnTableBinding
import com.caltaro.module_games.bucket.control.BucketLuckyGameControl
import com.caltaro.module_games.bucket.data.BucketLuckyGameDynamicBetInfo
import com.caltaro.module_games.bucket.data.BucketLuckyGameInfo
import com.caltaro.module_games.bucket.view.BucketLuckyMainView
import com.caltaro.module_games.common.enumeration.GameStatusEnum
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils

/**
 * 桶控 Lucky 转盘主视图
 * 包含转盘背景、指针动画、赔率选择、能量打点显示
 */
class BucketLuckyWheelTurnTableView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's children are added straight into this
     * ConstraintLayout.
     */
    private val binding = LayoutBucketLuckyWheelTurnTableBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Holds only the latest spin. cancelAnimation, hideEnergyTexts and a new spinPointer call all
     * act on or replace this one reference.
     */
    private var rotateAnimator: ObjectAnimator? = null

    /**
     * Lazy, so the controller singleton is first fetched on the first listener callback or public
     * call rather than during construction.
     */
    private val mController by lazy { BucketLuckyGameControl.getInstance() }

    /** showOdd → 该赔率的按钮视图和能量文本 */
    private val oddPairs = HashMap<Float, Pair<BucketLuckyWheelTurnTableBetOddView, TextView>>()
    /** showOdd → 热门图标 */
    private val hotIcons = HashMap<Float, ImageView>()
    /** showOdd → 该赔率的能量值 */
    private val betEnergies = HashMap<Float, Long>()

    /** 分组选号的投注结果：numberIndex → energy，key 为转盘号码 */
    private val groupBets = HashMap<Int, Long>()

    /** 角度索引 → showOdd，在 initOddViews 中建立 */
    private val indexToOdd = HashMap<Int, Float>()

    /**
     * Stays null until setListener is called. Until then notifyBetChanged computes the total and
     * drops it.
     */
    private var betChangeListener: BetChangeListener? = null

    /**
     * betMap is the view's own groupBets instance, which the view keeps changing after the call
     * returns.
     */
    interface BetChangeListener {
        fun onBetChanged(betMap: HashMap<Int, Long>, totalBet: Long, hasAngle: Boolean)
    }

    /**
     * Listeners are wired at construction. The odds maps stay empty until initOddViews runs, so
     * early toggles hit the early returns in updateAngleDisplay.
     */
    init {
        setupListeners()
    }

    private fun setupListeners() {
        val b = binding
        // A toggle first updates that slot's energy text and groupBets, and only then notifies.
        // That way the listener sees the map after the change.
        b.betView.setListener(object : BucketLuckyWheelTurnTableBackgroundView.AngleListener {
            override fun onAngleToggled(angleIndex: Int, selected: Boolean) {
                updateAngleDisplay(angleIndex, selected)
                notifyBetChanged()
            }

            override fun onFilterTapped() {
                mController.openRechargeForBet()
            }
        })
        // While the recharge filter is on, tapping invert opens recharge and leaves the angle
        // selection unchanged.
        b.ivInvert.setOnClickListener(OnMultiClickListener {
            if (b.betView.isFilterEnabled()) {
                mController.openRechargeForBet()
            } else {
                invertBets()
            }
        })
    }

    // ==================== 公共方法 ====================

    /** 取消旋转动画 */
    fun cancelAnimation() {
        // Pointer rotation stays wherever the animation stopped. updateControlsForStatus resets it
        // to 0 in the bet phase.
        rotateAnimator?.cancel()
    }

    /** 重置选号并取消动画，投注阶段隐藏能量文本和赔率视图 */
    fun hideEnergyTexts(gameInfo: BucketLuckyGameInfo) {
        val b = binding
        // Runs in every game status. Only the energy texts and odds views are limited to the BET
        // phase.
        b.betView.resetAnglesStatus()
        rotateAnimator?.cancel()
        if (gameInfo.gameStatus == GameStatusEnum.BET) {
            b.tvBetEnergy1.visibility = GONE
            b.tvBetEnergy2.visibility = GONE
            b.tvBetEnergy3.visibility = GONE
            b.tvBetEnergy4.visibility = GONE
            b.tvBetEnergy5.visibility = GONE
            b.tvBetEnergy6.visibility = GONE
            b.tvBetEnergy7.visibility = GONE

            b.odd1.visibility = GONE
            b.odd2.visibility = GONE
            b.odd3.visibility = GONE
            b.odd4.visibility = GONE
            b.odd5.visibility = GONE
            b.odd6.visibility = GONE
            b.odd7.visibility = GONE
        }

    }

    /** 根据游戏状态切换操作控件可用状态 */
    fun updateControlsForStatus(gameInfo: BucketLuckyGameInfo) {
        val betting = gameInfo.gameStatus == GameStatusEnum.BET
        binding.ivInvert.visibility = if (betting) VISIBLE else GONE
        binding.ivGoodLuck.visibility = if (betting) GONE else VISIBLE
        binding.betView.isEnabled = betting
        binding.ivInvert.isEnabled = betting
        if (betting) {
            // Resets the pointer so that a later spinPointer, which always animates from 0, starts
            // from the same place the user sees.
            binding.ivPointer.rotation = 0f
        }
    }

    /** 根据中奖角度执行旋转动画 */
    fun spinPointer(winAngle: Int, duration: Int) {
        // Picks a point inside the winning angle's sector instead of a fixed spot. For example,
        // duration 5 with finalAngle 40 gives 5*360+40 = 1840 degrees.
        val finalAngle = binding.betView.randomAngleInRange(winAngle)
        val totalRotation = duration * 360f + finalAngle
        val fromRotation = 0f

        rotateAnimator = ObjectAnimator.ofFloat(binding.ivPointer, "rotation", fromRotation, fromRotation + totalRotation).apply {
            // A zero duration means 0 full turns over 3 ms, so the pointer lands on the final
            // angle almost at once. Otherwise each second adds one full turn.
            setDuration(if (duration == 0) 3 else duration * 1000L)
            interpolator = DecelerateInterpolator(2f)
            start()
        }
    }

    /** 启动旋转轮动画 */
    fun spinWheel(seconds: Int) {
        val gameInfo = mController.gameInfo?:return
        // When fewer seconds are left than defaultEndSecond and exactly three reward numbers
        // exist, the pointer jumps straight to the result. Otherwise it spins one turn per
        // remaining second, and only if rewards exist and seconds is positive.
        if (seconds < BucketLuckyMainView.defaultEndSecond) {
            val rewardNumbers = gameInfo.rewardNumbers
            if (rewardNumbers != null && rewardNumbers.size == 3) {
                spinPointer(gameInfo.winResult, 0)
                return
            }
        }
        if (gameInfo.rewardNumbers != null && seconds > 0) {
            spinPointer(gameInfo.winResult, seconds)
        }
    }

    /** 实时更新赔率信息 */
    fun updateOdds(event: BucketLuckyGameDynamicBetInfo) {
        // Only odds whose showOdd was mapped by initOddViews are updated. Unknown entries are
        // skipped.
        event.luckyWheelOdds?.forEach { odd ->
            oddPairs[odd.showOdd]?.let { (oddView, _) ->
                oddView.setOddsInfo(odd.odd.toString())
            }
        }
    }

    /** 刷新所有角度数据 */
    fun refreshAll() {
        refreshAngleDisplays()
        notifyBetChanged()
    }

    /** 重置投注显示 */
    fun resetBetDisplay() {
        binding.betView.resetAnglesStatus()
        betEnergies.clear()
        groupBets.clear()
        // Differs from refreshBetDisplay in two ways: it also clears the angle selection, and it
        // leaves the energy texts as they are when betConfig or its list is null.
        binding.betView.setFilterEnable(mController.needsRecharge())
        mController.betConfig?.liveWheelUserBetBeanList?.let { userBets ->
            oddPairs.forEach { (oddValue, pair) ->
                val betInfo = userBets.firstOrNull { it.showOdds == oddValue }
                pair.second.apply {
                    // A zero energy counts as no bet. The text is hidden and the slot gets no
                    // betEnergies entry, so later displays treat its base as 0.
                    if (betInfo != null && betInfo.energy != 0L) {
                        visibility = VISIBLE
                        betEnergies[oddValue] = betInfo.energy
                        text = SpanStringUtils.makeSpToSize(
                            R.string.img_s,
                            StringUtils.formatWheelBetString(betInfo.energy),
                            R.drawable.wheel_turn_table_energy_diamond, 8f
                        )
                    } else {
                        visibility = GONE
                    }
                }
            }
        }
    }

    /** 刷新所有角度按钮的显示 */
    fun refreshAngleDisplays() {
        val angles = binding.betView.mAnglesStatus
        angles.forEachIndexed { index: Int, b: Boolean ->
            updateAngleDisplay(index, b)
        }
    }

    /** 更新选中/取消选中角度的显示状态 */
    fun updateAngleDisplay(angleIndex: Int, selected: Boolean) {
        // Angle indexes without a mapped odd, or odds without views, are ignored silently.
        val odd = indexToOdd[angleIndex] ?: return
        val pair = oddPairs[odd] ?: return
        val (_, textView) = pair
        val baseEnergy = betEnergies[odd] ?: 0L
        if (selected) {
            // group.first gives per-number energies for this angle. group.second is added to the
            // user's existing energy; for example, base 100 plus 50 shows 150.
            val group = mController.calculateGroupBets(angleIndex)
            textView.visibility = VISIBLE
            textView.text = SpanStringUtils.makeSpToSize(
                R.string.img_s,
                StringUtils.formatWheelBetString(baseEnergy + group.second),
                R.drawable.wheel_turn_table_energy_diamond, 8f
            )
            // Numbers whose energy is not positive are removed, not stored. groupBets therefore
            // holds only positive values, and their sum is the reported total.
            group.first.forEach { (num, energy) ->
                if (energy > 0) {
                    groupBets[num] = energy
                } else {
                    groupBets.remove(num)
                }
            }
        } else {
            // When deselected, the text shows only the committed energy and is hidden when that is
            // 0. Every number in the angle's group is removed from the pending bets.
            textView.visibility = if (baseEnergy > 0L) VISIBLE else GONE
            textView.text = SpanStringUtils.makeSpToSize(
                R.string.img_s,
                StringUtils.formatWheelBetString(baseEnergy),
                R.drawable.wheel_turn_table_energy_diamond, 8f
            )
            mController.getNumberGroup(angleIndex).forEach { num ->
                groupBets.remove(num)
            }
        }
    }

    // ==================== 数据更新 ====================

    /** 刷新投注相关的所有显示（能量、赔率、热门标记） */
    fun refreshBetDisplay(gameInfo: BucketLuckyGameInfo) {
        betEnergies.clear()
        groupBets.clear()
        binding.betView.setFilterEnable(mController.needsRecharge())
        // 用户已投注能量显示
        val userBets = mController.betConfig?.liveWheelUserBetBeanList ?: mutableListOf()
        oddPairs.forEach { (oddValue, pair) ->
            val betInfo = userBets.firstOrNull { it.showOdds == oddValue }
            pair.second.apply {
                if (betInfo != null && betInfo.energy != 0L) {
                    visibility = VISIBLE
                    betEnergies[oddValue] = betInfo.energy
                    text = SpanStringUtils.makeSpToSize(
                        R.string.img_s,
                        StringUtils.formatWheelBetString(betInfo.energy),
                        R.drawable.wheel_turn_table_energy_diamond, 8f
                    )
                } else {
                    visibility = GONE
                }
            }
        }
        // 赔率 + 热门标记
        mController.dynamicBetInfo?.luckyWheelOdds?.let { oddsList ->
            // 更新赔率文本
            oddPairs.forEach { (showOdd, pair) ->
                val info = oddsList.firstOrNull { it.showOdd == showOdd }
                if (info != null) {
                    // Unlike updateOdds, this passes the whole odds info object and not a string.
                    pair.first.setOddsInfo(info)
                }
            }
            // 热门标记（仅投注期间）
            if (gameInfo.gameStatus == GameStatusEnum.BET) {
                // A heatStatus of 1 shows the cold drawable, 2 shows the hot one, and any other
                // value hides the icon. Icons with no matching info keep their previous state.
                hotIcons.forEach { (showOdd, iv) ->
                    val info = oddsList.firstOrNull { it.showOdd == showOdd }
                    if (info != null) {
                        when (info.heatStatus) {
                            1 -> {
                                iv.visibility = VISIBLE
                                iv.setImageResource(R.drawable.wheel_bet_cold)
                            }
                            2 -> {
                                iv.visibility = VISIBLE
                                iv.setImageResource(R.drawable.wheel_bet_hot)
                            }
                            else -> iv.visibility = GONE
                        }
                    }
                }
            }
        }
    }

    /** 全量刷新 */
    fun updateGame(gameInfo: BucketLuckyGameInfo, needInit: Boolean) {
        // An empty indexToOdd also triggers init, which covers an earlier call made before
        // dynamicBetInfo arrived. The order matters: hideEnergyTexts hides every energy text, then
        // refreshBetDisplay shows again only those with bets.
        if (needInit || indexToOdd.isEmpty()) {
            initOddViews()
        }
        hideEnergyTexts(gameInfo)
        updateControlsForStatus(gameInfo)
        refreshBetDisplay(gameInfo)
    }

    /** 设置投注变化监听 */
    fun setListener(listener: BetChangeListener) {
        this.betChangeListener = listener
    }

    /** 构建赔率按钮和热门图标的 HashMap，同时建立角度索引到 showOdd 的映射 */
    fun initOddViews() {
        // Maps are filled but never cleared, so entries from an earlier odds list with other
        // showOdd keys stay. Duplicate showOdd values overwrite each other. Indexes 6 and above
        // all share the seventh slot's views.
        mController.dynamicBetInfo?.luckyWheelOdds?.forEachIndexed { index, info ->
            indexToOdd[index] = info.showOdd
            val betView = getOddView(index)
            val energyText = getEnergyText(index)
            val oddPair = Pair(betView, energyText)
            oddPairs[info.showOdd] = oddPair
            hotIcons[info.showOdd] = getHotIcon(index)
        }
    }

    /** 通知外部投注状态变化 */
    fun notifyBetChanged() {
        // The total is recomputed from the map each time. With no toggles since the last reset it
        // is 0.
        val total = groupBets.values.sum()
        betChangeListener?.onBetChanged(groupBets, total, binding.betView.hasSelectedAngle())
    }

    // ==================== 布局映射方法 ====================

    fun getEnergyText(i: Int): TextView = when (i) {
        // Indexes 0 to 5 map to slots 1 to 6. Any other index, including negative ones, maps to
        // slot 7.
        0 -> binding.tvBetEnergy1
        1 -> binding.tvBetEnergy2
        2 -> binding.tvBetEnergy3
        3 -> binding.tvBetEnergy4
        4 -> binding.tvBetEnergy5
        5 -> binding.tvBetEnergy6
        else -> binding.tvBetEnergy7
    }

    /**
     * Uses the same index-to-slot mapping as getEnergyText and getOddView. initOddViews relies on
     * all three agreeing.
     */
    fun getHotIcon(i: Int): ImageView = when (i) {
        0 -> binding.ivBetHot1
        1 -> binding.ivBetHot2
        2 -> binding.ivBetHot3
        3 -> binding.ivBetHot4
        4 -> binding.ivBetHot5
        5 -> binding.ivBetHot6
        else -> binding.ivBetHot7
    }

    fun getOddView(i: Int): BucketLuckyWheelTurnTableBetOddView = when (i) {
        0 -> binding.odd1
        1 -> binding.odd2
        2 -> binding.odd3
        3 -> binding.odd4
        4 -> binding.odd5
        5 -> binding.odd6
        else -> binding.odd7
    }

    /** 反选所有角度并刷新显示 */
    fun invertBets() {
        // Inverts the selection inside betView first, then rebuilds every slot from the new flags,
        // so groupBets matches before the listener is notified.
        binding.betView.invertAngles()
        refreshAngleDisplays()
        notifyBetChanged()
    }

    companion object

}
