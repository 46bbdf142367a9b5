/*
 * Tracks whether the player may bet in the current game and shows blocking popups when they may
 * not. Calling setGameType, or receiving an addiction-status event, runs initData. initData
 * fetches a bet status on a background scope, then on the main thread it dismisses popups, swaps
 * in the forever dialog, or starts a countdown that ticks once per second. The countdown updates
 * remainingTime, refreshes an open suspend dialog and calls reset when it finishes.
 * checkBetAllowed reads only the cached status, so it reflects the last completed fetch, and
 * release must be called to unregister from EventBus and cancel the scope.
 */
package com.jalmezo.commonmodule.game

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.core.BasePopupView
import com.jalmezo.commonmodule.entity.EventGamePreventAddictionMessage
import com.caltaro.module_games.common.data.GameBetStatus
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.game.dialog.GameSuspendDialog
import com.jalmezo.commonmodule.game.dialog.GameSuspendForeverDialog
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.animator.EmptyAnimator
import com.lxj.xpopup.interfaces.SimpleCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

class GameSuspendManager {

    /**
     * Countdown job, cancelled before each fetched status is applied and in reset, so a new
     * countdown replaces rather than joins an old one.
     */
    private var timerJob: Job? = null
    /**
     * Created lazily in initData with a SupervisorJob so one failed child does not cancel the
     * scope; after release nulls it, the next initData builds a new one.
     */
    private var scope: CoroutineScope? = null
    /**
     * Countdown value, lowered once per second by startTimer and passed to a newly opened suspend
     * dialog.
     */
    @Volatile
    private var remainingTime = 0L

    private var gameType = 0

    @Volatile
    private var betStatus = GameBetStatus(1, 0, "", 0)

    private var suspendPopup: BasePopupView? = null
    private var foreverPopup: BasePopupView? = null

    init {
        // Paired with the unregister in release; without that call the instance stays subscribed.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
        when (event.eventCode) {
            EventConstant.PREVENT_ADDICTION_STATUS -> {
                val message = event.data as EventGamePreventAddictionMessage
                // Only type 1 messages matter: status 0 clears restrictions locally, status 1 asks
                // the server again.
                if (message.type == 1 && message.preventAddictionStatus == 0) {
//                    关闭防沉迷了，重置下注限制
                    reset()
                } else if (message.type == 1 && message.preventAddictionStatus == 1) {
//                    开了防沉迷了，要去重新请求倒计时
                    initData()
                }
            }

            else -> {}
        }
    }

    /**
     * 初始化
     */
    @OptIn(ExperimentalStdlibApi::class)
    private fun initData() {
        if (scope == null) {
            scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        }
        scope?.launch {
            try {
                val result = RxHttp.postEncryptJson("/lucky28/checkGameBet")
                    .add("gameType", gameType)
                    .toAwait(BaseRxHttp.wrapResponseParser<GameBetStatus>(typeOf<GameBetStatus>().javaType))
                    .await()
                // Assigned before switching to Main, so checkBetAllowed can see the new status
                // before the popups are updated.
                betStatus = result

                withContext(Dispatchers.Main) {
                    timerJob?.cancel()
                    timerJob = null
                    if (betStatus.canBet()) {
                        if (suspendPopup?.isShown == true) {
                            suspendPopup?.dismiss()
                        }
                        if (foreverPopup?.isShown == true) {
                            foreverPopup?.dismiss()
                        }
                    } else if (betStatus.isForever()) {
//                        长期下注限制，不需要显示倒计时
                        if (suspendPopup?.isShown == true) {
                            // Only an open suspend popup is swapped for the forever one; otherwise
                            // the forever dialog waits for the next checkBetAllowed call.
                            suspendPopup?.dismiss()
                            showForeverDialog()
                        }
                    } else {
//                        短期下注倒计时
                        remainingTime = betStatus.limitTime
                        startTimer(remainingTime)
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                LogUtils.e(e)
                ErrorInfo(e).show()
            }
        }
    }

    /**
     * 设置游戏类型
     */
    fun setGameType(type: Int) {
        gameType = type
        // Each type change fetches the status again for the new game.
        initData()
    }

    /**
     * 释放资源
     */
    fun release() {
        EventBus.getDefault().unregister(this)
        reset()
        // Runs after reset, so the timer is already cancelled; cancelling the scope also stops any
        // fetch still in flight.
        scope?.cancel()
        scope = null
    }

    /**
     * 重置管理器
     */
    private fun reset() {
        // Restores the same default status the field starts with, and closes both popups.
        betStatus = GameBetStatus(1, 0, "", 0)
        suspendPopup?.dismiss()
        suspendPopup = null
        foreverPopup?.dismiss()
        foreverPopup = null
        timerJob?.cancel()
        timerJob = null
    }

    /**
     * 显示暂停弹窗
     */
    private fun showSuspendDialog(limitReason: String) {
        // 防止重复创建
        if (suspendPopup?.isShown == true) return

        // The popup attaches to whichever activity is on top when it is shown.
        val context = ActivityUtils.getTopActivity()
        suspendPopup = XPopup.Builder(context)
            .customAnimator(EmptyAnimator(null, 0))
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popup: BasePopupView) {
                    // Clearing the reference on dismiss lets the isShown guard and the timer
                    // refresh skip a dialog that is closed.
                    suspendPopup = null
                }
            })
            .asCustom(GameSuspendDialog(context, remainingTime, limitReason))
            .show()
    }

    /**
     * 显示永久锁定弹窗
     */
    private fun showForeverDialog() {
        if (foreverPopup?.isShown == true) return

        val context = ActivityUtils.getTopActivity()
        foreverPopup = XPopup.Builder(context)
            .customAnimator(EmptyAnimator(null, 0))
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popup: BasePopupView) {
                    foreverPopup = null
                }
            })
            .asCustom(GameSuspendForeverDialog(context))
            .show()
    }

    /**
     * 启动倒计时
     */
    private fun startTimer(time: Long) {
        timerJob = scope?.launch {
            try {
                // For example, time 5 emits 6 down to 0, which is seven values about a second
                // apart, and then onCompletion resets the state.
                val startTime = time + 1
                flow {
                    for (i in startTime downTo 0) {
                        emit(i)
                        delay(1000L)
                    }
                }.onCompletion {
                    // 倒计时结束或被中断后恢复默认状态
                    withContext(Dispatchers.Main) {
                        reset()
                    }
                }.collect { value ->
                    remainingTime = value
                    // The safe cast makes the refresh reach only an open suspend dialog; when
                    // suspendPopup is null the refresh is skipped.
                    withContext(Dispatchers.Main) {
                        (suspendPopup as? GameSuspendDialog)?.refreshTime(value)
                    }
                }
            } catch (e: Exception) {
                LogUtils.d(e)
            }
        }
    }

    /**
     *  返回是否可以下注，并相应显示弹框
     * */
    fun checkBetAllowed(): Boolean {
        // If betting is allowed this returns true with no popup. In the forever case it shows the
        // forever dialog and returns false. Otherwise it shows the suspend dialog with the server
        // message, or empty text when that message is null, and returns false.
        return if (betStatus.canBet()) {
            true
        } else if (betStatus.isForever()) {
            showForeverDialog()
            false
        } else {
            showSuspendDialog(betStatus.betLimitMsg ?: "")
            false
        }
    }
}
