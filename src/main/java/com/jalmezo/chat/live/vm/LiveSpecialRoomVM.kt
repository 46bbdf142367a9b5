/*
 * Loads paged live-room lists into roomList for a room drawer. It picks one of three requests: an
 * isolation-line list when type is 2, a label-filtered list when type is 4 or a label is passed,
 * and otherwise the endpoint chosen by getUrl. switchType and switchTypeWithLabel store the tab
 * state that refresh and reset later read to repeat the same kind of request. Each response takes
 * the list roomList already holds, clears it on page 1, merges new rooms through
 * DataUtil.removeDuplicate and sets it back. The shared page counter advances only when a response
 * brings rooms.
 */
package com.jalmezo.chat.live.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jalmezo.chat.recommend.vm.JoinLiveRoomVM
import com.jalmezo.commonmodule.entity.LabelListRoomInfoEntity
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.entity.LiveListResult
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.util.DataUtil
import com.rxjava.rxlife.life
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import rxhttp.wrapper.param.RxHttp
import java.util.ArrayList

class LiveSpecialRoomVM(application: Application) : JoinLiveRoomVM(application) {
    var page = 1
    private var type = 1
    private var isRecommend = true
    /**
     * Kept only for label loads, so refresh and reset can resend the same filter when type is 4.
     */
    private var selectedLabel: LabelListRoomInfoEntity? = null
    val roomList = MutableLiveData<MutableList<LiveListEntity>>()

    // Picks the ranking endpoint for the current tab type
    private fun getUrl(): String {
        // Recommended tabs map 0, 1 and 3 to their own ranks and any other type to the PK rank.
        // Otherwise type 1 gives the impact rank and any other type, for example 0, gives the
        // followed-room list.
        return if (isRecommend) {
            when (type) {
                0 -> {
                    "/live/getLiveRoomPkRank"
                }
                1 -> {
                    "/live/getImpactRank"
                }
                3 -> {
                    "/live/user/getLiveLikeRank"
                }
                else -> {
                    "/live/getLiveRoomPkRank"
                }
            }
        } else {
            when (type) {
                1 -> {
                    "/live/getImpactRank"
                }
                else -> {
                    "/live/user/listMyFollowRoom"
                }
            }
        }
    }

    /**
     * Clears any label and loads with page as it stands, since page is not reset here.
     */
    fun switchType(type: Int, isRecommend: Boolean) {
        this.isRecommend = isRecommend
        this.type = type
        selectedLabel = null
        if (type == 2) {
            getLineRoomList(page)
        } else {
            getLiveRoomList(page)
        }
    }

    fun switchTypeWithLabel(type: Int, isRecommend: Boolean, label: LabelListRoomInfoEntity?) {
        this.isRecommend = isRecommend
        this.type = type
        this.selectedLabel = label
        getTagRoomList(page, label)
    }

    /**
     * Repeats the current type's request at the current page, so after a load that brought rooms
     * it fetches the next page.
     */
    fun refresh() {
        when (type) {
            4 -> {
                getTagRoomList(page, selectedLabel)
            }
            2 -> {
                getLineRoomList(page)
            }
            else -> {
                getLiveRoomList(page)
            }
        }
    }

    /**
     * Same dispatch as refresh but from page 1, so the held list is cleared when the response
     * arrives.
     */
    fun reset() {
        page = 1
        when (type) {
            4 -> {
                getTagRoomList(page, selectedLabel)
            }
            2 -> {
                getLineRoomList(page)
            }
            else -> {
                getLiveRoomList(page)
            }
        }
    }

    // 获取隔离线路房间
    fun getLineRoomList(page: Int): Disposable {
        val request = RxHttp.postEncryptJson("/live/listIsolationLineRoom")
            .add("pageNo", page)
            .add("pageSize", 16)
            .add("countryNo", User.get().me.countryNo)
            .toObservableResponse(LiveListResult::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // The lambda's page parameter shadows the field, so the counter itself is advanced through
        // this@LiveSpecialRoomVM.
        return request.life(this).subscribe({
            // currentList returns the very list LiveData holds, so clear and merge change it in
            // place before it is set again to notify observers.
            val currentRoomList = currentList()
            if (page == 1) {
                currentRoomList.clear()
            }
            if (it != null && it.rankList.isNotEmpty()) {
                DataUtil.removeDuplicate(currentRoomList, it.rankList)
                this@LiveSpecialRoomVM.page++
            }
            roomList.value = currentRoomList
        }, { })
    }

    // 获取直播间
    fun getLiveRoomList(page: Int): Disposable {
        val request = RxHttp.postEncryptJson(getUrl())
            .add("pageNo", page)
            .add("pageSize", 16)
            .add("type", if (isRecommend) 2 else 1) // 1是订阅贡献值/PK排行榜接口传 2推荐贡献值/PK排行榜接口传
            .toObservableResponseList(LiveListEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        return request.life(this).subscribe({
            val currentRoomList = currentList()
            if (page == 1) {
                currentRoomList.clear()
            }
            // Unlike the other loaders, the merge runs even when the response is null or empty;
            // only the page increment is guarded.
            DataUtil.removeDuplicate(currentRoomList, it)
            if (it != null && it.size > 0) {
                this@LiveSpecialRoomVM.page++
            }
            roomList.value = currentRoomList
        }, { })
    }

    fun getTagRoomList(page: Int, labelEntity: LabelListRoomInfoEntity?): Disposable {
        val request = RxHttp.postEncryptJson("/live/listLabelRoom")
        request.add("pageNo", page)
        request.add("pageSize", 16)
        // querySex is always added, even when the label or its sex is null, while tagType and
        // languageNo are sent only when present.
        request.add("querySex", labelEntity?.tagSex)
        labelEntity?.tagType?.let {
            request.add("tagType", labelEntity.tagType)
        }
        labelEntity?.languageNo?.let {
            request.add("languageNo", labelEntity.languageNo)
        }
        return request.toObservableResponse(LiveListResult::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .life(this)
            .subscribe({
                val currentRoomList = currentList()
                if (page == 1) {
                    currentRoomList.clear()
                }
                if (it != null && it.rankList.isNotEmpty()) {
                    DataUtil.removeDuplicate(currentRoomList, it.rankList)
                    this@LiveSpecialRoomVM.page++
                }
                roomList.value = currentRoomList
            }, { })
    }

    /**
     * Falls back to a new empty list while roomList has no value, so the first response fills a
     * fresh list.
     */
    fun currentList(): MutableList<LiveListEntity> {
        return roomList.value ?: ArrayList()
    }
}
