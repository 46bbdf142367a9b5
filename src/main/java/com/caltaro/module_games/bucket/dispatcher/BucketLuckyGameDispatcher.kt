/*
 * Receives race messages as a numeric raceCode plus a JSON payload and routes them. Payloads
 * flagged isSingle are dropped. Codes 630, 631, 633 and 6632 are parsed with Gson into event
 * objects and handed to the shared BucketLuckyGameSubject. Code 6635 is posted on the default
 * EventBus as a global win notification. Codes 6632 and 6635 are skipped while SystemHelper's
 * gameLimit is set, and any other code is ignored.
 */
package com.caltaro.module_games.bucket.dispatcher

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.LogUtils
import com.caltaro.module_games.bucket.data.BucketLuckyGameDynamicBetInfo
import com.caltaro.module_games.common.data.EventGameBet
import com.caltaro.module_games.common.data.EventGameCompetition
import com.caltaro.module_games.common.data.EventGameCompetitionOver
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinLucky28Entity
import com.jalmezo.commonmodule.eventbus.EventGlobalWinNotify
import com.jalmezo.commonmodule.util.SystemHelper
import com.jalmezo.nim.dispatcher.IRaceDispatcher
import org.greenrobot.eventbus.EventBus

@Route(path = "/modulegames/bucket_lucky_game_dispatcher", name = "消息分发")
class BucketLuckyGameDispatcher : IRaceDispatcher {
    /**
     * Does nothing; the only state this dispatcher holds is the lazily fetched subject singleton.
     */
    override fun init(context: Context?) {

    }

    /**
     * Routing depends only on raceCode and param; the isSingle check runs before any code is
     * matched, so it applies to every code.
     */
    override fun dispatcherMsg(raceCode: Int, param: String, msgId: String, timestamp: Long) {
        LogUtils.d("RaceCode = $raceCode , param = ${param} ")
        // 单例局不处理
        if (JsonUtils.getBoolean(param,"isSingle")){
            return
        }
        when (raceCode) {
            630 -> {
                getLuckyBoxSubject().postBet(
                    GsonUtils.fromJson(
                        param,
                        EventGameBet::class.java
                    )
                )
            }
            631 -> {
                getLuckyBoxSubject().postCompetition(
                    GsonUtils.fromJson(
                        param,
                        EventGameCompetition::class.java
                    )
                )
            }
            633 -> {
                getLuckyBoxSubject().postDynamicBetInfo(
                    GsonUtils.fromJson(
                        param,
                        BucketLuckyGameDynamicBetInfo::class.java
                    )
                )
            }
            6635 -> {
                // The same gameLimit guard as code 6632: a limited account gets no global win
                // notice on the EventBus.
                if (SystemHelper.getInstance().gameLimit) {
                    return
                }
                EventBus.getDefault().post(
                    EventGlobalWinNotify(
                        lucky28Notify = GsonUtils.fromJson(
                            param,
                            GlobalWinLucky28Entity::class.java
                        )
                    )
                )
            }
            6632 -> {
                // 如果是受限账号 不处理
                if (SystemHelper.getInstance().gameLimit) {
                    return
                }
                val data = GsonUtils.fromJson(
                    param,
                    EventGameCompetitionOver::class.java
                )
                // DDB区分小游戏
                data.gameType = 8
                // Because gameType was set to 8 just above, postCompetitionOver also switches
                // matching observers to RESULT status, not only the over observers.
                getLuckyBoxSubject().postCompetitionOver(
                    data
                )
            }
            else -> {

            }
        }
    }

    /**
     * Fetched on first use; since getInstance returns one shared object, every dispatcher instance
     * posts into the same subject and observer sets.
     */
    private val mLuckyBoxSubject: BucketLuckyGameSubject by lazy {
        BucketLuckyGameSubject.getInstance()
    }

    fun getLuckyBoxSubject(): BucketLuckyGameSubject {
        return mLuckyBoxSubject
    }

}
