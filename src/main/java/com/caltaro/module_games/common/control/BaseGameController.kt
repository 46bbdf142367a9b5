/*
 * Serves as the base for game controllers. It holds the current game's business code, stage and
 * type, runs a per-second countdown, and fetches the user's energy count. All of its coroutines
 * run in one shared IO scope, and every callback is switched to the main thread before it is
 * invoked.
 */
package com.caltaro.module_games.common.control

import com.blankj.utilcode.util.LogUtils
import com.jalmezo.commonmodule.entity.Me
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

abstract class BaseGameController {
    /**
     * The scope is shared by all subclasses and uses a SupervisorJob, so one failing job does not
     * cancel the others.
     */
    companion object {
        @JvmStatic
        protected val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }

    /**
     * The fields are volatile because they are written through setBizInfo and may be read from IO
     * coroutines.
     */
    @Volatile
    var gameType = 0
        protected set

    @Volatile
    var bizCode = ""
        protected set

    @Volatile
    var stage = 1
        protected set

    open fun setBizInfo(bizCode: String, stage: Int, gameType: Int) {
        this.bizCode = bizCode
        this.stage = stage
        this.gameType = gameType
    }

    /**
     * Counts down from [timeRange] + 1 to 0 once per second, delivering each tick on the main thread,
     * then waits [completionDelay] ms and calls [onTimeEnded] on the main thread.
     */
    fun getTimerJob(
        timeRange: Int,
        onTick: (Int) -> Unit,
        completionDelay: Long = 1200L,
        onTimeEnded: () -> Unit
    ) = scope.launch {
        try {
            flow<Int> {
                // For example, timeRange 3 emits 4, 3, 2, 1, 0, which is five ticks. A delay
                // follows even the last tick, so onTimeEnded fires about 5 s plus completionDelay
                // after the start.
                for (i in timeRange + 1 downTo 0) {
                    emit(i)
                    delay(1000)
                }
            }.onCompletion {
                // If the job is cancelled, this delay throws, so onTimeEnded is never called and
                // the exception ends in the catch below.
                delay(completionDelay)
                withContext(Dispatchers.Main) {
                    onTimeEnded.invoke()
                }
            }.collect {
                withContext(Dispatchers.Main) {
                    onTick.invoke(it)
                }
            }
        } catch (e: Exception) {
            // Cancelling the returned job also lands here, so cancellation is only logged.
            LogUtils.d(e)
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun updateUserEnergyCounts(success: (Long) -> Unit) {
        scope.launch {
            try {
                // The parser unwraps the response body into Me.
                val parser = BaseRxHttp.wrapResponseParser<Me>(typeOf<Me>().javaType)
                val re = RxHttp.postEncryptJson("/userTabel/getUserBasicInfo").toAwait(parser).await()
                withContext(Dispatchers.Main) {
                    success(re.energycounts)
                }
            } catch (e: Exception) {
                LogUtils.e(e)
                // On failure, success is never called and the error is shown instead.
                ErrorInfo(e).show()
            }
        }
    }
}
