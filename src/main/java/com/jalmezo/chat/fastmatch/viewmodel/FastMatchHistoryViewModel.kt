package com.jalmezo.chat.fastmatch.viewmodel

import android.app.Application
import com.jalmezo.chat.entity.PopularEntity
import com.jalmezo.chat.fastmatch.HistoryLoadView
import com.jalmezo.chat.fastmatch.adapter.FastMatchHistoryAdapter
import com.rxjava.rxlife.ScopeViewModel
import com.rxjava.rxlife.life
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import rxhttp.wrapper.param.RxHttp

class FastMatchHistoryViewModel(app: Application) : ScopeViewModel(app) {
    var historyPager: HistoryLoadView? = null
    var requestDisposable: Disposable? = null
    fun loadHistory(myAdapter:FastMatchHistoryAdapter,isRefresh:Boolean,isRandom:Boolean = false,fromAction: Int = 0) {
        // Dropping the previous request stops a late response from landing after a newer one.
        requestDisposable?.dispose()

        // Page size 21 here must match the 21 sent as pageSize. Example: 0 items gives page
        // 1, 21 items gives page 2, 22 items gives page 3.
        var curPage = 1
        if (!isRefresh) { // 不是刷新就是加载下一页
            val count = myAdapter.infos.size
            val pages = count.toDouble() / 21
            curPage += Math.ceil(pages).toInt()
        }
        val observable = RxHttp.postEncryptJson("/quickPair/matchChatHistory").add("pageNo", curPage)
            .add("pageSize", 21)
            .toObservableResponseList(PopularEntity::class.java)
            .doOnSubscribe { historyPager?.onHistoryLoadStart() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // The request lives only as long as this view model. A refresh replaces the rows, a
        // further page adds to them; either way, and on a failure, the page is told the load ended.
        requestDisposable = observable.life(this)
            .subscribe({ rows ->
                if (isRefresh) {
                    myAdapter.replaceData(rows)
                } else {
                    myAdapter.infos.addAll(rows)
                    myAdapter.notifyDataSetChanged()
                }
                historyPager?.onHistoryLoaded()
            }, { historyPager?.onHistoryLoaded() })

    }

}
