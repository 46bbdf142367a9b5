/*
 * Loads paged nearby lists for the discover and live views and hands them to the caller, either
 * into a NearbyAdapter or through a callback. Both loaders share one disposable, so starting
 * either one cancels any request from the two that is still running. Each request is also tied to
 * this view model's lifetime through life(this).
 */
package com.jalmezo.chat.recommend.vm

import io.reactivex.schedulers.Schedulers

import android.app.Application
import com.rxjava.rxlife.life
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.chat.entity.NearbyEntity
import com.jalmezo.chat.recommend.adapter.NearbyAdapter
import com.jalmezo.commonmodule.util.SystemHelper
import rxhttp.wrapper.param.RxHttp
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import loading.Loader
class NearbyViewModel(application: Application) : JoinLiveRoomVM(application) {

    var disposable: Disposable? = null
    var currentPage = 1
    /**
     * Its onDataLoaded is called after every loadData result, whether success or failure.
     */
    var loader: Loader? = null

    /** The nearby users, 16 a page: a refresh replaces the list, a later page is added below; either way the page is told. */
    fun loadData(adapter: NearbyAdapter, isRefresh: Boolean, delay: Boolean) {
        disposable?.dispose()
        // The next page follows from the items already shown at 16 per page. With 32 items,
        // ceil(32/16.0) is 2, so page 3 is requested; a refresh always requests page 1.
        val pageNo = if (isRefresh) 1 else 1 + Math.ceil(adapter.infos.size / 16.0).toInt()
        disposable = RxHttp.postEncryptJson("/discover/getNearRankList")
            .add("pageNo", pageNo)
            .add("pageSize", 16)
            .toObservableResponseList(NearbyEntity::class.java)
            .delaySubscription(if (delay) 7000L else 0L, java.util.concurrent.TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .life(this)
            .subscribe(Consumer { users ->
                if (isRefresh) adapter.replaceData(users) else { adapter.infos.addAll(users); adapter.notifyDataSetChanged() }
                // On error the list is left as it was and only the loader is notified, the same as
                // after a success.
                loader?.onDataLoaded()
            }, Consumer { loader?.onDataLoaded() })
    }

    fun loadLiveNearbyData(page:Int, onSuccessful: (List<LiveListEntity>)->Unit){
        // Three-column mode requests 16 per page, and any other mode requests 12.
        val pageSize = if (SystemHelper.getInstance().isThreeColumnMode) {
            16
        } else {
            12
        }
        disposable?.dispose()
        disposable = RxHttp
            .postEncryptJson("/live/user/getLiveNearbyRank")
            .add("pageNo",page)
            .add("pageSize",pageSize)
            .toObservableResponseList(LiveListEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .life(this)
            .subscribe(Consumer {
                onSuccessful.invoke(it)
            }, Consumer {
                // A failure is passed on as an empty list, so the caller sees it the same as a
                // page with no entries.
                onSuccessful.invoke(ArrayList())
            })
    }

}
