/*
 * A bottom-sheet dialog for a wheel betting game: it loads the bet configuration from
 * TurntableViewModel, lets the user pick wheel numbers and a stake gear on the turntable view, and
 * submits single or continuous bets. Config updates and changes to the turntable's selectList and
 * gearIndex all go through refreshBetState to update balance text and button states. A bet goes
 * from a click, through the optional confirm dialog and onConfirm, to doBet and the ViewModel
 * request, then startRotate, and finally the animationEnd handler. That handler shows the result
 * panel and, during a continuous run, calls doBet(true) again. bindView must run before any click
 * or callback, because the binding and ViewModel are lateinit, and the callbacks registered there
 * are removed in onDestroyView.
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
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.jalmezo.commonmodule.rn.page.HalfScreenRnActivity
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.widget.dialog.base.BaseBottomDialog
import com.jalmezo.commonmodule.widget.dialog.recharge.RechargeDialogActivity
import com.jalmezo.turntablegame.databinding.DialogTurntableArBinding
import com.jalmezo.turntablegame.entity.BetConfigInfo
import com.jalmezo.turntablegame.entity.DoBetInfo
import com.jalmezo.turntablegame.viewmodel.TurntableViewModel
import com.rxjava.rxlife.life
import io.reactivex.Observable as RxObservable
import java.util.TreeMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listener.ConfirmDialogListener

/**
 * Acts as its own button click listener and as the confirm dialog's listener, so both taps and
 * confirmations come back into this class.
 */
class Turntable_AR_Dialog : BaseBottomDialog(), View.OnClickListener, ConfirmDialogListener {

    lateinit var mViewBinding: DialogTurntableArBinding
    /**
     * Stays null until the first non-null config arrives from the ViewModel; the recharge checks
     * test for null first and do nothing before then.
     */
    var betConfigInfo: BetConfigInfo? = null
    lateinit var bizCode: String
    /**
     * Read back from arguments in bindView; selects the recharge code passed to startRecharge and
     * is sent with each bet request.
     */
    var source: Int = 1
    /**
     * Stake frozen when a continuous run starts; every chained bet sends this amount, and doBet
     * ends the run once the balance drops below it.
     */
    var betEnergy: Long = 0L
    lateinit var mViewModel: TurntableViewModel
    // true 普通投注确认弹窗
    var normalBetConfirm: Boolean = true
    // true 连续投注确认弹窗
    var continuousBetConfirm: Boolean = true

    /**
     * Selection snapshot paired with betEnergy for continuous runs, built by getBetItems at the
     * start of the run.
     */
    var betItems: ArrayList<TreeMap<String, Any>> = arrayListOf()
    companion object {
        @JvmStatic
        fun newInstance(bizCode: String, source: Int) =
            Turntable_AR_Dialog().apply {
                // Arguments are used instead of constructor parameters so the values survive
                // fragment recreation; bindView reads them with the same keys.
                arguments = Bundle().apply {
                    putString("bizCode", bizCode)
                    putInt("source", source)
                }
            }
    }

    /**
     * The flag is the one this dialog passed to showConfirm (false for a normal bet, true for a
     * continuous one), so it selects the bet mode in doBet.
     */
    override fun onConfirm(status: Boolean) {
        doBet(status)
    }
    /**
     * Fires when turntableView.gearIndex changes, so the stake text and the add/subtract enabled
     * states follow the gear; it does nothing until a config has loaded.
     */
    val onPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            betConfigInfo?.run {
                refreshBetState(this)
            }
        }
    }
    /**
     * Every kind of change to the turntable's selection list, whether whole, ranged, inserted,
     * moved or removed, triggers the same full refresh.
     */
    val listListChangedCallback = object : ObservableList.OnListChangedCallback<ObservableArrayList<Int>>() {
        override fun onChanged(sender: ObservableArrayList<Int>) {
            betConfigInfo?.run {
                refreshBetState(this)
            }
        }

        override fun onItemRangeChanged(sender: ObservableArrayList<Int>?, positionStart: Int, itemCount: Int) {
            betConfigInfo?.run {
                refreshBetState(this)
            }
        }

        override fun onItemRangeInserted(sender: ObservableArrayList<Int>?, positionStart: Int, itemCount: Int) {
            betConfigInfo?.run {
                refreshBetState(this)
            }
        }

        override fun onItemRangeMoved(sender: ObservableArrayList<Int>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
            betConfigInfo?.run {
                refreshBetState(this)
            }
        }

        override fun onItemRangeRemoved(sender: ObservableArrayList<Int>?, positionStart: Int, itemCount: Int) {
            betConfigInfo?.run {
                refreshBetState(this)
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.dialog_turntable_ar

    override fun bindView(v: View) {
        bizCode = requireArguments().getString("bizCode")!!
        source = requireArguments().getInt("source", 1)
        // Scoped to this fragment, so the ViewModel lasts as long as the dialog.
        mViewModel = ViewModelProvider(this).get(TurntableViewModel::class.java)
        mViewBinding = DataBindingUtil.bind<DialogTurntableArBinding>(v)!!
        mViewBinding.confirmDialog.onConfirmDialogListener = this

        mViewBinding.setClickListener(this)
        mViewBinding.setShowEndView(false)

        // Null emissions are ignored and the previous config stays; each non-null config goes to
        // the turntable view and triggers a refresh.
        mViewModel.loadBetConfigInfo(bizCode).observe(this) {
            if (it != null) {
                betConfigInfo = it
                mViewBinding.turntableView.betConfigInfo = it
                refreshBetState(it)
            }
        }

        // Runs after each spin. It reloads the config to pick up the new balance, then keeps the
        // continuous run only if winResult is 0 and the run was already active. For example,
        // winResult 1 ends the run and shows the tip view again.
        mViewBinding.turntableView.animationEnd = { doBetInfo ->
            mViewModel.loadBetConfigInfo(bizCode)
            mViewBinding.turntableView.continuous =
                doBetInfo.winResult == 0 && mViewBinding.turntableView.continuous
            mViewBinding.tipView.visibility =
                if (mViewBinding.turntableView.continuous) View.GONE else View.VISIBLE
            if (!mViewBinding.turntableView.continuous) {
                // Only when the run has stopped is the continuous button shown again; during a run
                // it stays as doBet's callback left it.
                mViewBinding.cBetBackground.visibility = View.VISIBLE
            }
            mViewBinding.setShowEndView(true)
            val endView = mViewBinding.endView
            val continuous = mViewBinding.turntableView.continuous
            // 结果弹窗关闭后，连续投注时继续下一次投注
            val isHideView = {
                mViewBinding.setShowEndView(false)

                if (mViewBinding.turntableView.continuous) {
                    // Chains the next continuous bet only after the result panel closes, so spins
                    // never overlap.
                    doBet(true)
                }
            }
            endView.disposable?.dispose()
            endView.visibility = View.VISIBLE
            endView.mViewBinding.divider.visibility = if (doBetInfo.winResult == 1) View.GONE else View.VISIBLE
            endView.mViewBinding.contentLayout.visibility = if (doBetInfo.winResult == 1) View.VISIBLE else View.GONE
            endView.mViewBinding.titleText.text = StringUtils.formatString(doBetInfo.winEnergy.toString())
            endView.mViewBinding.shapeBackground.visibility = if (doBetInfo.winOdd == null) View.GONE else View.VISIBLE
            endView.mViewBinding.shapeBackground.text = "x${doBetInfo.winOdd}"
            endView.mViewBinding.rootLayout.setBackgroundResource(
                if (continuous) R.drawable.wheel_windows_two_bg_right else R.drawable.wheel_windows_two_bg
            )
            endView.mViewBinding.rootLayout.setOnClickListener {
                // The timer is disposed before hiding so isHideView cannot run a second time from
                // the timer after a tap.
                endView.disposable?.dispose()
                endView.visibility = View.GONE
                isHideView()
            }
            // 3秒后自动关闭结果弹窗
            endView.disposable = RxObservable.timer(3000L, TimeUnit.MILLISECONDS).life(endView, true).subscribe {
                endView.visibility = View.GONE
                isHideView()
            }
        }
        // Both callbacks registered here are removed in onDestroyView.
        mViewBinding.turntableView.selectList.addOnListChangedCallback(listListChangedCallback)
        mViewBinding.turntableView.gearIndex.addOnPropertyChangedCallback(onPropertyChangedCallback)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Ignored while a bet is busy, while the wheel is disabled, or during a continuous
            // run; the gear stops at index 0.
            R.id.bet_diamond_subtract -> {
                if (isBetBusy()) return
                mViewBinding.turntableView.run {
                    if (isEnabled) {
                        if (!continuous) {
                            if (gearIndex.get() != 0) {
                                gearIndex.set(gearIndex.get() - 1);
                            }
                            invalidate()
                        }

                    }
                }

            }
            R.id.bet_diamond_add -> {
                if (isBetBusy()) return
                mViewBinding.turntableView.run {
                    if (isEnabled) {
                        if (!continuous) {
                            // The upper bound is the last gear index; with 4 gears, the index can
                            // rise to 3 at most.
                            if (gearIndex.get() < this.betConfigInfo!!.betGears.size - 1) {
                                gearIndex.set(gearIndex.get() + 1);
                            }
                            invalidate()
                        }
                    }
                }
            }
            // Only acts when the balance is below betMin, sending the user to recharge; otherwise
            // the tap does nothing.
            R.id.diamondLayout -> {
                if (betConfigInfo != null && betConfigInfo!!.rechargeEnergyCounts < betConfigInfo!!.betMin) {
                    RechargeDialogActivity.startRecharge(
                        context, when (source) {
                            2 -> {
                                207
                            }
                            3 -> {
                                303
                            }
                            else -> {
                                107
                            }
                        }
                    );
                    return
                }
            }
            R.id.bet -> {
                // 普通投注
                if (betConfigInfo != null && betConfigInfo!!.rechargeEnergyCounts < betConfigInfo!!.betMin) {
                    RechargeDialogActivity.startRecharge(
                        context, when (source) {
                            2 -> {
                                208
                            }
                            3 -> {
                                303
                            }
                            else -> {
                                108
                            }
                        }
                    );
                    return;
                }
                // A selection with a zero total stake is not submitted.
                if (mViewBinding.turntableView.getTotalBet() <= 0) {
                    return
                }
                // normalBetConfirm is cleared in doBet's request callback, so the confirmation
                // appears only until the first normal bet is sent in this dialog.
                if (normalBetConfirm) {
                    if (isBetBusy()) return
                    mViewBinding.confirmDialog.showConfirm(
                        false, mViewBinding.turntableView.getTotalBet().toString()
                    )
                } else {
                    doBet(false)
                }
            }
            R.id.cBet -> {
                // 连续投注按钮
                if (mViewBinding.turntableView.continuous) {//正在连续投注
                    // Clearing the flag only stops chaining: the spin in progress finishes, and
                    // animationEnd then sees continuous as false and does not bet again.
                    mViewBinding.turntableView.continuous = false
                    mViewBinding.cBetBackground.setBackgroundResource(R.drawable.wheel_but_cbet_ar)
                    return;
                }
                // Starting a run uses the same recharge check and codes as the normal bet button.
                if (betConfigInfo != null && betConfigInfo!!.rechargeEnergyCounts < betConfigInfo!!.betMin) {
                    RechargeDialogActivity.startRecharge(
                        context, when (source) {
                            2 -> {
                                208
                            }
                            3 -> {
                                303
                            }
                            else -> {
                                108
                            }
                        }
                    );
                    return;
                }
                if (mViewBinding.turntableView.getTotalBet() <= 0) {
                    return;
                }
                if (continuousBetConfirm) {//显示确认弹窗
                    if (isBetBusy()) return
                    mViewBinding.confirmDialog.showConfirm(true, mViewBinding.turntableView.getTotalBet().toString())
                } else {//不显示弹窗直接投注
                    doBet(true)
                }
            }
            R.id.but_rank -> {
                // Each of these buttons opens a half-screen page by key; onDestroyView closes that
                // activity.
                HalfScreenRnActivity.start(context, "luckyWheelRank", null)
            }
            R.id.bet_info -> {
                HalfScreenRnActivity.start(context, "luckyWheelRule", null)
            }
            R.id.but_history -> {//投注历史
                HalfScreenRnActivity.start(context, "luckyWheelHistory", null)
            }
            R.id.bet_statistics -> {
                HalfScreenRnActivity.start(context, "luckyWheelStatistics", null)
            }
            // Unlike diamondLayout, this opens recharge regardless of the balance.
            R.id.diamondBalanceView1 -> {

                RechargeDialogActivity.startRecharge(
                    context, when (source) {
                        2 -> {
                            207
                        }
                        3 -> {
                            303
                        }
                        else -> {
                            107
                        }
                    }
                );
            }
        }
    }

    /**
     * Checks run in order: balance below betMin opens recharge; a running continuous bet with the
     * balance below betEnergy ends the run; and a busy wheel returns. For example, with betEnergy
     * 500 and balance 300, the run stops and the tip view appears.
     */
    fun doBet(continuous: Boolean) {
        if (betConfigInfo != null && betConfigInfo!!.rechargeEnergyCounts < betConfigInfo!!.betMin) {
            RechargeDialogActivity.startRecharge(
                context, when (source) {
                    2 -> {
                        208
                    }
                    3 -> {
                        303
                    }
                    else -> {
                        108
                    }
                }
            );
            return;
        }
        if (mViewBinding.turntableView.continuous && betConfigInfo!!.rechargeEnergyCounts < betEnergy) {
            mViewBinding.turntableView.continuous = false
            mViewBinding.cBetBackground.setBackgroundResource(R.drawable.wheel_but_cbet)
            mViewBinding.tipView.visibility = View.VISIBLE
            return
        }
        if (isBetBusy()) return
        // The snapshot is taken only when a run starts, so chained bets reuse the same stake and
        // numbers even if the gear or selection changes.
        if (continuous && !mViewBinding.turntableView.continuous) {//连续投注，轮盘没有开始自动投注时需要更新betEnergy
            betEnergy = mViewBinding.turntableView.getTotalBet()
            betItems = getBetItems()
        }
        // Uses the 600 ms delay only for continuous bets; a normal bet clears the selected state
        // with no delay.
        Handler().postDelayed({
            mViewBinding.cBetBackground.isSelected = continuous
        }, if (continuous) 600L else 0L)//普通投注的时候不显示光圈，连续投注的时候显示蓝色光圈

        mViewBinding.turntableView.continuous = continuous
        // Locks the wheel before the request; the callback unlocks it only on failure, and a
        // successful bet stays locked through the spin.
        mViewBinding.turntableView.isEnabled = false
        // A continuous bet sends the frozen snapshot, and a normal bet sends the live selection
        // and total.
        mViewModel.doUserBet(bizCode, source, if (continuous) betItems else getBetItems(), if (continuous) betEnergy else mViewBinding.turntableView.getTotalBet()) { doBetInfo: DoBetInfo? ->
            mViewBinding.confirmDialog.visibility = View.GONE
            mViewBinding.tipView.visibility = if (continuous) View.GONE else View.VISIBLE//连续投注点击后隐藏获取投注状态
            mViewBinding.cBetBackground.visibility = if (continuous) View.VISIBLE else View.GONE

            if (continuous) {
                continuousBetConfirm = false//点击连续投注后，连续投注以后不弹窗
            } else {
                normalBetConfirm = false
            }
            // A null result means the request failed; the wheel is unlocked and any run is
            // cancelled without spinning.
            if (doBetInfo == null) {//投注失败解锁滚轮
                mViewBinding.turntableView.isEnabled = true
                mViewBinding.turntableView.continuous = false
            } else if (!continuous) {//普通投注请求成功，播放聚光灯动画
                mViewBinding.betSvga.stopAnimation()
                mViewBinding.betSvga.visibility = View.VISIBLE
                mViewBinding.betSvga.startAnimation()
                mViewBinding.tipView.background = null
            } else {//连续投注请求成功播放蓝色光圈
                mViewBinding.cBetSvga.stopAnimation()
                mViewBinding.cBetSvga.visibility = View.VISIBLE
                mViewBinding.cBetSvga.startAnimation()
                mViewBinding.cBetBackground.background = null
            }
            // The spin starts 5000 ms after a successful continuous bet and 200 ms after a normal
            // one; startRotate ends by calling animationEnd.
            if (doBetInfo != null) {
                lifecycleScope.launch(Dispatchers.Main) {
                    delay(if (continuous) 5000L else 200L)
                    mViewBinding.turntableView.startRotate(doBetInfo)
                }
            }
        }
    }

    /**
     * Each selected value is used as an index into wheelAdjustConfigList, so selectList holds
     * positions in that list. Each entry maps number to the index, showOdd to that item's
     * initOdds, and energy to the turntable's stake for that item.
     */
    fun getBetItems(): ArrayList<TreeMap<String, Any>> {
        val items = arrayListOf<TreeMap<String, Any>>()
        mViewBinding.turntableView.selectList.forEach {
            items.add(
                TreeMap<String, Any>().apply {
                    put("number", it)
                    put("showOdd", betConfigInfo!!.wheelAdjustConfigList[it].initOdds)
                    put("energy", mViewBinding.turntableView.calculateBetAmount(betConfigInfo!!.wheelAdjustConfigList[it]))
                }
            )
        }
        return items
    }

    /**
     * A bet is treated as busy while either spotlight animation is running or visible, while the
     * wheel rotation runs, or when nothing is selected.
     */
    fun isBetBusy(): Boolean {
        return mViewBinding.cBetSvga.isAnimating || mViewBinding.cBetSvga.visibility == View.VISIBLE || mViewBinding.betSvga.isAnimating || mViewBinding.betSvga.visibility == View.VISIBLE || mViewBinding.turntableView.rotate?.isRunning == true || getBetItems().size == 0;
    }

    /**
     * Below betMin, the insufficient-balance text is shown at 13dp with the energy layout hidden.
     * Otherwise the total stake is shown at 16dp, except during a continuous run, when the text is
     * left as it was.
     */
    fun refreshBetState(betConfigInfo: BetConfigInfo) {
        if (betConfigInfo.rechargeEnergyCounts < betConfigInfo.betMin) {
            mViewBinding.energyText.setText(R.string.insufficient_Balance)
            mViewBinding.energyText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
            mViewBinding.energyLayout.visibility = View.GONE
        } else {
            mViewBinding.energyText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            mViewBinding.energyLayout.visibility = View.VISIBLE
            if (!mViewBinding.turntableView.continuous) {
                mViewBinding.energyText.text = StringUtils.formatString(mViewBinding.turntableView.getTotalBet().toString())
            }
        }
        mViewBinding.turntableView.updateBetTexts()
        // Subtract needs a gear above 0, add needs a gear below the last index, and both need a
        // selection and a balance of at least betMin. With 3 gears at index 2, only subtract can
        // be enabled.
        mViewBinding.subtractButton.isEnabled = mViewBinding.turntableView.gearIndex.get() != 0 && getBetItems().isNotEmpty() && betConfigInfo.rechargeEnergyCounts >= betConfigInfo.betMin
        mViewBinding.addButton.isEnabled = mViewBinding.turntableView.gearIndex.get() != betConfigInfo.betGears.size - 1 && getBetItems().isNotEmpty() && betConfigInfo.rechargeEnergyCounts >= betConfigInfo.betMin
    }

    /**
     * Removes the callbacks so the turntable's observable fields stop calling into this dialog,
     * then closes any half-screen page opened from its buttons.
     */
    override fun onDestroyView() {
        mViewBinding.turntableView.selectList.removeOnListChangedCallback(listListChangedCallback)
        mViewBinding.turntableView.gearIndex.removeOnPropertyChangedCallback(onPropertyChangedCallback)
        ActivityUtils.finishActivity(HalfScreenRnActivity::class.java);
        super.onDestroyView()

    }
}
