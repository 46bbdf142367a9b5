package com.jalmezo.chat.fastmatch.viewmodel

import android.app.Application
import b4.CallReceiveErrorHandler
import b4.HistoryConsumer
import com.jalmezo.chat.entity.PopularEntity
import com.jalmezo.chat.fastmatch.adapter.FastMatchHistoryAdapter
import com.rxjava.rxlife.ScopeViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import j6.HistoryPager
import jb.Actions
import o2.RoomListSubscriber
import pc.IoScheduler
import rxhttp.wrapper.param.RxHttp
import w0.LifecycleBinder
import w0.PagedRequestHelper

class FastMatchHistoryViewModel(app: Application) : ScopeViewModel(app) {
    var historyPager: HistoryPager? = null
    var requestDisposable: Disposable? = null
    fun loadHistory(myAdapter:FastMatchHistoryAdapter,isRefresh:Boolean,isRandom:Boolean,fromAction: Int) {
        // Dropping the previous request stops a late response from landing after a newer one.
        requestDisposable?.dispose()

        // Page size 21 here must match the 21 passed to getPagedData. Example: 0 items gives page
        // 1, 21 items gives page 2, 22 items gives page 3.
        var curPage = 1
        if (!isRefresh) { // 不是刷新就是加载下一页
            val count = myAdapter.infos.size
            val pages = count.toDouble() / 21
            curPage += Math.ceil(pages).toInt()
        }
        val observable = PagedRequestHelper.getPagedData(
            21, RxHttp.postEncryptJson("/quickPair/matchChatHistory").add("pageNo", curPage), "pageSize",
            PopularEntity::class.java
        )
            .doOnSubscribe(RoomListSubscriber(this))
            .subscribeOn(IoScheduler.IO)
            .observeOn(AndroidSchedulers.mainThread())

        // The request lives only as long as this view model.
        requestDisposable = LifecycleBinder.life(observable, this)
            .subscribe(HistoryConsumer(isRefresh, myAdapter, this), CallReceiveErrorHandler(this), Actions.EMPTY_ACTION, Actions.EMPTY_CONSUMER)

    }

}
