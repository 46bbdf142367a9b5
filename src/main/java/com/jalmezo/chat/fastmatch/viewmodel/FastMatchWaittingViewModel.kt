/*
 * Runs the server calls behind the fast-match waiting screen: starting a pairing (male, female, by
 * source or automatic), ending it, checking and hanging up a video chat, and pop-up, reward-box
 * and match-history lookups. Each start call that succeeds pushes its StartFastMatchEntity into
 * startEntityLiveData and copies its bizCode into bizCode. stopFastMatch later reads that code
 * through currentBizCode, so a start must succeed before a stop sends anything. Many requests are
 * bound to this view model's scope through life(this, true). Results reach the screen through
 * LiveData, callbacks or historyView.
 */
package com.jalmezo.chat.fastmatch.viewmodel

import android.app.Application
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ActivityUtils
import com.jalmezo.chat.entity.CheckSwitchPopEntity
import com.jalmezo.chat.entity.PopularEntity
import com.jalmezo.chat.entity.StartFastMatchEntity
import com.jalmezo.chat.fastmatch.adapter.FastMatchMainHistoryAdapter
import com.jalmezo.commonmodule.eventbus.EventWomenMatchBoxTip
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.util.CommonTools
import com.jalmezo.nim.NIMHeartManager
import com.jalmezo.videochat.entity.HttpCheckIsVideoResponse
import com.jalmezo.videochat.entity.VideoChatResult
import com.rxjava.rxlife.RxLife
import com.rxjava.rxlife.ScopeViewModel
import com.rxjava.rxlife.life

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import events.Analytics

import org.greenrobot.eventbus.EventBus

import rxhttp.wrapper.param.RxHttp

import requests.CallReceiveRequestHelper

import feedback.VibrationManager
import history.HistoryView
import sound.SoundManager
import com.jalmezo.commonmodule.eventbus.EventConstant

class FastMatchWaittingViewModel(application: Application) : ScopeViewModel(application) {

    /**
     * Latest successful start response; currentBizCode prefers its bizCode over the bizCode field.
     */
    val startEntityLiveData = MutableLiveData<StartFastMatchEntity>()
    val matchStatusLiveData = MutableLiveData<Int>()


    /**
     * Fallback code used when startEntityLiveData has no value. It is empty until a start
     * succeeds, and as a public var it can also be set from outside.
     */
    var bizCode = ""
    /**
     * Returns the live data's bizCode when it holds a response, otherwise this field, and empty
     * when neither is set. An empty result makes stopFastMatch skip its request.
     */
    fun currentBizCode(): String {
        return if (startEntityLiveData.value == null && TextUtils.isEmpty(bizCode)) {
            ""
        } else {
            if (startEntityLiveData.value != null) {
                startEntityLiveData.value!!.bizCode
            } else {
                bizCode
            }
        }
    }

    /**
     * Hands the parsed entity to callBack on the main thread. Errors are dropped, so callBack is
     * not called on failure, and the request is bound to no lifecycle.
     */
    fun checkSwitchPop(callBack: (checkEntity: CheckSwitchPopEntity) -> Unit) {//是否有弹窗任务
        RxHttp.postEncryptJson("/userTabel/checkSwitchPop")
            .asResponse(CheckSwitchPopEntity::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                callBack.invoke(it)
            }, {

            })
    }

    /**
     * The response is ignored. The request is bound to the lifecycle of whatever activity is on
     * top at call time.
     */
    fun finishSwitchPop() {
        RxHttp.postEncryptJson("/userTabel/switchPopFinish")
            .asResponse(String::class.java)
            .`as`(RxLife.`as`<String>(ActivityUtils.getTopActivity() as LifecycleOwner))//绑定生命周期
            .subscribe({

            }, {

            })
    }

    /**
     * Passes the reward-box info to callBack on the main thread; on error nothing is called.
     */
    fun loadRewardBoxInfo(callBack: (tip: EventWomenMatchBoxTip) -> Unit) {
        RxHttp.postEncryptJson("/quickPair/getRewardBoxInfo")
            .asResponse(EventWomenMatchBoxTip::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                callBack.invoke(it)
            }, {

            })
    }


    fun closeQuickMatch() {//退出
        Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "速配视频聊 关闭速配")
        RxHttp.postEncryptJson("/quickPair/closeMatchChat")
            .asResponse(String::class.java)
            .life(this, true)
            .subscribe({
            }, {
            })
        // Posted right after the request is sent, not after it completes, so it fires whether or
        // not the close call succeeds.
        Analytics.post(EventConstant.CLOSE_RECHARGE_DIALOG, EventBus.getDefault())
    }

    /**
     * On success the response fills startEntityLiveData and bizCode; on failure the throwable is
     * wrapped in ErrorInfo for the caller.
     */
    fun startMaleQuickPair(onFastMatchErrorCackBack: (error: ErrorInfo?) -> Unit) {//男的开始速配
        Log.e(CommonTools.FAST_MATCH_FLOW_LOG,"速配视频聊 switchNext开始速配-男")
        RxHttp.postEncryptJson("/quickPair/startQuickPairForNotEarn")
            .asResponse(StartFastMatchEntity::class.java)
            .doOnNext {
            }.doOnError {
            }.life(this, true)
            .subscribe({
                // Set before bizCode. Observers notified here still get the new code from
                // currentBizCode, because it reads the live data first.
                startEntityLiveData.value = it
                bizCode = it.bizCode
            }, {
                onFastMatchErrorCackBack.invoke(ErrorInfo(it))
            })
    }


    /**
     * Uses the same path as the male start, but adds isAutoMatch 1 and passes 0 to
     * CallReceiveRequestHelper.request with the key name isAutoMatchNext.
     */
    fun startFemaleQuickPair(onFastMatchErrorCackBack: (error: ErrorInfo?) -> Unit) {//女的开始速配或者切换下一个
        Log.e(CommonTools.FAST_MATCH_FLOW_LOG,"速配视频聊 switchNext开始速配-女")
        CallReceiveRequestHelper
            .request(
                0,
                RxHttp.postEncryptJson("/quickPair/startQuickPairForNotEarn")
                    .add("isAutoMatch", 1),
                "isAutoMatchNext",
                StartFastMatchEntity::class.java
            )
            .doOnNext {
            }.doOnError {
            }.life(this, true)
            .subscribe({
                startEntityLiveData.value = it
                bizCode = it.bizCode
            }, {
                onFastMatchErrorCackBack.invoke(ErrorInfo(it))
            })
    }


    /**
     * On success, callBack gets type 1 and the response wrapped in a VideoChatResult. On error
     * only a log line is written and callBack is never called. videoType goes to the helper under
     * isUseChatCard.
     */
    fun checkVideoChatAvailable(userId: Long, type: Int, callType: Int, videoType: Int, callBack: (type: Int, result: VideoChatResult) -> Unit) {
        Log.e(CommonTools.FAST_MATCH_FLOW_LOG,"速配检测是否可以发起视频聊-男")
        CallReceiveRequestHelper
            .request(
                videoType,
                RxHttp.postEncryptJson("/videoChat/checkIsVideoChat")
                    .add("touserid", userId)
                    .add("type", type)
                    .add("callType", callType)
                    .add("videoType", 1),
                "isUseChatCard",
                HttpCheckIsVideoResponse::class.java
            )
            .doOnNext {
            }.doOnError {
            }.life(this, true)
            .subscribe({
                callBack.invoke(1, VideoChatResult().apply { httpCheckIsVideoResponse = it })
            }, {
                Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "checkIsVideoChat error, callType=$callType")
            })

    }

    /**
     * Ends the current pairing, passing endCode to the helper under endCode. It returns without a
     * request when currentBizCode is empty. The request is not bound to the view model's scope, so
     * clearing the view model does not dispose it; only log lines report the outcome.
     */
    fun stopFastMatch(endCode: Int) {//关闭速配
        if (TextUtils.isEmpty(currentBizCode())) {
            return
        }
        Log.e(CommonTools.FAST_MATCH_FLOW_LOG,
            "调用关闭速配匹配接口stopFastMatch-女")
        CallReceiveRequestHelper.request(endCode,
            RxHttp.postEncryptJson("/quickPair/endQuickPairForNotEarn")
                .add("bizCode", currentBizCode()),
            "endCode",
            String::class.java
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "endQuickPairForNotEarn success, endCode=$endCode")
            }
            .doOnError {
                Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "endQuickPairForNotEarn error, endCode=$endCode")
            }
            .subscribe({
            }, {

            })
    }

    /**
     * Sends matchSource and isLivePop as request parameters and passes flag to the helper under
     * isAutoMatchNext.
     */
    fun startQuickPairWithSource(onFastMatchErrorCackBack: (error: ErrorInfo?) -> Unit, matchSource:String, isLivePop: Int, flag: Int) {//女的开始速配或者切换下一个
        Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "速配视频聊 switchNext开始速配-女")
        CallReceiveRequestHelper
            .request(
                flag,
                RxHttp.postEncryptJson("/quickPair/startQuickPairForNotEarn")
                    .add("matchSource", matchSource)
                    .add("isLivePop", isLivePop),
                 "isAutoMatchNext",
                StartFastMatchEntity::class.java
            )
            .doOnNext {
                // Copies the code as soon as the response passes through, before subscribe runs;
                // subscribe then sets it again along with the live data.
                bizCode = it.bizCode
            }.doOnError {
            }.life(this, true)
            .subscribe({
                startEntityLiveData.value = it
                bizCode = it.bizCode
            }, {
                onFastMatchErrorCackBack.invoke(ErrorInfo(it))
            })
    }

    /**
     * matchSource is sent under the key "isAutoMatch", not as a
     * "matchSource" parameter.
     */
    fun startAutoQuickPair(onFastMatchErrorCackBack: (error: ErrorInfo?) -> Unit, matchSource: Int) {
        Log.e(CommonTools.FAST_MATCH_FLOW_LOG,"速配视频聊 switchNext开始速配-男")
        // No parameters are added to the request itself. Success and failure are handled as in the
        // other start calls.
        CallReceiveRequestHelper.request(
            matchSource,
            RxHttp.postEncryptJson("/quickPair/startQuickPairForNotEarn"),
            "isAutoMatch",
            StartFastMatchEntity::class.java
        ).doOnNext {
        }.doOnError {
        }.life(this, true)
            .subscribe({
                startEntityLiveData.value = it
                bizCode = it.bizCode
            }, {
                onFastMatchErrorCackBack.invoke(ErrorInfo(it))
            })
    }

    /**
     * The heartbeat, sound and vibration are stopped before the userId check, so they stop even
     * when no request follows. The request sends userId as sid plus endCode, and passes endType to
     * the helper under endReason. callBack runs on the main thread with an empty string on
     * success, or the error's text on failure.
     */
    fun hangUpVideoChat( userId: Long, endCode: Int, endType: Int, callBack: (error: String) -> Unit) {
        Log.e(CommonTools.FAST_MATCH_FLOW_LOG,"速配视频聊 hungUp-男")
        NIMHeartManager.disposeVideoChatingHeart()
        SoundManager.getInstance().stop()
        VibrationManager.getInstance().cancel()
        // sid 无效时不发起请求
        if (userId < 1) {
            return
        }

        CallReceiveRequestHelper.request(
            endType,
            RxHttp.postEncryptJson("/videoChatCom/destroyVideoChat")
                .add("sid", userId)
                .add("endCode", endCode),
            "endReason",
            String::class.java
        ).doOnNext {
            Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "destroyVideoChat success, endCode=$endCode")
        }.doOnError {
            Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "destroyVideoChat error, endCode=$endCode")
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                callBack.invoke("")
            }, {
                callBack.invoke(it.toString())
            })

    }

    /**
     * Always asks for page 1, 20 rows a page.
     */
    fun loadMatchHistory(adapter: FastMatchMainHistoryAdapter, flag: Int) {
        // Unlike loadHistoryList, this subscribes on the io scheduler and never tells historyView.
        // An error leaves the adapter unchanged.
        RxHttp.postEncryptJson("/quickPair/matchChatHistory")
            .add("pageNo", 1)
            .add("pageSize", 20)
            .toObservableResponseList(PopularEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .life(this, true)
            .subscribe({
                // The first page, the only one asked for, replaces the adapter's list.
                adapter.replaceData(it)
            }, {

            })
    }

    /** Told after each history load whether there is any history to open. */
    var historyView: HistoryView? = null

    /**
     * The history row of the fast-match page: the first page of matches, its entry shown only when
     * there is any; once the rows fill the visible width the last one leaves room for the entry.
     */
    fun loadHistoryList(adapter: FastMatchMainHistoryAdapter, visibleCount: Int) {
        RxHttp.postEncryptJson("/quickPair/matchChatHistory")
            .add("pageNo", 1)
            .add("pageSize", 20)
            .toObservableResponseList(PopularEntity::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .life(this, true)
            .subscribe({
                // Set before replaceData so the rebind sees the new flag. With visibleCount 4, a
                // page of 5 rows pads the last row and a page of 3 does not.
                adapter.lastItemPadded = it.size >= visibleCount
                adapter.replaceData(it)
                if (it.isEmpty()) historyView?.hideHistoryEntry() else historyView?.showHistoryEntry()
            }, {
            })
    }
}
