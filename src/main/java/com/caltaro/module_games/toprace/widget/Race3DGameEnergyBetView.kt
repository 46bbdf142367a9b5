package com.caltaro.module_games.toprace.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import com.torvenix.common.utils.CMSharedPreferences
import com.blankj.utilcode.util.SPUtils
import com.caltaro.game.race.entity.Race3DBetConfigInfo
import com.caltaro.games.R
import com.caltaro.games.databinding.LayoutRace3dEnergyBetBinding
import com.caltaro.module_games.toprace.entity.EventRace3DGameBet
import com.caltaro.module_games.toprace.entity.Race3DCarBetBean
import com.caltaro.module_games.toprace.entity.Race3DGameInfo
import com.caltaro.module_games.toprace.entity.Race3DRoadBean
import com.caltaro.module_games.toprace.vm.Race3DGameController
import com.jalmezo.commonmodule.game.GameSuspendManager
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import java.math.BigDecimal
import kotlinx.coroutines.Job

/**
 * Card panel for placing energy bets on five cars. Bet state lives in the fields below: the
 * selected car views, the gear index and the computed amount. Game info and bet config are read
 * from the shared controller each time they are needed. Visibility changes start or pause the
 * panel.
 */
class Race3DGameEnergyBetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr) {
    private lateinit var binding: LayoutRace3dEnergyBetBinding
    /**
     * The controller comes from getInstance(), so its bet config object is shared, and placeBet
     * lowers that object's rechargeEnergyCounts in place.
     */
    private val mGameController: Race3DGameController by lazy {
        Race3DGameController.getInstance()
    }
    /**
     * The ivToBet handler calls its checkBetAllowed before the confirm layout can open.
     */
    val mGameSuspendManager: GameSuspendManager by lazy {
        GameSuspendManager()
    }
    private var betListener: BetEventListener? = null

    /**
     * Set by applyGameInfo and sent with doLiveBet; it stays empty until game info has been
     * applied at least once.
     */
    private var gameNo: String = ""
    /**
     * The multiplier taken from config.betGears at betGearIndex; it is 0.0 whenever the index is
     * outside the list.
     */
    private var betGear: Double = 0.0
    /**
     * The total energy of the pending bet. updateBetState rounds it down to a multiple of the
     * selected car count, and applyBetConfig and a finished bet set it back to 0.
     */
    private var betAmount: Long = 0
    /**
     * -1 means no gear is chosen. The +/- buttons change it with no bounds check, so
     * updateBetState must treat out-of-range values as gear 0.0 and disable the buttons at the
     * ends.
     */
    private var betGearIndex: Int = -1
    /**
     * Set by bindRoadInfo to the road found for the shown track, or null when the lookup fails.
     */
    private var selectedRoad: Race3DRoadBean? = null

    /**
     * The set's size divides betAmount in updateBetState, and placeBet iterates it to build the
     * request.
     */
    private val selectedCarViews = HashSet<Race3DCarEnergyView>()
    /**
     * Cancelled before a new countdown starts and on pause, so only one timer ever writes to the
     * time label.
     */
    private var timerJob: Job? = null

    init {
        binding = LayoutRace3dEnergyBetBinding.inflate(LayoutInflater.from(context), this, true)
        // In RTL layouts the directional views are mirrored, and the unknown-road marks use the
        // left-facing image.
        if (LanguageUtil.isNeedRtl()) {
            binding.pagFlag.rotationY = 180f
            binding.pagRoad.rotationY = 180f
            binding.ivUserDiamondNext.rotationY = 180f
            binding.ivCarEnergyAdd.rotationY = 180f
            binding.ivCarEnergySub.rotationY = 180f
            binding.ivRoad1Q.setImageResource(R.drawable.racing_3d_pic_unknown_left)
            binding.ivRoad2Q.setImageResource(R.drawable.racing_3d_pic_unknown_left)
            binding.ivRoad3Q.setImageResource(R.drawable.racing_3d_pic_unknown_left)
        }
        binding.pagFlag.setScaleMode(1)
        binding.pagRoad.setScaleMode(1)

        // Gives each of the five car views its number, 1 to 5.
        binding.energyCar1.setNumberPic(1)
        binding.energyCar2.setNumberPic(2)
        binding.energyCar3.setNumberPic(3)
        binding.energyCar4.setNumberPic(4)
        binding.energyCar5.setNumberPic(5)

        // Shows the saved sound state before the first toggle happens.
        refreshSoundIcon()
        initClick()
    }

    private fun initClick() {
        // All three diamond balance views lead to the recharge dialog.
        binding.ivUserDiamond.setOnClickListener(OnMultiClickListener { openRecharge() })
        binding.tvUserDiamond.setOnClickListener(OnMultiClickListener { openRecharge() })
        binding.ivUserDiamondNext.setOnClickListener(OnMultiClickListener { openRecharge() })
        binding.ivRank.setOnClickListener(OnMultiClickListener { openRank() })
        binding.ivTatistics.setOnClickListener(OnMultiClickListener { openStatistics() })
        binding.ivHistory.setOnClickListener(OnMultiClickListener { openHistory() })
        binding.ivRule.setOnClickListener(OnMultiClickListener { mGameController.openRaceRule() })
        binding.muteSound.setOnClickListener(OnMultiClickListener(1000) { toggleSound() })
        binding.energyCar1.setOnClickListener(OnMultiClickListener { toggleCarSelection(it) })
        binding.energyCar2.setOnClickListener(OnMultiClickListener { toggleCarSelection(it) })
        binding.energyCar3.setOnClickListener(OnMultiClickListener { toggleCarSelection(it) })
        binding.energyCar4.setOnClickListener(OnMultiClickListener { toggleCarSelection(it) })
        binding.energyCar5.setOnClickListener(OnMultiClickListener { toggleCarSelection(it) })

        // There is no range check here: the index stays in range only because updateBetState
        // disables sub at index 0 and add at lastIndex. Both buttons are also disabled while no
        // car is selected or the index is -1.
        binding.ivCarEnergySub.setOnClickListener {
            betGearIndex--
            updateBetState()
        }
        binding.ivCarEnergyAdd.setOnClickListener {
            betGearIndex++
            updateBetState()
        }

        // ivCarEnergyBet being GONE is the insufficient-balance flag set by bindBetConfig, so in
        // that state the bet button opens recharge. Otherwise confirmation needs a positive amount
        // and the suspend manager's approval.
        binding.ivToBet.setOnClickListener(OnMultiClickListener {
            if (binding.ivCarEnergyBet.visibility == View.GONE) {
                openRecharge()
            } else if (betAmount > 0 && mGameSuspendManager.checkBetAllowed()) {
                showConfirmLayout()
            }
        })

        // An empty listener makes the overlay clickable, so taps on it are consumed and do not
        // reach the bet controls beneath.
        binding.layoutConfirm.setOnClickListener(OnMultiClickListener {})
        binding.ivCancel.setOnClickListener(OnMultiClickListener { hideConfirmLayout() })
        // The overlay is closed before the request is sent, so it cannot be confirmed twice for
        // the same pending amount.
        binding.tvConfirm.setOnClickListener(OnMultiClickListener {
            hideConfirmLayout()
            placeBet()
        })
    }

    private fun toggleSound() {
        // When the key has never been stored, sound counts as on.
        val currentValue = SPUtils.getInstance().getBoolean("key_3d_game_sound_opened", true)
        val newValue = !currentValue
        SPUtils.getInstance().put("key_3d_game_sound_opened", newValue)
        binding.muteSound.setImageResource(if (newValue) R.drawable.sound_opened_icon else R.drawable.sound_muted_icon)
        // The listener receives the current game info (possibly null) together with the new state.
        betListener?.onSoundToggled(mGameController.getGameInfo(), newValue)
    }

    private fun openRecharge() {
        mGameController.showRechargeDialog(context)
    }

    private fun openHistory() {
        mGameController.openBetHistory()
    }

    /**
     * Stops the animations and the countdown, resets the car views and closes the confirm overlay.
     * startBet reverses this when the panel becomes visible again.
     */
    private fun pauseBetView() {
        binding.pagFlag.stopAnimation()
        binding.pagRoad.stopAnimation()
        timerJob?.cancel()
        binding.energyCar1.resetView()
        binding.energyCar2.resetView()
        binding.energyCar3.resetView()
        binding.energyCar4.resetView()
        binding.energyCar5.resetView()
        hideConfirmLayout()
    }

    private fun openRank() {
        mGameController.openRaceRank()
    }

    private fun openStatistics() {
        mGameController.showRaceGameDialog()
    }

    private fun toggleCarSelection(car: View?) {
        // With insufficient balance, tapping a car opens recharge instead of selecting it.
        if (binding.ivCarEnergyBet.visibility == View.GONE) {
            openRecharge()
            return
        }
        // Anything that is not a car energy view is ignored.
        val targetCar = car as? Race3DCarEnergyView ?: return
        if (selectedCarViews.contains(targetCar)) {
            targetCar.setCarEnergyViewSelected(false)
            selectedCarViews.remove(targetCar)
        } else {
            targetCar.setCarEnergyViewSelected(true)
            selectedCarViews.add(targetCar)
        }
        updateBetState()
    }

    /**
     * Example: gear 0.1 with rechargeEnergyCounts 1005 gives 100.5, which truncates to 100. With
     * three cars selected, 100 % 3 = 1 is removed, leaving 99, so each car shows 33.
     */
    private fun updateBetState() {
        // Without a bet config, nothing on the panel changes.
        val config = mGameController.getBetConfig() ?: return
        betGear = if (config.betGears.isEmpty() || betGearIndex >= config.betGears.size || betGearIndex < 0) {
            0.0
        } else {
            config.betGears.getOrNull(betGearIndex) ?: 0.0
        }

        // The amount is a fraction of the current balance, and toLong drops the decimal part.
        betAmount = (betGear * config.rechargeEnergyCounts).toLong()

        // With no car selected, nothing is bet. With several cars, the remainder is removed so
        // every car gets the same whole share.
        if (selectedCarViews.isEmpty()) {
            betAmount = 0
        } else if (selectedCarViews.size > 1) {
            betAmount -= (betAmount % selectedCarViews.size)
        }

        binding.ivCarEnergySub.isEnabled = selectedCarViews.isNotEmpty() && betGearIndex > 0
        // Add is enabled only from a valid index below the last gear, which keeps betGearIndex
        // inside betGears.
        binding.ivCarEnergyAdd.isEnabled = selectedCarViews.isNotEmpty() && betGearIndex < config.betGears.lastIndex && betGearIndex >= 0
        binding.tvCarEnergyBet.text = " ${StringUtils.formatString(betAmount)}"
        // This forces the amount icon visible again.
        binding.ivCarEnergyBet.visibility = View.VISIBLE
        // The bet button is marked selected when there is nothing to bet or the balance is below
        // betMin. This matches the reset state that bindBetConfig sets.
        binding.ivToBet.isSelected = betAmount == 0L || config.rechargeEnergyCounts < config.betMin

        // Selected cars show the equal share and unselected cars show 0.
        val energyPerCar = if (selectedCarViews.isEmpty()) 0L else betAmount / selectedCarViews.size
        binding.energyCar1.setCarEnergy(if (selectedCarViews.contains(binding.energyCar1)) energyPerCar else 0)
        binding.energyCar2.setCarEnergy(if (selectedCarViews.contains(binding.energyCar2)) energyPerCar else 0)
        binding.energyCar3.setCarEnergy(if (selectedCarViews.contains(binding.energyCar3)) energyPerCar else 0)
        binding.energyCar4.setCarEnergy(if (selectedCarViews.contains(binding.energyCar4)) energyPerCar else 0)
        binding.energyCar5.setCarEnergy(if (selectedCarViews.contains(binding.energyCar5)) energyPerCar else 0)
    }

    private fun showConfirmLayout() {
        binding.betDiamondCount.text = StringUtils.formatString(betAmount)
        binding.layoutConfirm.visibility = View.VISIBLE
    }

    private fun hideConfirmLayout() {
        binding.layoutConfirm.visibility = View.GONE
    }

    /**
     * Builds carId-to-energy pairs from each selected view's mNotBetCarEnergy, skipping views that
     * have no bet bean. sentAmount is their sum, and it is later subtracted from the local
     * balance.
     */
    private fun placeBet() {
        val carBets = ArrayList<Pair<Int, Long>>()
        for (carView in selectedCarViews) {
            val carBet = carView.mRaceCarBetBean ?: continue
            carBets.add(carBet.carId to carView.mNotBetCarEnergy)
        }
        val sentAmount = carBets.sumOf { it.second }
        SPUtils.getInstance().put("last_play_game_type", 5)
        // BigDecimal(betGear.toString()) keeps the gear's short decimal form: 0.1 is sent as
        // "0.1", not as the long binary expansion that BigDecimal(0.1) would produce.
        mGameController.doLiveBet(gameNo, BigDecimal(betGear.toString()).toString(), carBets) {
            CMSharedPreferences.getInstance().putInt2("BUCKET_LAST_RACE_GAME", 5)
            val carBetBeans = it.liveRaceCarBetBeanList ?: ArrayList()
            val config = mGameController.getBetConfig()
            if (config != null) {
                // After a bet, the gear goes back to the config default, or to -1 when the default
                // is out of range.
                betGearIndex = if (
                    config.defaultGearIndex >= 0 &&
                    config.defaultGearIndex < (config.betGears.size)
                ) config.defaultGearIndex else -1
            }
            // Each car's own bet total is refreshed by matching carId in the response. A car
            // missing from the response keeps its previous value.
            carBetBeans.find { bean -> bean.carId == binding.energyCar1.mRaceCarBetBean?.carId }?.let { betBean ->
                binding.energyCar1.updateMyBetEnergy(betBean.myBetEnergy)
            }

            carBetBeans.find { bean -> bean.carId == binding.energyCar2.mRaceCarBetBean?.carId }?.let { betBean ->
                binding.energyCar2.updateMyBetEnergy(betBean.myBetEnergy)
            }

            carBetBeans.find { bean -> bean.carId == binding.energyCar3.mRaceCarBetBean?.carId }?.let { betBean ->
                binding.energyCar3.updateMyBetEnergy(betBean.myBetEnergy)
            }

            carBetBeans.find { bean -> bean.carId == binding.energyCar4.mRaceCarBetBean?.carId }?.let { betBean ->
                binding.energyCar4.updateMyBetEnergy(betBean.myBetEnergy)
            }

            carBetBeans.find { bean -> bean.carId == binding.energyCar5.mRaceCarBetBean?.carId }?.let { betBean ->
                binding.energyCar5.updateMyBetEnergy(betBean.myBetEnergy)
            }
            // The set is emptied so the next bet starts with no cars chosen.
            selectedCarViews.clear()
            mGameController.getBetConfig()?.let {
                // The local balance is reduced by the amount sent in this request. bindBetConfig
                // then re-evaluates the insufficient-balance state
                // against the lowered balance.
                it.rechargeEnergyCounts -= sentAmount
                // The amount is reset before bindBetConfig rebuilds the no-bet UI.
                betAmount = 0
                bindBetConfig(it)
            }
        }
    }

    /**
     * Game info is applied first, giving gameNo, totals, countdown and road. Then the config
     * rebinds the cars, which clears the selection, and resets the bet controls.
     */
    private fun applyGameInfo() {
        mGameController.getGameInfo()?.let { gameInfo ->
            gameNo = gameInfo.gameNo
            updateBetTotals(gameInfo.betUsers, gameInfo.betTotalEnergy)
            startCountdown(gameInfo.surplusSeconds)
            bindRoadInfo(gameInfo)
        }
        mGameController.getBetConfig()?.let { betConfig ->
            bindCarBets(betConfig.liveCarBetBeanList)
            applyBetConfig(betConfig)
        }
    }

    fun bindCarBets(list: List<Race3DCarBetBean>) {
        // 清空已选状态
        selectedCarViews.clear()
        // 依次填充
        list.getOrNull(0)?.let { binding.energyCar1.setBetData(it) }
        // Cars are filled by position. With fewer than five entries, the remaining cars keep their
        // earlier data; entries past the fifth are ignored.
        list.getOrNull(1)?.let { binding.energyCar2.setBetData(it) }
        list.getOrNull(2)?.let { binding.energyCar3.setBetData(it) }
        list.getOrNull(3)?.let { binding.energyCar4.setBetData(it) }
        list.getOrNull(4)?.let { binding.energyCar5.setBetData(it) }
    }

    /**
     * bindBetConfig disables the +/- buttons, so the default index set afterwards takes effect
     * only once a car is selected and updateBetState runs.
     */
    fun applyBetConfig(config: Race3DBetConfigInfo) {
        betAmount = 0
        bindBetConfig(config)
        betGearIndex = if (
            config.defaultGearIndex >= 0 &&
            config.defaultGearIndex < (config.betGears.size)
        ) config.defaultGearIndex else -1
    }

    /**
     * Runs whenever the panel becomes visible. Animations start only if they are not already
     * playing, and the game state is then reloaded from the controller.
     */
    fun startBet() {
        hideConfirmLayout()
        if (!binding.pagFlag.isPlaying()) {
            binding.pagFlag.startAnimation()
        }
        if (!binding.pagRoad.isPlaying()) {
            binding.pagRoad.startAnimation()
        }
        applyGameInfo()
    }

    /**
     * onTimerFinished fires when the countdown started by startCountdown ends. onSoundToggled
     * fires after the new sound state has been saved.
     */
    interface BetEventListener {
        fun onTimerFinished()
        fun onSoundToggled(gameInfo: Race3DGameInfo?, isOpen: Boolean)
    }

    fun setBetListener(listener: BetEventListener) {
        this.betListener = listener
    }

    /**
     * Only the first track id is used. showTrackIndex 0 and 1 pick the first two slots, and any
     * other value picks the third. When the lookup fails, the slot keeps the question-mark state
     * that resetRoadViews set. With no track id at all, the method returns right after the reset.
     */
    fun bindRoadInfo(gameInfo: Race3DGameInfo) {
        resetRoadViews()
        val trackId = gameInfo.trackIds.getOrNull(0) ?: return
        // The tuple is unpacked through the componentN functions that the private Quadruple data
        // class provides.
        val (tvRoad, ivRoad, ivQMark, clickPag) = when (gameInfo.showTrackIndex) {
            0 -> Quadruple(binding.tvRoad1, binding.ivRoad1, binding.ivRoad1Q, binding.clickPag1)
            1 -> Quadruple(binding.tvRoad2, binding.ivRoad2, binding.ivRoad2Q, binding.clickPag2)
            else -> Quadruple(binding.tvRoad3, binding.ivRoad3, binding.ivRoad3Q, binding.clickPag3)
        }
        val bean = mGameController.findRoadById(trackId)

        if (bean != null) {
            tvRoad.text = bean.roadName
            CMGlideUtils.loadImg(bean.roadPicUrl, ivRoad)
            ivQMark.visibility = View.GONE
            clickPag.visibility = View.VISIBLE
            // Only the filled slot opens the road dialog. The other slots keep the handlers
            // installed by resetRoadViews.
            ivRoad.setOnClickListener(OnMultiClickListener { chooseRoad(bean) })
            binding.energyCar1.setRoadBean(bean)
            binding.energyCar2.setRoadBean(bean)
            binding.energyCar3.setRoadBean(bean)
            binding.energyCar4.setRoadBean(bean)
            binding.energyCar5.setRoadBean(bean)
        }
        selectedRoad = bean
    }

    fun startCountdown(initialSeconds: Int) {
        // The label is written right away, before the timer's first tick. Ten seconds or fewer
        // switches to the selected style: 11 is not selected, 10 is.
        binding.tvLastTime.text = "${initialSeconds}s"
        binding.ivLastTime.isSelected = initialSeconds <= 10
        binding.tvLastTime.isSelected = initialSeconds <= 10
        timerJob?.cancel()
        timerJob = mGameController.startTimer(initialSeconds,
            { seconds ->
                binding.tvLastTime.text = "${seconds}s"
                binding.ivLastTime.isSelected = seconds <= 10
                binding.tvLastTime.isSelected = seconds <= 10
            },
            {
                betListener?.onTimerFinished()
            }
        )
    }

    fun chooseRoad(bean: Race3DRoadBean) {
        mGameController.showRoadDialog(bean)
    }

    /**
     * Displays rechargeEnergy, but the sufficiency check uses rechargeEnergyCounts. Example:
     * counts 50 with betMin 100 shows the insufficient text and hides the icon, and other handlers
     * read that hidden icon as the low-balance flag. Either way, the button and the +/- controls
     * go back to the no-bet state.
     */
    fun bindBetConfig(bet:Race3DBetConfigInfo){
        binding.tvUserDiamond.text = StringUtils.formatString(bet.rechargeEnergy)
        // 余额不足时，待下注区域显示「余额不足」文案
        if (bet.rechargeEnergyCounts < bet.betMin) {
            binding.tvCarEnergyBet.setText(resources.getString(R.string.insufficient_Balance))
            binding.ivCarEnergyBet.visibility = View.GONE
        } else {
            binding.tvCarEnergyBet.setText(" 0")
            binding.ivCarEnergyBet.visibility = View.VISIBLE
        }
        binding.ivToBet.isSelected = true
        binding.ivCarEnergyAdd.setEnabled(false)
        binding.ivCarEnergySub.setEnabled(false)
    }

    private fun onRoad1Click(view: View){
    }

    private fun onRoad2Click(view: View){
    }

    private fun onRoad3Click(view: View){
    }

    fun resetRoadViews() {
        binding.tvRoad1.text = ""
        binding.tvRoad2.text = ""
        binding.tvRoad3.text = ""

        binding.ivRoad1Q.visibility = View.VISIBLE
        binding.ivRoad2Q.visibility = View.VISIBLE
        binding.ivRoad3Q.visibility = View.VISIBLE

        binding.clickPag1.visibility = View.GONE
        binding.clickPag2.visibility = View.GONE
        binding.clickPag3.visibility = View.GONE
        CMGlideUtils.clearImg(binding.ivRoad1)
        CMGlideUtils.clearImg(binding.ivRoad2)
        CMGlideUtils.clearImg(binding.ivRoad3)
        // These handlers replace any chooseRoad listener from an earlier bindRoadInfo, so a
        // cleared slot no longer opens a road dialog.
        binding.ivRoad1.setOnClickListener { onRoad1Click(it) }
        binding.ivRoad2.setOnClickListener { onRoad2Click(it) }
        binding.ivRoad3.setOnClickListener { onRoad3Click(it) }
    }

    /**
     * Live updates touch only the totals and the per-car odds. The selection and the pending
     * amount stay as they are.
     */
    fun onBetEvent(event: EventRace3DGameBet) {
        updateBetTotals(event.betUsers, event.betTotalEnergy)
        updateCarBets(event.liveCarBetBeanList)
    }

    fun updateBetTotals(users: Int, energy: Long) {
        binding.tvTotalPeople.text = users.toString()
        binding.tvTotalDiamond.text = StringUtils.formatString(energy)
    }

    /**
     * Matches cars by carId rather than by position, so the order of the list does not matter
     * here, unlike in bindCarBets.
     */
    fun updateCarBets(list: List<Race3DCarBetBean>) {
        list.find { it.carId == binding.energyCar1.mRaceCarBetBean?.carId }?.let { binding.energyCar1.updateOdds(it) }
        list.find { it.carId == binding.energyCar2.mRaceCarBetBean?.carId }?.let { binding.energyCar2.updateOdds(it) }
        list.find { it.carId == binding.energyCar3.mRaceCarBetBean?.carId }?.let { binding.energyCar3.updateOdds(it) }
        list.find { it.carId == binding.energyCar4.mRaceCarBetBean?.carId }?.let { binding.energyCar4.updateOdds(it) }
        list.find { it.carId == binding.energyCar5.mRaceCarBetBean?.carId }?.let { binding.energyCar5.updateOdds(it) }
    }

    fun refreshSoundIcon() {
        binding.muteSound.setImageResource(
            if (SPUtils.getInstance().getBoolean("key_3d_game_sound_opened", true))
                R.drawable.sound_opened_icon
            else R.drawable.sound_muted_icon
        )
    }

    fun subscribeUserEnergy() {
        // The callback's argument is ignored and the config is read again. This path only restores
        // the bet UI when the balance becomes sufficient; it never switches the UI to
        // insufficient.
        mGameController.updateUserEnergyCounts { _ ->
            val config = mGameController.getBetConfig()
            if (config != null) {
                binding.tvUserDiamond.text = StringUtils.formatString(config.rechargeEnergy)
                // 余额从不足变为充足时恢复下注UI
                if (binding.ivCarEnergyBet.visibility == View.GONE
                    && config.rechargeEnergyCounts >= config.betMin) {
                    binding.tvCarEnergyBet.setText(" 0")
                    binding.ivCarEnergyBet.visibility = View.VISIBLE
                    binding.ivToBet.isSelected = true
                }
            }
        }
    }

    override fun setVisibility(visibility: Int) {
        // VISIBLE starts betting, and both INVISIBLE and GONE pause it. This runs before the
        // superclass applies the change.
        if (visibility == View.VISIBLE) {
            startBet()
        } else {
            pauseBetView()
        }
        super.setVisibility(visibility)
    }

    /**
     * Beyond pauseBetView, this calls stop() on both PAG views and drops the listener, so no timer
     * callback reaches the host afterwards.
     */
    fun release(){
        pauseBetView()
        binding.pagFlag.stop()
        binding.pagRoad.stop()
        betListener = null
    }

    /**
     * Holds the four views of one road slot so bindRoadInfo can pick them all with a single when.
     */
    private data class Quadruple<A, B, C, D>(
        val first: A,
        val second: B,
        val third: C,
        val fourth: D
    )
}
