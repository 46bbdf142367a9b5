/*
 * Fetches one page of per-person gift ranking data, either for gifts received or for gifts sent.
 * Both fetchers post into the same LiveData, so observers cannot tell which request a value came
 * from, and the last response to arrive wins. Requests are bound to this view model's scope
 * through RxLife.
 */
package com.jalmezo.chat.mine.vm

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jalmezo.commonmodule.entity.ReceiveGiftRankEntity
import com.rxjava.rxlife.RxLife
import com.rxjava.rxlife.ScopeViewModel
import rxhttp.wrapper.param.RxHttp

class ReceiveGiftRankViewModel (app: Application) : ScopeViewModel(app) {

    /**
     * Single sink for both fetchers.
     */
    private val resultLiveData = MutableLiveData<ReceiveGiftRankEntity>()

    fun getResultLiveData(): MutableLiveData<ReceiveGiftRankEntity> {
        return resultLiveData
    }

    /**
     * Page size is fixed at 30, and recordNum is sent to the server as rankType. On failure the
     * error handler does nothing, so observers simply keep the previous value.
     */
    fun fetchReceiveRank(recUserId: Long, giftId: Long, pageNo: Int, recordNum: Int) {
        RxHttp.postEncryptJson("/gift/receiveGiftNewDetailPersonRank")
            .add("giftId", giftId)
            .add("recUserId", recUserId)
            .add("pageNo", pageNo)
            .add("pageSize", 30)
            .add("rankType", recordNum)
            .toObservableResponse(ReceiveGiftRankEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`<ReceiveGiftRankEntity>(this))
            .subscribe({
                // Already on the main thread because of observeOn, so postValue only queues a
                // main-thread update rather than being needed for thread hopping.
                getResultLiveData().postValue(it)
            }, { })
    }

    /**
     * Identical to fetchReceiveRank except for the endpoint and the sendUserId key, and it writes
     * to the same LiveData.
     */
    fun fetchSendRank(sendUserId: Long, giftId: Long, pageNo: Int, recordNum: Int) {
        RxHttp.postEncryptJson("/gift/sendGiftNewDetailPersonRank")
            .add("giftId", giftId)
            .add("sendUserId", sendUserId)
            .add("pageNo", pageNo)
            .add("pageSize", 30)
            .add("rankType", recordNum)
            .toObservableResponse(ReceiveGiftRankEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`<ReceiveGiftRankEntity>(this))
            .subscribe({
                getResultLiveData().postValue(it)
            }, { })
    }

    companion object {
        /**
         * Fixed value, available without an instance.
         */
        fun getRankSize(): Int {
            return 4
        }
    }
}
