/*
 * Loads the like-ranking list page by page from /discover/getLikeRankPage into one of two list
 * adapters. Each load cancels the request still held in disposable, works out the next page from
 * how many rows the adapter already holds, asks for 21 rows for the given country with sex set to
 * -1, and shows the loader while it waits. Results go through handleResultListSuccess, which
 * replaces the list for a first page and appends otherwise; a failure only ends the loading.
 */
package com.jalmezo.chat.recommend.vm

import android.app.Application

import com.jalmezo.chat.entity.PopularEntity
import com.jalmezo.chat.recommend.adapter.LikeAdapter
import com.jalmezo.chat.recommend.adapter.LikeAdapter1
import com.jalmezo.commonmodule.base.adapter.SimpleAdapter
import com.rxjava.rxlife.life
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

import loading.Loader

import rxhttp.wrapper.param.RxHttp

class LikeViewModel(app: Application) : JoinLiveRoomVM(app) {

    /**
     * Optional loading indicator; when it is null, the show and finish calls are skipped.
     */
    var loader: Loader? = null

    //订阅者
    var disposable: Disposable? =null


    fun loadLikeRankPage(
        adapter: LikeAdapter1,
        isFirst: Boolean,
        delay: Boolean = false,
        countryNo: Int = 0
    ) {
        // Cancels any page request still pending, so only the latest load can change the list.
        disposable?.dispose()
        // Page numbers start at 1; for a later page, 42 rows held gives ceil(42/21)=2, so page 3
        // is requested, and an empty adapter asks for page 1.
        val nextPageIndex = if (!isFirst) Math.ceil(adapter.getInfos().size / 21.0).toInt() + 1 else 1

        var params = RxHttp.postEncryptJson("/discover/getLikeRankPage")
            .add("countryNo", countryNo)
            .add("sex", -1)
            .add("pageNo", nextPageIndex)
        // With delay set, the request starts 7 seconds late; the network call runs on the IO
        // scheduler and results arrive on the main thread.
        val observable =
            params.add("pageSize", 21).toObservableResponseList(PopularEntity::class.java)
                .delaySubscription(if (delay) 7000L else 0L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { loader?.showLoad() }
                .observeOn(AndroidSchedulers.mainThread())
        // The subscription is tied to this ViewModel through RxLife and is also kept so that the
        // next load can cancel it.
        disposable = observable.life(this)
                .subscribe(
                    { t ->
                        handleResultListSuccess(
                            t,
                            adapter,
                            isFirst,
                            countryNo
                        )
                    },
                    { throwable -> handleThrowable(throwable) },
                    Functions.EMPTY_ACTION
                )
    }


    fun loadLikeRankPageAlt(
        adapter: LikeAdapter,
        isFirst: Boolean,
        delay: Boolean = false,
        countryNo: Int = 0
    ) {
        // Same flow as loadLikeRankPage for the other adapter type, with the same page index and
        // request.
        disposable?.dispose()
        val nextPageIndex = if (!isFirst) 1 + Math.ceil(adapter.getInfos().size / 21.0).toInt() else 1

        var params = RxHttp.postEncryptJson("/discover/getLikeRankPage")
            .add("countryNo", countryNo)
            .add("sex", -1)
            .add("pageNo", nextPageIndex)
        val observable =
            params.add("pageSize", 21).toObservableResponseList(PopularEntity::class.java)
                .delaySubscription(if (delay) 7000L else 0L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { loader?.showLoad() }
                .observeOn(AndroidSchedulers.mainThread())
        disposable = observable.life(this)
                .subscribe(
                    { t ->
                        handleResultListSuccess(
                            t,
                            adapter,
                            isFirst,
                            countryNo
                        )
                    },
                    { throwable -> handleThrowable(throwable) },
                    Functions.EMPTY_ACTION
                )
    }

    /** The page's users go into the list: a first page replaces it, a later one is added below. */
    private fun handleResultListSuccess(result: List<PopularEntity>, adapter: SimpleAdapter<in PopularEntity>, isFirst: Boolean,
                                        countryNo: Int) {
        if (isFirst) adapter.replaceData(result) else { adapter.infos.addAll(result); adapter.notifyDataSetChanged() }
        loader?.onDataLoaded()
    }

    /** A failed page leaves the list as it is and ends the page's loading. */
    private fun handleThrowable(throwable: Throwable) {
        loader?.onDataLoaded()
    }

}
