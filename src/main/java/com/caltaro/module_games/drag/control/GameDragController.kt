/*
 * Fetches live task info and reports task view time through a shared repository, running each
 * request as a coroutine on a background dispatcher. getInstance hands out one process-wide
 * controller, so all callers share one scope and one repository. Failures are logged and shown,
 * and the fetch also reports them to its error callback.
 */
package com.caltaro.module_games.drag.control

import com.blankj.utilcode.util.LogUtils
import com.caltaro.module_games.drag.data.LiveTaskInfo
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.LiveTaskRepo

class GameDragController {
    private val mRepo by lazy { LiveTaskRepo.getInstance() }
    /**
     * SupervisorJob keeps one failed request from cancelling the scope, so later launches still
     * run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    fun getLiveTaskInfo(
        bizCode: String?,
        onSuccess: (LiveTaskInfo) -> Unit,
        onError: () -> Unit
    ){
        scope.launch {
            try {
                val ret = mRepo.getLiveTaskInfo(bizCode)
                // callbacks are delivered on the main thread
                withContext(Dispatchers.Main){
                    onSuccess.invoke(ret)
                }
            }catch (e: Exception){
                withContext(Dispatchers.Main){
                    onError.invoke()
                }
                LogUtils.e(e)
                ErrorInfo(e).show()
            }
        }
    }

    fun viewTimeTaskNotify(bizCode: String?, taskId: Long){
        scope.launch {
            try {
                // Nothing is returned to the caller; a failure is only logged and shown.
                mRepo.viewTimeTaskNotify(bizCode, taskId)
            }catch (e: Exception){
                LogUtils.e(e)
                ErrorInfo(e).show()
            }
        }
    }

    companion object {
        @Volatile
        private var instance: GameDragController? = null

        fun getInstance(): GameDragController {
            // Double-checked locking: @Volatile makes the assigned instance visible to threads
            // that skip the lock.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = GameDragController()
                    }
                }
            }
            return instance!!
        }
    }
}
