/*
 * Runs a race game screen built from four stacked child views (loading, bet, competition and
 * result), and showView keeps at most one of them visible. The loading view's first game info is
 * applied with force. After that, each child's end callback asks the controller for the next
 * phase, and applyGameInfo switches the visible view and the stream. While attached, a shared
 * subject feeds bets and game info through the dispatcher, and EventBus events refresh energy on
 * the visible bet or competition view. The first call to updateBucketVisibility(true) is what
 * brings up the loading view.
 */
package com.caltaro.module_games.toprace.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.caltaro.games.databinding.LayoutRace3dGameMainBinding
import com.caltaro.module_games.common.enumeration.GameStatusEnum
import com.caltaro.module_games.toprace.dispatcher.Race3DGameSubject
import com.caltaro.module_games.toprace.dispatcher.RaceGameListener
import com.caltaro.module_games.toprace.entity.EventRace3DGameBet
import com.caltaro.module_games.toprace.entity.Race3DGameInfo
import com.caltaro.module_games.toprace.vm.Race3DGameController
import com.jalmezo.commonmodule.entity.NimSendFreeCardEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class Race3DGameMainView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mGameController by lazy {
        Race3DGameController.getInstance()
    }

    private val mRace3DGameSubject by lazy {
        Race3DGameSubject.obtain()
    }

    private lateinit var binding: LayoutRace3dGameMainBinding

    private var bizCode: String? = null

    /**
     * The last applied phase, compared in applyGameInfo to drop repeats and reset to DEFAULT on
     * detach.
     */
    private var gameStatus: GameStatusEnum = GameStatusEnum.DEFAULT

    /**
     * The child made visible by showView. It is null before the first show and after detach.
     */
    private var currentView: View? = null

    init {
        binding = LayoutRace3dGameMainBinding.inflate(LayoutInflater.from(context), this, true)
        bindListeners()
    }

    /**
     * Registered with the subject only between attach and detach. It hands out bizCode and routes
     * incoming bets and game info into this view.
     */
    private val dispatcher = object : RaceGameListener {

        override fun getBizCode(): String? {
            return bizCode
        }

        override fun onBet(info: EventRace3DGameBet) {
            submitBet(info)
        }

        override fun onGameInfo(gameInfo: Race3DGameInfo) {
            applyGameInfo(gameInfo)
        }
    }

    /**
     * Only stores parameters. Nothing is fetched or shown until the host becomes visible and the
     * loading view reports success.
     */
    fun loadGame(bizCode: String, showMem: Int, source: Int) {
        this.bizCode = bizCode
        mGameController.setBizParams(bizCode, showMem, source)
    }

    /**
     * True until the host is first made visible. That first showing displays the loading view
     * instead of replaying the stream.
     */
    private var loadingPending = true

    private fun bindListeners() {
        binding.raceLoading.setLoadListener(object : Race3DGameLoadingView.GameInfoListener {
            override fun onSuccess(info: Race3DGameInfo) {
                // force is true so the first info is applied even if its status matches the stored
                // one.
                applyGameInfo(info, true)
                //缓存静音状态
                val isOpen =
                    SPUtils.getInstance().getBoolean("key_3d_game_sound_opened", true)
                // For BET and COMPETITION, applyGameInfo has already started the stream. Other
                // statuses such as RESULT start it here, muted when the stored sound flag is
                // false.
                if (info.getGameStatus() != GameStatusEnum.BET && info.getGameStatus() != GameStatusEnum.COMPETITION) {
                    binding.raceCompetition.playStream(info.getGamePullUrl(), info.getOwnerId(), !isOpen)
                }
            }
        })
        binding.raceBet.setBetListener(object : Race3DGameEnergyBetView.BetEventListener {
            override fun onTimerFinished() {
                // Phases chain in a loop: the bet timer fetches COMPETITION, the race finish
                // fetches RESULT, and the result countdown fetches BET again.
                fetchGameInfo(GameStatusEnum.COMPETITION)
            }

            override fun onSoundToggled(gameInfo: Race3DGameInfo?, isOpen: Boolean) {
            }
        })
        binding.raceCompetition.addListener(object : Race3DGameCompetitionView.Listener {
            override fun onFinish() {
                fetchGameInfo(GameStatusEnum.RESULT)
            }
        })
        binding.raceResult.setResultListener(object : Race3DGameResultView.CountdownFinishListener {
            override fun onCountdownFinish() {
                fetchGameInfo(GameStatusEnum.BET)
            }
        })
    }

    /**
     * Energy totals for the bet's game number are updated in the controller before the bet view
     * shows the bet.
     */
    private fun submitBet(bet: EventRace3DGameBet) {
        mGameController.updateTotalEnergyPairs(bet.getGameNo(), bet.getLiveCarBetBeanList())
        binding.raceBet.onBetEvent(bet)
    }

    private fun resetViews() {
        binding.raceLoading.release()
        binding.raceBet.release()
        binding.raceCompetition.reset()
        binding.raceResult.release()
        mGameController.dismissDialog()
    }

    private fun fetchGameInfo(status: GameStatusEnum) {
        // The fetched info is applied without force, so a reply still carrying the current phase
        // changes nothing on screen.
        mGameController.loadGameInfo(status) { info ->
            applyGameInfo(info)
        }
    }

    private fun applyGameInfo(info: Race3DGameInfo, force: Boolean = false) {
        // A status equal to the one already shown is ignored, so repeated fetches in the same
        // phase neither switch views nor restart the stream. The force argument bypasses
        // this check.
        if (!force && gameStatus == info.getGameStatus()) return
        gameStatus = info.getGameStatus()
        // Statuses other than these three are still stored in gameStatus but change no view.
        when (info.getGameStatus()) {
            GameStatusEnum.BET -> {
                showView(binding.raceBet)
                binding.raceBet.startBet()
                // During betting the race stream plays muted behind the bet view.
                binding.raceCompetition.setMuted(true)
                binding.raceCompetition.playStream(info.getGamePullUrl(), info.getOwnerId(), true)
            }

            GameStatusEnum.COMPETITION -> {
                showView(binding.raceCompetition)
                //缓存静音状态
                val isOpen =
                    SPUtils.getInstance().getBoolean("key_3d_game_sound_opened", true)
                // The mute argument is the inverse of the stored flag, which defaults to true, so
                // with no saved preference the race plays with sound.
                binding.raceCompetition.playStream(info.getGamePullUrl(), info.getOwnerId(), !isOpen)
            }

            GameStatusEnum.RESULT -> {
                showView(binding.raceResult)
                // The stream keeps running during the result phase and is only muted.
                binding.raceCompetition.setMuted(true)
            }

            else -> {
            }
        }
    }

    /**
     * The new view is shown before the old one is hidden. Passing null hides the current view, and
     * passing the current view does nothing.
     */
    private fun showView(view: View?) {
        if (view == currentView) return
        view?.visibility = VISIBLE
        currentView?.visibility = GONE
        currentView = view
    }

    /**
     * 根据气泡的显示情况，更新视图
     * @param isVisible false，则释放播放流，true，则重播
     */
    fun updateBucketVisibility(isVisible: Boolean) {
        binding.raceCompetition.bucketViewVisible = isVisible
        binding.raceResult.bucketViewVisible = isVisible
        binding.raceCompetition.refreshSound()
        // Hiding the host releases the stream and showing it replays it, except on the first
        // showing.
        if (isVisible) {
            if (loadingPending) {
                loadingPending = false
                showView(binding.raceLoading)
            } else {
                binding.raceCompetition.replayStream()
            }
        } else {
            binding.raceCompetition.releaseStream()
        }
        LogUtils.d("Race3DGame updateViewByBucket mIsVisible = $isVisible")
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The game type is set on every attach, and the manager is released again on detach.
        binding.raceBet.mGameSuspendManager.setGameType(5)
        EventBus.getDefault().register(this)
        mRace3DGameSubject.addObserver(dispatcher)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.raceBet.mGameSuspendManager.release()
        mRace3DGameSubject.removeObserver(dispatcher)
        EventBus.getDefault().unregister(this)
        // Clearing currentView lets the same view be shown again after re-attach. gameStatus is
        // reset as well.
        showView(null)
        gameStatus = GameStatusEnum.DEFAULT
        // loadingPending is not reset here, so after a re-attach updateBucketVisibility(true)
        // replays the stream rather than showing the loading view.
        resetViews()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventCenter: EventCenter<*>) {
        // Only the visible view reloads energy, with the bet view checked first. While loading or
        // result is shown, nothing is refreshed.
        if (eventCenter.getEventCode() == EventConstant.REFRESH_GAME_MY_BALANCE) {
            when {
                binding.raceBet.visibility == VISIBLE -> {
                    binding.raceBet.subscribeUserEnergy()
                }

                binding.raceCompetition.visibility == VISIBLE -> {
                    binding.raceCompetition.observeUserEnergy()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: NimSendFreeCardEntity) {
        // The same refresh is triggered by a free-card message, but only when it carries the
        // current user's id and code 543.
        if (event.userid == User.get().userId && event.code == 543) {
            when {
                binding.raceBet.visibility == VISIBLE -> {
                    binding.raceBet.subscribeUserEnergy()
                }

                binding.raceCompetition.visibility == VISIBLE -> {
                    binding.raceCompetition.observeUserEnergy()
                }
            }
        }
    }
}
