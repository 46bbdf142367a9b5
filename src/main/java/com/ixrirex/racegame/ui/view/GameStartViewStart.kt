/*
 * Runs the end of a race round as a suspend sequence. After the second segment time it cancels the
 * given animator sets and hides the SVGA view, and after the third it clears the view's running
 * flag. It then posts to the race info endpoint and passes the status and info to the view's
 * listener. If a step fails for any reason other than cancellation, the error is logged and the
 * constructor's info is reported instead.
 */
package com.ixrirex.racegame.ui.view

import android.animation.AnimatorSet
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.ixrirex.racegame.entity.RaceGameInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

class GameStartViewStart(
    private val raceGameInfo: RaceGameInfo,
    private val setList: ArrayList<AnimatorSet>,
    private val view: GameStartView,
    private val mSource: Int,
) {

    suspend fun start() {
        try {
            // Segment times are multiplied by 1000 to get milliseconds. An index past the end of
            // the list throws, and the catch block then reports the original info.
            delay((raceGameInfo.raceLotterySegmentTimes[1] * 1000).toLong())
            setList.forEach {
                it.cancel()
            }
            view.racegameStartBinding.svgaView.visibility = View.GONE

            delay((raceGameInfo.raceLotterySegmentTimes[2] * 1000).toLong())
            view.isRunning = false

            // While the result is still status 3, retry up to twice with a one second pause
            var count = 0
            var info = fetchInfo()
            // Because count starts at 0, this loop runs at most twice. That makes up to three
            // fetches in total, and the last result is reported even if it is still status 3.
            while (info.status == 3 && count <= 1) {
                delay(1000)
                info = fetchInfo()
                ++count
            }
            view.onRaceGameListener?.onRaceGameInfo(info.status, info)
        } catch (e: Exception) {
            // Rethrowing cancellation keeps coroutine cancellation working. Swallowing it would
            // report a result after the caller was cancelled.
            if (e is CancellationException) throw e
            LogUtils.e(e)
            view.isRunning = false
            view.onRaceGameListener?.onRaceGameInfo(raceGameInfo.status, raceGameInfo)
        }
    }

    private suspend fun fetchInfo(): RaceGameInfo {
        return RxHttp.postEncryptJson("/race/getRaceGameInfo")
            .add("raceGameType", 1)
            .add("bizCode", view.raceId)
            .add("source", if (mSource == 3) 3 else 2)
            .toAwait(BaseRxHttp.wrapResponseParser<RaceGameInfo>(typeOf<RaceGameInfo>().javaType))
            .await()
    }
}
