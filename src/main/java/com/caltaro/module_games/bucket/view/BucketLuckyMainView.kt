/*
 * Hosts a loading view and three game views (box, number, wheel) and shows one game view at a
 * time. On attach the loading view appears. When it delivers game info, the code picks a starting
 * game type, applies the info, hides the loader and registers the dispatcher with the subject.
 * From then on the subject pushes bet and status updates through the dispatcher. Each applied
 * status restarts a countdown whose end loads the next status's info and applies it again, so the
 * rounds loop. EventBus events refresh energy while attached. Detaching unregisters, cancels the
 * timer, resets the status and reports how long the view was attached.
 */
package com.caltaro.module_games.bucket.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.caltaro.games.databinding.LayoutBucketLuckyGameMainBinding
import com.caltaro.module_games.GameReporter
import com.caltaro.module_games.bucket.control.BucketLuckyGameControl
import com.caltaro.module_games.bucket.data.BucketLuckyGameDynamicBetInfo
import com.caltaro.module_games.bucket.data.BucketLuckyGameInfo
import com.caltaro.module_games.bucket.dispatcher.BucketLuckyGameObserver
import com.caltaro.module_games.bucket.dispatcher.BucketLuckyGameSubject
import com.caltaro.module_games.common.enumeration.GameStatusEnum
import com.jalmezo.commonmodule.entity.NimSendFreeCardEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventDiamondChange
import com.jalmezo.commonmodule.util.AnimatorUtil

import gameview.BucketLuckyGameView
import listener.BetChangedListener

import kotlinx.coroutines.Job

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode

/**
 * 水桶幸运游戏主视图：串联加载、Tab 切换与各玩法逻辑。
 *
 * 管理内容：
 * - 视图生命周期管理
 * - 游戏状态切换
 * - 子玩法间动画
 * - 资源释放
 *
 * 模块协作：
 * - 加载视图获取最新游戏信息
 * - 根据推荐类型切换至对应玩法视图
 * - 监听调度层的数据更新并回传给视图
 */
class BucketLuckyMainView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: LayoutBucketLuckyGameMainBinding
    private var bizCode: String? = null
    /**
     * Game view currently on screen; null until the first switch, and each switch method compares
     * against it to skip switching to the view already shown.
     */
    private var gameView: BucketLuckyGameView? = null
    private val gameController by lazy { BucketLuckyGameControl.getInstance() }
    private val gameSubject by lazy { BucketLuckyGameSubject.getInstance() }
    /**
     * Assigned in init; added to the subject only after the loading view delivers info, and
     * removed on detach.
     */
    private val dispatcher: BucketLuckyGameObserver
    private var startTime: Long = 0 // 附加到窗口的时间，用于上报停留时长
    private var refreshJob: Job? = null // 倒计时 Job

    companion object {
        /**
         * Shared by every instance; written by applyGameInfo and on every countdown tick.
         */
        var surplusSeconds = 0 // 剩余秒数
        /**
         * Tick value at which the competition result is requested when the info carries no reward
         * numbers.
         */
        var endScrollSecond = 6 // 开始滚动的第几秒
            private set
        var defaultEndSecond = 3 // 默认结束竞猜时间
            private set
    }

    /**
     * DEFAULT until the first applyGameInfo; reset on detach so the first info after a later
     * attach is not dropped as a repeat.
     */
    private var gameStatus: GameStatusEnum = GameStatusEnum.DEFAULT

    init {
        binding = LayoutBucketLuckyGameMainBinding.inflate(LayoutInflater.from(context), this, true)
        bindChildListeners()
        dispatcher = object : BucketLuckyGameObserver {
            override fun getBizCode(): String? {
                return this@BucketLuckyMainView.bizCode
            }

            // Stores the bet info on the controller and copies users and total energy onto the
            // cached game info, if any, before the view updates.
            override fun onDynamicBetInfo(info: BucketLuckyGameDynamicBetInfo) {
                // 更新当前互动各注信息
                gameController.dynamicBetInfo = info
                gameController.gameInfo?.betUsers = info.betUsers
                gameController.gameInfo?.betTotalEnergy = info.betTotalEnergy
                gameView?.onBetInfoChanged(info)
            }

            // Uses the default isStart false and type -1, so status pushes never change which game
            // view is shown.
            override fun onGameStatus(gameInfo: BucketLuckyGameInfo) {
                applyGameInfo(gameInfo)
            }
        }
    }

    /**
     * 根据最新的游戏推荐类型与展示配置，返回需要优先初始化的玩法类型。
     */
    fun getInitGameType(info: BucketLuckyGameInfo): Int {
        // Prefers latestGameType when its own show flag is 1, else falls back to lite (4),
        // advanced (2), senior (1), else 1. Example: latestGameType 2 with luckyAdvancedShow 0 and
        // luckyLiteShow 1 returns 4, which applyGameInfo maps to the box view.
        println("LuckyOnlineTag getInitGame:$info")
        if (info.latestGameType == 1 && info.luckySeniorShow == 1) {
            return 1
        }
        if (info.latestGameType == 4 && info.luckyLiteShow == 1) {
            return 4
        }
        if (info.latestGameType == 2 && info.luckyAdvancedShow == 1) {
            return 2
        }
        if (info.luckyLiteShow == 1) {
            return 4
        }
        if (info.luckyAdvancedShow == 1) {
            return 2
        }
        if (info.luckySeniorShow == 1) {
            return 1
        }
        return 1
    }

    fun startRefreshTimer(info: BucketLuckyGameInfo) {
        // Keeps the reward numbers from being rendered more than once by this timer.
        var hasRenderedReward = false
        val fallbackSeconds = info.surplusSeconds
        // True when the countdown starts below endScrollSecond, e.g. 4 < 6, so the tick at 6 never
        // comes; the result is then requested on the first competition tick and the flag is
        // cleared.
        var badTimeResult = fallbackSeconds < endScrollSecond
        // 滚动动画默认从surplusSeconds=6开始，否则放弃播放动画，直接showResult
        val nextStatus = when (info.gameStatus) {
            // 当前 竞猜 下一状态 结束竞猜并开奖
            GameStatusEnum.BET -> GameStatusEnum.COMPETITION
            // 当前 结束竞猜并开奖 下一状态 统计与展示
            GameStatusEnum.COMPETITION -> GameStatusEnum.RESULT
            // 当前 统计与展示 下一状态 竞猜
            else -> GameStatusEnum.BET
        }
        // Stops any earlier countdown so only one timer drives the view.
        cancelRefreshTimer()
        refreshJob =
            gameController.getTimerJob(info.surplusSeconds, onTick = { latestSeconds ->
                surplusSeconds = latestSeconds
                gameView?.updateCountdown(latestSeconds, info)
                if (info.gameStatus == GameStatusEnum.COMPETITION && !hasRenderedReward) {
                    val rewardNumbers = info.rewardNumbers
                    // Reward numbers are used only when exactly three are present; otherwise the
                    // result is fetched from the controller.
                    if (!rewardNumbers.isNullOrEmpty() && rewardNumbers.size == 3) {
                        hasRenderedReward = true
                        gameView?.showRewardNumbers(rewardNumbers, latestSeconds)
                    } else if (latestSeconds == endScrollSecond || badTimeResult) {
                        badTimeResult = false
                        gameController.getGameResult { result, second ->
                            gameView?.showRewardNumbers(result, second)
                        }
                    }
                }
            }, onTimeEnded = {
                gameController.loadGameInfo(nextStatus) {
                    // The loaded info goes back through applyGameInfo, which restarts this timer
                    // for the next phase.
                    applyGameInfo(it)
                }
            })
    }

    /**
     * Safe to call with no running job; clearing the field lets the next start begin fresh.
     */
    fun cancelRefreshTimer() {
        refreshJob?.cancel()
        refreshJob = null
    }

    /**
     * Does nothing if the box is already shown; without animation it hides the old view and shows
     * the box, and with animation it cross-fades. The number and wheel switches follow the same
     * steps.
     */
    fun switchToBoxView(needAnim: Boolean) {
        if (gameView == binding.bucketLuckyBox) {
            return
        }
        if (!needAnim) {
            (gameView as? View)?.isGone = true
            gameView = binding.bucketLuckyBox
            binding.bucketLuckyBox.isVisible = true
        } else {
            crossFadeViews(gameView as? View, binding.bucketLuckyBox)
            gameView = binding.bucketLuckyBox
        }
    }

    fun switchToNumberView(needAnim: Boolean) {
        if (gameView == binding.bucketLuckyNumber) {
            return
        }
        if (!needAnim) {
            (gameView as? View)?.isGone = true
            gameView = binding.bucketLuckyNumber
            binding.bucketLuckyNumber.isVisible = true
        } else {
            crossFadeViews(gameView as? View, binding.bucketLuckyNumber)
            gameView = binding.bucketLuckyNumber
        }
    }

    fun switchToWheelView(needAnim: Boolean) {
        if (gameView == binding.bucketLuckyWheel) {
            return
        }
        if (!needAnim) {
            (gameView as? View)?.isGone = true
            gameView = binding.bucketLuckyWheel
            binding.bucketLuckyWheel.isVisible = true
        } else {
            crossFadeViews(gameView as? View, binding.bucketLuckyWheel)
            gameView = binding.bucketLuckyWheel
        }
    }

    /**
     * type -1 keeps the current view. An info whose status equals the current one is dropped
     * entirely, countdown included, so a status arriving both by push and by timer-end load is
     * applied once.
     */
    fun applyGameInfo(
        info: BucketLuckyGameInfo, isStart: Boolean = false, type: Int = -1
    ) {
        if (gameStatus == info.gameStatus) {
            return
        }
        gameStatus = info.gameStatus
        surplusSeconds = info.surplusSeconds
        when (type) {
            1 -> switchToNumberView(false)
            2 -> switchToWheelView(false)
            4 -> switchToBoxView(false)
        }
        // The timer restarts before the view receives the new info.
        startRefreshTimer(info)
        gameView?.updateGameInfo(info, isStart)
    }

    /**
     * Runs when a game view asks to switch; animates, always passes isStart true and leaves
     * gameStatus and the countdown unchanged.
     */
    fun showGameView(info: BucketLuckyGameInfo, type: Int) {
        when (type) {
            1 -> switchToNumberView(true)
            2 -> switchToWheelView(true)
            4 -> switchToBoxView(true)
        }
        gameView?.updateGameInfo(info, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The same 8 is passed to reportStayDuration on detach.
        gameController.gameSuspendManager.setGameType(8)
        EventBus.getDefault().register(this)
        // The loader is shown on every attach, and its listener reapplies the info and re-adds the
        // dispatcher.
        binding.bucketGameLoading.isVisible = true
        startTime = System.currentTimeMillis()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        gameController.gameSuspendManager.release()
        gameController.resetTotalBetEnergy()
        gameSubject.removeObserver(dispatcher)
        EventBus.getDefault().unregister(this)
        cancelRefreshTimer()
        // Without this reset, reattaching with the same status would skip applyGameInfo.
        gameStatus = GameStatusEnum.DEFAULT
        GameReporter.reportStayDuration(
            startTime, System.currentTimeMillis(), gameController.stage, 8
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
        when (event.eventCode) {
            // Fetches energy counts from the controller, then refreshes the current view's energy
            // display.
            EventConstant.REFRESH_GAME_MY_BALANCE -> {
                gameController.getUserEnergyCounts {
                    gameView?.refreshEnergy()
                }
            }
        }
    }

    fun setupGame(bizCode: String, code: Int, num: Int) {
        this.bizCode = bizCode
        // The biz code is also what the dispatcher returns from getBizCode.
        gameController.setBizInfo(bizCode, code, num)
    }

    fun crossFadeViews(from: View?, to: View) {
        // With no outgoing view it returns without touching the incoming one.
        from ?: return
        // Brings the incoming view to the front so it draws above the outgoing one during the 600
        // ms animations; visibility flags are set right after the animators start.
        to.bringToFront()
        val duration = 600L
        AnimatorUtil.showBottomOutAnimator(from, duration)
        AnimatorUtil.showBottomInAnimator(to, duration)
        from.isGone = true
        to.isVisible = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventDiamondChange: EventDiamondChange) {
        // Uses the event's current value directly instead of refetching.
        gameController.setRechargeEnergyCounts(eventDiamondChange.current)
        gameView?.refreshEnergy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: NimSendFreeCardEntity) {
        // Only this user's events with code 543 trigger a refetch.
        if (event.userid == User.get().userId && event.code == 543) {
            gameController.getUserEnergyCounts {
                gameView?.refreshEnergy()
            }
        }
    }

    /**
     * Runs in init before the dispatcher is assigned; the dispatcher is read only when a listener
     * fires later.
     */
    private fun bindChildListeners() {
        binding.bucketGameLoading.setListener(object : BucketLuckyGameLoadingView.LoadingListener {
            override fun onInfoLoaded(info: BucketLuckyGameInfo) {
                val initGameType = getInitGameType(info)
                applyGameInfo(info, true, initGameType)
                binding.bucketGameLoading.isGone = true
                // Registered last, so dispatcher updates start only after the initial info has
                // been applied.
                gameSubject.addObserver(dispatcher)
            }
        })
        // All three game views forward onGameSwitch to showGameView with the controller's cached
        // info, and ignore the request when none is cached.
        binding.bucketLuckyBox.setListener(object : BetChangedListener {
            override fun onGameSwitch(type: Int) {
                val info = gameController.gameInfo ?: return
                showGameView(info, type)
            }
        })
        binding.bucketLuckyWheel.setListener(object : BetChangedListener {
            override fun onGameSwitch(type: Int) {
                val info = gameController.gameInfo ?: return
                showGameView(info, type)
            }
        })
        binding.bucketLuckyNumber.setListener(object : BetChangedListener {
            override fun onGameSwitch(type: Int) {
                val info = gameController.gameInfo ?: return
                showGameView(info, type)
            }
        })
    }
}
