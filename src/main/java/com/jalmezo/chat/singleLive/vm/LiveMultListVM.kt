/*
 * Loads a paged list of live rooms and a banner row, and publishes the list through listData.
 * refresh resets page to 1 and loadMore advances it, and both call fetchList. fetchList records
 * the page it asked for, and applyResult later merges the reply into a copy of the current list on
 * the main thread. After a failed or empty reply the page counter is stepped back so the next
 * loadMore asks for the same page again. secondEchelonIndex is reset on every first-page reply and
 * then recomputed from the position of the marker item.
 */
package com.jalmezo.chat.singleLive.vm

import com.rxjava.rxlife.life

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.chat.recommend.vm.JoinLiveRoomVM
import com.jalmezo.chat.singleLive.adapter.LiveMultListAdapter
import com.jalmezo.commonmodule.entity.BannerEntity
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.entity.LiveListResult
import com.jalmezo.commonmodule.util.DataUtil
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import rxhttp.wrapper.param.RxHttp

open class LiveMultListVM(application: Application) : JoinLiveRoomVM(application) {
    var page = 1
    val listData = MutableLiveData<List<LiveListEntity>>()
    var secondEchelonIndex = -1

    /**
     * Gives an empty list before the first reply arrives, so callers can copy and merge without a
     * null check.
     */
    fun getCurrentList(): List<LiveListEntity> = listData.value ?: ArrayList()

    open fun refresh(countryNo: Int, languageNo: String?) {
        page = 1
        fetchList(countryNo, languageNo)
    }

    open fun loadMore(countryNo: Int, languageNo: String?) {
        page++
        fetchList(countryNo, languageNo)
    }

    fun loadBanners(adapter: LiveMultListAdapter?) {
        RxHttp.postEncryptJson("/config/getBannerInfo")
                .add("type", 14)
                .toObservableResponseList(BannerEntity::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .life(this)
                .subscribe({ list ->
                    adapter?.cancelScrollBanner()
                    if (list.isNotEmpty()) {
                        adapter?.setBannerList(list)
                    }
                }, {
                    AnalyticsLog.reportGetBannerError(14)
                })
    }

    open fun fetchList(countryNo: Int, languageNo: String?) {
        // The page is captured when the request is made, so applyResult clears the list only when
        // this request was for page 1, even if page changes before the reply arrives.
        val requestPage = page
        val request = RxHttp.postEncryptJson("/live/listIsolationMultiRoom")
                .add("pageNo", page)
                .add("pageSize", 16)
                .add("countryNo", if (countryNo == 0) null else countryNo.toString())
                .add("languageNo", languageNo)
        LogUtils.d("LiveList getData page = " + page.toString())
        request.toObservableResponse(LiveListResult::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .life(this)
                .subscribe({ result -> applyResult(result, requestPage) }, {
                    // The counter is stepped back on failure but never below 1; for example, a
                    // failed loadMore from 2 to 3 leaves page at 2.
                    if (page > 1) {
                        page--
                    }
                    // Assigns the unchanged list again so observers are still notified after an
                    // error.
                    listData.value = getCurrentList()
                })
    }

    /**
     * replyPage falls back to the current page for callers that do not pass the page they
     * requested.
     */
    fun applyResult(result: LiveListResult, replyPage: Int = page) {
        val newList = getCurrentList().toMutableList()
        if (replyPage == 1) {
            // The index is cleared together with the list, so it is recomputed only from the new
            // page's markers.
            secondEchelonIndex = -1
            newList.clear()
        }
        val rankList = result.rankList
        if (rankList != null && rankList.isNotEmpty()) {
            val addList = ArrayList<LiveListEntity>()
            // When the reply is flagged as a recommend rank, an empty header item with
            // isRecommendRank = 1 is placed before the rooms.
            if (result.isRecommendRank == 1 && rankList.isNotEmpty()) {
                val item = LiveListEntity()
                item.isRecommendRank = 1
                addList.add(item)
                addList.addAll(rankList)
            } else if (secondEchelonIndex == -1) {
                if (rankList.size > 0) {
                    // Insert a second-echelon marker before the first anchor outside the first echelon
                    for (r in 0 until rankList.size) {
                        val entity: LiveListEntity = rankList[r]
                        if (entity.isFirstEchelon == 0 && secondEchelonIndex == -1) {
                            val inner = LiveListEntity()
                            inner.isSecondEchelon = 1
                            addList.add(inner)
                        }
                        addList.add(entity)
                    }
                } else {
                    addList.addAll(rankList)
                }
            } else {
                addList.addAll(rankList)
            }
            // newList is published unchanged after this call, so any entries from addList reach
            // listData only through DataUtil.removeDuplicate.
            DataUtil.removeDuplicate(newList, addList)
            for (i in 0 until newList.size) {
                val liveListEntity = newList[i]
                if (liveListEntity.isSecondEchelon == 1) {
                    // The first marker sets the index; for example, a marker at 5 gives 6, while a
                    // marker at 2 gives 2.
                    secondEchelonIndex = if (i >= 4) i + 1 else i
                    break
                }
            }
            listData.value = newList
        } else {
            // An empty page steps back the counter in the same way as a failed request, and the
            // list is published unchanged.
            if (page > 1) {
                page--
            }
            listData.value = newList
        }
    }
}
