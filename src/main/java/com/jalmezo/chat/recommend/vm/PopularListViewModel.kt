package com.jalmezo.chat.recommend.vm

import android.app.Application

import com.jalmezo.chat.entity.PopularResult
import com.jalmezo.chat.recommend.adapter.PopularListAdapter
import com.jalmezo.commonmodule.entity.BannerEntity
import com.rxjava.rxlife.k_2

import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

import loading.Loader

import request.RxRequestHelper

import rxhttp.wrapper.param.RxHttp

import helper.CallReceiveRequestHelper
import w0.a0_2

class PopularListViewModel(app: Application) : JoinLiveRoomVM(app) {

    var loader: Loader? = null

    //订阅者
    var disposable: Disposable? =null

    /**
     * This call is not stored in disposable, so loadPopularPage never cancels it.
     */
    fun loadBanners(adapter: PopularListAdapter) {
        RxRequestHelper.request(1, RxHttp.postEncryptJson("/config/getBannerInfo"), "type", BannerEntity::class.java)
            .`as`(k_2.f(this))
            .b(
                { resultList ->
                    adapter.setBannerList(resultList)
                },
                jb.a_2.e,
                jb.a_2.c,
                jb.a_2.d
            )
    }

    fun loadPopularPage(
        adapter: PopularListAdapter,
        isFirst: Boolean,
        delay: Boolean = false,
        countryNo: Int = 0,
        languageNo: String? = null
    ) {
        disposable?.dispose()
        // 16 per page: 16 items gives 1+1 = 2, 17 items gives 1+2 = 3.
        val nextPageIndex = if (!isFirst) 1 + Math.ceil(adapter.getInfos().size / 16.0).toInt() else 1

        var params = RxHttp.postEncryptJson("/discover/getPopularIsolationRank")
            .add("countryNo", countryNo)
            .add("languageNo", languageNo)
            .add("sex", -1)
            .add("pageNo", nextPageIndex)
        // Page size 16 must equal the divisor above; delay true holds the request back 7000 ms.
        val observable =
            CallReceiveRequestHelper.request(
                16,
                params, "pageSize", PopularResult::class.java
            )
                .delaySubscription(if (delay) 7000L else 0L, TimeUnit.MILLISECONDS)
                .subscribeOn(pc.a_2.c)
                .observeOn(eb.a_2.a())
                .doOnSubscribe {
                    loader?.showLoad()
                }
        // Unlike LikeViewModel, the error path gets the adapter and the query, so it can handle
        // the failed page itself.
        disposable = a0_2.E(observable, this)
                .b(
                    { t ->
                        handleResultListSuccess(
                            t,
                            adapter,
                            isFirst,
                            countryNo,
                            languageNo
                        )
                    },
                    { throwable ->
                        handleThrowable(
                            adapter,
                            isFirst,
                            countryNo,
                            languageNo
                        )
                    },
                    jb.a_2.c,
                    jb.a_2.d
                )
    }

}
