/*
 * Fans bucket game events out to registered listeners on the main thread. It keeps two sets.
 * BucketLuckyGameObserver entries are matched by bizCode and receive status changes and dynamic
 * bet info. ChatUiHelper entries receive every competition-over event. Bet, competition and result
 * events each map to a GameStatusEnum value, load game info through BucketLuckyGameControl, and
 * deliver that info to each matching observer through mainHandler.
 */
package com.caltaro.module_games.bucket.dispatcher

import android.os.Handler
import android.os.Looper
import com.caltaro.module_games.bucket.control.BucketLuckyGameControl
import com.caltaro.module_games.bucket.data.BucketLuckyGameDynamicBetInfo
import com.caltaro.module_games.common.data.EventGameBet
import com.caltaro.module_games.common.data.EventGameCompetition
import com.caltaro.module_games.common.data.EventGameCompetitionOver
import com.caltaro.module_games.common.enumeration.GameStatusEnum
import gameobserver.ChatUiHelper

/**
 * 消息通知
 */
class BucketLuckyGameSubject private constructor() {

    /**
     * Being a set, registering the same observer twice keeps one entry, and a single remove
     * unregisters it.
     */
    private val observers: HashSet<BucketLuckyGameObserver> = hashSetOf()

    private val overObservers: HashSet<ChatUiHelper> = hashSetOf()

    private val luckyController: BucketLuckyGameControl by lazy {
        BucketLuckyGameControl.getInstance()
    }

    /**
     * All callbacks are posted through this handler, so observers run on the UI thread whatever
     * thread calls the post methods.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * 添加监听
     * @param observer 监听者
     */
    fun addObserver(observer: BucketLuckyGameObserver) {
        synchronized(observers) { observers.add(observer) }
    }

    /**
     * 添加开奖监听
     */
    fun addOverObserver(observer: ChatUiHelper) {
        synchronized(overObservers) { overObservers.add(observer) }
    }


    /**
     * 移除监听
     */
    fun removeObserver(observer: BucketLuckyGameObserver) {
        synchronized(observers) { observers.remove(observer) }
    }

    /**
     * 移除开奖监听
     */
    fun removeOverObserver(observer: ChatUiHelper) {
        synchronized(overObservers) { overObservers.remove(observer) }
    }

    fun postDynamicBetInfo(event: BucketLuckyGameDynamicBetInfo) {
        if (observers.size == 0) {
            return
        }
        // filter builds a new list while the lock is held, so adds or removes during delivery do
        // not change who receives this event.
        val currentObservers = synchronized(observers) {
            observers.filter {
                it.bizCode == event.bizCode
            }
        }
        if (currentObservers.isEmpty()) {
            return
        }
        for (observer in currentObservers) {
            mainHandler.post {
                observer.onDynamicBetInfo(event)
            }
        }
    }

    /**
     * Over observers are not filtered by bizCode; each one gets every event, copied with toList
     * under the lock.
     */
    fun postCompetitionOver(event: EventGameCompetitionOver) {
        for (observer in synchronized(overObservers) { overObservers.toList() }) {
            mainHandler.post {
                observer.onGameCompetitionOver(event)
            }
        }
        // Only events whose gameType is 8 trigger the RESULT switch, as set by the dispatcher for
        // code 6632.
        if (event.gameType == 8) {
            postGameStatusSwitch(event.bizCode, GameStatusEnum.RESULT)
        }
    }

    fun postBet(event: EventGameBet) {
        postGameStatusSwitch(event.bizCode, GameStatusEnum.BET)
    }

    fun postCompetition(event: EventGameCompetition) {
        postGameStatusSwitch(event.bizCode, GameStatusEnum.COMPETITION)
    }


    /**
     * 发送数据
     *
     * @param bizCode    业务
     * @param gameStatus 状态
     */
    private fun postGameStatusSwitch(bizCode: String?, gameStatus: GameStatusEnum) {
        if (observers.size == 0) {
            return
        }
        val currentObservers = synchronized(observers) {
            observers.filter {
                it.bizCode == bizCode
            }
        }
        if (currentObservers.isEmpty()) {
            return
        }
        // The observer list is fixed before loading starts, so an observer removed while loading
        // still receives onGameStatus.
        luckyController.loadGameInfo(gameStatus) { info ->
            for (observer in currentObservers) {
                mainHandler.post {
                    observer.onGameStatus(info)
                }
            }
        }
    }

    companion object {
        @Volatile
        private var instance: BucketLuckyGameSubject? = null

        @JvmStatic
        fun getInstance(): BucketLuckyGameSubject {
            // Double-checked locking with @Volatile: the outer check skips the lock once the
            // instance exists, and the inner check stops two threads that both saw null from each
            // building one.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = BucketLuckyGameSubject()
                    }
                }
            }
            return instance!!
        }
    }

}
