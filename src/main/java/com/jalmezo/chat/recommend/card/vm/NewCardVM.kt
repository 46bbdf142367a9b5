/*
 * NewCardVM sends the RxHttp requests behind the recommendation card list and writes the results
 * into a NewCardAdapter or hands them to callbacks. getRecommendUserInfo swaps one refreshed
 * entity into the adapter slot it was requested for. checkFreeVideoChat updates chatCardFlag
 * across all loaded cards. getData and getFilterData each fetch one page of six live rooms. Every
 * entity that goes into the adapter or a callback gets albumSubStatus from the current user before
 * use.
 */
package com.jalmezo.chat.recommend.card.vm

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import android.annotation.SuppressLint
import android.app.Application

import com.rxjava.rxlife.RxLife

import com.blankj.utilcode.util.CollectionUtils
import com.jalmezo.chat.entity.FreeChatEntity
import com.jalmezo.chat.recommend.card.RecommendCardDataUtil
import com.jalmezo.chat.recommend.card.adapter.NewCardAdapter
import com.jalmezo.chat.recommend.vm.JoinLiveRoomVM
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.RxUtils

import rxhttp.wrapper.param.RxHttp

import io.reactivex.disposables.Disposable
/**
 * desc ：卡片新样式业务层
 */
class NewCardVM(application: Application) : JoinLiveRoomVM(application) {
    /**
     * 重新获取指定位置主播的信息并刷新卡片
     */
    @SuppressLint("CheckResult")
    fun getRecommendUserInfo(
        adapter: NewCardAdapter,
        userid: Long,
        position: Int,
        total: Int,
        onResult: (() -> Unit)?
    ): Disposable {
        // Asks for the info of a single user id with isQueryAlbum set to 1 and uses only the first
        // returned entity; the caller can cancel the request with the returned Disposable.
        return RxHttp.postEncryptJson("/live/getRecomRankUserInfos")
            .add("userIds", userid.toString())
            .add("isQueryAlbum", 1)
            .toObservableResponseList(LiveListEntity::class.java)
            .compose(RxUtils.applyIoMainSchedulers())
            .subscribe({
                it.apply {
                    //找到对应debug 成功直接拿去用，其他作废
                    val live = getOrNull(0) ?: return@apply
                    // The card is replaced only if the answer holds a user and this slot still
                    // holds the requested owner; if the list changed while the request was
                    // running, the response is dropped and onResult is not called.
                    if (adapter.data.size > position
                        && adapter.data[position].ownerId == userid
                    ) {
                        // The fresh entity takes the old card's expId, request_id, scene and
                        // showDislike, so these per-slot values survive the swap; isRefresh marks
                        // the new entity as a refreshed one.
                        live.expId = adapter.data[position].expId
                        live.request_id = adapter.data[position].request_id
                        live.scene = adapter.data[position].scene
                        live.isRefresh = true
                        live.showDislike = adapter.data[position].showDislike
                        live.albumSubStatus = User.get().me.albumSubStatus
                        adapter.data[position] = live
                        // With total equal to 1 the slot is notified without a payload; otherwise
                        // the "partialRefresh" payload is passed to the adapter's bind.
                        if (total == 1) {
                            adapter.notifyItemRangeChanged(position, 1)
                        } else {
                            adapter.notifyItemChanged(position, "partialRefresh")
                        }
                        // Runs only after the slot has been replaced, never when the response is
                        // dropped.
                        onResult?.invoke()
                    }
                }
            }, OnError { error -> error.show() })
    }

    /**
     * 检查是否可免费视频聊天
     */
    @SuppressLint("CheckResult")
    fun checkFreeVideoChat(
        position: Int,
        cardAdapter: NewCardAdapter,
        dataMap: HashMap<Int, List<LiveListEntity>>
    ) {
        if (CollectionUtils.isEmpty(cardAdapter.data)) return
        // An out-of-range position returns before any request is sent, because the same position
        // is notified once the response arrives.
        if (position < 0 || position >= cardAdapter.data.size) return
        //userIds分割
        val mStringBuilder = StringBuilder()
        // Joins every card's ownerId with a trailing comma, e.g. owners 5 and 9 give "5,9,".
        for (i in cardAdapter.data.indices) {
            mStringBuilder.append(cardAdapter.data[i].ownerId)
            mStringBuilder.append(",")
        }
        RxHttp.postEncryptJson("/videoChatCom/checkFreeVChat")
            .add("touserIds", mStringBuilder.toString())
            .add("type", 1)
            .toObservableResponseList(FreeChatEntity::class.java)
            .`as`(RxLife.`as`(this@NewCardVM))
            .subscribe({
                // The response is applied to the adapter's data as it is now, which may differ
                // from the list the ids were built from.
                if (cardAdapter.data.size > 0) {
                    // Each card takes chatCardFlag from the first result whose touserid matches
                    // its ownerId, and that result is also passed to updateFreeChatData with
                    // dataMap. Cards with no match keep their old flag.
                    cardAdapter.data.forEach { live ->
                        for (free in it) {
                            if (free.touserid == live.ownerId) {
                                live.chatCardFlag = free.chatCardFlag
                                RecommendCardDataUtil.updateFreeChatData(dataMap, free)
                                break
                            }
                        }
                    }
                    // Only the given position is notified, even when flags of other cards changed
                    // too.
                    cardAdapter.notifyItemChanged(position, "partialRefresh")
                }
            }, OnError { error -> error.show() })
    }

    /** 加载内部直播间列表 */
    fun getData(
        curPageNo: Int,
        countryNo: Int,
        languageNo: String?,
        curBizCode: String?,
        discoverRankType: Int,
        curUserId: Long,
        notShowUserIdList: String,
        onResult: ((List<LiveListEntity>) -> Unit)
    ): Disposable {
        // Page size is fixed at 6. A countryNo of 0 and a curUserId of 0 are sent as null.
        return RxHttp.postEncryptJson("/live/listDiscoverInnerLiveRoom")
            .add("pageNo", curPageNo)
            .add("pageSize", 6)
            .add("countryNo", if (countryNo == 0) null else countryNo)
            .add("languageNo", languageNo)
            .add("curBizCode", curBizCode)
            .add("discoverRankType", discoverRankType)
            .add("notShowUserIds", notShowUserIdList)
            .add("curUserId", if (curUserId == 0L) null else curUserId)
            .toObservableResponseList(LiveListEntity::class.java)
            //IO线程加载数据
            .subscribeOn(Schedulers.io())
            //主线程处理数据
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (CollectionUtils.isNotEmpty(it)) {
                    // map is used only for its side effect of setting albumSubStatus; its result
                    // is discarded, and toList hands the caller a new list.
                    it?.map { liveList -> liveList.albumSubStatus = User.get().me.albumSubStatus }
                    onResult.invoke(it.toList())
                } else {
                    // A null or empty response yields an empty list, so onResult runs on every
                    // success.
                    onResult.invoke(ArrayList())
                }
            }, OnError { error ->
                error.show()
                // On error the caller also gets an empty list, so onResult is called exactly once
                // for every outcome.
                onResult.invoke(ArrayList())
            })
    }

    /** 加载相册直播间列表 */
    fun getFilterData(
        pageNo: Int,
        rankType: Int,
        notShowUserIdList: String,
        onResult: ((List<LiveListEntity>) -> Unit)
    ): Disposable {
        // Same flow as getData against the album endpoint, filtered only by rankType and the
        // excluded user ids.
        return RxHttp.postEncryptJson("/live/listDiscoverAlbumLiveRoom")
            .add("pageNo", pageNo)
            .add("pageSize", 6)
            .add("rankType", rankType)
            .add("notShowUserIds", notShowUserIdList)
            .toObservableResponseList(LiveListEntity::class.java)
            //IO线程加载数据
            .subscribeOn(Schedulers.io())
            //主线程处理数据
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (CollectionUtils.isNotEmpty(it)) {
                    it?.map { liveList -> liveList.albumSubStatus = User.get().me.albumSubStatus }
                    onResult.invoke(it.toList())
                } else {
                    onResult.invoke(ArrayList())
                }
            }, OnError { error ->
                error.show()
                // As in getData, a failed request still calls onResult with an empty list.
                onResult.invoke(ArrayList())
            })
    }

}
