/*
 * Each call builds an encrypted JSON POST with RxHttp and returns its Disposable; failures go to
 * OnError, which shows them. The three loaders fetch on the io scheduler, deliver on the main
 * thread and are bound to this ViewModel with life, so they assign value directly. The three send
 * calls set no schedulers and no scope, so they use postValue. All three write the same
 * sendResult, which therefore does not tell which endpoint answered. History pages hold 20 rows
 * and are numbered from 1.
 */
package com.jalmezo.commonmodule.xdialog.blindboxgift.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jalmezo.commonmodule.entity.GiftSendResult
import com.jalmezo.commonmodule.xdialog.blindboxgift.bean.BlindBoxGiftHistoryDetail
import com.jalmezo.commonmodule.xdialog.blindboxgift.bean.BlindBoxGiftHistoryInfo
import com.jalmezo.commonmodule.xdialog.blindboxgift.bean.BlindBoxInfoBean
import com.rxjava.rxlife.ScopeViewModel
import com.jalmezo.commonmodule.rxhttp.OnError
import com.rxjava.rxlife.life
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.math.ceil
import rxhttp.wrapper.param.RxHttp

/**
 * Loads history pages and gift detail, and sends gifts. Each result goes to the matching LiveData.
 */
class BlindBoxGiftViewModel(application: Application) : ScopeViewModel(application) {

    /**
     * allHistory and userHistory each receive one page wrapped in BlindBoxGiftHistoryDetail,
     * together with the refresh flag of the request that produced it.
     */
    var allHistory = MutableLiveData<BlindBoxGiftHistoryDetail>()
    var userHistory = MutableLiveData<BlindBoxGiftHistoryDetail>()
    var blindBoxInfo = MutableLiveData<BlindBoxInfoBean>()
    var sendResult = MutableLiveData<GiftSendResult>()

    /**
     * The next page number comes from the rows already loaded. With loadedCount 40, ceil(40 / 20)
     * = 2 and pageNo is 3; with 45, ceil(2.25) = 3 and pageNo is 4, so a partly filled last page
     * is not fetched again. refresh forces page 1 whatever loadedCount is.
     */
    fun loadAllHistory(refresh: Boolean, giftId: Long, loadedCount: Int): Disposable {
        var pageNo = 1
        if(!refresh) pageNo += ceil(loadedCount * 1.0 / 20).toInt()
        return RxHttp.postEncryptJson("/gift/getAllUserCollectiveGiftCompletedHistoryNew")
                        .add("pageNo",pageNo)
                        .add("giftId",giftId)
                        .add("pageSize", 20)
                        .toObservableResponseList(BlindBoxGiftHistoryInfo::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .life(this)
                .subscribe({ allHistory.value = BlindBoxGiftHistoryDetail(it, refresh) }, OnError { it.show() })
    }

    fun loadUserHistory(giftId: Long,refresh: Boolean, loadedCount: Int) : Disposable{
        // Follows the same rule as loadAllHistory, written as one expression. refresh gives 1, and
        // loadedCount 0 without refresh also gives 1.
        var pageNo = if(refresh) 1 else (ceil(loadedCount * 1.0 / 20).toInt()+1)

        return RxHttp.postEncryptJson("/gift/getUserCollectiveGiftCompletedHistoryNew")
                        .add("giftId",giftId)
                        .add("pageNo",pageNo)
                        .add("pageSize", 20)
                        .toObservableResponseList(BlindBoxGiftHistoryInfo::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .life(this)
                .subscribe({ userHistory.value = BlindBoxGiftHistoryDetail(it, refresh) }, OnError { it.show() })
    }

    /**
     * Returns a single BlindBoxInfoBean for the pair of target user and gift, which is set
     * straight onto blindBoxInfo.
     */
    fun loadGiftDetail(userId: Long, giftId: Long): Disposable {
        return RxHttp.postEncryptJson("/gift/getUserCollectiveGiftDetailsInfo")
                        .add("touserid",userId)
                        .add("giftId", giftId)
                        .toObservableResponse(BlindBoxInfoBean::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .life(this)
                .subscribe({ blindBoxInfo.value = it }, OnError { it.show() })
    }

    /**
     * takeCount is sent under the key souceType and price under energy_consume. With no observeOn,
     * the callback may run off the main thread, which is why postValue is used.
     */
    fun sendGift(userId: Long, giftId: Long, price: Int, takeCount: Int, count: Int): Disposable {
        return RxHttp.postEncryptJson("/gift/sendgift")
                        .add("getterid",userId)
                        .add("giftid",giftId)
                        .add("count",count)
                        .add("energy_consume",price)
                        .add("souceType", takeCount)
                        .toObservableResponse(GiftSendResult::class.java)
                .subscribe({ sendResult.postValue(it) }, OnError { it.show() })
    }

    /**
     * Uses the key getterIds where sendGift uses getterid. Failures are shown.
     */
    fun sendLiveRoomGift(bizCode: String, userId: Long, giftId: Long, price: Int, takeCount: Int, count: Int): Disposable {
        return RxHttp.postEncryptJson("/gift/liveRoom/sendgift")
                        .add("bizCode", bizCode)
                        .add("getterIds", userId)
                        .add("giftid", giftId)
                        .add("count", count)
                        .add("energy_consume", price)
                        .add("souceType", takeCount)
                        .toObservableResponse(GiftSendResult::class.java)
                .subscribe({ sendResult.postValue(it) }, OnError { it.show() })
    }

    /**
     * Takes roomId in place of bizCode. Failures are shown.
     */
    fun sendGroupChatGift(roomId:String,userId: Long, giftId: Long, price: Int, takeCount: Int, count: Int): Disposable {
        // As with the other sends, nothing here disposes the request when the ViewModel is
        // cleared; only the returned Disposable can stop it.
        return RxHttp.postEncryptJson("/gift/groupChat/sendgift")
                        .add("roomId",roomId)
                        .add("getterIds", userId)
                        .add("giftid", giftId)
                        .add("count", count)
                        .add("energy_consume", price)
                        .add("souceType", takeCount)
                        .toObservableResponse(GiftSendResult::class.java)
                .subscribe({ sendResult.postValue(it) }, OnError { it.show() })
    }

}
