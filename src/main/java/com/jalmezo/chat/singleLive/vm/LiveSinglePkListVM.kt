/*
 * Loads a paged list of PK room pairs eight at a time, using the same refresh, loadMore, fetchList
 * and applyResult flow as the multi-room list. Each reply is merged into a copy of listData, and
 * pairs whose two owners are already listed, in either order, are dropped. After a failure or an
 * empty reply the page counter is stepped back, but never below 1.
 */
package com.jalmezo.chat.singleLive.vm

import com.rxjava.rxlife.life

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jalmezo.chat.entity.LiveSingleListEntity
import com.jalmezo.chat.entity.LiveSingleListResult
import com.jalmezo.chat.recommend.vm.JoinLiveRoomVM
import com.jalmezo.chat.entity.LiveListEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import rxhttp.wrapper.param.RxHttp

open class LiveSinglePkListVM(application: Application) : JoinLiveRoomVM(application) {
    var page = 1
    val listData = MutableLiveData<List<LiveSingleListEntity>>()

    fun getCurrentList(): List<LiveSingleListEntity> = listData.value ?: ArrayList()

    fun refresh(countryNo: Int, languageNo: String?) {
        page = 1
        fetchList(countryNo, languageNo)
    }

    fun loadMore(countryNo: Int, languageNo: String?) {
        page++
        fetchList(countryNo, languageNo)
    }

    open fun fetchList(countryNo: Int, languageNo: String?) {
        // Snapshot of the page requested, so the list is cleared only for a reply to a page 1
        // request.
        val requestPage = page
        val request = RxHttp.postEncryptJson("/live/getIsolationLiveRoomPkPairRank")
                .add("pageNo", page)
                .add("pageSize", 8)
                .add("countryNo", if (countryNo == 0) null else countryNo.toString())
                .add("languageNo", languageNo)
        request.toObservableResponse(LiveSingleListResult::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .life(this)
                .subscribe({ result -> applyResult(result, requestPage) }, {
                    // A failed request keeps the page counter on the last page that loaded and
                    // notifies observers again with the unchanged list.
                    if (page > 1) page--
                    listData.value = getCurrentList()
                })
    }

    fun applyResult(result: LiveSingleListResult, replyPage: Int = page) {
        val newList = getCurrentList().toMutableList()
        if (replyPage == 1) {
            newList.clear()
        }
        val rankList = result.rankList
        if (rankList != null && rankList.isNotEmpty()) {
            val addList = ArrayList<LiveSingleListEntity>()
            addList.addAll(rankList)
            // Each accepted pair is added to newList before the next one is checked, so a pair
            // that appears twice in the same reply is kept only once.
            val iterator = addList.iterator()
            while (iterator.hasNext()) {
                val valuesList = iterator.next()
                var flag = false
                // A pair counts as already listed when both owners match, in either order
                for (entity in newList) {
                    // Entries flagged as recommend rank are never used in the comparison.
                    if (entity.isRecommendRank == 1) continue
                    // Both sides are read as LiveListEntity at indices 0 and 1, so every pair, new
                    // or already listed, must hold at least two such entries.
                    if ((valuesList.livePkRoomPair[0] as LiveListEntity).ownerId == (entity.livePkRoomPair[0] as LiveListEntity).ownerId
                            && (valuesList.livePkRoomPair[1] as LiveListEntity).ownerId == (entity.livePkRoomPair[1] as LiveListEntity).ownerId) {
                        flag = true
                    } else if ((valuesList.livePkRoomPair[0] as LiveListEntity).ownerId == (entity.livePkRoomPair[1] as LiveListEntity).ownerId
                            && (valuesList.livePkRoomPair[1] as LiveListEntity).ownerId == (entity.livePkRoomPair[0] as LiveListEntity).ownerId) {
                        flag = true
                    }
                }
                if (!flag) newList.add(valuesList)
            }
            listData.value = newList
        } else {
            // An empty page steps back the counter and publishes the list unchanged.
            if (page > 1) page--
            listData.value = newList
        }
    }
}
