/*
 * Fetches the party list game types from the server, running the request on the io scheduler and
 * calling onResult on the main thread. On success onResult receives the parsed data. On failure
 * the error is shown first, and then onResult receives an empty default.
 */
package com.jalmezo.chat.party.vm

import com.jalmezo.commonmodule.entity.PartyListTypeData
import com.jalmezo.commonmodule.rxhttp.OnError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import rxhttp.wrapper.param.RxHttp

//region静态获取房间列表标签
object PartyDataUtils {

    private val roomBannerJson: String =
        "{\"roomBannerList\":[{\"desc\":\"Video\",\"type\":-1,\"icon\":\"https://img.example/aliyun_oss/gift/image/2021/07/05/2f475016-e50b-400d-8fef-f05a908f18e5.png\"},{\"desc\":\"Lucky28\",\"type\":1,\"icon\":\"https://img.example/aliyun_oss/gift/image/2021/07/05/2f475016-e50b-400d-8fef-f05a908f18e5.png\"},{\"desc\":\"Race\",\"type\":2,\"icon\":\"https://img.example/aliyun_oss/gift/image/2021/07/05/2f475016-e50b-400d-8fef-f05a908f18e5.png\"},{\"desc\":\"28\",\"type\":8,\"icon\":\"https://img.example/aliyun_oss/gift/image/2021/07/05/2f475016-e50b-400d-8fef-f05a908f18e5.png\"}]}\n"

    /**
     * Disposing the returned Disposable cancels the request and stops onResult from being called.
     */
    fun getPartyListTypeData(onResult: (PartyListTypeData) -> Unit): Disposable {
        return RxHttp.postEncryptJson("/live/listRoomGameType")
            .toObservableResponse(PartyListTypeData::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    onResult(it)
                },
                OnError { error ->
                    error.show()
                    // Callers therefore see a failure only as default-constructed data, never as
                    // an exception.
                    onResult(PartyListTypeData())
                })
    }
}
//endregion
