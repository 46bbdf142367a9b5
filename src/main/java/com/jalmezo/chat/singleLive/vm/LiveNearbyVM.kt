/*
 * Requests one page of the live nearby ranking the same way: encrypted JSON with pageNo, a page
 * size of 16 under pageSize, LiveListEntity results handled on the main thread, and a subscription
 * bound to this view model's lifecycle.
 */
package com.jalmezo.chat.singleLive.vm

import android.app.Application
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.chat.entity.LiveListEntity
import d6.NearbyRankSubscriber
import io.reactivex.android.schedulers.AndroidSchedulers
import rxhttp.wrapper.param.RxHttp
import v4.ViewModelSuccessConsumer
import requests.LifecycleBinder
import requests.PagedRequestHelper

class LiveNearbyVM(application: Application): LiveListVM(application) {
    override fun getData(page: Int, limit: Int, extra: String?) {
        LogUtils.d(" getData page = $page")

        val getLiveStarRank =
                RxHttp.postEncryptJson("/live/user/getLiveNearbyRank")
                        .add("pageNo", page)
        // The page size of 16 passed here is independent of the limit argument.
        val observable = PagedRequestHelper.requestPage(16, getLiveStarRank, "pageSize", LiveListEntity::class.java)
                .observeOn(AndroidSchedulers.mainThread())
        LifecycleBinder.bindLifecycle(observable, this)
                .b(NearbyRankSubscriber(this, page), ViewModelSuccessConsumer(this))
    }
}
