/*
 * Loads pages of ranked user lists from four server endpoints (fans, filtered sweet and focus
 * ranks, black list) into a shared FansRankListAdapter. Every loader cancels the previous request
 * through one shared disposable, works out the page number from how many rows the adapter already
 * holds, and reports progress to an optional PopularListView. Call setListView first if start and
 * finish callbacks are wanted. Results arrive on the main thread and are tied to this view model's
 * lifetime through rxlife.
 */
package com.jalmezo.chat.mine.vm

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import android.app.Application
import com.rxjava.rxlife.life
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.chat.entity.FansRankEntity
import com.jalmezo.chat.entity.FansRankFilterInfo
import com.jalmezo.chat.mine.adapter.FansRankListAdapter
import com.jalmezo.chat.recommend.vm.JoinLiveRoomVM
import com.jalmezo.commonmodule.base.PopularListView
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.DataUtil
import rxhttp.wrapper.param.RxHttp
import io.reactivex.disposables.Disposable
class FansRankModel(app: Application) : JoinLiveRoomVM(app) {

    /**
     * Optional progress sink. While it is null, the loaders still fill the adapter but no start or
     * finish callbacks fire.
     */
    private var listView: PopularListView? = null

    /**
     * Shared by all four loaders, so starting any list load cancels whatever load is still
     * running, even one for a different list.
     */
    private var disposable: Disposable? = null

    fun setListView(listView: PopularListView){
        this.listView = listView
    }

    /**
     * Loads the plain fans list. A refresh swaps out the adapter contents. Otherwise the new page
     * is passed with the adapter's own list to DataUtil.removeDuplicate and the whole list is
     * redrawn.
     */
    fun getList2(adapter: FansRankListAdapter, refresh: Boolean){
        // Drops a pending response so an older page cannot land after this one.
        disposable?.dispose()
        // next page index derived from the number of already loaded items
        val page = if (refresh) 1 else 1 + Math.ceil(adapter.data.size / 21.0).toInt()
        // The response is decoded as a bare list of FansRankEntity, with no total count.
        disposable = RxHttp.postEncryptJson("/userTabel/getMyFansRankList")
            .add("pageNo", page)
            .add("pageSize", 21)
            .toObservableResponseList(FansRankEntity::class.java)
            .doOnSubscribe {
                listView?.onLoadStart()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .life(this)
            .subscribe({
                // A null page leaves the adapter untouched, but the finish callback still runs
                // below.
                if (it!=null){
                    if (refresh){
                        adapter.replaceData(it)
                    }else{
                        DataUtil.removeDuplicate(adapter.data,it)
                        adapter.notifyDataSetChanged()
                    }
                }
                LogUtils.d("----> $refresh")
                // Runs on success and, through OnError, on failure, so the list view's loading
                // state is always closed.
                listView?.onLoadFinish()
            }, OnError { listView?.onLoadFinish() })

    }

    /**
     * Same paging as getList2, but tabType and sortType are sent as filters. The response wraps
     * rankList together with totalCount, and totalCount is handed to dataCount only when the
     * response is non-null.
     */
    fun getFriendsList2(adapter: FansRankListAdapter, refresh: Boolean, tabType: Int, sortType: Int,
                        dataCount: ((Int)->Unit)){
        disposable?.dispose()
        val page = if (refresh) 1 else 1 + Math.ceil(adapter.data.size / 21.0).toInt()
        disposable = RxHttp.postEncryptJson("/userTabel/getMyFilterSweetRank")
            .add("pageNo", page)
            .add("pageSize", 21)
            .add("tabType", tabType)
            .add("sortType", sortType)
            .toObservableResponse(FansRankFilterInfo::class.java)
            .doOnSubscribe {
                listView?.onLoadStart()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .life(this)
            .subscribe({
                if (it!=null){
                    if (refresh){
                        adapter.replaceData(it.rankList)
                    }else{
                        DataUtil.removeDuplicate(adapter.data,it.rankList)
                        adapter.notifyDataSetChanged()
                    }
                    // Called after the adapter update, so the caller sees the count once the rows
                    // are in place.
                    dataCount(it.totalCount)
                }
                listView?.onLoadFinish()
            }, OnError { listView?.onLoadFinish() })
    }

    /**
     * Mirrors getFriendsList2 field for field but hits the focus-rank endpoint. Changes to one
     * usually need the same change in the other.
     */
    fun getFollowList2(adapter: FansRankListAdapter, refresh: Boolean, tabType: Int, sortType: Int,
                        dataCount: ((Int)->Unit)){
        disposable?.dispose()
        val page = if (refresh) 1 else 1 + Math.ceil(adapter.data.size / 21.0).toInt()
        disposable = RxHttp.postEncryptJson("/userTabel/getMyFilterFocusRank")
            .add("pageNo", page)
            .add("pageSize", 21)
            .add("tabType", tabType)
            .add("sortType", sortType)
            .toObservableResponse(FansRankFilterInfo::class.java)
            .doOnSubscribe {
                listView?.onLoadStart()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .life(this)
            .subscribe({
                if (it!=null){
                    if (refresh){
                        adapter.replaceData(it.rankList)
                    }else{
                        DataUtil.removeDuplicate(adapter.data,it.rankList)
                        adapter.notifyDataSetChanged()
                    }
                    dataCount(it.totalCount)
                }
                listView?.onLoadFinish()
            }, OnError { listView?.onLoadFinish() })
    }

    /**
     * Pages the black list the same way as getList2: a bare FansRankEntity list with no total
     * count reported.
     */
    fun getBlackList2(adapter: FansRankListAdapter, refresh: Boolean){
        disposable?.dispose()
        val page = if (refresh) 1 else 1 + Math.ceil(adapter.data.size / 21.0).toInt()
        disposable = RxHttp.postEncryptJson("/userTabel/getMyBlackRankList")
            .add("pageNo", page)
            .add("pageSize", 21)
            .toObservableResponseList(FansRankEntity::class.java)
            .doOnSubscribe {
                listView?.onLoadStart()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .life(this)
            .subscribe({
                if (it!=null){
                    if (refresh){
                        adapter.replaceData(it)
                    }else{
                        DataUtil.removeDuplicate(adapter.data,it)
                        adapter.notifyDataSetChanged()
                    }
                }
                listView?.onLoadFinish()
            }, OnError { listView?.onLoadFinish() })
    }
}
