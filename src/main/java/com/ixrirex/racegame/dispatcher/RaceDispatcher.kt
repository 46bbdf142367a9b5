/*
 * Routes incoming race-game messages, each given as an integer code and a JSON string, to EventBus
 * subscribers. dispatcherMsg logs the payload and drops any payload whose isSingle field reads
 * true. Otherwise it picks a branch by code, parses the JSON into that code's event type and posts
 * it on the default EventBus. The race-end and win-notice codes are also dropped while
 * SystemHelper reports the game limit as on. The class keeps no state and init does nothing, so
 * messages need no setup before they are dispatched.
 */
package com.ixrirex.racegame.dispatcher

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinRaceGameEntity
import com.jalmezo.commonmodule.eventbus.EventGlobalWinNotify
import com.jalmezo.commonmodule.util.SystemHelper
import com.jalmezo.nim.dispatcher.IRaceDispatcher
import com.ixrirex.racegame.entity.EventRaceGameBet
import com.ixrirex.racegame.entity.EventRaceGameBetEnd
import com.ixrirex.racegame.entity.EventRaceGameCompetitionOver
import com.ixrirex.racegame.entity.EventRaceGameRoadTimeInfo
import com.ixrirex.racegame.entity.EventRaceGameStart
import org.greenrobot.eventbus.EventBus

/**
 * The ARouter path lets callers get this dispatcher through the router instead of referencing the
 * class directly.
 */
@Route(path = "/raceGame/dispatcher", name = "消息分发")
class RaceDispatcher : IRaceDispatcher{

    override fun init(context: Context?) {
    }

    /**
     * @param mCode 消息类型
     * @param param 消息内容（JSON）
     * @param msgid
     * @param timestamp
     */
    override fun dispatcherMsg(mCode: Int, param: String, msgid: String, timestamp: Long) {
        LogUtils.d("RaceCode = ${mCode} , param = ${param} ")
        // This check runs before the code is read, so a payload with isSingle true is ignored
        // whatever its code, though the debug log above still records it.
        val isSingle = JsonUtils.getBoolean(param, "isSingle")
        if(isSingle){
            return
        }

        // Codes without a branch are ignored; each handled code is parsed into its own type and
        // passed to EventBus.post.
        when (mCode) {
            649 -> {
                //停止下注了
                LogUtils.d("recv EventRaceGameBetEnd")
                val eventRaceGameBetEnd =
                    GsonUtils.fromJson(param, EventRaceGameBetEnd::class.java)
                EventBus.getDefault().post(eventRaceGameBetEnd)
            }
            648 -> {
                //赛车竞赛开始了
                val eventRaceGameStart =
                    GsonUtils.fromJson(param, EventRaceGameStart::class.java)
                EventBus.getDefault().post(eventRaceGameStart)
            }
            6650 -> {
                //赛车竞赛结束了
                if (SystemHelper.getInstance().getGameLimit()){
                    return
                }
                val eventRaceGameCompetitionOver =
                    GsonUtils.fromJson(param, EventRaceGameCompetitionOver::class.java)
                EventBus.getDefault().post(eventRaceGameCompetitionOver)
            }
            6653 -> {
                //公告中奖
                if (SystemHelper.getInstance().getGameLimit()){
                    return
                }
                LogUtils.d("recv EventGlobalWinNotify")
                val globalWinRaceGameEntity =
                    GsonUtils.fromJson(param, GlobalWinRaceGameEntity::class.java)
                // Only the last argument carries data and the first four are null, so the
                // race-game entity is the only content of this notice.
                val notify = EventGlobalWinNotify(null, null, null, null, globalWinRaceGameEntity)
                EventBus.getDefault().post(notify)
            }
            651 -> {
                //下注
                val bet = GsonUtils.fromJson(param, EventRaceGameBet::class.java)
                EventBus.getDefault().post(bet)
            }
            652 -> {
                // 赛道时间信息
                val eventRaceGameRoadTimeInfo =
                    GsonUtils.fromJson(param, EventRaceGameRoadTimeInfo::class.java)
                EventBus.getDefault().post(eventRaceGameRoadTimeInfo)
            }
        }
    }
}
