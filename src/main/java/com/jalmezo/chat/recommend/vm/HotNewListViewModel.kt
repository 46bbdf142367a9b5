package com.jalmezo.chat.recommend.vm

import android.app.Application
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.chat.entity.PopularResult
import com.jalmezo.chat.recommend.adapter.PopularListAdapter
import com.jalmezo.commonmodule.entity.BannerEntity
import com.rxjava.rxlife.k_2
import io.reactivex.disposables.Disposable
import j6.Loader
import rxhttp.wrapper.param.RxHttp
import v4.ViewModelSuccessConsumer
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

class HotNewListViewModel(app: Application) : JoinLiveRoomVM(app) {

    var loader: Loader? = null

    var disposable: Disposable? = null

    fun loadBanners(adapter: PopularListAdapter) {
        RxHttp.postEncryptJson("/config/getBannerInfo")
            .add("type", 1)
            .asResponseList(BannerEntity::class.java)
            .`as`(k_2.f(this))
            .b( { data ->
                adapter.setBanner(data)
            },jb.a_2.e, jb.a_2.c, jb.a_2.d)
    }

    fun loadPopularList(
        adapter: PopularListAdapter,
        isRefresh: Boolean,
        delay: Boolean = false,
        countryNo: Int = 0
    ) {
        // Drops any request still in flight, so an older page or refresh cannot land after a newer
        // one.
        disposable?.dispose()
        // Pages hold 16 items, so the next page comes after the pages already loaded: 32 items
        // gives page 3, and 33 items gives page 4.
        val pageNo = if (isRefresh) 1 else 1 + (ceil(adapter.infos.size.toDouble() / 16).toInt())
        // With delay set, subscription starts 7 seconds later; otherwise it starts at once.
        disposable = RxHttp.postEncryptJson("/discover/getPopularNewWomanRank")
            .add("countryNo", countryNo)
            .add("pageNo", pageNo)
            .add("pageSize", 16)
            .asResponse(PopularResult::class.java)
            .delaySubscription(if (delay) 7000L else 0L, TimeUnit.MILLISECONDS)
            .subscribeOn(pc.a_2.c)
            .observeOn(eb.a_2.a())
            .doOnSubscribe(ViewModelSuccessConsumer(this))
            .`as`(k_2.f(this))
            .b({ popularList ->
                //设置热门信息
                val items = popularList!!.popularNewWomanList ?: emptyList()
                if (isRefresh) {
                    adapter.setPopularList(items, countryNo)
                } else {
                    adapter.addList(items)
                }
            }, {
                LogUtils.d("PopularFragment", "onFailure loadMoreModule_ : ${isRefresh}")
                // Only a paged load reports failure to the load-more footer. A failed refresh
                // leaves the adapter untouched.
                if (!isRefresh) adapter.loadMoreModule.loadMoreFail()
            }, jb.a_2.c, jb.a_2.d)
    }

}
