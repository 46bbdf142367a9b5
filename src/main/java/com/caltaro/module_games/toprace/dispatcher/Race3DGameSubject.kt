/*
 * Singleton that fans 3D race events out to registered listeners, always delivering callbacks on
 * the main thread. RaceGameListener entries only receive events whose bizCode equals their own,
 * while ChatUiHelper entries receive every competition-over event regardless of bizCode. Status
 * and result events first ask Race3DGameController to load game info, and the matched listeners
 * get that info inside the load callback. Bet broadcasts skip the load and pass the event through
 * unchanged.
 */
package com.caltaro.module_games.toprace.dispatcher

import android.os.Handler
import android.os.Looper
import com.caltaro.module_games.common.data.EventGameBet
import com.caltaro.module_games.common.data.EventGameCompetition
import com.caltaro.module_games.common.data.EventGameCompetitionOver
import com.caltaro.module_games.common.enumeration.GameStatusEnum
import com.caltaro.module_games.toprace.entity.EventRace3DGameBet
import com.caltaro.module_games.toprace.vm.Race3DGameController
import gameobserver.ChatUiHelper

class Race3DGameSubject private constructor() {
    /**
     * Race3D 游戏绑定桶，绑定后接收游戏状态的变更
     */
    private val statusObservers = HashSet<RaceGameListener>()

    /**
     * 绑定后接受游戏结束
     */
    private val gameOverObservers = HashSet<ChatUiHelper>()

    private val race3DGameController by lazy { Race3DGameController.getInstance() }

    /**
     * Posting through this main-looper handler keeps every observer callback on the UI thread,
     * whatever thread the dispatcher or the load callback runs on.
     */
    private val handler = Handler(Looper.getMainLooper())

    fun addObserver(observer: RaceGameListener) {
        // Being a HashSet, adding the same listener twice keeps one entry, so it still gets one
        // callback per event.
        statusObservers.add(observer)
    }

    fun removeObserver(observer: RaceGameListener) {
        statusObservers.remove(observer)
    }

    fun addGameOverObserver(observer: ChatUiHelper) {
        gameOverObservers.add(observer)
    }

    fun removeGameOverObserver(observer: ChatUiHelper) {
        gameOverObservers.remove(observer)
    }

    fun dispatchBet(info: EventRace3DGameBet) {
        if (statusObservers.size == 0) return
        // Example: a listener whose bizCode is "A" receives a bet whose bizCode is "A" and is
        // skipped for "B".
        val observers =
            statusObservers.filter { it.getBizCode().equals(info.bizCode) }
        observers.forEach {
            // Each matched listener gets its own posted runnable, so one slow callback delays but
            // does not block the others.
            handler.post {
                it.onBet(info)
            }
        }
    }

    fun onBet(info: EventGameBet) {
        dispatchStatus(info.bizCode, GameStatusEnum.BET)
    }

    fun onCompetition(info: EventGameCompetition) {
        dispatchStatus(info.bizCode, GameStatusEnum.COMPETITION)
    }

    fun onCompetitionOver(info: EventGameCompetitionOver) {
        // Every competition-over event reaches game-over helpers with gameType set to 5, whatever
        // the server sent.
        info.gameType = 5
        dispatchGameOver(info)
    }

    private fun dispatchGameOver(info: EventGameCompetitionOver) {
        // 没有任何实现了游戏状态观察者，也没有游戏结束观察者
        if (statusObservers.isEmpty() && gameOverObservers.isEmpty()) {
            return
        }
        // 过滤获取指定游戏回调
        val observables =
            statusObservers.filter { it.getBizCode().equals(info.bizCode) }
        // With no matching listener but at least one helper, the load still runs and only the
        // helpers are called.
        if (observables.isEmpty() && gameOverObservers.isEmpty()) {
            return
        }
        race3DGameController.loadGameInfo(GameStatusEnum.RESULT) {
            observables.forEach { observer ->
                handler.post {
                    observer.onGameInfo(it)
                }
            }
            gameOverObservers.forEach {
                handler.post {
                    it.onGameCompetitionOver(info)
                }
            }
        }
    }

    private fun dispatchStatus(bizCode: String?, status: GameStatusEnum) {
        if (statusObservers.size == 0) return
        val observables = statusObservers.filter { it.getBizCode().equals(bizCode) }
        // Returning here avoids a controller load for events no listener is interested in.
        if (observables.isEmpty()) return
        race3DGameController.loadGameInfo(status) {
            observables.forEach { observer ->
                handler.post {
                    observer.onGameInfo(it)
                }
            }
        }
    }

    companion object {
        @Volatile
        private var instance: Race3DGameSubject? = null

        // 双重检查的懒加载单例
        @JvmStatic
        fun obtain(): Race3DGameSubject {
            if (instance == null) {
                synchronized(this) {
                    // Checked again under the lock because another thread may have created the
                    // instance while this one waited.
                    if (instance == null) {
                        instance = Race3DGameSubject()
                    }
                }
            }
            return instance!!
        }
    }
}
