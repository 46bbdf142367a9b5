package com.jalmezo.commonmodule.xdialog.blindboxgift.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jalmezo.commonmodule.entity.GiftSendResult
import com.jalmezo.commonmodule.xdialog.blindboxgift.bean.BlindBoxGiftHistoryDetail
import com.jalmezo.commonmodule.xdialog.blindboxgift.bean.BlindBoxGiftHistoryInfo
import com.jalmezo.commonmodule.xdialog.blindboxgift.bean.BlindBoxInfoBean
import com.rxjava.rxlife.ScopeViewModel
import errorconsumers.ErrorConsumers
import errorhandlers.ErrorHandlers
import giftconsumers.HistoryConsumer
import giftconsumers.ResultConsumer
import giftconsumers.SendErrorHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.math.ceil
import requests.CallReceiveRequestHelper
import requests.DetailRequestHelper
import requests.PagedRequestHelper
import requests.bindLifecycle
import rxhttp.wrapper.param.RxHttp

/**
 * Loads history pages and gift detail, and sends gifts. Every result goes to a consumer built with
 * this view model and an int code.
 */
class BlindBoxGiftViewModel(application: Application) : ScopeViewModel(application) {

    var allHistory = MutableLiveData<BlindBoxGiftHistoryDetail>()
    var userHistory = MutableLiveData<BlindBoxGiftHistoryDetail>()
    var blindBoxInfo = MutableLiveData<BlindBoxInfoBean>()
    var sendResult = MutableLiveData<GiftSendResult>()

    /**
     * Pages are 1-based and hold 20 items. A refresh asks for page 1. Otherwise the count already
     * loaded is rounded up to whole pages: loadedCount 40 gives page 3, and 41 gives page 4.
     */
    fun loadAllHistory(refresh: Boolean, giftId: Long, loadedCount: Int): Disposable {
        var pageNo = 1
        if(!refresh) pageNo += ceil(loadedCount * 1.0 / 20).toInt()
        // This page size of 20 must match the 20 used to compute pageNo above. If they differ, the
        // requested pages no longer line up with what is loaded.
        return PagedRequestHelper.pagedRequest(
                20,
                RxHttp.postEncryptJson("/gift/getAllUserCollectiveGiftCompletedHistoryNew")
                        .add("pageNo",pageNo)
                        .add("giftId",giftId),
                "pageSize",
                BlindBoxGiftHistoryInfo::class.java
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .bindLifecycle(this)
                .subscribe(
                        HistoryConsumer(this,refresh,0)
                )
    }

    /**
     * giftId comes first here, unlike in loadAllHistory. The pageNo formula is the same, with
     * 1-based pages of 20.
     */
    fun loadUserHistory(giftId: Long,refresh: Boolean, loadedCount: Int) : Disposable{
        var pageNo = if(refresh) 1 else (ceil(loadedCount * 1.0 / 20).toInt()+1)

        return PagedRequestHelper.pagedRequest(
                20,
                RxHttp.postEncryptJson("/gift/getUserCollectiveGiftCompletedHistoryNew")
                        .add("giftId",giftId)
                        .add("pageNo",pageNo),
                "pageSize",
                BlindBoxGiftHistoryInfo::class.java
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .bindLifecycle(this)
                .subscribe(
                        HistoryConsumer(this,refresh,1)
                )
    }

    /**
     * Runs on the io scheduler and delivers on the main thread. It is tied to this view model's
     * lifecycle.
     */
    fun loadGiftDetail(userId: Long, giftId: Long): Disposable {
        return DetailRequestHelper.detailRequest(
                giftId,
                RxHttp.postEncryptJson("/gift/getUserCollectiveGiftDetailsInfo")
                        .add("touserid",userId),
                "giftId",
                BlindBoxInfoBean::class.java
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .bindLifecycle(this)
                .subscribe(
                        ResultConsumer(this, 0)
                )
    }

    /**
     * The send calls set no schedulers and no bindLifecycle here, unlike the loads. The returned
     * Disposable is the only handle for cancelling.
     */
    fun sendGift(userId: Long, giftId: Long, price: Int, takeCount: Int, count: Int): Disposable {
        return CallReceiveRequestHelper.callReceiveRequest(
                takeCount,
                RxHttp.postEncryptJson("/gift/sendgift")
                        .add("getterid",userId)
                        .add("giftid",giftId)
                        .add("count",count)
                        .add("energy_consume",price),
                "souceType",
                GiftSendResult::class.java
        )
                .subscribe(
                        ResultConsumer(this, 3),
                        ErrorConsumers.defaultError
                )
    }

    /**
     * Uses the key getterIds where sendGift uses getterid. Failures go to SendErrorHandler, which
     * is given takeCount.
     */
    fun sendLiveRoomGift(bizCode: String, userId: Long, giftId: Long, price: Int, takeCount: Int, count: Int): Disposable {
        return CallReceiveRequestHelper.callReceiveRequest(
                takeCount,
                RxHttp.postEncryptJson("/gift/liveRoom/sendgift")
                        .add("bizCode", bizCode)
                        .add("getterIds", userId)
                        .add("giftid", giftId)
                        .add("count", count)
                        .add("energy_consume", price),
                "souceType",
                GiftSendResult::class.java
        )
                .subscribe(
                        ResultConsumer(
                                this,
                                1
                        ),
                        SendErrorHandler(takeCount, this)
                )
    }

    /**
     * Takes roomId in place of bizCode. It uses result code 2 and the default error handler.
     */
    fun sendGroupChatGift(roomId:String,userId: Long, giftId: Long, price: Int, takeCount: Int, count: Int): Disposable {
        return CallReceiveRequestHelper.callReceiveRequest(
                takeCount,
                RxHttp.postEncryptJson("/gift/groupChat/sendgift")
                        .add("roomId",roomId)
                        .add("getterIds", userId)
                        .add("giftid", giftId)
                        .add("count", count)
                        .add("energy_consume", price),
                "souceType",
                GiftSendResult::class.java
        )
                .subscribe(
                        ResultConsumer(
                                this,
                                2
                        ),
                        ErrorHandlers.defaultHandler
                )
    }

}
