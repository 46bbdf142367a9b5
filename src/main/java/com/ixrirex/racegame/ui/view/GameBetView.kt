/*
 * Hosts the betting panel of the race game. bind() stores the game context and fetches the user's
 * bet configuration, which draws the cars, balance and bet label. Car clicks and the plus and
 * minus gear buttons recompute betEnergy through setBottomBetView, and updateBetEnergy splits it
 * evenly across the selected cars. The bet button opens a confirm dialog inflated from a ViewStub,
 * and confirming sends the per-car amounts to the server. A staged hand-animation guide walks new
 * users through choosing a car, pressing bet and confirming. All network work runs in one
 * main-thread coroutine scope whose running children are cancelled on detach.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.ixrirex.racegame.ui.view

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import com.alibaba.fastjson.JSON
import com.torvenix.common.utils.CMSharedPreferences
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.jalmezo.commonmodule.entity.Me
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.game.GameSuspendManager
import com.jalmezo.commonmodule.googlead.ChametADManage
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.util.safeToInt
import com.jalmezo.commonmodule.widget.RawPagImageView
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.ixrirex.racegame.R
import com.ixrirex.racegame.databinding.DialogBetConfirmBinding
import com.ixrirex.racegame.databinding.LayoutGameBetBinding
import com.ixrirex.racegame.entity.BetBeanInfo
import com.ixrirex.racegame.entity.BetConfigEntity
import com.ixrirex.racegame.entity.CarInfo
import com.ixrirex.racegame.entity.DoBetEntityPost
import com.ixrirex.racegame.entity.EventRaceGameBet
import com.ixrirex.racegame.entity.RaceGameInfo
import com.ixrirex.racegame.utils.RaceResUtils
import com.ixrirex.racegame.utils.ResourceLoadUtils
import com.ixrirex.racegame.viewmodel.RaceGameListener
import prefs.PreferenceUtil
import url.WebNavigator
import java.math.BigDecimal
import java.util.concurrent.CancellationException
import kotlin.math.floor
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * Acts as the click handler for both the panel layout and the confirm dialog, and as the click
 * listener of every CarBetView it hosts.
 */
class GameBetView : FrameLayout, View.OnClickListener, CarBetView.CarClickListener {
    /**
     * Holds the running game-info reload started by setTopData, so that a new bind or a hide can
     * cancel it.
     */
    private var topDataJob: Job? = null
    /**
     * Stays null until /race/getLiveUserBetConfigInfo succeeds; most bet actions return early or
     * compute zero while it is null.
     */
    @Volatile
    private var betConfigEntity: BetConfigEntity? = null
    /**
     * Is inflated and attached to this view in the constructor, so it is available before bind()
     * is called.
     */
    internal val layoutBinding: LayoutGameBetBinding

    /**
     * Stays null until the ViewStub inflates the confirm dialog, so every dialog access uses safe
     * calls.
     */
    private var confirmDialogBinding: DialogBetConfirmBinding? = null
    /**
     * Is first set in bind(); setTrackData, setCarData and showBetDialog read it, so bind() must
     * run before any of them.
     */
    private lateinit var mRaceResUtils: RaceResUtils
    private lateinit var mBizCode: String
    /**
     * Holds the total stake in diamonds. setBottomBetView derives it from the gear and the
     * balance, and doBetRequest recomputes it as the sum of the per-car amounts.
     */
    private var betEnergy: Long = 0

    var onRaceGameListener: RaceGameListener? = null

    var skinMath = false
    var isLiveGameModel = false
    /**
     * A SupervisorJob lets one failed request leave the other coroutines running. Main.immediate
     * runs a launch made on the main thread at once, up to its first suspension, so all view
     * updates stay on the UI thread.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Indexes betGears; -1 means no valid gear, and in that case setBottomBetView computes a zero
     * stake.
     */
    private var betGearIndex = -1

    /**
     * Lists the cars the user has toggled on in onCarClick; its size is the divisor used when the
     * stake is split.
     */
    var selectCarsInfo = arrayListOf<CarInfo>()

    /**
     * Is rebuilt by updateBetEnergy with one entry per selected car carrying that car's share;
     * doBetRequest sends it and returns early when it is empty.
     */
    var mSelectCarEnergyList = arrayListOf<DoBetEntityPost>()

    // 充值跳转的位置
    var mSource = 1

    /**
     * Is posted 8 seconds after a guide animation appears, and hides every guide step through
     * showGuide(0).
     */
    var runnable: Runnable = Runnable {
        showGuide(0)
    }

    val mGameSuspendManager: GameSuspendManager by lazy { GameSuspendManager() }

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    /**
     * All constructors end here, so the layout binding is always created whichever constructor the
     * system uses.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        val binding: LayoutGameBetBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_game_bet, this, true)
        layoutBinding = binding
        // Routes the layout's bound click handlers to onClick below.
        binding.click = this
    }

    /**
     * Runs once, when the ViewStub inflates. It binds the dialog, wires its clicks to onClick and
     * shows the current stake.
     */
    private fun onConfirmDialogInflated(stub: ViewStub, view: View) {
        confirmDialogBinding = DataBindingUtil.bind(view)
        confirmDialogBinding?.click = this
        confirmDialogBinding?.tvDialogDiamond?.text = StringUtils.formatString(betEnergy)
        confirmDialogBinding?.root?.visibility = View.VISIBLE
    }

    /**
     * Fetches the bet configuration and applies it in order: bet label, default gear, balance
     * label, guide step and car cards. Any failure, including a network error, is only logged, and
     * the panel keeps its disabled state.
     */
    private fun getBetConfigInfo() {
        coroutineScope.launch {
            try {
                val betConfigInfo = RxHttp.postEncryptJson("/race/getLiveUserBetConfigInfo")
                    .toAwait(BaseRxHttp.wrapResponseParser<BetConfigEntity>(typeOf<BetConfigEntity>().javaType))
                    .await()
                betConfigEntity = betConfigInfo
                refreshBetButtonText()
                // Only the index is stored here; the controls stay disabled until a car is chosen
                // and setBottomBetView(true) runs.
                betGearIndex = betConfigInfo.defaultGearIndex
                layoutBinding.tvRaceMybalance.setText(SpanStringUtils.makeSp(R.string.img_s, StringUtils.formatString(betConfigInfo.rechargeEnergy), R.drawable.all_icon_general_diamond))
                var showSurplus = 0
                val surplusStr = layoutBinding.tvRaceSurplus.text.toString()
                if (!TextUtils.isEmpty(surplusStr)) {
                    // the last character is the unit suffix
                    showSurplus = (surplusStr.substring(0, surplusStr.length - 1)).safeToInt()
                }

                if (betConfigInfo.hasBetHistory != 1) {
                    // Shows the first guide step only to users without bet history whose balance
                    // is strictly above betMin and who have more than 15 units left. For example,
                    // balance 500, betMin 100 and surplus text "20s" gives showSurplus 20, so step
                    // 1 is shown.
                    if (betConfigInfo.rechargeEnergy > betConfigInfo.betMin && showSurplus > 15) {
                        showGuide(1)
                    } else {
                        showGuide(0)
                    }
                } else {
                    // Marks the guide as finished, so every later showGuide call hides all steps
                    // and returns.
                    layoutBinding.clGuide.tag = true
                    showGuide(0)
                }

                // Must come after mRaceResUtils is set by bind(), because each car's info is
                // looked up by carId.
                setCarData(betConfigInfo)
            } catch (throwable: Throwable) {
                LogUtils.d(throwable)
            }
        }
    }

    /**
     * Only feeds the log line at the end of doBetRequest.
     */
    private fun getThreadName() : String {
        return Thread.currentThread().name
    }

    /**
     * With enable true, computes the stake from the chosen gear and the balance, updates the plus,
     * minus and bet controls, and sets the bet label. With enable false, it delegates to
     * resetBetState. It does nothing until the configuration has loaded.
     */
    private fun setBottomBetView(enable: Boolean) {
        betConfigEntity?:return

        // An out-of-range index, which can happen after betGears is replaced by a bet response, is
        // turned into -1, so both gear buttons end up disabled.
        if(betGearIndex < 0 || betGearIndex >= getBetGearCount()){
            betGearIndex = -1
        }

        // With 4 gears, plus is enabled for indices 0 to 2 and minus for indices 1 to 3.
        if (enable) {
            layoutBinding.ivPlus.isEnabled =
                betGearIndex >= 0 && betGearIndex < getBetGearCount() - 1
            layoutBinding.ivMinus.isEnabled = betGearIndex > 0

            // Multiplies the gear factor by the balance and clamps the result at 0; index -1
            // yields factor 0. For example, gear 0.1 and balance 1005 give 100.5.
            val originValue = ((betConfigEntity?.betGears?.elementAtOrNull(betGearIndex)?:0.0) * (betConfigEntity?.rechargeEnergy?: 0)).coerceAtLeast(0.0)
            // Flooring 100.5 gives 100. With 3 cars selected, 100 % 3 = 1 is taken off, leaving
            // 99, so each car receives exactly 33.
            betEnergy = floor(originValue).toLong()
            // keep the amount evenly divisible among the selected cars
            if (selectCarsInfo.size > 1) {
                betEnergy -= betEnergy % selectCarsInfo.size
            }
            LogUtils.d("setBottomBetView originValue = $originValue , mBetEnergy = $betEnergy")
            // Both the balance button and the bet button are enabled only for a positive stake;
            // onClick also refuses iv_bet when ivBet is not selected.
            layoutBinding.llBalance.isEnabled = betEnergy > 0

            layoutBinding.ivBet.isSelected = betEnergy > 0

            if (layoutBinding.ivBet.isSelected){
                layoutBinding.tvBet.alpha = 1f
            }

            // A balance below betMin overrides the stake label and disables betting even when a
            // stake was computed.
            if (betConfigEntity!!.rechargeEnergy < betConfigEntity!!.betMin) {
                layoutBinding.tvBet.text = resources.getString(R.string.insufficient_Balance)
                layoutBinding.ivBet.isSelected = false
                layoutBinding.llBalance.isEnabled = false
                layoutBinding.tvBet.alpha = 1f
            } else {
                layoutBinding.tvBet.text = SpanStringUtils.makeDiamondBSp(SpannableString("[diamond]${StringUtils.formatString(betEnergy)}"), 14f)
            }

        } else {
            // Clears the selection and the stake, which happens when the last car is deselected
            // and after a successful bet.
            resetBetState()
        }
    }

    /**
     * Fills the car cards by position. The i-th bean goes to the i-th child of llCarWarpper, so
     * the container must hold at least as many CarBetView children as there are beans.
     */
    private fun setCarData(betConfigEntity: BetConfigEntity) {
        betConfigEntity.liveCarBetBeanList.forEachIndexed { index, betBean ->
            layoutBinding.llCarWarpper.getChildAt(index).run {
                this as CarBetView
                // Makes this view the car's click listener, which makes onCarClick the gate for
                // selection.
                this.mOnCarListener = this@GameBetView
                bindCarData(index, betBean, mRaceResUtils.getCarInfo(betBean.carId))
                updateBetBean(betBean)
            }
        }
    }

    /**
     * Shows the passed numbers right away, then replaces them with freshly loaded ones. Cancelling
     * the previous job first keeps two reloads from writing the top bar at the same time.
     */
    private fun setTopData(raceGameInfo: RaceGameInfo) {
        layoutBinding.tvRaceNumPeople.text = SpanStringUtils.makeSp(R.string.img_s, raceGameInfo.betUsers.toString(), R.drawable.race_icon_user)
        layoutBinding.tvRaceTotalbetEnergy.text = SpanStringUtils.makeSp(R.string.img_s, StringUtils.formatString(raceGameInfo.betTotalEnergy), R.drawable.all_icon_general_diamond)
        topDataJob?.cancel()
        topDataJob = coroutineScope.launch {
            // reload the game info and refresh the top bar
            try {
                val latestGameInfo = loadRaceGameInfo()
                layoutBinding.tvRaceNumPeople.text = SpanStringUtils.makeSp(R.string.img_s, latestGameInfo.betUsers.toString(), R.drawable.race_icon_user)
                layoutBinding.tvRaceTotalbetEnergy.text = SpanStringUtils.makeSp(R.string.img_s, StringUtils.formatString(latestGameInfo.betTotalEnergy), R.drawable.all_icon_general_diamond)
                // then count the betting down and hand the next status to the listener
                collectTopData(latestGameInfo)
            } catch (throwable: Throwable) {
                LogUtils.d(throwable)
            }
        }
    }


    /**
     * Only trackIds[0] is resolved, so the list must not be empty.
     */
    private fun setTrackData(raceGameInfo: RaceGameInfo) {
        val roadInfo = mRaceResUtils.getRoadInfo(raceGameInfo.trackIds[0])

        layoutBinding.llTrackWarpper.run {
            for (i in 0 until childCount) {
                // Only the child at showTrackIndex shows the road; every other child shows the
                // unknown track, and so does every child when the index is out of range.
                if (i == raceGameInfo.showTrackIndex) {
                    (getChildAt(i) as TrackView).showRoadInfo(roadInfo)
                } else {
                    (getChildAt(i) as TrackView).showUnknownTrack()
                }
            }
        }
    }

    fun setBizCode(mBizCode: String){
        this.mBizCode = mBizCode
    }

    /**
     * Puts the bottom controls in their idle state: gear buttons disabled, bet unselected and a
     * half-transparent label. It does not change betEnergy or the selection.
     */
    fun disableBetControls() {
        layoutBinding.apply {
            ivMinus.isEnabled = false
            ivPlus.isEnabled = false
            ivBet.isSelected = false
            tvBet.alpha = 0.5f
            llBalance.isEnabled = false
            tvBet.setAutoSizeTextTypeUniformWithPresetSizes(intArrayOf(8, 10, 12, 14, 16), TypedValue.COMPLEX_UNIT_SP)
        }
    }

    /**
     * Pushes each car's share to its card and rebuilds mSelectCarEnergyList. Cards without
     * mCarInfo are skipped, and unselected cars show 0 without being added to the list.
     */
    fun updateBetEnergy() {
        mSelectCarEnergyList.clear()
        layoutBinding.llCarWarpper.children.forEach { it ->
            (it as CarBetView).run {
                mCarInfo?.let { info ->
                    val carBetEntity = if (selectCarsInfo.size > 0 && selectCarsInfo.contains(info)) {
                        // Uses integer division, which is exact because setBottomBetView already
                        // trimmed betEnergy to a multiple of the car count, for example 99 / 3 =
                        // 33.
                        DoBetEntityPost(info.carId, betEnergy / selectCarsInfo.size).also {
                            mSelectCarEnergyList.add(it)
                        }
                    } else{
                        DoBetEntityPost(info.carId, 0L)
                    }

                    updateEnergy(carBetEntity)
                }
            }
        }
        // An open confirm dialog follows the new stake, and a zero stake hides it.
        confirmDialogBinding?.apply {
            if (betEnergy != 0L) {
                tvDialogDiamond?.text = StringUtils.formatString(betEnergy)
            } else {
                root?.visibility = View.GONE
            }
        }
    }

    /**
     * Inflates the confirm dialog on first use and shows it, then moves the guide to step 3. The
     * skin is applied only after inflation, because it needs the dialog binding.
     */
    fun showBetDialog() {
        // The listener must be set before inflate(), so that onConfirmDialogInflated captures the
        // binding.
        layoutBinding.viewStubDialog.setOnInflateListener { stub, inflated ->
            onConfirmDialogInflated(stub, inflated)
        }
        // viewStub is null once the stub has been inflated, so later calls skip inflation and only
        // refresh the text and visibility below.
        layoutBinding.viewStubDialog.viewStub?.inflate()
        confirmDialogBinding?.tvDialogDiamond?.text = StringUtils.formatString(betEnergy)
        confirmDialogBinding?.root?.visibility = View.VISIBLE
        showGuide(3)
        if (skinMath){
            initConfirmDialogSkin(mRaceResUtils)
        }
    }

    /**
     * Step 1 is the car hand on guideViewFirst, step 2 the bet hand on guideViewSecond and step 3
     * the confirm hand on guideViewThird; any other value hides all three. A step is shown only
     * when its preference flag is still false, and every other step is hidden.
     */
    fun showGuide(newUserGuide: Int) {
        // The tag is set in getBetConfigInfo for users with bet history, which makes that user's
        // guide hidden for the life of the view.
        if (layoutBinding.clGuide.tag == true) {
            hideGuideView(layoutBinding.guideViewFirst)
            hideGuideView(layoutBinding.guideViewSecond)
            hideGuideView(confirmDialogBinding?.guideViewThird)
            return
        }
        if (newUserGuide == 1){
            if (PreferenceUtil.getBoolean(
                    "gameBetGuideFirst",
                    false
                ).not()
            ) {
                showGuideView(layoutBinding.guideViewFirst)
            }else{
                hideGuideView(layoutBinding.guideViewFirst)
            }
            hideGuideView(layoutBinding.guideViewSecond)
            hideGuideView(confirmDialogBinding?.guideViewThird)
        } else if (newUserGuide == 2) {
            val showSecond = PreferenceUtil.getBoolean("gameBetGuideSecond", false)
            hideGuideView(layoutBinding.guideViewFirst)
            if (showSecond){
                hideGuideView(layoutBinding.guideViewSecond)
            }else{
                showGuideView(layoutBinding.guideViewSecond)
            }
            hideGuideView(confirmDialogBinding?.guideViewThird)
        } else if (newUserGuide == 3) {
            val showThird = PreferenceUtil.getBoolean("gameBetGuideThird", false)
            hideGuideView(layoutBinding.guideViewFirst)
            hideGuideView(layoutBinding.guideViewSecond)
            if (showThird){
                hideGuideView(confirmDialogBinding?.guideViewThird)
            }else{
                showGuideView(confirmDialogBinding?.guideViewThird)
            }
        } else {
            hideGuideView(layoutBinding.guideViewFirst)
            hideGuideView(layoutBinding.guideViewSecond)
            hideGuideView(confirmDialogBinding?.guideViewThird)
        }
    }

    /**
     * Returns early if the view is already visible, so the animation is not restarted. Otherwise
     * it starts the hand animation and re-arms the single 8-second hide timer.
     */
    fun showGuideView(guideView: RawPagImageView?) {
        if (guideView?.visibility == View.VISIBLE)return
        guideView?.visibility = View.VISIBLE
        guideView?.setSource("racing_motion_hand.pag", true)
        guideView?.setRepeatCount(0)
        guideView?.removeCallbacks(runnable)
        // Removing the callback first means only one pending hide exists at a time, counted from
        // the most recent show.
        guideView?.postDelayed(runnable, 8000)
    }

    /**
     * Does the reverse of showGuideView and also cancels the pending hide; nothing happens for
     * null or already-gone views.
     */
    fun hideGuideView(guideView: RawPagImageView?) {
        if (guideView?.visibility == View.GONE)return
        guideView?.stopAnimation()
        guideView?.removeCallbacks(runnable)
        guideView?.visibility = View.GONE
    }

    /**
     * Applies a pushed bet update: new totals in the top bar and new odds on every card whose car
     * id matches. Beans for cars not on screen are ignored.
     */
    fun onRaceGameBetEvent(eventRaceGameBet: EventRaceGameBet) {
        layoutBinding.tvRaceNumPeople.setAutoSizeTextTypeUniformWithPresetSizes(intArrayOf(10, 12, 14, 16), TypedValue.COMPLEX_UNIT_SP)
        layoutBinding.tvRaceNumPeople.setAutoSizeTextTypeUniformWithPresetSizes(intArrayOf(10, 12, 14, 16), TypedValue.COMPLEX_UNIT_SP)
        layoutBinding.tvRaceNumPeople.text = SpanStringUtils.makeSp(R.string.img_s, eventRaceGameBet.betUsers.toString(), R.drawable.race_icon_user)
        layoutBinding.tvRaceTotalbetEnergy.text = SpanStringUtils.makeSp(R.string.img_s, StringUtils.formatString(eventRaceGameBet.betTotalEnergy), R.drawable.all_icon_general_diamond)
        for (betBean in eventRaceGameBet.liveCarBetBeanList) {
            layoutBinding.llCarWarpper.children.forEach {
                (it as CarBetView).run {
                    if (this.getMCarId() == betBean.carId) {
                        updateBetOdds(betBean)
                    }
                }
            }
        }
    }


    /**
     * Returning false refuses the selection when the balance is below betMin and starts the
     * insufficient-balance flow. While the configuration is still null the click is accepted.
     */
    override fun onCarClick(carInfo: CarInfo?): Boolean {
        val config = betConfigEntity
        if (config != null && config.rechargeEnergy < config.betMin) {
            ChametADManage.insufficientBalanceByGames("1", object : ChametADManage.InsufficientBalanceListener {
                override fun onReadyToWatch() {
                    AnalyticsLog.reportADClick(3)
                    ChametADManage.startWatch()
                }

                override fun onDismissed() {
                    // Maps the entry point to a recharge source code: mSource 2 gives 206, 3 gives
                    // 301, and any other value gives 106. The same mapping appears for iv_bet and
                    // fl_top_right.
                    RechargeDialogHelper.showRechargeDialog(context, when (mSource) {
                        2 -> 206
                        3 -> 301
                        else -> 106
                    })
                }

            })
            return false
        }
        // Toggles the car, then recomputes the stake before splitting it, because updateBetEnergy
        // reads the betEnergy that setBottomBetView just wrote.
        carInfo?.let {
            if (selectCarsInfo.contains(it)) {
                selectCarsInfo.remove(it)
            } else {
                selectCarsInfo.add(it)
            }
            setBottomBetView(selectCarsInfo.size != 0)
            updateBetEnergy()

            // Clicking a car while the step-1 hand is visible marks that step as seen.
            if (layoutBinding.guideViewFirst?.visibility == View.VISIBLE) {
                PreferenceUtil.putBoolean("gameBetGuideFirst", true)
            }

            if (selectCarsInfo.size != 0) {
                showGuide(2)
            } else {
                showGuide(0)
            }
        }
        return true
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Steps one gear up unless the configuration has no gears or the top gear is selected.
            // From index -1 the first press selects gear 0.
            R.id.iv_plus -> {

                if (isLiveGameModel) {
                    if (CustomDialog.instance.isShowing()) {
                        return
                    }
                }
                // In live mode, every action except the statistics and confirm buttons is ignored
                // while a CustomDialog is showing.
                val gearCount = betConfigEntity?.betGears?.size ?: 0
                if (gearCount == 0 || betGearIndex == gearCount - 1) {
                    return
                }
                betGearIndex += 1
                setBottomBetView(true)
                updateBetEnergy()
            }
            // The stake is recomputed and redistributed for the new gear, exactly as for plus.
            R.id.iv_minus -> {
                if (betGearIndex <= 0) {
                    return
                }
                betGearIndex -= 1
                setBottomBetView(true)
                updateBetEnergy()
            }
            // Checks run in order: configuration loaded, step-2 seen flag, balance at least
            // betMin, bet button selected, positive stake, and mGameSuspendManager allowing bets.
            // Only then does the confirm dialog open.
            R.id.iv_bet -> {
                if (betConfigEntity == null)return
                // The flag is recorded before the balance check, so pressing bet with the hand
                // visible counts as seen even when the bet is refused.
                if (layoutBinding.guideViewSecond?.visibility == View.VISIBLE) {
                    PreferenceUtil.putBoolean("gameBetGuideSecond", true)
                }

                if (betConfigEntity!!.rechargeEnergy < betConfigEntity!!.betMin) {
                    ChametADManage.insufficientBalanceByGames("1", object : ChametADManage.InsufficientBalanceListener {

                        override fun onReadyToWatch() {
                            AnalyticsLog.reportADClick(3)
                            ChametADManage.startWatch()
                        }

                        override fun onDismissed() {
                            RechargeDialogHelper.showRechargeDialog(context, when (mSource) {
                                2 -> 206
                                3 -> 301
                                else -> 106
                            })
                        }

                    })
                    return
                }
                if (!layoutBinding.ivBet.isSelected) {
                    return
                }
                if (betEnergy <= 0) {
                    return
                }
                if(!mGameSuspendManager.checkBetAllowed()) {
                    return
                }
                showBetDialog()
            }
            // Opens the history page from the m2236 config URL; with an empty config value nothing
            // happens. The 500 ms guard drops rapid repeat taps.
            R.id.iv_race_history -> {
                if(DoubleClickUtil.isDoubleClick(500)) return
                if (isLiveGameModel) {
                    if (CustomDialog.instance.isShowing()) {
                        return
                    }
                }

                try {
                    ConfigManager.getInstance().getString("m2236", "").let {
                        if (!TextUtils.isEmpty(it)){
                            // Appends bizCode and pageName directly to whatever prepareUrl
                            // returns, so mBizCode must already be set by bind() or setBizCode().
                            val jumpUrl = WebNavigator.prepareUrl(it) + "bizCode=" + mBizCode + "&pageName=raceGameHistory"
                            WebNavigator.openUrl(ActivityUtils.getTopActivity(), jumpUrl)
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            R.id.fl_top_right -> {
                if (isLiveGameModel) {
                    if (CustomDialog.instance.isShowing()) {
                        return
                    }
                }
                RechargeDialogHelper.showRechargeDialog(context, when (mSource) {
                    2 -> 206
                    3 -> 301
                    else -> 106
                })
            }
            R.id.iv_race_statistics -> {
                if(DoubleClickUtil.isDoubleClick(500)) return
                // Uses the m2265 config URL; with an empty value nothing happens.
                ConfigManager.getInstance().getString("m2265", "").let {
                    if (!TextUtils.isEmpty(it)){
                        val jumpUrl = WebNavigator.prepareUrl(it) + "pageName=" + "raceGameStatistics"
                        WebNavigator.openUrl(context, jumpUrl)
                    }
                }
            }
            // Hides the dialog, records step 3 as seen if its hand was visible, hides all guides,
            // and then places the bet.
            R.id.dialog_confirm -> {
                // INVISIBLE rather than GONE keeps the dialog's layout in place for the next
                // showBetDialog.
                confirmDialogBinding?.root?.visibility = View.INVISIBLE
                if (confirmDialogBinding?.guideViewThird?.visibility == View.VISIBLE) {
                    PreferenceUtil.putBoolean("gameBetGuideThird", true)
                }
                showGuide(0)
                doBetRequest()
            }
            R.id.dialog_close -> {
                if (isLiveGameModel) {
                    if (CustomDialog.instance.isShowing()) {
                        return
                    }
                }
                confirmDialogBinding?.root?.visibility = View.INVISIBLE
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Running work is stopped, but the scope stays usable so a reattached view counts down again.
        coroutineScope.coroutineContext.cancelChildren()
    }

    /**
     * Returns 0 while the configuration is missing, which disables both gear buttons in
     * setBottomBetView.
     */
    fun getBetGearCount():Int {
        return betConfigEntity?.betGears?.size?:0
    }

    /**
     * Must be called before the panel is used. It stores the context and then, in order, applies
     * the skin, fills the top bar and track, resets the bet state and fetches the configuration.
     * Finally it hides any open confirm dialog and prepares each car card with its position.
     */
    fun bind(
        mBizCode: String,
        raceGameInfo: RaceGameInfo,
        raceResUtils: RaceResUtils,
        mSource: Int,
        mSkinMath: Boolean
    ) {
        this.mBizCode = mBizCode
        this.mSource = mSource
        // Is set before setTrackData and getBetConfigInfo, both of which read it.
        mRaceResUtils = raceResUtils
        LogUtils.d("bindData mBizCode = $mBizCode")
        skinMath = mSkinMath
        initBetButtonSkin(raceResUtils, mSkinMath)
        setTopData(raceGameInfo)
        setTrackData(raceGameInfo)
        // Clears any selection left from a previous game before the new configuration arrives.
        resetBetState()
        getBetConfigInfo()
        confirmDialogBinding?.root?.visibility = View.INVISIBLE
        layoutBinding.llCarWarpper.children.forEachIndexed  { index, it ->
            (it as CarBetView).run {
                setLiveGameModel(this@GameBetView.isLiveGameModel)
                initCarBetButton(raceResUtils)
                this.index = index
            }
        }
    }

    /**
     * 发送请求
     */
    fun doBetRequest() {
        // Places the bet from mSelectCarEnergyList. An empty list does nothing, and an empty
        // bizCode posts a request for one and returns.
        if (mSelectCarEnergyList.isEmpty()){
            return
        }
        if(TextUtils.isEmpty(mBizCode)){
            org.greenrobot.eventbus.EventBus.getDefault().post(EventCenter<Any>(EventConstant.LIVE_BIZCODE_RACE_GAME))
            return
        }
        // Makes the sent total equal the sum of the parts, for example 33 + 33 + 33 = 99.
        betEnergy = 0
        for ( index in mSelectCarEnergyList) {
            betEnergy += index.energy
        }
        SPUtils.getInstance().put("last_play_game_type",2)
        coroutineScope.launch {
            try {
                LogUtils.d("doBetRequest start ")
                // Building BigDecimal from the double's string keeps the decimal digits as printed
                // (0.1 stays 0.1), not its binary expansion; a missing gear sends 0.
                val betGear = BigDecimal((betConfigEntity?.betGears?.elementAtOrNull(betGearIndex)?:0.0).toString())
                val doBetResponse: BetBeanInfo = RxHttp.postEncryptJson("/race/doLiveBetNew")
                    .add("bizCode", mBizCode)
                    .add("energy", betEnergy)
                    .add("betGear", betGear)
                    .add("sourceType", if (mSource == 3) 2 else 1)
                    .add("betEnergies", JSON.toJSONString(mSelectCarEnergyList))
                    .toAwait(BaseRxHttp.wrapResponseParser<BetBeanInfo>(typeOf<BetBeanInfo>().javaType))
                    .await()
                CMSharedPreferences.getInstance().putInt2("BUCKET_LAST_RACE_GAME", 2)
                doBetResponse.liveRaceCarBetBeanList?.forEach {
                    layoutBinding.llCarWarpper.children.forEach { view ->
                        (view as CarBetView).run {
                            if (getMCarId() == it.carId) {
                                updateBetBean(it)
                            }
                        }
                    }
                }
                // The response's gears and default index replace the local ones, so the next stake
                // uses the server's current gears.
                betConfigEntity?.betGears = doBetResponse.betGears?: arrayListOf()
                betConfigEntity?.defaultGearIndex = doBetResponse.defaultGearIndex
                betGearIndex = doBetResponse.defaultGearIndex
                // Stores the balance minus the total just bet in rechargeEnergyCounts; the label
                // below is drawn from rechargeEnergy.
                betConfigEntity?.rechargeEnergyCounts = betConfigEntity?.rechargeEnergy?.minus(betEnergy) ?: 0L
                layoutBinding.tvRaceMybalance.setText(SpanStringUtils.makeSp(R.string.img_s, StringUtils.formatString(betConfigEntity?.rechargeEnergy ?: 0L), R.drawable.all_icon_general_diamond))
                // Resets the selection and the stake after a successful bet. On failure the error
                // is shown and the selection stays for a retry.
                setBottomBetView(false)
                LogUtils.d("doBetRequest end getThreadName = " + getThreadName())
            } catch (throwable: Throwable) {
                LogUtils.e(throwable)
                ErrorInfo(throwable).show()
            }
        }
    }

    /**
     * Hiding the panel cancels a running top-bar reload; showing it again does not restart the
     * reload, which only the next bind() does.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        LogUtils.d("setVisibility 11")
        if (visibility!=View.VISIBLE){
            LogUtils.d("setVisibility 22")
            topDataJob?.apply {
                if (isActive){
                    LogUtils.d("setVisibility 33")
                    cancel(CancellationException())
                }
            }
        }
    }

    /**
     * Does nothing unless skinning is on. For each asset it prefers the local file when it exists
     * and otherwise uses the remote address. The first argument of each loader is the un-prefixed
     * variant and the second the normal one.
     */
    fun initBetButtonSkin(raceResUtils:RaceResUtils, mSkinMath : Boolean){
        if (!mSkinMath)return
        raceResUtils.getSkinInfo()?.run {

            val betButtonSubtractUri = if (FileUtils.isFileExists(betButtonSubtractPath)) betButtonSubtractPath else betButtonSubtractUrl
            val unBetButtonSubtractUri = if (FileUtils.isFileExists(unBetButtonSubtractPath)) unBetButtonSubtractPath else unBetButtonSubtractUrl
            val betButtonPlusUri = if (FileUtils.isFileExists(betButtonPlusPath)) betButtonPlusPath else betButtonPlusUrl
            val unBetButtonPlusUri = if (FileUtils.isFileExists(unBetButtonPlusPath)) unBetButtonPlusPath else unBetButtonPlusUrl
            val betMoneyUri = if (FileUtils.isFileExists(betMoneyPath)) betMoneyPath else betMoneyUrl
            val unBetMoneyUri = if (FileUtils.isFileExists(unBetMoneyPath)) unBetMoneyPath else unBetMoneyUrl
            val betButtonUri = if (FileUtils.isFileExists(betButtonPath)) betButtonPath else betButton
            val unBetButtonUri = if (FileUtils.isFileExists(unBetButtonPath)) unBetButtonPath else unBetButton
            // The drawables are loaded inside the view's scope, so detaching cancels a load that
            // has not finished.
            coroutineScope.launch {
                context.apply {
                    layoutBinding.llBalance.background  = ResourceLoadUtils.loadStateListDrawable(this,unBetMoneyUri,betMoneyUri)
                    layoutBinding.ivMinus.background = ResourceLoadUtils.loadStateListDrawable(this,unBetButtonSubtractUri,betButtonSubtractUri)
                    layoutBinding.ivPlus.background = ResourceLoadUtils.loadStateListDrawable(this,unBetButtonPlusUri,betButtonPlusUri)
                    layoutBinding.ivBet.background = ResourceLoadUtils.loadBetStateListDrawable(this,unBetButtonUri,betButtonUri)
                }
            }
        }
    }

    /**
     * Has an effect only after the dialog is inflated; before that every binding access is null
     * and nothing loads.
     */
    fun initConfirmDialogSkin(raceResUtils: RaceResUtils){
        raceResUtils.getSkinInfo()?.run {
            confirmDialogBinding?.viewBg?.let {
                val path = if (FileUtils.isFileExists(betPopUpPath)) betPopUpPath else betPopUpUrl
                Glide.with(it).load(path).into(it)
            }
            confirmDialogBinding?.dialogClose?.let {
                val path = if (FileUtils.isFileExists(betPopUpClosePath)) betPopUpClosePath else betPopUpCloseUrl
                Glide.with(it).load(path).into(it)
            }
            confirmDialogBinding?.apply {
                if (dialogConfirm!=null){
                    val path = if (FileUtils.isFileExists(betPopUpConfirmPath)) betPopUpConfirmPath else betPopUpConfirmUrl
                    // The coroutine re-reads the binding before assigning, so the drawable goes to
                    // the dialog button current at that moment.
                    coroutineScope.launch {
                        val drawable = ResourceLoadUtils.loadDrawable(context,path)
                        confirmDialogBinding?.dialogConfirm?.background = drawable
                    }
                }
            }
        }
    }

    /**
     * Makes at most three requests, one second apart, while the status is 1 or 2. The third
     * response is returned whatever its status, and a request error propagates to the caller.
     */
    internal suspend fun loadRaceGameInfo(): RaceGameInfo {
        var retry = 0
        while (true){
            val raceGameInfo = RxHttp.postEncryptJson("/race/getRaceGameInfo")
                .add("raceGameType", 1)
                .add("bizCode", mBizCode)
                .add("source", if (mSource == 3) 3 else 2)
                .toAwait(BaseRxHttp.wrapResponseParser<RaceGameInfo>(typeOf<RaceGameInfo>().javaType))
                .await()

            // retry up to twice while the game is still in status 1 or 2
            if ((raceGameInfo.status == 2 || raceGameInfo.status == 1) && retry<2){
                delay(1000)
                retry++
            }else{
                return raceGameInfo
            }
        }
    }

    /**
     * Shows the insufficient-balance text when the balance is below betMin, and a zero stake
     * otherwise. A missing configuration compares 0 with 0, which shows zero.
     */
    fun refreshBetButtonText() {
        layoutBinding.tvBet.setAutoSizeTextTypeUniformWithPresetSizes(intArrayOf(10, 12, 14, 16), TypedValue.COMPLEX_UNIT_DIP)

        if ((betConfigEntity?.rechargeEnergy ?: 0) < (betConfigEntity?.betMin ?: 0)) {
            layoutBinding.tvBet.text = resources.getString(R.string.insufficient_Balance)
        } else {
            layoutBinding.tvBet.text = SpanStringUtils.makeDiamondBSp(SpannableString("[diamond]${StringUtils.formatString(0L)}"), 14f)
        }
    }

    /**
     * Keeps betGearIndex, so the next selection reuses the same gear.
     */
    fun resetBetState() {
        disableBetControls()
        betEnergy = 0
        selectCarsInfo.clear()
        mSelectCarEnergyList.clear()
        refreshBetButtonText()
    }

    /**
     * Updates only the balance label. The bet checks still read betConfigEntity.rechargeEnergy,
     * which changes only when the configuration is fetched again.
     */
    fun refreshMyBalanceConfigInfo() {
        coroutineScope.launch {
            try {
                val me = RxHttp.postEncryptJson("/userTabel/getUserBasicInfo")
                    .toAwait(BaseRxHttp.wrapResponseParser<Me>(typeOf<Me>().javaType))
                    .await()
                layoutBinding.apply {
                    tvRaceMybalance.setText(SpanStringUtils.makeSp(R.string.img_s, StringUtils.formatString(me.energycounts), R.drawable.all_icon_general_diamond))
                }
            } catch (throwable: Throwable) {
                LogUtils.d(throwable)
            }
        }
    }
}
