package com.jalmezo.chat.party.vm

import com.blankj.utilcode.util.LogUtils
import com.jalmezo.chat.entity.LiveEndIntegralRankEntity
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun LiveRoomVM.getLiveEndRankData(bizCode: String){
    // Any failure is logged and shown. isolationData is left holding its previous value.
    try {
        val data =
            RxHttp.postEncryptJson("/live/liveContributeIntegralRank")
                .add("bizCode", bizCode)
                .toAwait(
                    BaseRxHttp.wrapResponseParser<List<LiveEndIntegralRankEntity>>(
                        typeOf<List<LiveEndIntegralRankEntity>>().javaType
                    )
                ).await()
        isolationData.postValue(data)
    } catch (e: Exception) {
        LogUtils.e(e)
        ErrorInfo(e).show()
    }
}
