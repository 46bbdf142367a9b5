/*
 * Wraps the live-room HTTP endpoints in a view model. Each method posts an encrypted JSON request
 * through RxHttp, delivers the result on the main thread and ties the subscription to this view
 * model's lifecycle through RxLife. Discovery and line-room results go into two LiveData holders
 * that screens observe, while paged lists, friend rankings, join checks and seat checks report
 * through callbacks. Entries without a bizCode are never sent to the server; they open the owner's
 * profile instead. List failures are logged and turned into empty lists, so list callers still get
 * a result.
 */
package com.jalmezo.chat.singleLive.vm

import com.rxjava.rxlife.RxLife

import com.rxjava.rxlife.life

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.CollectionUtils
import com.jalmezo.chat.entity.JoinLiveRoomEntity
import com.jalmezo.chat.recommend.vm.JoinLiveRoomVM
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.entity.LiveListResult
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventUserLiveRoomEntity
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.LiveConfig
import com.jalmezo.commonmodule.util.report.CMLogReportHelper
import navigation.UserProfileNavigator
import rxhttp.wrapper.param.RxHttp
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

open class LiveListVM(application: Application) : JoinLiveRoomVM(application) {
    /**
     * Filled by loadRankList. It receives a copy of a non-empty first page on success and an empty
     * list on failure, and it is left unchanged when the page comes back empty.
     */
    private var rankList = MutableLiveData<List<LiveListEntity>>()
    /**
     * Reset to 1 by reloadRankList; the shown loaders take the page number as an argument instead
     * of reading this field.
     */
    public var pageNo = 1
    /**
     * Filled by loadLineRoomList, only with non-empty pages; failures leave it unchanged.
     */
    private var lineRoomList = MutableLiveData<List<LiveListEntity>>()

    /**
     * 加入Live房间检查
     */
    fun checkJoinRoom(entity: LiveListEntity, onResult: (isAllow: Boolean) -> Unit): Disposable? {
        // Without a bizCode there is no room to check, so the owner's profile opens and null is
        // returned without calling onResult.
        if (TextUtils.isEmpty(entity.bizCode)) {
            UserProfileNavigator.openUserProfile(entity.ownerId, entity.sex)
        } else {
            try {
                // On success onResult gets true, and only error code 2195 gives onResult(false).
                // Any other error is shown to the user and onResult is not called.
                return RxHttp.postEncryptJson("/live/checkJoinLiveRoom")
                    .add("bizCode", entity.bizCode)
                    .toObservableResponse(String::class.java)
                    .`as`(RxLife.`as`(this))

                    .subscribe({
                        onResult(true)
                    }, OnError { error ->
                        if (error.errorCode == 2195) {
                            onResult.invoke(false)
                        } else {
                            error.show()
                        }
                    })
            } catch (e: Exception) {
                // An exception while building the request is printed, and the method falls through
                // to return null.
                e.printStackTrace()
            }
        }

        return null
    }

    /**
     * 加载发现页面Live列表第一页
     */
    open fun loadRankList(countryNo: Int, languageNo: String) {
        // Always asks for page 1 with 12 items; later pages go through getDiscoverRoomList.
        RxHttp.postEncryptJson("/live/listDiscoverLiveRoom")
            .add("pageNo", 1)
            .add("pageSize", 12)
            .add("countryNo", countryNo)
            .add("languageNo", languageNo)
            .toObservableResponse(LiveListResult::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .life(this)
            .subscribe({
                if (CollectionUtils.isNotEmpty(it.rankList)) {
                    // The page is wrapped in a new ArrayList, so the LiveData holds its own list
                    // instance.
                    getRankList().value = ArrayList(it.rankList)
                }
            }, OnError {
                CMLogReportHelper.getInstance().dumExceptionMsg("URL_DISCOVER_ROOM_LIST:" + it.errorMsg)
                // On failure the error is logged and observers receive an empty list rather than
                // no update.
                rankList.value = ArrayList()
            })
    }

    /**
     * 加载发现页面Live分页列表
     */
    fun getDiscoverRoomList(page: Int, pageSize: Int, countryNo: Int, languageNo: String, onResult: (List<LiveListEntity>?) -> Unit): Disposable {
        // Uses the same endpoint as loadRankList, but with caller-chosen paging, and hands the
        // possibly null rankList to onResult instead of to LiveData.
        return RxHttp.postEncryptJson("/live/listDiscoverLiveRoom")
            .add("pageNo", page)
            .add("pageSize", pageSize)
            .add("countryNo", countryNo)
            .add("languageNo", languageNo)
            .toObservableResponse(LiveListResult::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .life(this)
            .subscribe({
                onResult(it.rankList)
            }, OnError {
                //返回空数据
                CMLogReportHelper.getInstance().dumExceptionMsg("URL_DISCOVER_ROOM_LIST:" + it.errorMsg)
                // Errors are logged and mapped to an empty list, so the caller sees a failure the
                // same way as a page with no rooms.
                onResult(ArrayList())
            })
    }

    /**
     * 加载分线房间
     */
    fun loadLineRoomList(page: Int) {
        // Page size is fixed at 16, and the country comes from the signed-in user rather than from
        // a parameter.
        RxHttp.postEncryptJson("/live/listIsolationLineRoom")
            .add("pageNo", page)
            .add("pageSize", 16)
            .add("countryNo", User.get().me.countryNo)
            .toObservableResponse(LiveListResult::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .life(this)
            .subscribe({
                // An empty page keeps the previous list, so observers are not notified; a
                // non-empty list is assigned as is.
                if (it.rankList.isNotEmpty()) {
                    getLineRoomList().value = it.rankList
                }
            }, OnError {
                CMLogReportHelper.getInstance().dumExceptionMsg("URL_LINE_ROOM_LIST:" + it.errorMsg)
            })

    }

    /**
     * 获取LiveFriendsRoom列表
     */
    fun getLiveFriendsRoomList(page: Int, pageSize: Int, onResult: (List<LiveListEntity>) -> Unit): Disposable {
        // The list parser decodes the body straight into LiveListEntity items, with no
        // LiveListResult wrapper.
        return RxHttp.postEncryptJson("/live/user/getLiveLikeRank")
            .add("pageNo", page)
            .add("pageSize", pageSize)
            .toObservableResponseList(LiveListEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .life(this)
            .subscribe({ result ->
                onResult(result)
            }, OnError {
                // 返回空数据
                CMLogReportHelper.getInstance().dumExceptionMsg("URL_DISCOVER_FRIENDS:" + it.errorMsg)
                onResult(ArrayList())
            })
    }

    /**
     * 获取发现页面Live列表
     */
    public fun getRankList(): MutableLiveData<List<LiveListEntity>> {
        return rankList
    }

    /**
     * 获取分线房间列表
     */
    public fun getLineRoomList(): MutableLiveData<List<LiveListEntity>> {
        return lineRoomList
    }

    /**
     * 刷新发现页面Live列表
     */
    public open fun reloadRankList(countryNo: Int, languageNo: String) {
        // Resets the page counter before loading the first page again.
        pageNo = 1
        this.loadRankList(countryNo, languageNo)
    }

    /**
     * 加入房间
     */
    fun joinLiveRoom(entity: LiveListEntity, onResult: (JoinLiveRoomEntity?) -> Unit): Disposable? {
        // Follows the same bizCode rule as checkJoinRoom: with no code the profile opens and null
        // is returned.
        if (TextUtils.isEmpty(entity.bizCode)) {
            UserProfileNavigator.openUserProfile(entity.ownerId, entity.sex)
        } else {
            // A join is sent only when LiveConfig reports no live, video or group session in
            // progress; otherwise nothing is sent and null is returned.
            if (!LiveConfig.getInstance().isLiveing
                && !LiveConfig.getInstance().isVideoing
                && !LiveConfig.getInstance().isGrouping
            ) {
                try {
                    return RxHttp.postEncryptJson("/live/joinLiveRoom")
                        .add("bizCode", entity.bizCode)
                        .toObservableResponse(String::class.java)
                        .`as`(RxLife.`as`(this))

                        .subscribe({
                            // Builds the result from the tapped entry, copying its roomType and
                            // keeping the entry itself for the caller.
                            val entity1 = JoinLiveRoomEntity()
                            entity1.joinSuccess = true
                            entity1.roomType = entity.roomType
                            entity1.liveListEntity = entity
                            onResult(entity1)
                        }, OnError {
                            // Error code 2195 opens the owner's profile instead of showing the
                            // error. In neither error case is onResult called.
                            if (it.errorCode == 2195) {
                                UserProfileNavigator.openUserProfile(entity.ownerId, entity.sex)
                            } else {
                                it.show()
                            }
                        })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        return null
    }


    /**
     * Asks whether toUserId currently holds a seat in a room; any error reports false.
     */
    fun checkIsOnLive(toUserId: Long, onResult: (Boolean) -> Unit): Disposable {
        return RxHttp.postEncryptJson("/live/user/checkIsInRoomPos")
            .add("toUserId", toUserId)
            .toObservableResponse(EventUserLiveRoomEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .life(this)
            .subscribe({
                // isInRoomPos is converted to Int and compared with 1, so 1 gives true and 0 or
                // any other value gives false.
                onResult(it.isInRoomPos.toInt() == 1)
            }, OnError {
                onResult(false)
            })
    }
}
