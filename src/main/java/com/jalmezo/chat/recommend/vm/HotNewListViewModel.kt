/*
 * Loads banners and a paged list of popular entries into a PopularListAdapter. Each load goes over
 * RxHttp and is bound to this view model through RxLife. Only one list request runs at a time,
 * held in disposable. The optional loader is shown when a list request is subscribed and is told
 * the data loaded on both success and failure.
 */
package com.jalmezo.chat.recommend.vm

import android.app.Application
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.chat.entity.PopularResult
import com.jalmezo.chat.recommend.adapter.PopularListAdapter
import com.jalmezo.commonmodule.entity.BannerEntity
import com.rxjava.rxlife.RxLife
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import loading.Loader
import rxhttp.wrapper.param.RxHttp
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

class HotNewListViewModel(app: Application) : JoinLiveRoomVM(app) {

    /**
     * Set from outside; when null, loading is not shown and not ended.
     */
    var loader: Loader? = null

    /**
     * The latest list request, kept so the next call can cancel it.
     */
    var disposable: Disposable? = null

    fun loadBanners(adapter: PopularListAdapter) {
        // Any failure is only logged, and the adapter keeps its current banners.
        RxHttp.postEncryptJson("/config/getBannerInfo")
            .add("type", 1)
            .toObservableResponseList(BannerEntity::class.java)
            .`as`(RxLife.`as`<List<BannerEntity>>(this))
            .subscribe( { data ->
                adapter.updateItems(data)
            }, { throwable ->
                LogUtils.d("HotNewListViewModel", "loadBanners onFailure : ${throwable.message}")
            }, Functions.EMPTY_ACTION)
    }

    /**
     * The page size of 16 is used both to derive pageNo and as the pageSize sent, so the two must
     * stay equal.
     */
    fun loadPopularList(
        adapter: PopularListAdapter,
        isRefresh: Boolean,
        delay: Boolean = false,
        countryNo: Int = 0
    ) {
        // Cancels the earlier request, including one still in its 7 s delay, so an older response
        // can't write into the adapter after a newer one.
        disposable?.dispose()
        // On load-more, the page is computed from the rows already held: with 32 rows, 32/16 = 2,
        // so pageNo = 3; with 20 rows, ceil(1.25) = 2, so pageNo = 3; with 0 rows, pageNo = 1.
        val pageNo = if (isRefresh) 1 else 1 + (ceil(adapter.infos.size.toDouble() / 16).toInt())
        // The loader is shown as soon as the chain is subscribed, before any delay ends.
        disposable = RxHttp.postEncryptJson("/discover/getPopularNewWomanRank")
            .add("countryNo", countryNo)
            .add("pageNo", pageNo)
            .add("pageSize", 16)
            .toObservableResponse(PopularResult::class.java)
            .delaySubscription(if (delay) 7000L else 0L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loader?.showLoad() }
            .`as`(RxLife.`as`<PopularResult>(this))
            .subscribe({ popularList ->
                //设置热门信息
                val items = popularList!!.popularNewWomanList ?: emptyList()
                // A refresh swaps in the new page, while load-more appends it and redraws the
                // whole list.
                if (isRefresh) {
                    adapter.replaceData(items)
                } else {
                    adapter.infos.addAll(items)
                    adapter.notifyDataSetChanged()
                }
                loader?.onDataLoaded()
            }, {
                LogUtils.d("PopularFragment", "onFailure loadMoreModule_ : ${isRefresh}")
                // A failed page leaves the list as it is and ends the page's loading.
                loader?.onDataLoaded()
            }, Functions.EMPTY_ACTION)
    }

}
