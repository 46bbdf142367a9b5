package com.jalmezo.chat.party.vm

import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun LiveRoomVM.getLiveEndRecommData(type:Int){
    try {
        val data = RxHttp.postEncryptJson("/live/getRecomRank")
                .add("type", type)
                .toAwait(
                    BaseRxHttp.wrapResponseParser<List<LiveListEntity>>(
                        typeOf<List<LiveListEntity>>().javaType
                    )
                ).await()
        cachedListData.setValue(data)
    } catch (e: Exception) {
        ErrorInfo(e).show()
    }
}
