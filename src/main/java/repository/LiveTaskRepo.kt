package repository

import com.caltaro.module_games.drag.data.LiveTaskInfo
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

/** Backend calls of a room's live task: the task now running and the notice that its viewing time is done. */
class LiveTaskRepo private constructor() {

    companion object {
        private val instance = LiveTaskRepo()

        fun getInstance(): LiveTaskRepo = instance
    }

    suspend fun getLiveTaskInfo(bizCode: String?): LiveTaskInfo =
        RxHttp.postEncryptJson("/live/user/getLiveTaskInfo")
            .add("bizCode", bizCode)
            .toAwait(BaseRxHttp.wrapResponseParser<LiveTaskInfo>(javaTypeOf<LiveTaskInfo>()))
            .await()

    suspend fun viewTimeTaskNotify(bizCode: String?, taskId: Long): String =
        RxHttp.postEncryptJson("/live/user/viewTimeTaskNotify")
            .add("bizCode", bizCode)
            .add("taskId", taskId)
            .toAwait(BaseRxHttp.wrapResponseParser<String>(javaTypeOf<String>()))
            .await()
}
