/*
 * Pages through the game live-room list and keeps the merged result in roomList, where a header
 * entity can be placed before recommended ranks and marker entities before second-echelon rooms.
 * refreshRooms and loadNextPage set pageNo and then call loadRooms, which posts the request and
 * passes the reply to handleRoomResult together with the page it asked for. handleRoomResult
 * clears the list on page 1, merges the new items into a copy of the current list and publishes
 * that copy. secondEchelonIndex carries across pages, and markers are added only while it is still
 * -1. When a request fails or returns an empty page, pageNo is stepped back, so the next
 * loadNextPage asks for the same page again.
 */
package com.jalmezo.chat.singleLive.vm

import com.rxjava.rxlife.life

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jalmezo.chat.recommend.vm.JoinLiveRoomVM
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.entity.LiveListResult
import com.jalmezo.commonmodule.util.DataUtil
import rxhttp.wrapper.param.RxHttp
import io.reactivex.android.schedulers.AndroidSchedulers
/**
 * 游戏直播间列表
 */
open class LiveGameListVM(application: Application) :
    JoinLiveRoomVM(application) {
    // 当前加载的页码
    var pageNo = 1
        private set
    // 房间列表数据
    val roomList = MutableLiveData<MutableList<LiveListEntity>?>()
    // 二级梯队房间的起始索引，初始为-1表示未设置
    private var secondEchelonIndex = -1
    
    /**
     * 加载房间列表数据
     */
    open fun loadRooms(countryNo: Int, languageNo: String?) {
        // The page is captured here because refreshRooms or loadNextPage can change pageNo before
        // the reply arrives, and handleRoomResult needs the page that was actually requested to
        // decide whether to clear the list.
        val requestPage = pageNo
        RxHttp.postEncryptJson("/live/listIsolationGameRoom")
            .add("pageNo", pageNo)
            .add("pageSize", 16)
            .add("countryNo", if (countryNo != 0) countryNo.toString() else null)
            .add("languageNo", languageNo)
            .toObservableResponse(LiveListResult::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .life(this, true)
            .subscribe({
                // 处理加载成功的结果
                handleRoomResult(it, requestPage)
            }) {
                // 处理加载失败的情况
                if (pageNo > 1) pageNo--
                roomList.setValue(getRoomListOrEmpty())
            }
    }
    
    /**
     * 获取房间列表，如果为空则返回空列表
     */
    fun getRoomListOrEmpty(): MutableList<LiveListEntity> = roomList.value ?: mutableListOf()
    
    /**
     * 刷新房间列表（重置到第一页）
     */
    fun refreshRooms(countryNo: Int, languageNo: String?) {
        pageNo = 1
        loadRooms(countryNo, languageNo)
    }
    
    /**
     * 加载下一页数据
     */
    fun loadNextPage(countryNo: Int, languageNo: String?) {
        // pageNo is advanced before loading, and the failure and empty-page paths step it back.
        pageNo++
        loadRooms(countryNo, languageNo)
    }
    
    /**
     * 对外可复用：处理房间结果并标记第二梯队
     */
    fun handleRoomResult(result: LiveListResult, replyPage: Int = pageNo) {
        // Works on a copy, so the list held by roomList is not changed in place before the new
        // value is set.
        val targetRoomList = getRoomListOrEmpty().toMutableList()
        
        // 首页重置二级梯队索引，清空列表
        if (replyPage == 1) {
            // Page 1 starts over: previous rooms are dropped and the search for the second-echelon
            // position begins again.
            secondEchelonIndex = -1
            targetRoomList.clear()
        }
        
        // 处理推荐排名数据
        if (result.rankList != null && result.rankList.isNotEmpty()) {
            val targetArrayList = arrayListOf<LiveListEntity>()
            
            when {
                // 推荐榜单逻辑
                result.isRecommendRank == 1 && result.rankList.isNotEmpty() -> {
                    // An empty LiveListEntity with isRecommendRank = 1 acts as a section header
                    // placed before the ranked rooms.
                    val title = LiveListEntity()
                    title.isRecommendRank = 1
                    targetArrayList.add(title)
                    targetArrayList.addAll(result.rankList)
                }
                // 尚未标记二级梯队时插入标记
                secondEchelonIndex == -1 -> {
                    if ((result.rankList?.size ?: 0) > 0) {
                        // 处理第一梯队和第二梯队标记
                        val size = result.rankList.size
                        for (index in 0 until size) {
                            val item = result.rankList[index]
                            // An empty entity with isSecondEchelon = 1 is put in front of items
                            // whose isFirstEchelon is 0, and the item itself is always added after
                            // it.
                            if (item.isFirstEchelon == 0 && secondEchelonIndex == -1) {
                                val entity = LiveListEntity()
                                entity.isSecondEchelon = 1
                                targetArrayList.add(entity)
                            }
                            targetArrayList.add(item)
                        }
                    } else {
                        targetArrayList.addAll(result.rankList)
                    }
                }
                else -> {
                    // 直接添加所有数据
                    targetArrayList.addAll(result.rankList)
                }
            }
            
            // 去重并添加到房间列表
            DataUtil.removeDuplicate(targetRoomList, targetArrayList)
            
            // 查找并标记二级梯队位置
            val size = targetRoomList.size
            for (index in 0 until size) {
                if (targetRoomList[index].isSecondEchelon == 1) {
                    // The position of the first marker is stored, moved up by one when it is at
                    // index 4 or later: a marker at index 3 stores 3, and one at index 6 stores 7.
                    secondEchelonIndex = if (index >= 4) {
                        index + 1
                    } else {
                        index
                    }
                    break
                }
            }
            
            // 更新房间列表
            roomList.setValue(targetRoomList)
        } else {
            // 数据为空处理
            if (pageNo > 1) pageNo--
            roomList.setValue(targetRoomList)
        }
    }
}
