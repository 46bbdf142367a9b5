/*
 * Keeps one shared instance that requests bigwin base info for a type and source on a background
 * coroutine, parses the reply into BigWinBaseInfoEntity, records whether it is open, then passes
 * the entity to the caller on the main thread; failures are logged and shown instead.
 */
package com.jalmezo.commonmodule.bigwin

import com.blankj.utilcode.util.LogUtils
import com.jalmezo.commonmodule.eventbus.BigWinBaseInfoEntity
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class BigWinRepo {
    companion object {
        @Volatile
        private var INSTANCE: BigWinRepo? = null

        @JvmStatic
        fun getInstance(): BigWinRepo {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            if (INSTANCE == null) {
                synchronized(this) {
                    if (INSTANCE == null) {
                        INSTANCE = BigWinRepo()
                    }
                }
            }
            return INSTANCE!!
        }

    }
    /**
     * SupervisorJob keeps one failed request from cancelling the scope for later calls.
     */
    private val mScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    var bigWinOpen = false
    /**
     * @describe:更新bigwin配置信息
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun updateBigWinInfo(type : Int , source :Int,onSuccess: (BigWinBaseInfoEntity) -> Unit) {
        mScope.launch {
            try {
                val param = RxHttp.postEncryptJson("/live/bigwin/queryBaseInfo")
                        .add("type",type)
                        .add("souceType",source)
                // Wraps the entity type in the response parser before awaiting the call
                val parser: Parser<BigWinBaseInfoEntity> =
                        BaseRxHttp.wrapResponseParser(typeOf<BigWinBaseInfoEntity>().javaType)
                val awaitResponse = param.toAwait(parser).await()
                // Set before the callback, so onSuccess already sees it; status 1 gives true, any
                // other value false, and a failed request leaves it unchanged.
                bigWinOpen = awaitResponse.status == 1
                withContext(Dispatchers.Main) {
                    onSuccess.invoke(awaitResponse)
                }
            } catch (e: Exception) {
                // Also catches errors thrown by onSuccess, since withContext rethrows them here.
                LogUtils.e(e)
                ErrorInfo(e).show()
            }
        }
    }
}
