/*
 * Routes incoming 3D race room messages by numeric code: the JSON param is parsed into an event
 * type and handed to the shared Race3DGameSubject, or posted on the EventBus as a global win
 * notice. Messages flagged isSingle are dropped before any routing, and codes 9902 and 9905 are
 * also dropped while SystemHelper reports gameLimit. Codes not listed in the when fall through
 * with no effect.
 */
package com.caltaro.module_games.toprace.dispatcher

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.torvenix.common.utils.CMLogger
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.JsonUtils
import com.caltaro.module_games.common.data.EventGameBet
import com.caltaro.module_games.common.data.EventGameCompetition
import com.caltaro.module_games.common.data.EventGameCompetitionOver
import com.caltaro.module_games.toprace.entity.EventRace3DGameBet
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinRaceGameEntity
import com.jalmezo.commonmodule.eventbus.EventGlobalWinNotify
import com.jalmezo.commonmodule.util.SystemHelper
import com.jalmezo.nim.dispatcher.IRace3DDispatcher
import org.greenrobot.eventbus.EventBus

@Route(name = "消息分发", path = "/modulegames/top_race_dispatcher")
class Race3DDispatcher : IRace3DDispatcher {

    /**
     * Resolved on the first routed message; it is the same process-wide instance that obtain()
     * returns to any other caller.
     */
    private val race3DGameSubject by lazy { Race3DGameSubject.obtain() }

    /**
     * Nothing is set up here, so dispatcherMsg needs no prior initialisation.
     */
    override fun init(context: Context?) {

    }

    override fun dispatcherMsg(code: Int, param: String, msgId: String, roomId: Long) {
        CMLogger.debugLazy("Race3DDispatcher") { "RaceCode = $code , param = $param " }
        val isSingle = JsonUtils.getBoolean(param, "isSingle")
        // When isSingle is true, no code below is handled, including the global win notice.
        if (isSingle){
            return
        }
        when(code){
            // 开始下注
            900->{
                CMLogger.debugLazy("Race3DDispatcher"){
                    "recv EventRace3DGameStart"
                }
                // Codes 900 and 904 both end in a game info reload for the event's bizCode, with
                // status BET and COMPETITION respectively.
                race3DGameSubject.onBet(GsonUtils.fromJson(param, EventGameBet::class.java))
            }

            // 下注广播
            903->{
                CMLogger.debugLazy("Race3DDispatcher"){
                    "recv EventRace3DGameBet"
                }
                // Code 903 goes straight to the bet callbacks of matching listeners, with no game
                // info load.
                race3DGameSubject.dispatchBet(GsonUtils.fromJson(param, EventRace3DGameBet::class.java))
            }

            // 比赛开始
            904->{
                CMLogger.debugLazy("Race3DDispatcher"){
                    "recv EventRace3DGameRoadTimeInfo"
                }
                race3DGameSubject.onCompetition(GsonUtils.fromJson(param, EventGameCompetition::class.java))
            }

            // 比赛结束
            9902->{
                // 判断是否限制游戏类型
                if(SystemHelper.getInstance().gameLimit) {
                    return
                }
                CMLogger.debugLazy("Race3DDispatcher"){
                    "recv EventRace3DGameCompetitionOver"
                }
                // The subject overwrites gameType on this event before notifying anyone.
                race3DGameSubject.onCompetitionOver(GsonUtils.fromJson(param, EventGameCompetitionOver::class.java))
            }

            // 全局中奖通知
            9905->{
                // 判断是否限制游戏类型
                if(SystemHelper.getInstance().gameLimit) {
                    return
                }
                CMLogger.debugLazy("Race3DDispatcher") {
                    "recv EventGlobalWinNotify"
                }
                val runningManEntity = GsonUtils.fromJson(param, GlobalWinRaceGameEntity::class.java)
                // The flag is set on the parsed entity before posting, so every
                // EventGlobalWinNotify subscriber sees is3dRace as true for notices from this
                // path.
                runningManEntity.is3dRace = true
                EventBus.getDefault().post(
                    EventGlobalWinNotify(
                        raceGameNotify = runningManEntity
                    )
                )
            }
        }
    }
}
