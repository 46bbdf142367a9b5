/*
 * Posts the target user ID and gift ID as encrypted JSON, parses the reply into CustomTabInfo and
 * passes it to onSuccessful. On failure only the error is shown, so the callback is never invoked.
 */
package com.jalmezo.commonmodule.custom

import com.jalmezo.commonmodule.custom.model.CustomTabInfo
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.RxUtils
import rxhttp.wrapper.param.RxHttp

object CustomGiftModel {

    /**
     * The value returned is whatever subscribe returns, which a caller can keep to cancel the
     * request.
     */
    fun getCustomGiftInfo(touserid: Long, giftId: Long, onSuccessful: (CustomTabInfo) -> Unit) =
        RxHttp.postEncryptJson("/giftListConfig/queryCustomizedInfo")
            .add("touserid", touserid)
            .add("giftId", giftId)
            .toObservableResponse(CustomTabInfo::class.java)
            .compose(RxUtils.applyIoMainSchedulers())
            .subscribe({ onSuccessful(it) }, OnError { errorInfo ->
                errorInfo.show()
            })
}
