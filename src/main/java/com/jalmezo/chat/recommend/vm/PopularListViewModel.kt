/*
 * Loads banners and a paged list of hosts into a PopularListAdapter. loadPopularPage cancels the
 * previous page request and derives the next page from the adapter's row count. It then asks
 * /discover/getPopularIsolationRank for 16 rows filtered by country and language, and shows the
 * loader while it waits. A first page replaces the list and later pages are appended; a failure
 * only ends the loading. Banners are fetched separately and are not tracked by disposable, so a
 * page load does not cancel them.
 */
package com.jalmezo.chat.recommend.vm

import android.app.Application

import com.jalmezo.chat.entity.PopularResult
import com.jalmezo.chat.recommend.adapter.PopularListAdapter
import com.jalmezo.commonmodule.entity.BannerEntity
import com.jalmezo.chat.entity.PopularEntity
import com.rxjava.rxlife.RxLife
import com.rxjava.rxlife.life
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

import loading.Loader

import rxhttp.wrapper.param.RxHttp


class PopularListViewModel(app: Application) : JoinLiveRoomVM(app) {

    var loader: Loader? = null

    //订阅者
    var disposable: Disposable? =null

    fun loadBanners(adapter: PopularListAdapter) {
        // Banner errors are ignored, so a failed fetch leaves the adapter's current banners; this
        // call is bound to the ViewModel only through RxLife.
        RxHttp.postEncryptJson("/config/getBannerInfo").add("type", 1).toObservableResponseList(BannerEntity::class.java)
            .`as`(RxLife.`as`<List<BannerEntity>>(this))
            .subscribe(
                { resultList ->
                    adapter.updateItems(resultList)
                },
                { _ -> },
                Functions.EMPTY_ACTION
            )
    }

    fun loadPopularPage(
        adapter: PopularListAdapter,
        isFirst: Boolean,
        delay: Boolean = false,
        countryNo: Int = 0,
        languageNo: String? = null
    ) {
        // Drops any pending page request so that an older page cannot land after a newer one.
        disposable?.dispose()
        // Pages hold 16 rows: with 32 rows shown, ceil(32/16)=2, so page 3 is requested.
        val nextPageIndex = if (!isFirst) 1 + Math.ceil(adapter.getInfos().size / 16.0).toInt() else 1

        var params = RxHttp.postEncryptJson("/discover/getPopularIsolationRank")
            .add("countryNo", countryNo)
            .add("languageNo", languageNo)
            .add("sex", -1)
            .add("pageNo", nextPageIndex)
        val observable =
            params.add("pageSize", 16).toObservableResponse(PopularResult::class.java)
                .delaySubscription(if (delay) 7000L else 0L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Runs as soon as subscribe is called, so the loader also shows during the
                    // 7-second delay.
                    loader?.showLoad()
                }
        disposable = observable.life(this)
                .subscribe(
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
                    Functions.EMPTY_ACTION
                )
    }

    /** The page's hosts go into the list: a first page replaces it, a later one is added below. */
    private fun handleResultListSuccess(result: PopularResult, adapter: PopularListAdapter, isFirst: Boolean,
                                        countryNo: Int, languageNo: String?) {
        // A missing rankList counts as an empty page, so a first page with no list clears the
        // adapter.
        val hosts = result.rankList ?: emptyList<PopularEntity>()
        if (isFirst) adapter.replaceData(hosts) else { adapter.infos.addAll(hosts); adapter.notifyDataSetChanged() }
        loader?.onDataLoaded()
    }

    /** A failed page leaves the list as it is and ends the page's loading. */
    private fun handleThrowable(adapter: PopularListAdapter, isFirst: Boolean, countryNo: Int, languageNo: String?) {
        loader?.onDataLoaded()
    }

}
