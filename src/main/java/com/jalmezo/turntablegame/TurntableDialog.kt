/*
 * Runs a bottom-sheet wheel betting game. It loads the bet config through TurntableViewModel and
 * refreshes the balance text and gear buttons whenever the selection or gear changes. It sends
 * bets through doUserBet, plays a one-second bet animation, then spins the wheel. When the spin
 * ends it shows a result panel and either places the next continuous round or re-enables the
 * wheel. The state shared across these steps is betConfigInfo, turntableView.continuous, the two
 * first-bet flags and the continuous snapshot; bindView must run before any click or callback
 * touches mViewBinding.
 */
package com.jalmezo.turntablegame

import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ActivityUtils
import com.jalmezo.commonmodule.rn.page.HalfScreenRnActivity
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.widget.dialog.base.BaseBottomDialog
import com.jalmezo.commonmodule.widget.dialog.recharge.RechargeDialogActivity
import com.jalmezo.turntablegame.databinding.DialogTurntableBinding
import com.jalmezo.turntablegame.entity.BetConfigInfo
import com.jalmezo.turntablegame.entity.DoBetInfo
import com.jalmezo.turntablegame.viewmodel.TurntableViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listener.ConfirmDialogListener
import com.rxjava.rxlife.life
import io.reactivex.Observable as RxObservable
import java.util.TreeMap
import java.util.concurrent.TimeUnit

class TurntableDialog : BaseBottomDialog(), View.OnClickListener, ConfirmDialogListener {
    private var betConfigInfo: BetConfigInfo? = null
    /**
     * Read from the fragment arguments in bindView; newInstance must be used, or the non-null
     * assertion there throws.
     */
    lateinit var bizCode: String
    /**
     * Selects the recharge source code passed to RechargeDialogActivity and the scene sent to the
     * rule page; stays 1 when the argument is absent.
     */
    private var source = 1

    lateinit var mViewBinding: DialogTurntableBinding
    lateinit var mViewModel: TurntableViewModel

    //连投时每轮的投注额
    private var continuousBetAmount: Long = 0

    companion object {
        private const val ZERO = 0
        /**
         * Packs both values into the arguments bundle so that bindView can read them back after
         * the fragment is recreated.
         */
        fun newInstance(bizCode: String, source: Int): TurntableDialog {
            val bundle = Bundle().apply {
                putString("bizCode", bizCode)
                putInt("source", source)
            }
            return TurntableDialog().apply {
                arguments = bundle
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_turntable
    }

    // 选中的项目发生变化时
    private val listListChangedCallback = object : ObservableList.OnListChangedCallback<ObservableArrayList<Int>>() {
        // Every kind of list mutation goes to the same refresh; before the config has loaded,
        // betConfigInfo is null and nothing happens.
        override fun onChanged(sender: ObservableArrayList<Int>) {
            betConfigInfo?.let { updateBetButtons(it) }
        }

        override fun onItemRangeChanged(sender: ObservableArrayList<Int>, positionStart: Int, itemCount: Int) {
            betConfigInfo?.let { updateBetButtons(it) }
        }

        override fun onItemRangeInserted(sender: ObservableArrayList<Int>, positionStart: Int, itemCount: Int) {
            betConfigInfo?.let { updateBetButtons(it) }
        }

        override fun onItemRangeMoved(sender: ObservableArrayList<Int>, fromPosition: Int, toPosition: Int, itemCount: Int) {
            betConfigInfo?.let { updateBetButtons(it) }
        }

        override fun onItemRangeRemoved(sender: ObservableArrayList<Int>, positionStart: Int, itemCount: Int) {
            betConfigInfo?.let { updateBetButtons(it) }
        }
    }

    // 档位发生改变时
    private val onPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            betConfigInfo?.let { updateBetButtons(it) }
        }
    }

    override fun bindView(v: View) {
        bizCode = requireArguments().getString("bizCode")!!
        source = requireArguments().getInt("source", 1)
        mViewModel = ViewModelProvider(this)[TurntableViewModel::class.java]
        // The layout binds to DialogTurntableBinding, so the cast holds; the result is stored in
        // mViewBinding before any other step uses it.
        with(DataBindingUtil.bind<ViewDataBinding>(v)!! as DialogTurntableBinding) {
            mViewBinding = this
            mViewBinding.setShowResult(false)
            mViewBinding.confirmDialog.onConfirmDialogListener = this@TurntableDialog
            mViewBinding.setClickListener(this@TurntableDialog)
            // Each emission stores the config, hands it to the wheel view and refreshes the
            // buttons, so later reloads through loadBetConfigInfo update the balance shown.
            mViewModel.loadBetConfigInfo(bizCode).observe(this@TurntableDialog) { info ->
                betConfigInfo = info
                mViewBinding.turntableView.betConfigInfo = info
                updateBetButtons(info)
            }
        }


        // Runs after each spin. It first reloads the config to pick up the new balance. Continuous
        // play survives only a round with winResult 0: for example, winResult 1 turns continuous
        // off, shows the hint and brings back the continuous button.
        mViewBinding.turntableView.animationEnd = { result: DoBetInfo ->
            mViewModel.loadBetConfigInfo(bizCode)
            mViewBinding.turntableView.continuous = result.winResult == 0 && mViewBinding.turntableView.continuous
            mViewBinding.hintView.visibility = if (mViewBinding.turntableView.continuous) View.GONE else View.VISIBLE
            if (!mViewBinding.turntableView.continuous) {
                mViewBinding.cBetButton.visibility = View.VISIBLE
            }
            mViewBinding.setShowResult(true)
            val endView = mViewBinding.endView
            val isContinuous = mViewBinding.turntableView.continuous
            val isHideView: () -> Unit = {
                if (mViewBinding.turntableView.continuous) {
                    // Still continuous means the next round is placed with the stored list and
                    // amount; otherwise the wheel becomes tappable again for manual betting.
                    doBet(true)
                } else {
                    mViewBinding.turntableView.setEnabled(true)
                }
            }
            // 显示本轮结果，3秒后自动隐藏
            endView.countdownDisposable?.dispose()
            endView.visibility = View.VISIBLE
            endView.mViewBinding.loseLayout.visibility = if (result.winResult == 1) View.GONE else View.VISIBLE
            endView.mViewBinding.winLayout.visibility = if (result.winResult == 1) View.VISIBLE else View.GONE
            endView.mViewBinding.winDiamond.text = StringUtils.formatString(result.winEnergy.toString())
            endView.mViewBinding.multiple.visibility = if (result.winOdd == null) View.GONE else View.VISIBLE
            endView.mViewBinding.multiple.text = "x${result.winOdd}"
            endView.mViewBinding.rootLayout.setBackgroundResource(
                if (isContinuous) R.drawable.wheel_windows_two_bg_left else R.drawable.wheel_windows_two_bg
            )
            endView.mViewBinding.rootLayout.setOnClickListener {
                // Tapping the panel disposes the timer first, so isHideView runs once for this
                // result and not a second time when the timer fires.
                endView.countdownDisposable?.dispose()
                endView.visibility = View.GONE
                isHideView()
            }
            endView.countdownDisposable = RxObservable.timer(3000L, TimeUnit.MILLISECONDS).life(endView, true).subscribe {
                endView.visibility = View.GONE
                isHideView()
            }
        }

        // Registered only after the binding exists; both registrations are removed again in
        // onDestroyView.
        mViewBinding.turntableView.selectList.addOnListChangedCallback(listListChangedCallback)

        mViewBinding.turntableView.gearIndex.addOnPropertyChangedCallback(onPropertyChangedCallback)

    }

    /**
     * Gear changes are allowed only while the wheel is enabled, not spinning, and not in
     * continuous play.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.bet_diamond_subtract) {
            if (isBusy()) {
                return
            }
            if (mViewBinding.turntableView.isEnabled && !mViewBinding.turntableView.continuous) {
                // Keeps the gear at or above ZERO; the add branch below keeps it at or below the
                // last index of betGears, so with 4 gears index 3 stays at 3.
                if (mViewBinding.turntableView.gearIndex.get() != ZERO) {
                    mViewBinding.turntableView.gearIndex.set(mViewBinding.turntableView.gearIndex.get() - 1)
                }
                // Redraws even when the gear did not move.
                mViewBinding.turntableView.invalidate()
            }
        } else if (v.id == R.id.bet_diamond_add) {
            if (isBusy()) {
                return
            }
            if (mViewBinding.turntableView.isEnabled && !mViewBinding.turntableView.continuous) {
                val betGear = mViewBinding.turntableView.gearIndex.get()
                // Throws if the config has not been set on the wheel view yet.
                val gears = mViewBinding.turntableView.betConfigInfo!!.betGears
                if (betGear < gears.size - 1) {
                    mViewBinding.turntableView.gearIndex.set(mViewBinding.turntableView.gearIndex.get() + 1)
                }
                mViewBinding.turntableView.invalidate()
            }
        } else if (v.id == R.id.diamondLayout) {
            // Source 3 maps to 303, source 2 to 208 and any other source to 108, the same mapping
            // used by the other low-balance checks.
            if (betConfigInfo != null && betConfigInfo!!.rechargeEnergyCounts < betConfigInfo!!.betMin) {
                RechargeDialogActivity.startRecharge(context, when (source) {
                    3 -> 303
                    2 -> 208
                    else -> 108
                })
            }
        } else if (v.id == R.id.bet) {
            if (betConfigInfo != null && betConfigInfo!!.rechargeEnergyCounts < betConfigInfo!!.betMin) {
                RechargeDialogActivity.startRecharge(context, when (source) {
                    3 -> 303
                    2 -> 208
                    else -> 108
                })
                return
            }
            // With no selection, or a zero amount, the tap does nothing.
            if (mViewBinding.turntableView.getTotalBetAmount() <= 0) {
                return
            }
            // Until the first normal bet gets a response, a tap opens the confirm dialog, whose
            // onConfirm calls doBet; after that, taps bet directly.
            if (firstNormalBet) {
                if (isBusy()) {
                    return
                }
                mViewBinding.confirmDialog.showConfirm(false, mViewBinding.turntableView.getTotalBetAmount().toString())
            } else {
                doBet(false)
            }
        } else if (v.id == R.id.cBet) {
            // A second tap only switches continuous play off; the round already in flight
            // completes, and animationEnd then sees false and stops the chain.
            if (mViewBinding.turntableView.continuous) {
                mViewBinding.turntableView.continuous = false
                mViewBinding.cBetButton.setBackgroundResource(R.drawable.wheel_but_cbet)
                return
            }
            if (mViewBinding.turntableView.getTotalBetAmount() <= 0) {
                return
            }
            if (betConfigInfo != null && betConfigInfo!!.rechargeEnergyCounts < betConfigInfo!!.betMin.toLong()) {
                RechargeDialogActivity.startRecharge(context, when (source) {
                    3 -> 303
                    2 -> 208
                    else -> 108
                })
                return
            }
            // Continuous play is confirmed once, in the same way as the first normal bet.
            if (firstContinuousBet) {
                if (isBusy()) {
                    return
                }
                mViewBinding.confirmDialog.showConfirm(true, mViewBinding.turntableView.getTotalBetAmount().toString())
            } else {
                doBet(true)
            }
        } else if (v.id == R.id.but_rank) {
            // Opens a half-screen page by name; only the rule page receives a parameter, the
            // source as "scene" in a JSON string.
            HalfScreenRnActivity.start(context, "luckyWheelRank", null)
        } else if (v.id == R.id.bet_info) {
            val params = JSONObject()
            params["scene"] = source
            HalfScreenRnActivity.start(context, "luckyWheelRule", params.toJSONString())
        } else if (v.id == R.id.but_history) {
            HalfScreenRnActivity.start(context, "luckyWheelHistory", null)
        } else if (v.id == R.id.bet_statistics) {
            HalfScreenRnActivity.start(context, "luckyWheelStatistics", null)
        } else if (v.id == R.id.diamondBalanceView1) {
            // This balance view uses 207 and 107 for source 2 and other sources, unlike the 208
            // and 108 used by the low-balance checks.
            RechargeDialogActivity.startRecharge(context, when (source) {
                3 -> 303
                2 -> 207
                else -> 107
            })
        }
    }

    /**
     * Snapshot of the bet entries taken when a continuous chain starts and reused for every later
     * round of that chain.
     */
    private var continuousBetList: ArrayList<TreeMap<String, Any>> = ArrayList() //连投列表
    /**
     * Becomes false only inside the doUserBet callback, so the confirm dialog keeps appearing
     * until a normal bet returns.
     */
    private var firstNormalBet = true //是否首次普通投钻
    private var firstContinuousBet = true //是否首次连投

    /**
     * Counts as busy while either bet animation is playing or still visible, while the wheel is
     * rotating, or while nothing is selected. As a result, an empty selection also blocks the gear
     * buttons and the confirm path.
     */
    private fun isBusy(): Boolean {
        return mViewBinding.cBetSvga.isAnimating() || mViewBinding.cBetSvga.visibility == View.VISIBLE || mViewBinding.betSvga.isAnimating()
                || mViewBinding.betSvga.visibility == View.VISIBLE || mViewBinding.turntableView.rotate != null && mViewBinding.turntableView.rotate!!.isRunning()
                || buildBetList().size == 0
    }

    /**----------------------------------------------------------------------数据部分-------------------------------------------------------------------------------------------- */
    //投注接口
    private fun doBet(isContinuous: Boolean) {
        // The checks run in this order: config, minimum balance, busy state, then whether the
        // balance can afford the next continuous round.
        if (betConfigInfo == null) {
            return
        }
        if (betConfigInfo!!.rechargeEnergyCounts < betConfigInfo!!.betMin) {
            RechargeDialogActivity.startRecharge(context, when (source) {
                3 -> 303
                2 -> 208
                else -> 108
            })
            return
        }
        if (isBusy()) {
            return
        }
        // Ends a chain the balance can no longer pay for: with a balance of 50 and a round amount
        // of 100, continuous play stops and the hint shows.
        if (mViewBinding.turntableView.continuous && betConfigInfo!!.rechargeEnergyCounts < continuousBetAmount) {
            mViewBinding.turntableView.continuous = false
            mViewBinding.cBetButton.setBackgroundResource(R.drawable.wheel_but_cbet)
            mViewBinding.hintView.visibility = View.VISIBLE
            return
        }
        // Takes the snapshot only when a chain starts, because continuous is still false at this
        // point; later rounds ignore selection changes.
        if (isContinuous && !mViewBinding.turntableView.continuous) {
            continuousBetAmount = mViewBinding.turntableView.getTotalBetAmount()
            continuousBetList = buildBetList()
        }
        // Posted rather than run inline, with a 600 ms delay for continuous bets and none for
        // normal bets, so these visibility changes land after the steps below.
        Handler().postDelayed({
            if (isContinuous) {
                if (firstContinuousBet) {
                    mViewBinding.confirmDialog.setVisibility(if (firstNormalBet) View.GONE else View.VISIBLE)
                    mViewBinding.cBetButton.visibility = View.VISIBLE
                }
            } else {
                if (firstNormalBet) {
                    mViewBinding.confirmDialog.setVisibility(View.GONE)
                }
                mViewBinding.cBetButton.visibility = View.GONE
            }
        }, if (isContinuous) 600L else 0L)
        // Set before the request so the next doBet in the chain skips the snapshot and isHideView
        // keeps the chain going.
        mViewBinding.turntableView.continuous = isContinuous
        mViewBinding.turntableView.setEnabled(false)
        // Continuous rounds send the stored list and amount; normal bets rebuild them from the
        // current selection.
        mViewModel.doUserBet(bizCode, source, if (isContinuous) continuousBetList else buildBetList(), if (isContinuous) continuousBetAmount else mViewBinding.turntableView.getTotalBetAmount()) { result: DoBetInfo? ->
            mViewBinding.confirmDialog.setVisibility(View.GONE)
            mViewBinding.hintView.visibility = if (isContinuous) View.GONE else View.VISIBLE
            mViewBinding.cBetButton.visibility = if (isContinuous) View.VISIBLE else View.GONE
            if (isContinuous) {
                firstContinuousBet = false
            } else {
                firstNormalBet = false
            }
            // The first-bet flags flip even when the result is null; a null result only re-enables
            // the wheel and no spin starts.
            if (result == null) {
                mViewBinding.turntableView.setEnabled(true)
            }
            if (result != null) {
                if (!isContinuous) {
                    mViewBinding.betSvga.stopAnimation()
                    mViewBinding.betSvga.visibility = View.VISIBLE
                    mViewBinding.betSvga.startAnimation()
                    mViewBinding.hintView.setBackground(null)
                } else {
                    mViewBinding.cBetSvga.stopAnimation()
                    mViewBinding.cBetSvga.visibility = View.VISIBLE
                    mViewBinding.cBetSvga.startAnimation()
                    mViewBinding.cBetButton.setBackground(null)
                }
                // 投注动画播放后开始转动
                lifecycleScope.launch(Dispatchers.Main) {
                    // Waits one second so the bet animation can play before it is hidden and the
                    // spin starts; the coroutine is tied to the dialog's lifecycle.
                    delay(1000)
                    if (isContinuous) {
                        mViewBinding.cBetSvga.visibility = View.GONE
                    } else {
                        mViewBinding.betSvga.visibility = View.GONE
                    }
                    mViewBinding.turntableView.startRotate(result)
                }
            }
        }
    }

    //投注列表
    private fun buildBetList(): ArrayList<TreeMap<String, Any>> {
        // Builds one TreeMap per selected number, using the number as an index into
        // wheelAdjustConfigList, so an out-of-range number throws. Each entry carries the initial
        // odds and the amount that calculateBetAmount gives for that slot.
        val betList = ArrayList<TreeMap<String, Any>>()
        for (number in mViewBinding.turntableView.selectList) {
            val bet = TreeMap<String, Any>()
            bet["number"] = number
            bet["showOdd"] = betConfigInfo!!.wheelAdjustConfigList[number].initOdds
            bet["energy"] = mViewBinding.turntableView.calculateBetAmount(betConfigInfo!!.wheelAdjustConfigList[number])
            betList.add(bet)
        }
        return betList
    }

    /**----------------------------------------------------------------------数据显示-------------------------------------------------------------------------------------------- */
    //根据当前的数据更新底部按钮
    private fun updateBetButtons(betConfig: BetConfigInfo) {
        // When the balance is below betMin, shows the insufficient-balance text at 13 dip and
        // hides the balance layout. Otherwise the text is 16 dip and shows the total bet, except
        // during continuous play, where it is left unchanged.
        if (betConfig.rechargeEnergyCounts < betConfig.betMin) {
            mViewBinding.balanceText.setText(R.string.insufficient_Balance)
            mViewBinding.balanceText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
            mViewBinding.balanceLayout.setVisibility(View.GONE)
        } else {
            mViewBinding.balanceText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            mViewBinding.balanceLayout.setVisibility(View.VISIBLE)
            if (!mViewBinding.turntableView.continuous) {
                mViewBinding.balanceText.setText(StringUtils.formatString(mViewBinding.turntableView.getTotalBetAmount().toString()))
            }
        }
        mViewBinding.turntableView.updateBetPercentages()
        // Each gear button is enabled only away from its end of betGears, with a non-empty
        // selection and a balance of at least betMin; for example, at the top index of 4 gears
        // only decrease can be enabled.
        mViewBinding.increaseButton.setEnabled(mViewBinding.turntableView.gearIndex.get() != betConfig.betGears.size - 1 && buildBetList().isNotEmpty()
                && betConfig.rechargeEnergyCounts >= betConfig.betMin.toLong())
        mViewBinding.decreaseButton.setEnabled(mViewBinding.turntableView.gearIndex.get() != 0 && buildBetList().isNotEmpty()
                && betConfig.rechargeEnergyCounts >= betConfig.betMin.toLong())
    }

    /**
     * Called by the confirm dialog after the first bet of either kind has been confirmed.
     */
    override fun onConfirm(isContinuous: Boolean) {
        doBet(isContinuous)
    }

    override fun onDestroyView() {
        // Detaches both callbacks so that changes in the wheel view no longer reach this dialog
        // once its view is gone.
        mViewBinding.turntableView.selectList.removeOnListChangedCallback(listListChangedCallback)
        mViewBinding.turntableView.gearIndex.removeOnPropertyChangedCallback(onPropertyChangedCallback)

        // Closes any half-screen page opened from this dialog's buttons before the view is torn
        // down.
        ActivityUtils.finishActivity(HalfScreenRnActivity::class.java)
        super.onDestroyView()
    }
}
