/*
 * Drives the live line-up and PK screens by sending encrypted JSON posts through RxHttp and
 * handing the results to LiveData fields or callbacks. Two interval pollers share the disposable
 * fields. The contribution poller fetches the top-3 contribution ranks of both camps and routes
 * each list to a host or other LiveData. The line-list poller feeds a caller's callback. The other
 * methods are one-shot requests, such as invite, join, cancel, exit, ready and PK info. Chains
 * with `life(this)` are bound to this ViewModel's scope, while the others only set their own
 * io/main schedulers.
 */
package com.jalmezo.chat.singleLive.vm

import com.rxjava.rxlife.life

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData


import com.blankj.utilcode.util.LogUtils
import com.jalmezo.chat.entity.LivePkContributionEntity
import com.jalmezo.commonmodule.entity.LiveLineV3PkInfoEntity
import com.jalmezo.commonmodule.entity.LivePKLineListEntity
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.rxhttp.show
import com.rxjava.rxlife.ScopeViewModel

import rxhttp.wrapper.param.RxHttp

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Its LiveData fields are set on the main thread by the subscribe callbacks, so observers attached
 * by the UI receive each update.
 */
class LivePKLineVM(application: Application) : ScopeViewModel(application){
    /**
     * 轮询pk的贡献值排行榜的disposable
     */
    private var contributionTimer: Disposable? = null
    /**
     * Each of these fields holds the latest in-flight rank request for one camp, so the next poll
     * can cancel a slow one before issuing its replacement.
     */
    private var hostContributionDisposable: Disposable? = null
    private var guestContributionDisposable: Disposable? = null

    /**
     * The active line-list poller. It is replaced by `timerGetLineInfo` and cleared by
     * `stopTimerGetLineInfo`.
     */
    private var lineInfoDisposable: Disposable? = null

    /**
     * Starts or restarts contribution polling. The first tick fires at once (delay 0), then one
     * fires every 5 seconds. Each tick requests camp 2 and then camp 1. Which LiveData each result
     * lands in is decided later from `hostCampType` and `pkUserCount`.
     */
    fun timerGetContribution(bizCode: String?, pkId: Long, hostCampType: Int, pkUserCount: Int) {
        // Disposing the old timer first means a second call cannot leave two pollers running side
        // by side.
        if (contributionTimer != null) {
            contributionTimer?.dispose()
            contributionTimer = null
        }
        contributionTimer = Observable.interval(
            0,
            5,
            TimeUnit.SECONDS
        ).life(this, true)
            .subscribe { _: Long? ->
                if (hostContributionDisposable != null) {
                    // Cancelling the previous request stops an older response from arriving after
                    // a newer one and overwriting the displayed rank.
                    hostContributionDisposable?.dispose()
                    hostContributionDisposable = null
                }
                if (guestContributionDisposable != null) {
                    guestContributionDisposable?.dispose()
                    guestContributionDisposable = null
                }
                // The camp labels here do not decide the target list. Routing happens inside
                // `getLivePkContribution`.
                hostContributionDisposable = getLivePkContribution(
                    bizCode,
                    pkId,
                    2,
                    hostCampType,
                    pkUserCount
                )
                guestContributionDisposable = getLivePkContribution(
                    bizCode,
                    pkId,
                    1,
                    hostCampType,
                    pkUserCount
                )
            }
    }

    /**
     * Polls the line list, with the first fetch after 1 second and then one every 10 seconds.
     * `onResult` takes a `List`, and it still fits the `ArrayList`-typed overload because function
     * parameter types are contravariant.
     */
    fun timerGetLineInfo(bizCode: String?, onResult: (data: List<LivePKLineListEntity>) -> Unit) {
        if (lineInfoDisposable != null) {
            lineInfoDisposable?.dispose()
            lineInfoDisposable = null
        }
        lineInfoDisposable = Observable.interval(
            1, 10, TimeUnit.SECONDS
        ).life(this)
            .subscribe { _: Long? ->
                getPKLineInfo(bizCode, onResult)
            }
    }

    /**
     * This also stops line-list polling. A caller that wants the line list to keep refreshing must
     * call `timerGetLineInfo` again.
     */
    fun stopContributionTimers() {
        contributionTimer?.dispose()
        guestContributionDisposable?.dispose()
        hostContributionDisposable?.dispose()

        contributionTimer = null
        guestContributionDisposable = null
        hostContributionDisposable = null

        stopTimerGetLineInfo()
    }

    fun cancelLineInvite(
        mBizCode: String,
        isInvite: Boolean = true,
        onSuccess: () -> Unit = {},
        onError: () -> Unit = {}
    ) {
        // `isInvite` selects which kind of pending line request is cancelled: an invited one or a
        // random-match one.
        val url = if (isInvite) "/live/line/cancelInviteLine" else "/live/line/cancelRandomLine"
        // This chain does its work on io and delivers to the main thread, so `onSuccess`,
        // `onError` and the error toast all run on main.
        RxHttp.postEncryptJson(url)
            .add("bizCode", mBizCode)
            .toObservableResponse(String::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                onSuccess()
            }, {
                onError()
                it.show()
                LogUtils.d(it.message)
            })
    }

    /**
     * A successful exit does nothing. On failure, the error is shown only when `errorCode` is
     * 2206, and any other failure stays silent.
     */
    fun exitLivePk(bizCode: String?, pkId: Long) {
        RxHttp.postEncryptJson("/live/linePk/exitLivePk")
            .add("bizCode", bizCode)
            .add("pkId", pkId)
            .toObservableResponse(String::class.java)
            .life(this)
            .subscribe(
                {
                },
                OnError { error ->
                    if (error.errorCode == 2206) error.show()
                })
    }

    /**
     * `pkId` may be null and is passed through as is. Failures are only logged and nothing is
     * reported back.
     */
    fun endLivePkStage(bizCode: String?, pkId: Long?, endCode: String) {
        RxHttp.postEncryptJson("/live/linePk/endLivePkStage")
            .add("bizCode", bizCode)
            .add("pkId", pkId)
            .add("endCode", endCode)
            .toObservableResponse(String::class.java)
            .life(this)
            .subscribe(
                {
                },
                {
                    LogUtils.d(it.message)
                })
    }

    /**
     * Leaves the current line room. Failures are shown to the user and logged.
     */
    fun exitLineInvite(mBizCode: String) {
        RxHttp.postEncryptJson("/live/line/exitLiveLine")
            .add("bizCode", mBizCode)
            .toObservableResponse(String::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
            }, {
                it.show()
                LogUtils.d(it.message)
            })
    }

    /**
     * 获取PK信息
     */
    val mLivePkInfoData: MutableLiveData<LiveLineV3PkInfoEntity> = MutableLiveData()
    /**
     * `isRefreshTimer` picks the target LiveData, so refresh observers and initial-load observers
     * stay apart. For example, `getLineV3PkInfo(code, 7, true)` sets `refreshPkInfoData` and
     * leaves `mLivePkInfoData` untouched.
     */
    fun getLineV3PkInfo(bizCode: String?, pkId: Long, isRefreshTimer: Boolean = false) {
        LogUtils.v("pklog", " getLineV3PkInfo= pkId= $pkId ")
        RxHttp.postEncryptJson("/live/linePk/getLiveLinePkInfo")
            .add("bizCode", bizCode)
            .add("pkId", pkId)
            .toObservableResponse(LiveLineV3PkInfoEntity::class.java)
            .life(this)
            .subscribe({ data: LiveLineV3PkInfoEntity ->
                if (isRefreshTimer) refreshPkInfoData.value = data
                else mLivePkInfoData.value = data
            }, {
                LogUtils.d(it.message)
            })
    }

    /**
     * Each list here has at least three entries, because short responses are padded in
     * `getLivePkContribution`.
     */
    val otherCampContributionData: MutableLiveData<List<LivePkContributionEntity>> =
        MutableLiveData()
    val hostCampContributionData: MutableLiveData<List<LivePkContributionEntity>> =
        MutableLiveData()
    val refreshPkInfoData: MutableLiveData<LiveLineV3PkInfoEntity> =
        MutableLiveData()

    /**
     * Requests page 1 with size 3 for one camp. If fewer than 3 rows come back, it pads the list
     * with entries that have `userId` -1 and an empty picture. Then it routes the list. In a
     * 2-user PK the camp equal to `hostCampType` goes, reversed, to `hostCampContributionData`.
     * Otherwise camp 1 is the host side. For example, with `pkUserCount` 2 and `hostCampType` 2,
     * the camp-2 list [1,2,3] is published as [3,2,1] on the host LiveData, and the camp-1 list
     * goes to the other LiveData unchanged.
     */
    private fun getLivePkContribution(
        bizCode: String?, pkId: Long, campType: Int,
        hostCampType: Int, pkUserCount: Int,
    ): Disposable {
        return RxHttp.postEncryptJson("/live/linePk/livePkContributeRank")
            .add("bizCode", bizCode)
            .add("pageNo", 1)
            .add("pageSize", 3)
            .add("campType", campType)
            .add("pkId", pkId)
            .toObservableResponseList(LivePkContributionEntity::class.java)
            .life(this)
            .subscribe({ data: MutableList<LivePkContributionEntity> ->
                // 不足3条时用占位数据补齐
                val size = data.size
                // The range `size..2` is empty when 3 or more rows arrived. A response of 1 row
                // adds entries numbered 2 and 3.
                for (index in size..2) {
                    val bean = LivePkContributionEntity()
                    bean.no = index + 1
                    bean.userId = -1
                    bean.userPic = ""
                    data.add(bean)
                }
                // When `pkUserCount` is any value other than 2, `hostCampType` is ignored and camp
                // 1 is always placed on the host side.
                when (pkUserCount) {
                    2 -> {
                        if (campType == hostCampType) {
                            data.reverse()
                            hostCampContributionData.value = data
                        } else {
                            otherCampContributionData.value = data
                        }
                    }
                    else -> {
                        if (campType == 1) {
                            data.reverse()
                            hostCampContributionData.value = data
                        } else {
                            otherCampContributionData.value = data
                        }
                    }
                }
            }, {
                LogUtils.d(it.message)
            })
    }

    val lineListData: MutableLiveData<ArrayList<LivePKLineListEntity>> = MutableLiveData()
    /**
     * Publishes the whole list through `lineListData` with `postValue`. Errors are shown and
     * logged, and the LiveData keeps its previous list.
     */
    fun getPKLineInfo(bizCode: String?) {
        RxHttp.postEncryptJson("/live/line/getLiveLineList")
            .add("bizCode", bizCode)
            .toObservableResponseList(LivePKLineListEntity::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ data ->
                lineListData.postValue(data as ArrayList<LivePKLineListEntity>)
            }, {
                it.show()
                LogUtils.d(it.message)
            })
    }

    /**
     * This is the callback version of the same request, used by the line-list poller. `onResult`
     * runs on the main thread for each successful poll.
     */
    fun getPKLineInfo(
        bizCode: String?,
        onResult: (data: ArrayList<LivePKLineListEntity>) -> Unit
    ) {
        RxHttp.postEncryptJson("/live/line/getLiveLineList")
            .add("bizCode", bizCode)
            .toObservableResponseList(LivePKLineListEntity::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ data ->
                onResult(data as ArrayList<LivePKLineListEntity>)
            }, {
                it.show()
                LogUtils.d(it.message)
            })
    }

    /**
     * `externalUserId` is sent under the `lineId` key. `onSuccess` runs on the main thread, and
     * failures are shown through `OnError`.
     */
    fun invitePk(
        bizCode: String?, externalUserId: String?, pkId: Long?, onSuccess: () -> Unit
    ) {
        RxHttp.postEncryptJson("/live/linePk/invitePk")
            .add("bizCode", bizCode)
            .add("lineId", externalUserId)
            .add("pkId", pkId)
            .toObservableResponse(String::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                onSuccess()
            }, OnError {
                it.show()
            })
    }
    /**
     * Joins random matching. `onSuccess` runs only when the response succeeds.
     */
    fun joinRandomLine(bizCode: String?, onSuccess: () -> Unit) {
        RxHttp.postEncryptJson("/live/line/joinRandomLine")
            .add("bizCode", bizCode)
            .toObservableResponse(String::class.java)
            .life(this)
            .subscribe({
                onSuccess()
            }, {
                it.show()
            })
    }

    /**
     * The post is skipped when either `lineId` or `bizCode` is null or empty, since
     * `TextUtils.isEmpty` treats null as empty.
     */
    fun sendLineViewTimeNotify(lineId: String, type: Int, bizCode: String?) {
        if (!TextUtils.isEmpty(lineId) && !TextUtils.isEmpty(bizCode)) {
            RxHttp.postEncryptJson("/live/user/lineViewTimeNotify")
                .add("type", type)
                .add("lineId", lineId)
                .add("bizCode", bizCode)
                .toObservableResponse(String::class.java)
                .life(this)
                .subscribe({
                }, {
                    LogUtils.d(it.message)
                })

        }
    }

    /**
     * Failures are logged with the server's `errorMsg` and are never shown to the user.
     */
    fun sendLiveLineReady(bizCode: String, lineId: String) {
        RxHttp.postEncryptJson("/live/line/lineReady")
            .add("bizCode", bizCode)
            .add("lineId", lineId)
            .toObservableResponse(String::class.java)
            .life(this)
            .subscribe({

            }, OnError { error ->
                LogUtils.d("sendLiveLineReady " + error.errorMsg)
            })
    }

    // The same "line ready" post with the room alone (the host's first line room: no lineId is known there).
    fun reportLineReady(bizCode: String?) {
        // Uses the same endpoint as `sendLiveLineReady`, but the body carries only `bizCode`.
        RxHttp.postEncryptJson("/live/line/lineReady")
            .add("bizCode", bizCode)
            .toObservableResponse(String::class.java)
            .life(this)
            .subscribe({
            }, OnError { error ->
                LogUtils.d("reportLineReady " + error.errorMsg)
            })
    }

    /**
     * Failures are both shown to the user and logged.
     */
    fun sendOwnerComebackMessage(bizCode: String?) {
        RxHttp.postEncryptJson("/live/line/sendOwnerComebackMessage")
            .add("bizCode", bizCode)
            .toObservableResponse(String::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
            }, {
                it.show()
                LogUtils.d(it.message)
            })
    }

    /**
     * Stops only the line-list poller. Because the dispose is null-safe, calling it when no poller
     * runs just leaves the field null.
     */
    fun stopTimerGetLineInfo() {
        LogUtils.v("pklog", " stopTimerGetLineInfo ")
        lineInfoDisposable?.dispose()
        lineInfoDisposable = null
    }

    companion object
}
