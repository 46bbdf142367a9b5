/*
 * A bottom-sheet dialog for a betting game on the numbers 0 to 27. The player picks numbers on a
 * grid or with the Big/Small/Odd/Even quick buttons, picks a stake gear, and places an order
 * through LuckyNumberViewModel. The dialog registers itself as that view model's listener and is
 * driven by its callbacks (resetBetting, updateBetConfig, updateOdds, updateDrawingStatus,
 * showRewardNumbers, resetState) as gameState moves between betting (1), drawing (2) and end (3).
 * The adapter's selectList is the shared selection: the grid, the quick buttons, the gear list and
 * the bet total all read it. After each change, refreshButtons runs updateBetInfo to rebuild the
 * gears and totals. There are two triples of digit wheels: wheelPicker0–2 roll to the drawn
 * numbers, and wheelPicker00–22 rest at zero; setWheelsVisible switches between the two triples.
 */
package com.jalmezo.chat.luckynumbergame

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.jalmezo.chat.luckynumbergame.adapter.LuckyNumberAdapter
import com.jalmezo.chat.luckynumbergame.databinding.DialogLuckNumberBinding
import com.jalmezo.chat.luckynumbergame.entity.BetConfigInfoEntity
import com.jalmezo.chat.luckynumbergame.entity.LuckGameInfo
import com.jalmezo.chat.entity.OddsBean
import com.jalmezo.chat.luckynumbergame.vm.LuckyNumberViewModel
import com.jalmezo.commonmodule.entity.ShowUserRewardsBean
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.UserRewardsBean
import com.jalmezo.commonmodule.eventbus.EventLiveLuckyNumberDrawEnd
import com.jalmezo.commonmodule.eventbus.EventLiveLuckyNumberOdds
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.widget.dialog.base.BaseBottomDialog
import com.jalmezo.commonmodule.widget.luckynumber.wheel.WheelPicker
import com.jalmezo.commonmodule.manager.ConfigManager
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import java.math.BigDecimal
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.TimeUnit
import com.jalmezo.chat.luckynumbergame.listener.LuckyListener
import org.json.JSONException
import org.json.JSONObject
import com.rxjava.rxlife.life

class LuckyNumberDialog : BaseBottomDialog(), LuckyListener {

    companion object {
        /**
         * Fallback for every flag read from the feature config in bindView. Only the value 1 turns
         * a flag on, so this 0 hides the entry view.
         */
        const val DEFAULT_VALUE = 0

        /**
         * bindView reads back the bundle built here. Role 0 bets as audience and any other role as
         * broadcaster. Source 1, 2 or 3 picks which config flag (live, party or group) gates the
         * entry view.
         */
        fun newInstance(bizCode: String, role: Int, source: Int): LuckyNumberDialog {
            val bundle = androidx.core.os.bundleOf("BizCode" to bizCode, "role" to role)
            bundle.putInt("source", source)
            return LuckyNumberDialog().apply {
                arguments = bundle
            }
        }
    }

    lateinit var viewModel: LuckyNumberViewModel
    lateinit var adapter: LuckyNumberAdapter
    lateinit var viewBinding: DialogLuckNumberBinding
    /**
     * Holds the one-second timer started by showRewardNumbers, so that a newer draw or a reset can
     * dispose it before it re-shows tvStatus.
     */
    var countdownDisposable: Disposable? = null
    /**
     * The eight number lists are fixed subsets of 0..27 built once in bindView. The quick buttons
     * copy them into selectList, and updateSelectionState compares the selection against them.
     */
    var upperNumbers: MutableList<Int> = ArrayList()
    var lowerNumbers: MutableList<Int> = ArrayList()
    var oddNumbers: MutableList<Int> = ArrayList()
    var evenNumbers: MutableList<Int> = ArrayList()
    var upperOddNumbers: ArrayList<Int> = ArrayList()
    var upperEvenNumbers: ArrayList<Int> = ArrayList()
    var lowerOddNumbers: ArrayList<Int> = ArrayList()
    var lowerEvenNumbers: ArrayList<Int> = ArrayList()
    /**
     * Falls back to 1 (the live flag) when the argument is missing.
     */
    var source = 1
    /**
     * Each wheel position index equals the digit it shows. For example, position 7 shows "7", so a
     * drawn digit can be passed straight as a position.
     */
    val digits: List<String> = listOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9")

    /**
     * Copies the arguments into the view model first, so the bet handler below sees role and
     * source. It then binds the layout, styles both wheel triples, and wires every control before
     * requesting game info.
     */
    override fun bindView(view: View) {
        viewModel = ViewModelProvider(this).get(LuckyNumberViewModel::class.java)
        adapter = LuckyNumberAdapter(viewModel)
        viewModel.role = arguments?.getInt("role") ?: 0
        viewModel.bizCode = arguments?.getString("BizCode")
        source = arguments?.getInt("source", 1) ?: 1
        viewModel.source = source

        viewBinding = DataBindingUtil.bind(view)!!
        viewBinding.setBetEnable(viewModel.betOpen)

        viewBinding.wheelPicker0.setDataList(digits)
        viewBinding.wheelPicker1.setDataList(digits)
        viewBinding.wheelPicker2.setDataList(digits)
        styleWheelPicker(viewBinding.wheelPicker0)
        styleWheelPicker(viewBinding.wheelPicker1)
        styleWheelPicker(viewBinding.wheelPicker2)
        viewBinding.wheelPicker00.setDataList(digits)
        viewBinding.wheelPicker11.setDataList(digits)
        viewBinding.wheelPicker22.setDataList(digits)
        styleWheelPicker(viewBinding.wheelPicker00)
        styleWheelPicker(viewBinding.wheelPicker11)
        styleWheelPicker(viewBinding.wheelPicker22)
        val value = ConfigManager.getInstance().getConfig(
            "m2186",
            """{"live":1,"party":1,"chat":1,"group":1,"mine":1,"videoChat":1,"fastMatch":1,"raceGame":1,"luckyNumber":1,"recharge":1,"noBalanceDialog":1}"""
        )
        // If parsing fails, jsonObject stays null. Every flag then falls back to DEFAULT_VALUE and
        // the entry view is hidden.
        var jsonObject: JSONObject? = null
        if (!TextUtils.isEmpty(value)) {
            try {
                jsonObject = JSONObject(value)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        val luckyNumberStatus = jsonObject?.optInt("luckyNumber", DEFAULT_VALUE) ?: DEFAULT_VALUE
        var i = 0
        // i becomes 1 only when the global luckyNumber flag is 1 and the flag for this source is
        // also 1. For example, source 2 with party 0 gives 0, and any source outside 1–3 gives 0.
        if (luckyNumberStatus == 1) {
            val status = when (source) {
                1 -> jsonObject?.optInt("live", DEFAULT_VALUE) ?: DEFAULT_VALUE
                2 -> jsonObject?.optInt("party", DEFAULT_VALUE) ?: DEFAULT_VALUE
                3 -> jsonObject?.optInt("group", DEFAULT_VALUE) ?: DEFAULT_VALUE
                else -> DEFAULT_VALUE
            }

            i = if (luckyNumberStatus == status) 1 else 0
        }

        // The entry view is shown only when both the user check and the config gate pass. Its
        // click handler does nothing.
        if (User.get().isMale && i != 0) {
            viewBinding.entryView.visibility = View.VISIBLE
        } else {
            viewBinding.entryView.visibility = View.GONE
        }
        viewBinding.entryView.setOnClickListener {
        }
        // Paired with the removal in onDestroyView, so the view model stops calling into this
        // dialog once its views are gone.
        viewModel.addListener(this)

        // Splits 0..27 at 14. For example, 14 lands in upperNumbers, upperEvenNumbers and
        // evenNumbers, while 13 lands in lowerNumbers, lowerOddNumbers and oddNumbers. Each index
        // is also added to the adapter in order, so the grid has 28 cells and cell position equals
        // number.
        for (index in 0..27) {
            if (index >= 14) {
                upperNumbers.add(index)
                if (index % 2 == 0) {
                    upperEvenNumbers.add(index)
                } else {
                    upperOddNumbers.add(index)
                }
            } else {
                lowerNumbers.add(index)
                if (index % 2 == 0) {
                    lowerEvenNumbers.add(index)
                } else {
                    lowerOddNumbers.add(index)
                }
            }
            if (index % 2 == 0) {
                evenNumbers.add(index)
            } else {
                oddNumbers.add(index)
            }
            adapter.getInfos().add(index)
        }


        viewBinding.rvNumbers.setAdapter(adapter)

        // When betting opens or closes, grid clickability follows betOpen and the quick buttons
        // and gear buttons restyle. The false flag leaves the balance text as it is.
        viewModel.betOpen.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                adapter.clickable = viewModel.betOpen.get()
                adapter.notifyDataSetChanged()
                updateSelectionState()
                refreshButtons(false)
            }
        })
        // Tapping Big clears the selection, toggles Big, drops Odd and Even, and excludes Small.
        // To build a parity combination, tap a size first and a parity second. For example, Big
        // then Odd selects 15, 17, …, 27.
        viewBinding.tvBig.setOnClickListener {
            adapter.selectList.clear()
            it.isSelected = !it.isSelected
            if (viewBinding.tvOdd.isSelected()) {
                viewBinding.tvOdd.setSelected(false)

            }
            if (viewBinding.tvEven.isSelected()) {
                viewBinding.tvEven.setSelected(false)
            }
            if (viewBinding.tvBig.isSelected()) {
                viewBinding.tvSmall.setSelected(false)
            }
            applyQuickSelect()
        }
        viewBinding.tvSmall.setOnClickListener {
            adapter.selectList.clear()
            it.isSelected = !it.isSelected
            if (viewBinding.tvOdd.isSelected()) {
                viewBinding.tvOdd.setSelected(false)

            }
            if (viewBinding.tvEven.isSelected()) {
                viewBinding.tvEven.setSelected(false)
            }
            if (viewBinding.tvSmall.isSelected()) {
                viewBinding.tvBig.setSelected(false)
            }
            applyQuickSelect()
        }
        // Odd excludes only Even, so an active Big or Small stays on and the two combine in
        // applyQuickSelect.
        viewBinding.tvOdd.setOnClickListener {
            adapter.selectList.clear()
            it.isSelected = !it.isSelected
            if (viewBinding.tvOdd.isSelected()) {
                viewBinding.tvEven.setSelected(false)
            }
            applyQuickSelect()
        }
        viewBinding.tvEven.setOnClickListener {
            adapter.selectList.clear()
            it.isSelected = !it.isSelected
            if (viewBinding.tvEven.isSelected()) {
                viewBinding.tvOdd.setSelected(false)
            }
            applyQuickSelect()
        }

        // adapter.setSelector decides how the tapped number changes selectList. The true flag then
        // rewrites the balance preview for the new selection.
        adapter.setOnItemClickListener { _, _, view, position, number ->
            adapter.setSelector(number, view)
            refreshButtons(true)
        }
        // No bound check is done here. refreshButtons disables minus at index 0 and plus at the
        // last index, so the index stays inside gearList.
        viewBinding.tvGearMinus.setOnClickListener {
            viewModel.gearIndex--
            refreshButtons(true)
        }
        viewBinding.tvGearPlus.setOnClickListener {
            viewModel.gearIndex++
            refreshButtons(true)
        }
        // Betting needs a non-empty selection. On the last gear (gearIndex > size - 2, e.g. index
        // 4 of 5) the bet is refused when the balance is below overRecharge. Otherwise the odds
        // list is parsed from config, the selection is appended to betNumbers, and createOrder
        // gets the current gear's stake. The last argument counts gears: newBetGears.size, plus
        // one when overBetList is non-empty (e.g. 4 base gears give 5). No order is made when the
        // config returns null.
        viewBinding.tvBet.setOnClickListener {
            if (adapter.selectList.isNotEmpty()) {
                if (viewModel.betConfig.rechargeEnergyCounts < viewModel.betConfig.overRecharge
                    && viewModel.gearIndex > viewModel.gearList.size - 1 - 1
                ) {
                    ToastUtils.showShort(context?.resources?.getString(R.string.diamonds_insufficient))
                    return@setOnClickListener
                }
                val json =
                    ConfigManager.getInstance().getConfig("m2065", "")
                val betOddsRecords: MutableList<OddsBean>
                if (json != null) {
                    betOddsRecords =
                        GsonUtils.fromJson<MutableList<OddsBean>>(json, object :
                            TypeToken<MutableList<OddsBean>>() {}.type)
                    viewModel.betNumbers.addAll(adapter.selectList)

                    viewModel.createOrder(
                        viewModel.gearList[viewModel.gearIndex].toDouble(),
                        betOddsRecords,
                        if (viewModel.role == 0) LuckyNumberViewModel.BET_ROLE_AUDIENCE else LuckyNumberViewModel.BET_ROLE_BROADCASTER,
                        -1,
                        if (viewModel.betConfig.overBetList.isNotEmpty()) viewModel.betConfig.newBetGears.size + 1 else viewModel.betConfig.newBetGears.size
                    )
                }

            }
        }
        // Consumes clicks so they do not reach the views underneath
        viewBinding.layoutPopup.root.setOnClickListener {
        }
        // Opens the shop with a purchase type. The balance tap below opens the same page without
        // buy_type.
        viewBinding.layoutPopup.tvAction.setOnClickListener {
            Router.getInstance().build(RouterConstant.CHAT_SHOP)
                .withInt("key_page", 1)
                .withInt("buy_type", 4)
                .withInt("tabIndex", 0)
                .withInt("source", 9)
                .navigation()
        }
        viewBinding.tvBalance.setOnClickListener {
            Router.getInstance().build(RouterConstant.CHAT_SHOP)
                .withInt("key_page", 1)
                .withInt("source", 9)
                .withInt("tabIndex", 0)
                .navigation()
        }
        viewBinding.tvBetStatistics.setOnClickListener {
            // The sub-dialogs are shown on childFragmentManager, so they belong to this dialog
            // rather than to the host.
            LuckyNumberBetMineDialog.newInstance().show(this@LuckyNumberDialog, childFragmentManager)
        }
        viewBinding.ivRule.setOnClickListener {
            LuckyNumberRuleDialog.newInstance().show(this@LuckyNumberDialog, childFragmentManager)
        }

        viewBinding.ivHistory.setOnClickListener {
            LuckyNumberBetHistoryDialog.newInstance()
                .show(this@LuckyNumberDialog, childFragmentManager)
        }
        viewBinding.ivRanking.setOnClickListener {
            LuckyNumberRankingDialog.newInstance()
                .show(this@LuckyNumberDialog, childFragmentManager)
        }
        // Requested only after addListener, so any callback it triggers reaches this dialog.
        viewModel.refreshGameInfo()
        SPUtils.getInstance().put("LUCKY_NUMBER_SMALL_WINDOW", true)
        // In right-to-left languages, two assets are swapped for mirrored variants.
        if (LanguageUtil.isNeedRtl()) {
            viewBinding.tvBetStatistics.setBackgroundResource(R.drawable.bg_bet_statistics_ar)
            viewBinding.ivHistory.setImageResource(R.mipmap.lucky28_but_history_ar)
        }
    }

    /**
     * Later checks override earlier ones, so a size-and-parity pair wins over either alone. For
     * example, Big plus Even leaves 14, 16, …, 26. With no button on, the selection stays empty.
     * The button states are then re-derived from the result, and the gears and total are
     * recomputed without rewriting the balance.
     */
    fun applyQuickSelect() {
        adapter.selectList.clear()
        if (viewBinding.tvBig.isSelected()) {
            adapter.selectList.clear()
            adapter.selectList.addAll(upperNumbers)
        }
        if (viewBinding.tvSmall.isSelected()) {
            adapter.selectList.clear()
            adapter.selectList.addAll(lowerNumbers)
        }
        if (viewBinding.tvOdd.isSelected()) {
            adapter.selectList.clear()
            adapter.selectList.addAll(oddNumbers)
        }
        if (viewBinding.tvEven.isSelected()) {
            adapter.selectList.clear()
            adapter.selectList.addAll(evenNumbers)
        }
        if (viewBinding.tvBig.isSelected() && viewBinding.tvOdd.isSelected()) {
            adapter.selectList.clear()
            adapter.selectList.addAll(upperOddNumbers)
        }
        if (viewBinding.tvBig.isSelected() && viewBinding.tvEven.isSelected()) {
            adapter.selectList.clear()
            adapter.selectList.addAll(upperEvenNumbers)
        }
        if (viewBinding.tvSmall.isSelected() && viewBinding.tvOdd.isSelected()) {
            adapter.selectList.clear()
            adapter.selectList.addAll(lowerOddNumbers)
        }
        if (viewBinding.tvSmall.isSelected() && viewBinding.tvEven.isSelected()) {
            adapter.selectList.clear()
            adapter.selectList.addAll(lowerEvenNumbers)
        }
        updateSelectionState()
        refreshButtons(false)
    }

    /**
     * Button states follow the selection contents, not the taps. Hand-picking exactly 14..27
     * lights Big. Picking exactly 15, 17, …, 27 matches no single set of 14, so the combined check
     * lights both Big and Odd.
     */
    fun updateSelectionState() {
        viewBinding.tvBig.setSelected(isSelectionMatching(upperNumbers))
        viewBinding.tvSmall.setSelected(isSelectionMatching(lowerNumbers))
        viewBinding.tvOdd.setSelected(isSelectionMatching(oddNumbers))
        viewBinding.tvEven.setSelected(isSelectionMatching(evenNumbers))
        if (isSelectionMatching(upperOddNumbers)) {
            viewBinding.tvBig.setSelected(isSelectionMatching(upperOddNumbers))
            viewBinding.tvOdd.setSelected(isSelectionMatching(upperOddNumbers))
        }
        if (isSelectionMatching(upperEvenNumbers)) {
            viewBinding.tvBig.setSelected(isSelectionMatching(upperEvenNumbers))
            viewBinding.tvEven.setSelected(isSelectionMatching(upperEvenNumbers))
        }
        if (isSelectionMatching(lowerOddNumbers)) {
            viewBinding.tvSmall.setSelected(isSelectionMatching(lowerOddNumbers))
            viewBinding.tvOdd.setSelected(isSelectionMatching(lowerOddNumbers))
        }
        if (isSelectionMatching(lowerEvenNumbers)) {
            viewBinding.tvSmall.setSelected(isSelectionMatching(lowerEvenNumbers))
            viewBinding.tvEven.setSelected(isSelectionMatching(lowerEvenNumbers))
        }
        // Every child of bsoeLayout is cast to TextView. While betting is closed, unselected
        // buttons get the disabled art. Selected buttons use 1dp top padding instead of 2dp.
        for (i in 0 until viewBinding.bsoeLayout.getChildCount()) {
            val view = viewBinding.bsoeLayout.getChildAt(i)
            val textView = view as TextView
            textView.setClickable(viewModel.betOpen.get())
            if (!viewModel.betOpen.get() && !textView.isSelected()) {
                textView.setBackgroundResource(R.mipmap.lucky28_bsoe_but_disabled)
                textView.setPadding(
                    0,
                    resources.getDimensionPixelOffset(R.dimen.dp_2),
                    0,
                    0
                )
            } else {
                textView.setBackgroundResource(R.drawable.lucky_but_bsoe_bg)
                if (textView.isSelected()) {
                    textView.setPadding(
                        0,
                        resources.getDimensionPixelOffset(R.dimen.dp_1),
                        0,
                        0
                    )
                } else {
                    textView.setPadding(
                        0,
                        resources.getDimensionPixelOffset(R.dimen.dp_2),
                        0,
                        0
                    )
                }
            }
        }
    }

    /**
     * When base gears exist, gearList is rebuilt from newBetGears on every call. Extra gears are
     * appended only when the computed energy exceeds the largest base gear.
     */
    fun updateBetInfo(reset: Boolean) {
        val selectedNumbers = adapter.selectList
        if (viewModel.betConfig.newBetGears.size != 0) {
            val json = ConfigManager.getInstance()
                .getConfig("m2065", "")
            if (json != null) {
                val betOddsRecords: MutableList<OddsBean>? =
                    GsonUtils.fromJson<MutableList<OddsBean>>(json, object :
                        TypeToken<MutableList<OddsBean>>() {}.type)
                var winAmount = 0L
                // Sums, per selected number, balance × top base gear ÷ that number's odd, each
                // truncated to Int. betOddsRecords is indexed by the number itself, so it needs an
                // entry for every selectable number. For example, a balance of 1000, a top gear of
                // 100 and two picks at odd 10 give 20000.
                if (betOddsRecords != null) for (n in selectedNumbers) {
                    winAmount += (viewModel.betConfig.rechargeEnergyCounts * 1.0 * viewModel.betConfig.newBetGears[viewModel.betConfig.newBetGears.size - 1] / betOddsRecords[n].odd).toInt()
                }
                val scale = ConfigManager.getInstance()
                    .getConfig("m2121", "4")
                    .toInt()
                var energy = 0.0
                try {
                    // energy is balance × 0.10 ÷ winAmount, rounded down to the number of decimals
                    // read from config (default 4). Continuing the example, 100 ÷ 20000 = 0.005,
                    // which is below the top gear, so no extra gears are added.
                    energy = BigDecimal((viewModel.betConfig.rechargeEnergyCounts * 0.10))
                        .divide(
                            BigDecimal(winAmount * 1.0),
                            scale, BigDecimal.ROUND_DOWN
                        )
                        .toDouble()
                } catch (e: Exception) {
                    // no selected numbers: energy stays 0.0
                }
                LogUtils.d(energy)
                // Captured before the list is cleared. It is true when the user was on the final
                // gear and that gear was an extra beyond the base gears. In that case the index
                // follows the new last entry; otherwise it is only clamped to the new size.
                val lastSelected =
                    viewModel.gearList.size - 1 == viewModel.gearIndex && viewModel.gearList.size > viewModel.betConfig.newBetGears.size
                viewModel.gearList.clear()
                viewModel.gearList.addAll(viewModel.betConfig.newBetGears)
                if (energy > viewModel.betConfig.newBetGears[viewModel.betConfig.newBetGears.size - 1]) {
                    for (gear in viewModel.betConfig.overBetGears) {
                        if (gear < energy) {
                            viewModel.gearList.add(gear)
                        }
                    }
                    viewModel.gearList.add(energy)
                }
                if (lastSelected) {
                    viewModel.gearIndex = viewModel.gearList.size - 1
                } else if (viewModel.gearIndex > viewModel.gearList.size - 1) {
                    viewModel.gearIndex = viewModel.gearList.size - 1
                }
            }
        }
        // A balance below betMin hides the bet controls. The other branch distinguishes bets
        // already placed, which come from updateBetConfig through selectListDiamond, from a local
        // preview.
        if (viewModel.betConfig.rechargeEnergyCounts < viewModel.betConfig.betMin) {
            viewBinding.tvBetDiamond.setText(resources.getString(R.string.insufficient_Balance))
            viewBinding.betLayout.visibility = View.GONE
        } else {
            viewBinding.betLayout.visibility = View.VISIBLE
            // Placed bets are shown as the sum of their recorded amounts, and the balance is shown
            // unchanged. The preview branch below subtracts the pending total from the balance.
            // reset only controls whether tvBalance is rewritten.
            if (adapter.selectListDiamond.isNotEmpty()) {
                var betTotal = 0
                for ((_, value) in adapter.selectListDiamond) {
                    betTotal += value
                }
                viewBinding.tvBetDiamond.setText(
                    getString(
                        R.string.bet_diamond,
                        StringUtils.formatString(betTotal.toString())
                    )
                )
                if (reset) {
                    viewBinding.tvBalance.setText(StringUtils.formatString(viewModel.betConfig.rechargeEnergyCounts))
                }
            } else {
                val betTotal = calculateSelectedTotal()
                viewBinding.tvBetDiamond.setText(
                    resources.getString(
                        R.string.bet_diamond,
                        StringUtils.formatString(betTotal)
                    )
                )
                if (reset) {
                    viewBinding.tvBalance.setText(StringUtils.formatString(viewModel.betConfig.rechargeEnergyCounts - betTotal))
                }
            }
        }
    }

    /**
     * Adds viewModel.calcWinAmount for each selected number, truncating each value to Long before
     * adding. An empty selection gives 0.
     */
    fun calculateSelectedTotal(): Long {
        var betTotal = 0L
        for (i in adapter.selectList) {
            betTotal += viewModel.calcWinAmount(i).toLong()
        }
        return betTotal
    }

    /**
     * updateBetInfo runs first so that gearList and gearIndex are current before the bounds below
     * are applied. For example, with 4 gears and index 3, plus is disabled. Enabled gear buttons
     * get 7dp bottom padding and disabled ones 5dp. The final notify redraws the grid for the new
     * selection.
     */
    fun refreshButtons(change: Boolean) {
        updateBetInfo(change)
        viewBinding.tvBet.setEnabled(viewModel.betOpen.get())
        viewBinding.tvGearMinus.setEnabled(viewModel.betOpen.get())
        viewBinding.tvGearPlus.setEnabled(viewModel.betOpen.get())
        if (viewModel.betOpen.get()) {
            viewBinding.tvGearMinus.setEnabled(viewModel.gearIndex != 0)
            viewBinding.tvGearPlus.setEnabled(viewModel.gearIndex != viewModel.gearList.size - 1)
        }

        if (viewBinding.tvGearMinus.isEnabled()) {
            viewBinding.tvGearMinus.setPadding(
                0,
                0,
                0,
                resources.getDimensionPixelOffset(R.dimen.dp_7)
            )
        } else {
            viewBinding.tvGearMinus.setPadding(
                0,
                0,
                0,
                resources.getDimensionPixelOffset(R.dimen.dp_5)
            )
        }
        if (viewBinding.tvGearPlus.isEnabled()) {
            viewBinding.tvGearPlus.setPadding(
                0,
                0,
                0,
                resources.getDimensionPixelOffset(R.dimen.dp_7)
            )
        } else {
            viewBinding.tvGearPlus.setPadding(
                0,
                0,
                0,
                resources.getDimensionPixelOffset(R.dimen.dp_5)
            )
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Checks whether selectList holds exactly the numbers in selectedList. A size mismatch fails
     * at once; for example, two picks never match the 14 odd numbers.
     */
    fun isSelectionMatching(selectedList: List<Int>): Boolean {
        if (selectedList.size != adapter.selectList.size) {
            return false
        }
        // Collections.copy needs a destination at least as long as the source, so a null-filled
        // list of the same size is built first.
        val selected = ArrayList<Int?>(Arrays.asList(*arrayOfNulls<Int>(adapter.selectList.size)))
        Collections.copy(selected, adapter.selectList)
        // Removes every member of the target. An empty remainder means every selected number is in
        // the target, which for equal sizes means the same set.
        selected.removeAll(selectedList)
        return selected.size == 0;
    }

    override fun getFragmentTag(): String = "LuckyNumberDialog"

    override fun getLayoutRes() = R.layout.dialog_luck_number

    /**
     * Cyclic, with no half-visible neighbours and one size and colour for selected and unselected
     * items. Each wheel therefore shows a single digit that can roll past 9 back to 0.
     */
    fun styleWheelPicker(picker: WheelPicker<*>) {
        picker.setCyclic(true)
        picker.setHalfVisibleItemCount(0)
        picker.setShowCurtain(false)
        picker.setShowCurtainBorder(false)
        picker.setSelectedItemTextSize(SizeUtils.dp2px(27f))
        picker.setTextSize(SizeUtils.dp2px(27f))
        picker.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_1C004C))
        picker.setSelectedItemTextColor(ContextCompat.getColor(requireContext(), R.color.color_1C004C))
        picker.setTextGradual(false)
    }

    /**
     * The two triples are mutually exclusive: true shows 00–22 and hides 0–2. INVISIBLE rather
     * than GONE keeps their layout space, so swapping does not shift the layout.
     */
    fun setWheelsVisible(claim: Boolean) {
        viewBinding.wheelPicker0.setVisibility(if (claim) View.INVISIBLE else View.VISIBLE)
        viewBinding.wheelPicker1.setVisibility(if (claim) View.INVISIBLE else View.VISIBLE)
        viewBinding.wheelPicker2.setVisibility(if (claim) View.INVISIBLE else View.VISIBLE)
        viewBinding.wheelPicker00.setVisibility(if (claim) View.VISIBLE else View.INVISIBLE)
        viewBinding.wheelPicker11.setVisibility(if (claim) View.VISIBLE else View.INVISIBLE)
        viewBinding.wheelPicker22.setVisibility(if (claim) View.VISIBLE else View.INVISIBLE)
    }

    /**
     * The countdown is disposed first so a pending timer cannot re-show tvStatus after the reset.
     * The selection survives only when viewModel.resultShown is set. Otherwise both the selected
     * numbers and the placed amounts are cleared before the totals and button states are
     * recomputed.
     */
    override fun resetState() {
        countdownDisposable?.dispose()
        viewBinding.layoutPopup.root.visibility = View.GONE
        updateResultViews()
        setWheelsVisible(true)
        animateScene(true)
        viewBinding.wheelPicker00.setLuckyScroll(1, 0)
        viewBinding.wheelPicker11.setLuckyScroll(1, 0)
        viewBinding.wheelPicker22.setLuckyScroll(1, 0)
        if (!viewModel.resultShown) {
            adapter.selectList.clear()
            adapter.selectListDiamond.clear()
            adapter.notifyDataSetChanged()
        }
        updateBetInfo(true)
        updateSelectionState()
    }

    /**
     * Passes true so the balance text is rewritten along with the gears and total.
     */
    override fun refreshBetInfo() {
        refreshButtons(true)
    }

    /**
     * In the end state (3), luckyEndView grows from 30% to full scale over 550 ms. In the other
     * states it is hidden and the game view is restored.
     */
    fun updateResultViews() {
        if (viewModel.gameState == 3) {
            ObjectAnimator.ofPropertyValuesHolder(
                viewBinding.luckyEndView,
                PropertyValuesHolder.ofFloat("scaleX", 0.3f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 0.3f, 1f)
            ).setDuration(550).start()
            viewBinding.luckyEndView.setVisibility(View.VISIBLE)
        } else {
            if (viewBinding.luckyEndView.getVisibility() == View.VISIBLE) {
                viewBinding.luckyEndView.setVisibility(View.INVISIBLE)
            }
            if (viewBinding.luckyGameView.getVisibility() == View.GONE) {
                viewBinding.luckyGameView.setVisibility(View.VISIBLE)
            }
        }

        if (1 <= viewModel.gameState && viewModel.gameState < 3) {
            setRewardViewsVisible(viewBinding.numbersLayout, true)
        } else {
            setRewardViewsVisible(viewBinding.numbersLayout, false)
        }

        // In betting and drawing (1 and 2), the statistics and history buttons are pushed down to
        // 106dp instead of 69dp, and the status text shrinks from 18 to 15. The margins are
        // written into the existing layout params objects.
        val showRewardViews = 1 <= viewModel.gameState && viewModel.gameState < 3
        val dimensionPixelSize =
            resources.getDimensionPixelSize(if (showRewardViews) R.dimen.dp_106 else R.dimen.dp_69)
        val layoutParams: ViewGroup.MarginLayoutParams =
            viewBinding.tvBetStatistics.getLayoutParams() as ConstraintLayout.LayoutParams
        layoutParams.setMargins(0, dimensionPixelSize, 0, 0)
        val layoutParams2: ViewGroup.MarginLayoutParams =
            viewBinding.ivHistory.getLayoutParams() as ConstraintLayout.LayoutParams
        layoutParams2.setMargins(0, dimensionPixelSize, 0, 0)
        viewBinding.tvStatus.setTextSize(
            TypedValue.COMPLEX_UNIT_DIP,
            (if (showRewardViews) 15 else 18).toFloat()
        )
    }

    /**
     * The passed view is always made visible. claim only toggles the quick-select row and the
     * status line.
     */
    fun setRewardViewsVisible(view: View, claim: Boolean) {
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE)
        }
        viewBinding.bsoeStartView.setVisibility(if (claim) View.VISIBLE else View.GONE)
        viewBinding.bsoeLayout.setVisibility(if (claim) View.VISIBLE else View.GONE)
        viewBinding.bsoeEndView.setVisibility(if (claim) View.VISIBLE else View.GONE)
        viewBinding.tvStatus.setVisibility(if (claim) View.VISIBLE else View.GONE)
    }

    /**
     * Fades the three masks over 300 ms: out when claim is true, in when false. Fading in also
     * snaps the resting wheels to position 0, showing "0", without animation.
     */
    fun animateScene(claim: Boolean) {
        viewBinding.maskView0.animate().setDuration(300L).alpha(if (claim) 0f else 1f).start()
        viewBinding.maskView1.animate().setDuration(300L).alpha(if (claim) 0f else 1f).start()
        viewBinding.maskView2.animate().setDuration(300L).alpha(if (!claim) 1f else 0f).start()
        if (!claim) {
            viewBinding.wheelPicker00.setCurrentPosition(0, false)
            viewBinding.wheelPicker11.setCurrentPosition(0, false)
            viewBinding.wheelPicker22.setCurrentPosition(0, false)
        }
    }

    /**
     * Hides the status line and starts a one-second timer bound to this dialog's lifecycle to show
     * it again. Flowable.timer emits on RxJava's computation scheduler, so the update is posted to
     * the view. getRewardNumbers must hold at least three digits, one per wheel.
     */
    override fun showRewardNumbers(info: LuckGameInfo) {
        viewBinding.tvStatus.setVisibility(View.GONE)
        countdownDisposable?.dispose()
        countdownDisposable = Flowable.timer(1L, TimeUnit.SECONDS).life(this)
            .subscribe {
                viewBinding.tvStatus.post { viewBinding.tvStatus.setVisibility(View.VISIBLE) }
            }
        animateScene(true)
        viewBinding.wheelPicker0.setLuckyCurrentPosition(info.getRewardNumbers().get(0), true, 0)
        viewBinding.wheelPicker1.setLuckyCurrentPosition(info.getRewardNumbers().get(1), true, 1)
        viewBinding.wheelPicker2.setLuckyCurrentPosition(info.getRewardNumbers().get(2), true, 2)
    }

    /**
     * Deregisters before the views are destroyed, so later view model callbacks do not touch a
     * released binding.
     */
    override fun onDestroyView() {
        if (viewModel.listeners.size > 0) {
            viewModel.listeners.remove(this)
        }
        super.onDestroyView()
    }

    /**
     * Runs only in states 1 and 2. State 1 shows a countdown such as "12s (3[people]  / <formatted
     * pool>[diamond])". State 2 shows the drawing text. When size is 0, the people and pool part
     * is omitted.
     */
    override fun updateDrawingStatus(
        s: String,
        luckyCountDown: Int,
        sort: Int,
        rewardDate: Long,
        size: Int
    ) {
        if (1 <= viewModel.gameState && viewModel.gameState < 3) {
            viewBinding.tvStatus.setVisibility(View.VISIBLE)
            val string: String =
                if (viewModel.gameState == 1)
                    if (size == 0) "${rewardDate}s"
                    else "${rewardDate}s (" + size + "[people]" + "  / " + StringUtils.formatString(
                        viewModel.betTotalEnergy.toString()
                    ) + "[diamond])"
                else
                    if (size == 0) getString(R.string.drawing_dot)
                    else getString(R.string.drawing_dot) + "(" + size + "[people]" + "  / " + StringUtils.formatString(
                        viewModel.betTotalEnergy.toString()
                    ) + "[diamond])"
            // The bracketed tokens are placeholders in the plain string that are handed to
            // SpanStringUtils. [people] is replaced by the user icon at size 13f.
            val spannableStringBuilder = SpannableString(string)
            SpanStringUtils.makeDiamondSp(spannableStringBuilder)
            SpanStringUtils.replaceRes(
                spannableStringBuilder,
                string,
                "[people]",
                R.mipmap.all_lucky28_icon_user,
                13f
            )
            viewBinding.tvStatus.setText(spannableStringBuilder)
        }
    }


    /**
     * Rebuilds the selection from the server's placed bets, mapping each number to its energy. The
     * resulting non-empty map makes updateBetInfo show the placed total. Balance and buttons are
     * refreshed only outside the end state.
     */
    override fun updateBetConfig(betConfigInfoEntity: BetConfigInfoEntity) {
        adapter.selectList.clear()
        adapter.selectListDiamond.clear()
        for (liveUserBetBean in betConfigInfoEntity.liveUserBetBeanList) {
            adapter.selectList.add(liveUserBetBean.userNumber)
            adapter.selectListDiamond.put(liveUserBetBean.userNumber, liveUserBetBean.energy)
        }
        if (viewModel.gameState != 3) {
            viewBinding.tvBalance.setText(StringUtils.formatString(betConfigInfoEntity.rechargeEnergyCounts))
            refreshButtons(true)
        }
        adapter.notifyDataSetChanged()
        updateSelectionState()
    }

    /**
     * Replaces the adapter's odds wholesale rather than merging.
     */
    override fun updateOdds(odds: List<EventLiveLuckyNumberOdds.OddsBean>) {
        adapter.liveOdds.clear()
        adapter.liveOdds.addAll(odds)
        adapter.notifyDataSetChanged()
    }

    /**
     * Of the draw results, only the status line is acted on here: it is hidden.
     */
    override fun onLuckyDrawEnd(
        userRewards: MutableList<UserRewardsBean>,
        showRewards: MutableList<ShowUserRewardsBean>,
        historyRewards: String,
        rankingRewards: String
    ) {
        viewBinding.tvStatus.setVisibility(View.GONE)
    }

    override fun updateStatistics(gameInfo: LuckGameInfo) {
        viewBinding.tvLatestStatistic.setText(gameInfo.getLatestStatistic())
    }

    /**
     * Prepares a new round. The masks fade in and the resting wheels snap to 0, then the pool,
     * selections, odds and winning numbers are cleared. After that, the totals, views and button
     * states are rebuilt. refreshButtons runs last, so the gear buttons reflect the final
     * gearList.
     */
    override fun resetBetting() {
        animateScene(false)
        setWheelsVisible(true)
        viewModel.betTotalEnergy = 0
        adapter.selectList.clear()
        adapter.selectListDiamond.clear()
        adapter.liveOdds.clear()
        adapter.notifyDataSetChanged()
        adapter.winningNumbers = null
        adapter.notifyDataSetChanged()
        updateBetInfo(true)
        updateResultViews()
        updateSelectionState()
        refreshButtons(true)
    }
}
