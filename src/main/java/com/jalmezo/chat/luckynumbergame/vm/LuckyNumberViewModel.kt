/*
 * Keeps the client-side state of a lucky-number betting round and passes it to registered
 * LuckyListener instances. Round data arrives two ways. HTTP fetches of the game info are copied
 * into the fields by applyGameInfo. EventBus messages for bet close, odds, draw end and restart
 * are ignored by the host unless the event is single. startCountdown disposes any running ticker
 * first, so at most one countdown feeds the listeners. The bus registration made at construction
 * is undone in onCleared, and only listeners added before an event arrives are told of it.
 */
package com.jalmezo.chat.luckynumbergame.vm

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.jalmezo.chat.luckynumbergame.entity.BetConfigInfoEntity
import com.jalmezo.chat.luckynumbergame.entity.LuckGameInfo
import com.jalmezo.chat.entity.OddsBean
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.entity.NimSendFreeCardEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventLiveLuckyNumberBet
import com.jalmezo.commonmodule.eventbus.EventLiveLuckyNumberDrawEnd
import com.jalmezo.commonmodule.eventbus.EventLiveLuckyNumberOdds
import com.jalmezo.commonmodule.eventbus.EventLiveLuckyNumberReStart
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.chat.luckynumbergame.listener.LuckyListener
import com.rxjava.rxlife.ScopeViewModel
import com.rxjava.rxlife.life
import com.jalmezo.commonmodule.manager.ConfigManager
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp
import java.util.concurrent.TimeUnit

class LuckyNumberViewModel(application: Application) : ScopeViewModel(application) {

    companion object {
        @JvmStatic
        fun loadGameInfo(vm: LuckyNumberViewModel) {
            LogUtils.d("获取游戏信息")
            vm.gameInfoRequest?.dispose()
            vm.gameInfoRequest = RxHttp.postEncryptJson("/lucky28/getLuckyGameInfo")
                .add("bizCode", vm.bizCode)
                .add("source", vm.source)
                .asResponse(LuckGameInfo::class.java)
                .retry(3)
                .life(vm, true)
                .subscribe({ vm.applyGameInfo(it, true) }, { LogUtils.e(it) })
        }
    }

    var role: Int = 0
    var bizCode: String? = null
    var gameState: Int = 0
    var betTotalEnergy: Int = 0
    var pendingCount: Int = 0
    var resultShown: Boolean = false
    var betUsers: Int = 0
    var gearIndex: Int = 0
    var singleMode: Boolean = false
    /**
     * Each fetch path keeps its own handle, so a refresh and a post-draw load each dispose only
     * their own earlier request.
     */
    var gameInfoDisposable: Disposable? = null
    var gameInfoRequest: Disposable? = null
    var timerDisposable: Disposable? = null
    var countdownDisposable: Disposable? = null
    var drawJob: Job? = null
    /**
     * Listeners are notified in the order they were added. addListener does not check for
     * duplicates, so a listener added twice is called twice.
     */
    var listeners: ArrayList<LuckyListener> = ArrayList()
    var source: Int = 1
    var betConfig: BetConfigInfoEntity = BetConfigInfoEntity()
    var betOpen: ObservableBoolean = ObservableBoolean(true)
    /**
     * Discount factors, indexed by gearIndex in calcWinAmount.
     */
    var gearList: ArrayList<Double> = ArrayList()

    init {
        EventBus.getDefault().register(this)
    }

    /**
     * Also stops the countdown, which applyGameInfo restarts only if the round is still in state
     * 1. Errors go to ErrorHandler.
     */
    fun refreshGameInfo() {
        LogUtils.d("获取游戏信息")
        gameInfoDisposable?.dispose()
        countdownDisposable?.dispose()
        gameInfoDisposable = RxHttp.postEncryptJson("/lucky28/getLuckyGameInfo")
            .add("bizCode", bizCode)
            .add("source", source)
            .asResponse(LuckGameInfo::class.java)
            .retry(3)
            .life(this, true)
            .subscribe({ applyGameInfo(it, false) }, ErrorHandler())
    }

    fun addListener(onLuckyListener: LuckyListener) {
        listeners.add(onLuckyListener)
    }

    fun calcWinAmount(oddIndex: Int): Int {
        val amt = betConfig.rechargeEnergyCounts
        try {
            // An index past the end is clamped to the last gear. With an empty gearList the index
            // becomes -1, the lookup throws, and the method returns 0.
            if (gearIndex > gearList.size - 1) {
                gearIndex = gearList.size - 1
            }
            val discount = gearList[gearIndex]
            // The odds are read from the config cache on every call. A missing or unparsable
            // value, or an oddIndex out of range, also lands in the catch and gives 0.
            val oddsListCache = ConfigManager.getInstance().getString("m2065", "")
            val oddsList = GsonUtils.fromJson<List<OddsBean>>(oddsListCache, object :
                TypeToken<List<OddsBean>>() {}.type)
            LogUtils.d(oddIndex, amt, discount, oddsList[oddIndex].odd, (amt * 1.0 * discount) / oddsList[oddIndex].odd)
            // Example: 100 energy, a discount of 0.9 and an odd of 2.0 give floor(90 / 2.0) = 45.
            return Math.floor((amt * 1.0 * discount) / oddsList[oddIndex].odd).toInt()
        } catch (e: Exception) {

        }

        return 0
    }

    fun startCountdown(seconds: Long) {
        countdownDisposable?.dispose()
        timerDisposable?.dispose()
        // interval emits 0, 1, 2, … and take keeps the first seconds ticks, so map yields seconds
        // down to 1 and never 0. For example, seconds = 5 gives 5, 4, 3, 2, 1 one second apart,
        // with the first emitted at once.
        countdownDisposable = io.reactivex.Flowable.interval(0, 1, TimeUnit.SECONDS)
            .take(seconds)
            .map { seconds - it }
            .life(this, true)
            .subscribe { left ->
                for (l in listeners) {
                    // With each remaining value, listeners also get the full length, the current
                    // state and the bettor count.
                    l.updateDrawingStatus(bizCode ?: "", seconds.toInt(), gameState, left, betUsers)
                }
            }
    }

    /**
     * The round the server sends: its state, totals and statistics; betting stays open only in state 1,
     * whose countdown runs from surplusSeconds. A fetch after the draw (afterDraw) shows the drawn numbers.
     */
    fun applyGameInfo(info: LuckGameInfo, afterDraw: Boolean) {
        gameState = info.status
        betTotalEnergy = info.betTotalEnergy
        betUsers = info.betUsers
        betOpen.set(gameState == 1)
        for (l in listeners) {
            l.updateStatistics(info)
            if (afterDraw && gameState == 3) l.showRewardNumbers(info) else l.resetState()
        }
        if (gameState == 1) {
            startCountdown(info.surplusSeconds.toLong())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameStartDraw(event: EventLiveLuckyNumberBet) {
        val isSingle = event.isSingle
        LogUtils.d("isSingle = ${isSingle}")
        // A host reacts only to single events, while other roles take all of them.
        if (role == LiveRole.HOST.code && !isSingle) {
            return
        }
        betTotalEnergy = event.betTotalEnergy
        betUsers = event.betUsers
        LogUtils.d("IM 投注结束 等待开奖")
        // State 2 closes betting and runs a fixed 5-second wait before the draw.
        gameState = 2
        betOpen.set(false)
        startCountdown(5)
        timerDisposable?.dispose()
        for (l in listeners) {
            l.refreshBetInfo()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOdds(event: EventLiveLuckyNumberOdds) {
        val isSingle = event.isSingle
        LogUtils.d("isSingle = ${isSingle}")
        if (role == LiveRole.HOST.code && !isSingle) {
            return
        }
        betTotalEnergy = event.betTotalEnergy
        betUsers = event.betUsers
        for (l in listeners) {
            l.updateOdds(event.odds)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: NimSendFreeCardEntity) {
        if (event.userid == User.get().userId) {
            when (event.code) {
                // Only code 543 for the current user triggers a refresh; other codes are ignored.
                543 -> {
                    refreshGameInfo()
                }

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameEndDraw(event: EventLiveLuckyNumberDrawEnd) {
        val isSingle = event.isSingle
        LogUtils.d("isSingle = ${isSingle}")
        if (role == LiveRole.HOST.code && !isSingle) {
            return
        }
        LogUtils.d("IM 开奖结束")
        timerDisposable?.dispose()
        // Cancel the previous routine so just one result fetch runs at a time.
        drawJob?.cancel()
        drawJob = GlobalScope.launch(Dispatchers.Main) {
            loadGameInfo(this@LuckyNumberViewModel)
        }
        for (l in listeners) {
            // Null reward lists are replaced with empty lists, so listeners never receive null.
            l.onLuckyDrawEnd(event.userRewards ?: ArrayList(), event.showUserRewards ?: ArrayList(), event.gameNo, event.bizCode)
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameReStart(event: EventLiveLuckyNumberReStart) {
        val isSingle = event.isSingle
        LogUtils.d("isSingle = ${isSingle}")
        if (role == LiveRole.HOST.code && !isSingle) {
            return
        }
        // A restart reopens betting and clears the bettor count and the shown-result flag before
        // starting the new countdown.
        gameState = 1
        betOpen.set(true)
        betUsers = 0
        resultShown = false
        startCountdown(event.surplusSeconds.toLong())
        timerDisposable?.dispose()
        for (l in listeners) {
            l.resetBetting()
        }
    }

    override fun onCleared() {
        // Undoes the registration made in init. Without this, the bus would keep this ViewModel
        // reachable and keep delivering events to it.
        EventBus.getDefault().unregister(this)
        listeners.clear()
        super.onCleared()
    }

    class ErrorHandler: OnError {

        override fun onError(error: ErrorInfo) {
            // Error code 2201 is dropped silently; every other error is shown.
            if (error.errorCode != 2201) {
                error.show()
            }
        }
    }
}
