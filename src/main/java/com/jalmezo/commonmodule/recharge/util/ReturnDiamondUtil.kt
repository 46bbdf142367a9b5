/*
 * Sends two encrypted JSON POST requests to the wealth endpoints and hands each outcome to a
 * caller-supplied callback. Both pass through RxUtils.applyIoMainSchedulers before subscribing,
 * and both return the RxJava Disposable so callers can cancel them.
 */
package com.jalmezo.commonmodule.recharge.util

import com.jalmezo.commonmodule.entity.ReturnDiamondData
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.RxUtils
import kotlin.Pair
import rxhttp.wrapper.param.RxHttp

object ReturnDiamondUtil {
    /** 领取返回钻石 */
    fun claimReturnDiamond(onResult: (Pair<Int, String>) -> Unit) =
        RxHttp.postEncryptJson("/wealth/claimReturnEnergy")
            .toObservableResponse(String::class.java)
            .compose(RxUtils.applyIoMainSchedulers())
            // 1000 reports a successful claim
            .subscribe({ onResult(Pair(1000, "")) }, OnError { error -> onResult(Pair(error.errorCode, error.errorMsg)) })

    /** 获取返回钻石信息 */
    fun getReturnInfo(queryTime: String, queryType: Int, onResult: (ReturnDiamondData) -> Unit) =
        RxHttp.postEncryptJson("/wealth/getReturnEnergyInfo")
            .add("queryTime", queryTime)
            .add("queryType", queryType)
            .toObservableResponse(ReturnDiamondData::class.java)
            .compose(RxUtils.applyIoMainSchedulers())
            .subscribe({ onResult(it) }, OnError { })
}
