/*
 * Fetches the current race game state from the server and forwards it to registered
 * RaceGameListener objects. A fetch starts either on demand through getRaceGameInfo or
 * refreshRaceGameInfo, or when an EventBus race event arrives. Each fetch runs in viewModelScope,
 * and its numeric status picks which listener callback runs. The instance registers with EventBus
 * when built and unregisters in onCleared.
 */
package com.ixrirex.racegame.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.UserRewardsBean
import com.rxjava.rxlife.ScopeViewModel
import com.ixrirex.racegame.entity.EventRaceGameBetEnd
import com.ixrirex.racegame.entity.EventRaceGameCompetitionOver
import com.ixrirex.racegame.entity.EventRaceGameRoadTimeInfo
import com.ixrirex.racegame.entity.EventRaceGameStart
import com.ixrirex.racegame.entity.RaceGameInfo
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

class RaceGameViewModel : ScopeViewModel {

    /**
     * Gates only the start, bet-end and road-time events; the competition-over handler runs
     * whether or not this is true.
     */
    var listening = false


    /**
     * Written from each status-based fetch and read only within that same fetch.
     */
    private var status = 0

    var bizCode : String? = null

    // Only source 3 is sent as is, every other source is sent as 1
    var source = 1

    /**
     * Duplicates are kept, so a listener added twice is called twice per update, and one
     * removeRaceListener call drops only one of those entries.
     */
    private val listeners: ArrayList<RaceGameListener> = ArrayList()

    constructor(application: Application) : super(application) {
        EventBus.getDefault().register(this)
    }

    fun addRaceListener(listener: RaceGameListener?) {
        LogUtils.d("addOnRaceListener")
        if (listener != null) {
            listeners.add(listener)
        }
    }

    /**
     * Sends an empty gameNo rather than a specific game number.
     */
    fun refreshRaceGameInfo() {
        getRaceGameInfo("")
    }

    /**
     * Status 1 reports betting, 2 or 3 report racing, and 4 reports the result; any other status
     * calls no listener. A failed request or parse is only printed, so listeners hear nothing.
     * Missing picture URLs are passed on as empty strings.
     */
    fun getRaceGameInfo(gameNo: String?) {
        viewModelScope.launch {
            try {
                // With source = 2 the request carries source 1, while source = 3 carries 3.
                val info: RaceGameInfo = RxHttp.postEncryptJson("/race/getRaceGameInfo")
                        .add("raceGameType", User.get().raceGameType)
                        .add("gameNo", gameNo)
                        .add("bizCode", bizCode)
                        .add("source", if (source == 3) source else 1)
                        .toAwait(BaseRxHttp.wrapResponseParser<RaceGameInfo>(javaTypeOf<RaceGameInfo>())).await()
                status = info.status
                when (status) {
                    1 -> for (listener in listeners) {
                        listener.onRaceGameBetting(info.carIds, info.surplusSeconds, info.newCarPicUrls ?: "")
                    }
                    2, 3 -> for (listener in listeners) {
                        listener.onRaceGameRacing(info.carIds, info.newCarPicUrls ?: "")
                    }
                    4 -> for (listener in listeners) {
                        listener.onRaceResult(info.winCarId, info.winnerCount, info.isReward, info.newWinCarPicUrls ?: "")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun removeRaceListener(listener: RaceGameListener?) {
        LogUtils.d("removeOnRaceListener")
        if (listener != null) {
            listeners.remove(listener)
        }
    }

    /**
     * Unregistering first stops further events from starting new fetches once the listener list
     * has been emptied.
     */
    override fun onCleared() {
        EventBus.getDefault().unregister(this)
        listeners.clear()
        super.onCleared()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventRaceGameStart) {
        if (!listening) return
        LogUtils.d("直播间赛车游戏开始消息")
        getRaceGameInfo(event.gameNo)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventRaceGameBetEnd) {
        if (!listening) return
        LogUtils.d("押注结束 等待比赛开始")
        getRaceGameInfo(event.gameNo)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventRaceGameRoadTimeInfo) {
        if (!listening) return
        LogUtils.d("直播间赛车游戏耗时消息. 开始比赛")
        getRaceGameInfo(event.gameNo)
    }

    /**
     * Skips the fetch when gameNo is null or empty, since TextUtils.isEmpty is true for both.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventRaceGameCompetitionOver) {
        LogUtils.d("EventRaceGameCompetitionOver $event")
        if (TextUtils.isEmpty(event.gameNo)) {
            return
        }
        viewModelScope.launch {
            try {
                val gameNo = event.gameNo
                val info: RaceGameInfo = RxHttp.postEncryptJson("/race/getRaceGameInfo")
                        .add("raceGameType", User.get().raceGameType)
                        .add("gameNo", gameNo)
                        .add("bizCode", bizCode)
                        .add("source", if (source == 3) source else 1)
                        .toAwait(BaseRxHttp.wrapResponseParser<RaceGameInfo>(javaTypeOf<RaceGameInfo>())).await()
                // Two separate passes mean every listener gets onRaceResult before any listener
                // gets onRaceRewards.
                for (listener in listeners) {
                    listener.onRaceResult(info.winCarId, info.winnerCount, info.isReward, info.newWinCarPicUrls ?: "")
                }
                for (listener in listeners) {
                    // A null reward list from the event is passed on as an empty list.
                    val userRewards: List<UserRewardsBean?> = event.userRewards ?: ArrayList<UserRewardsBean?>()
                    val gameNo1: String = event.gameNo
                    // This local shadows the property, so rewards carry the event's bizCode, not
                    // the one the request used.
                    val bizCode: String = event.bizCode
                    listener.onRaceRewards(userRewards, gameNo1, bizCode,event.winnerCount)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
