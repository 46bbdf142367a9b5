/*
 * LiveRoomSubject is a process-wide singleton that passes game-over results to a single bound
 * GameResultObserver. bindObserver stores the observer and game type and registers with EventBus.
 * For type 2 it also attaches one shared listener to the race subject, and for type 8 to the
 * bucket subject. Results then arrive from that listener, or from EventBus race events that are
 * delayed by one second. unbindObserver clears the state, leaves EventBus and detaches the
 * listener from both subjects.
 */
package com.jalmezo.chat.live.dispatcher

import android.util.Log
import com.caltaro.module_games.bucket.dispatcher.BucketLuckyGameSubject
import com.caltaro.module_games.common.data.EventGameCompetitionOver
import com.caltaro.module_games.toprace.dispatcher.Race3DGameSubject
import com.ixrirex.racegame.entity.EventRaceGameCompetitionOver
import gameobserver.ChatUiHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class LiveRoomSubject private constructor() {

    private var observer: GameResultObserver? = null
    private var gameType: Int = -1

    companion object {
        @Volatile
        private var instance: LiveRoomSubject? = null

        fun getInstance(): LiveRoomSubject {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = LiveRoomSubject()
                    }
                }
            }
            return instance!!
        }
    }

    fun bindObserver(gameType: Int, gameResultObserver: GameResultObserver) {
        Log.v("LiveRoomSubject", "gameInfo bindObserver $gameType")
        // This overwrites any earlier observer, so only the most recently bound one receives
        // results.
        this.observer = gameResultObserver
        this.gameType = gameType
        // EventBus throws if the same subscriber registers twice, so rebinding without unbinding
        // first needs this guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Other game types still get the EventBus registration, but onUserEvent acts only on type
        // 2.
        when (gameType) {
            2 -> {
                Race3DGameSubject.obtain().addGameOverObserver(mGameCreateMsgObserver)
            }
            8 -> {
                BucketLuckyGameSubject.getInstance().addOverObserver(mGameCreateMsgObserver)
            }
        }
    }

    /**
     * The listener is lazy so the very same instance is added here and removed in
     * unregisterGameObservers.
     */
    private val mGameCreateMsgObserver by lazy {
        object : ChatUiHelper {
            override fun onGameCompetitionOver(gameOver: EventGameCompetitionOver) {
                // gameType is read when the callback fires, so results that arrive after unbind
                // (gameType -1) are dropped. A null gameNo becomes "" and a null reward list
                // becomes an empty list.
                if (gameType == 8 || gameType == 2) {
                    observer?.onGameResult(
                        gameOver.gameNo ?: "", gameOver.userRewards ?: mutableListOf()
                    )
                }
            }
        }
    }

    /**
     * The listener is removed from both subjects whichever one it was added to.
     */
    fun unregisterGameObservers() {
        Race3DGameSubject.obtain().removeGameOverObserver(mGameCreateMsgObserver)
        BucketLuckyGameSubject.getInstance().removeOverObserver(mGameCreateMsgObserver)
    }

    fun unbindObserver() {
        Log.v("LiveRoomSubject", "gameInfo unBindObserver $gameType")
        this.observer = null
        this.gameType = -1
        EventBus.getDefault().unregister(this)
        unregisterGameObservers()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventGameCompetitionOver: EventRaceGameCompetitionOver) {
        when (gameType) {
            2 -> {
                // The type check happens now, but the observer is read only after the one-second
                // timer. If unbind happens within that second, nothing is delivered. filterNotNull
                // drops null reward entries.
                Flowable.timer(1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe {
                        observer?.onGameResult(
                            eventGameCompetitionOver.gameNo ?: "",
                            eventGameCompetitionOver.userRewards?.filterNotNull() ?: mutableListOf()
                        )
                    }
            }
        }
    }

}
