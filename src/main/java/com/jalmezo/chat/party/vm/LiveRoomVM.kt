/*
 * Backs a live party room screen. Most public methods send one request through
 * RxHttp.postEncryptJson and route the result into one of the LiveData fields, a caller-supplied
 * callback or an EventBus event; failures are shown with ErrorInfo.show(), turned into dialogs, or
 * ignored. Most requests are bound to this view model with life(this, true). The rest (emotion
 * pictures, translation, moment lists, the game list, isolation rooms, operateMySelf) are not
 * bound and run until they complete or their returned Disposable, where there is one, is disposed.
 * The seat-polling state (positionTimer, positionRequest and currentBizCode) is started by
 * timerFetchPositionInfo and released by cancelTimerFetchPositionInfo. The two end-of-live lists
 * load through coroutines in viewModelScope instead of Rx.
 */
package com.jalmezo.chat.party.vm

import com.rxjava.rxlife.life

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.Flowable

import org.greenrobot.eventbus.EventBus

import android.app.Application
import android.text.SpannableString
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.entity.LiveRoomBasicInfo
import com.jalmezo.chat.entity.MGuideTime
import com.jalmezo.chat.entity.LiveRoomEndEntity
import com.jalmezo.chat.entity.LiveRoomShowGameEntity
import com.jalmezo.chat.entity.LiveStartEntity
import com.jalmezo.chat.entity.ScreenShotEntity
import com.jalmezo.chat.entity.UserOperationType
import com.jalmezo.commonmodule.entity.GiftSendResult
import com.jalmezo.commonmodule.entity.GuideGiftConfig
import com.jalmezo.commonmodule.entity.LiveHistoryMsgEntity
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.entity.LiveListResult
import com.jalmezo.commonmodule.entity.LiveMsgEntity
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo
import com.jalmezo.commonmodule.entity.LiveRoomSinglePostionInfo
import com.jalmezo.commonmodule.entity.RoomManagerEntity
import com.jalmezo.commonmodule.entity.SendGiftItemEntity
import com.jalmezo.commonmodule.entity.TranslateEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.UserHomePageEntity
import com.jalmezo.commonmodule.entity.VideoChatStatus
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventLiveRoomMic
import com.jalmezo.commonmodule.livedata.SingleLiveEventData
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.RxUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.SecurityUtil
import com.jalmezo.commonmodule.util.report.CMLogReportHelper
import com.jalmezo.commonmodule.util.track.ChametTracker
import com.jalmezo.commonmodule.util.track.extra.RoomExtra
import com.jalmezo.commonmodule.util.track.param.TrackButtonType
import com.jalmezo.commonmodule.util.track.param.TrackScene
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.commonmodule.xdialog.entity.MomentListEntity
import com.rxjava.rxlife.ScopeViewModel
import focus.FocusChecker
import tracking.DiscoverGiftSource
import tracking.GuestTrackIdentity
import rxhttp.wrapper.param.RxHttp
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import com.jalmezo.chat.entity.LiveEndIntegralRankEntity
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 直播间 ViewModel
 * 管理直播间相关数据请求和状态更新，通过 LiveData 传递数据到 UI 层。
 */
class LiveRoomVM(application: Application) : ScopeViewModel(application) {
    /**
     * Log tag for the seat-info error handlers, which read it through their vm parameter rather
     * than directly.
     */
    val tag = "LiveRoomVM"

    // 创建多个MutableLiveData用于不同事件通知UI
    val loadingData: MutableLiveData<Any> = MutableLiveData()
    /**
     * notifyDataReady writes true here with setValue, so that call must come from the main thread.
     */
    val dataReady: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * notifyDismiss writes true here; observers react to each write, because the stored value
     * never changes from true.
     */
    val dismissData: MutableLiveData<Any> = MutableLiveData()
    val imageSavedData: MutableLiveData<Any> = MutableLiveData()
    val screenShotData: MutableLiveData<ScreenShotEntity> = MutableLiveData() //获取房间是否上传直播截图
    val emotionMsgData: MutableLiveData<LiveMsgEntity> = MutableLiveData()
    val roomBasicInfoData: MutableLiveData<LiveRoomBasicInfo> = MutableLiveData() //获取房间基本信息
    /**
     * leaveLiveRoom posts true here whenever isEsSensitized is set, on success and on every
     * failure, so an observer hears about the leave even when the request failed.
     */
    val followSuccessData: MutableLiveData<Boolean> = MutableLiveData()
    private val liveEndRankData: MutableLiveData<Any?> = MutableLiveData()
    val endStatisticData: MutableLiveData<LiveRoomEndEntity> = MutableLiveData() //直播间业务统计
    /**
     * Both fetchPositionInfo and every polling tick post the whole seat list here, so each value
     * replaces the previous list rather than adding to it.
     */
    val mLivePositionData: MutableLiveData<List<LiveRoomPositionInfo>> = MutableLiveData() //获取房间所有麦位信息
    val anchorListData: MutableLiveData<Any?> = MutableLiveData()
    private val friendRequestData: MutableLiveData<Any?> = MutableLiveData()
    /**
     * getSingleUserPositionInfo(bizCode) posts null here when its request fails, so observers must
     * handle null as the failure case.
     */
    val singleUserInfoData: MutableLiveData<LiveRoomSinglePostionInfo?> = MutableLiveData() //单个嘉宾信息
    /**
     * The two-argument getSingleUserPositionInfo posts here, and userPositionErrorHandler posts
     * null on failure.
     */
    val userPositionData: MutableLiveData<LiveRoomSinglePostionInfo?> = MutableLiveData() //用户的麦位信息
    private val reportData = MutableLiveData<Any>()
    /**
     * joinLiveRoom puts its ErrorInfo here with setValue when the join request fails; a successful
     * join writes nothing.
     */
    val errorEvent = SingleLiveEventData<Any?>()
    /**
     * Declared with the MutableLiveData type but holding a SingleLiveEventData instance. The
     * addFollow overload that returns a Disposable sets it to true on success.
     */
    val followSuccessEvent: MutableLiveData<Any?> = SingleLiveEventData<Any?>()
    /**
     * getLiveListData fills this for the follow and hot-rank lists, and postRankList fills it for
     * isolation rooms. In the second case the value is null when the result or its rankList is
     * null.
     */
    val rankListData = MutableLiveData<List<LiveListEntity>>()
    /**
     * Filled by getLiveEndRecommData and read through the cachedList getter.
     */
    val cachedListData = MutableLiveData<MutableList<LiveListEntity>>()
    /**
     * Despite the name, getLiveEndRankData posts the contribution rank list here; isolation room
     * lists go to rankListData instead.
     */
    val isolationData = MutableLiveData<List<LiveEndIntegralRankEntity>>()
    val giftEvent = SingleLiveEventData<Any?>()
    val positionEvent = SingleLiveEventData<Any?>()
    val closeRoomEvent = SingleLiveEventData<Any?>()
    val userInfoEvent = SingleLiveEventData<Any?>()
    val limitedGiftEvent = SingleLiveEventData<Any?>()
    val reconnectEvent = SingleLiveEventData<Any?>()
    private val backdropData = MutableLiveData<Any?>()
    val roomStateData = MutableLiveData<Any?>()
    /**
     * After a successful send, all four gift methods set the SendGiftItemEntity that was sent, not
     * the server's GiftSendResult.
     */
    val giftEntityEvent: MutableLiveData<Any?> = SingleLiveEventData<Any?>()
    val startLiveEvent: MutableLiveData<Any?> = SingleLiveEventData<Any?>()
    /**
     * getGuideGiftConfig sets the parsed GuideGiftConfig here with setValue; a failure leaves it
     * unchanged.
     */
    val guideGiftData = MutableLiveData<Any?>()
    val userOperationData = MutableLiveData<MGuideTime?>()
    /**
     * Holds the last bizCode given to timerFetchPositionInfo and starts as an empty string.
     * cancelTimerFetchPositionInfo does not reset it.
     */
    private var currentBizCode: String? = ""
    val operateSelfData = MutableLiveData<Any?>()
    // A game room's panel asks the room to show the game's big video (Lucky 28, bucket race, race game, top wheel).
    val luckyBucketBigVideoEvent = SingleLiveEventData<Any?>()
    val bucketRaceBigVideoEvent = SingleLiveEventData<Any?>()
    val raceGameBigVideoEvent = SingleLiveEventData<Any?>()
    val gameType7BigVideoEvent = SingleLiveEventData<Any?>()
    private val endRoomData = MutableLiveData<Boolean>()
    private val showGameListData = MutableLiveData<Boolean>()

    /** Observed by the audience page (a true value lets the seats fade with the cleared screen). */
    fun getEndRoomEvent(): MutableLiveData<Boolean> = endRoomData

    /** Observed by the audience page (a true value lets the bottom bar's buttons fade with the cleared screen). */
    fun getShowGameList(): MutableLiveData<Boolean> = showGameListData

    /**
     * When cachedListData has no value, this returns a new empty ArrayList that is not stored.
     * Items added to it never reach cachedListData; publish changes with setValue on
     * cachedListData.
     */
    val cachedList: MutableList<LiveListEntity>
        get() = cachedListData.value ?: ArrayList()

    /**
     * The running interval subscription. timerFetchPositionInfo disposes any earlier one before
     * storing a new one, so at most one timer exists through that path.
     */
    private var positionTimer: Disposable? = null
    /**
     * The in-flight seat request of the latest tick. Each tick disposes the previous request
     * before starting its own, so a slow older response is cancelled instead of overwriting a
     * newer list.
     */
    private var positionRequest: Disposable? = null

    /**
     * Uses setValue like notifyDismiss and notifyDataReady, so all three must be called on the
     * main thread; LiveData throws otherwise.
     */
    fun notifyLoading() {
        loadingData.value = true
    }

    fun notifyDismiss() {
        dismissData.value = true
    }

    fun notifyDataReady() {
        dataReady.value = true
    }

    /**
     * Error code 2296 is not shown to the user. Its errorInfo is read as JSON, and an
     * EventLiveRoomMic event is posted for the current user with type 2; every other code is shown
     * with error.show().
     */
    private fun handleDownAnchorError(bizCode: String?, error: ErrorInfo) {
        if (error.errorCode == 2296) {
            // The JSONObject constructor throws JSONException if errorInfo is not a JSON object.
            // optInt gives 0 for a missing endCode or isCloseVideoStream.
            val jsonObject = JSONObject(error.errorInfo)
            val endCode = jsonObject.optInt("endCode")
            val isCloseVideoStream = jsonObject.optInt("isCloseVideoStream")
            val liveRoomMic = EventLiveRoomMic().apply {
                this.endCode = endCode
                userid = User.get().userId
                // A null bizCode is sent as an empty string, because the event field takes a
                // non-null value.
                this.bizCode = bizCode ?: ""
                type = 2
                this.isCloseVideoStream = isCloseVideoStream
            }
            // Subscribers to EventLiveRoomMic on the default bus receive this event instead of a
            // toast.
            EventBus.getDefault().post(liveRoomMic)
        } else {
            error.show()
        }
    }

    private fun downAnchorPositionLiveRoomCallback(): (String) -> Unit {
        return { }
    }

    /**
     * The success body is discarded; only a failure leads to handleDownAnchorError with the same
     * bizCode.
     */
    fun downAnchorPositionLiveRoom(bizCode: String?) {
        val call = RxHttp.postEncryptJson("/live/user/downAnchorPosition")
            .add("bizCode", bizCode)
            .toObservableResponse(String::class.java)
        val request = call.life(this, true)
        request.subscribe(downAnchorPositionLiveRoomCallback(), OnError { error -> handleDownAnchorError(bizCode, error) })
    }

    private fun showStatisticError(error: ErrorInfo) {
        error.show()
    }

    /**
     * When shouldLog is false the failure is dropped. When it is true, the Throwable itself is
     * posted to closeRoomEvent.
     */
    private fun closeRoomErrorCallback(shouldLog: Boolean, vm: LiveRoomVM): (Throwable) -> Unit {
        return { error ->
            if (shouldLog) {
                vm.closeRoomEvent.postValue(error)
            }
        }
    }

    /**
     * Posts the raw String response when shouldLog is true. Together with closeRoomErrorCallback,
     * this means closeRoomEvent observers receive either a String or a Throwable and must check
     * which one arrived.
     */
    private fun closeRoomCallback(shouldLog: Boolean, vm: LiveRoomVM): (String) -> Unit {
        return { result ->
            if (shouldLog) {
                vm.closeRoomEvent.postValue(result)
            }
        }
    }

    /**
     * With shouldLog false neither outcome is reported, so callers that need to know when the room
     * closed must pass true.
     */
    fun closeLiveRoom(bizCode: String, endCode: Int, shouldLog: Boolean) {
        LogUtils.d("结束页： closeLiveRoom req start ")
        val call = RxHttp.postEncryptJson("/live/closeLiveRoom")
            .add("bizCode", bizCode)
            .add("endCode", endCode)
            .toObservableResponse(String::class.java)
        val request = call.life(this, true)
        request.subscribe(closeRoomCallback(shouldLog, this), closeRoomErrorCallback(shouldLog, this))
    }

    //获取房间统计信息
    fun fetchStatisticInfo(bizCode: String?) {
        LogUtils.d("结束页： fetchStatisticInfo req start ")
        // The result is posted to endStatisticData. A failure only shows the error message, so the
        // end page keeps its earlier statistics, or none.
        val call = RxHttp.postEncryptJson("/live/getRoomStatisticInfo")
            .add("bizCode", bizCode)
            .toObservableResponse(LiveRoomEndEntity::class.java)
        val request = call.life(this, true)
        request.subscribe(
            { data: LiveRoomEndEntity -> endStatisticData.postValue(data) },
            OnError { error -> showStatisticError(error) }
        )
    }

    private fun roomBasicInfoErrorHandler(): (Throwable) -> Unit {
        return { }
    }

    //获取房间基本信息
    fun getRoomBasicInfo(bizCode: String): Disposable {
        // The returned Disposable lets the caller cancel the request early. A failure leaves
        // roomBasicInfoData unchanged.
        val call = RxHttp.postEncryptJson("/live/getRoomBasicInfo")
            .add("bizCode", bizCode)
            .toObservableResponse(LiveRoomBasicInfo::class.java)
        val request = call.life(this, true)
        return request.subscribe(
            { info: LiveRoomBasicInfo ->
                LogUtils.d(info)
                roomBasicInfoData.postValue(info)
            },
            roomBasicInfoErrorHandler()
        )
    }

    // 发送图片消息
    fun sendEmotionPicture(bizCode: String?, picture: String, emotionId: Long) {
        // A local emotion message is emitted before the request is sent, and only when
        // isSVipMystery is 0. It is set with setValue, so this method must run on the main thread,
        // and the message appears even if the send later fails.
        if (User.get().me.isSVipMystery == 0) {
            val emotionEntity =
                LiveMsgEntity.createEmotionPictureMsg(picture)
            // A null bizCode is stored as an empty string on the local message, while the request
            // below sends the original value.
            emotionEntity.bizCode = bizCode ?: ""
            emotionMsgData.setValue(emotionEntity)
        }
        // sign is SecurityUtil.MD5 over the picture URL with a fixed suffix, so it must be
        // recomputed whenever picurl changes.
        val sign = SecurityUtil.MD5(picture + "YOUR_EMOTICON_SALT")
        // The size is always sent as 100 by 100 and source as 2. This request is not wrapped with
        // life().
        RxHttp.postEncryptJson("/live/user/sendPictureMsg")
            .add("bizCode", bizCode)
            .add("picurl", picture)
            .add("expressionId", emotionId)
            .add("picWidth", 100)
            .add("picHeight", 100)
            .add("source", 2)
            .add("sign", sign)
            .toObservableResponse(String::class.java)
            .subscribe(
                { json: String? -> onPictureSent(json) },
                OnError { error -> showPictureError(error) }
            )
    }

    private fun onPictureSent(json: String?) {

    }

    private fun showPictureError(error: ErrorInfo) {
        error.show()
    }

    /**
     * Reports the failure to CMLogReportHelper with a fixed prefix and then shows it, so a failed
     * isolation list both logs and toasts.
     */
    private fun isolationDataError(error: ErrorInfo) {
        val handler = CMLogReportHelper.getInstance()
        handler.dumExceptionMsg("LIVEROOM_ISOLATION_LIST:" + error.errorMsg)
        error.show()
    }

    private fun fetchPositionInfoErrorHandler(): (Throwable) -> Unit {
        return { }
    }

    // 延迟指定毫秒后获取房间所有麦位信息
    fun fetchPositionInfo(bizCode: String?, delay: Long): Disposable {
        // delaySubscription postpones the whole request, not just the delivery. For example, with
        // delay 500 the POST starts 500 ms after subscribing, and disposing the returned
        // Disposable sooner means no request is sent.
        val call = RxHttp.postEncryptJson("/live/getRoomPositionInfo")
            .add("bizCode", bizCode)
            .toObservableResponseList(LiveRoomPositionInfo::class.java)
            .delaySubscription(delay, TimeUnit.MILLISECONDS)
        val request = call.life(this, true)
        return request.subscribe(
            { data: List<LiveRoomPositionInfo> -> mLivePositionData.postValue(data) },
            fetchPositionInfoErrorHandler()
        )
    }

    /**
     * Restarts seat polling for bizCode: the old timer is disposed first, then a new interval
     * starts that fetches the seat list on each tick.
     */
    fun timerFetchPositionInfo(bizCode: String?) {
        positionTimer?.dispose()
        Log.d("", "gameInfo timerFetchPositionInfo 发起计时器 $bizCode")
        currentBizCode = bizCode
        // Config key m2053 gives the period in seconds as a string, with "10" as the default.
        // toLong() throws NumberFormatException if the stored value is not numeric.
        val timerCount = ConfigManager.getInstance().getConfig("m2053", "10")
        val intervalObservable =
            Flowable.interval(0L, timerCount.toLong(), TimeUnit.SECONDS)
        // Bound with life(this) without the second argument that the other requests pass; it still
        // ends with the view model.
        val request = intervalObservable.life(this)
        // The tick count is passed along but fetchPositionOnTimer does not use it; each tick sends
        // the same bizCode.
        positionTimer = request.subscribe({ time: Long? -> fetchPositionOnTimer(vm = this, bizCode, time) })
    }

    private fun fetchPositionOnTimer(
        vm: LiveRoomVM,
        bizCode: String?,
        time: Long?
    ) {
        // Cancels the previous tick's request, if it is still running, before starting a new one.
        vm.positionRequest?.dispose()
        val call = RxHttp.postEncryptJson("/live/getRoomPositionInfo")
            .add("bizCode", bizCode)
            .toObservableResponseList(
                LiveRoomPositionInfo::class.java
            )
        // Results are posted through timerFetchPositionInfoCallback to mLivePositionData, the same
        // LiveData that fetchPositionInfo fills.
        val request = call.life(vm, true)
        vm.positionRequest = request.subscribe(
            timerFetchPositionInfoCallback(vm)
        )
    }

    private fun timerFetchPositionInfoCallback(vm: LiveRoomVM): (List<LiveRoomPositionInfo>) -> Unit {
        return { data ->
            vm.mLivePositionData.postValue(data)
        }
    }

    /**
     * Stops both the interval and any in-flight tick request. Because of the null checks it does
     * nothing when polling was never started. Polling stays stopped until timerFetchPositionInfo
     * is called again.
     */
    fun cancelTimerFetchPositionInfo() {
        Log.v("", "gameInfo timerFetchPositionInfo 取消计时器")
        positionTimer?.dispose()
        positionRequest?.dispose()
    }

    /**
     * Any failure reaches the caller as an empty list rather than null, so the callback runs once
     * whether the request succeeds or fails.
     */
    private fun handleMomentListError(callback: (List<MomentListEntity>?) -> Unit, error: ErrorInfo) {
        callback(ArrayList())
    }

    private fun momentListDispatcher(callback: (List<MomentListEntity>?) -> Unit): (List<MomentListEntity>?) -> Unit {
        return { data ->
            callback(data)
        }
    }

    /**
     * This always fetches the first page of 4 moments with rankType 0, using its own schedulers
     * instead of life().
     */
    fun fetchUserMomentList(userId: Long, callback: (List<MomentListEntity>?) -> Unit) {
        val request = RxHttp.postEncryptJson("/moment/userMomentList")
            .add("pageNo", 1)
            .add("pageSize", 4)
            .add("rankType", 0)
            .add("toUserId", userId)
            .toObservableResponseList(MomentListEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Because of observeOn(mainThread), the callback runs on the main thread for both the
        // result and the empty list sent on failure.
        request.subscribe(momentListDispatcher(callback), OnError { error -> handleMomentListError(callback, error) })
    }

    private fun showGameListCallback(callback: (LiveRoomShowGameEntity) -> Unit): (LiveRoomShowGameEntity) -> Unit {
        return { data ->
            callback(data)
        }
    }

    /**
     * Shares its name with the getter above but sends a request instead. The callback runs on the
     * main thread, and the returned Disposable is the caller's only handle to cancel the request.
     */
    fun getShowGameList(callback: (LiveRoomShowGameEntity) -> Unit): Disposable {
        val request = RxHttp.postEncryptJson("/gameEntrance/getShowGameList")
            .toObservableResponse(LiveRoomShowGameEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        return request.subscribe(showGameListCallback(callback))
    }

    //翻译消息：去掉@成员文本后翻译
    fun translateMessage(
        msg: LiveMsgEntity,
        isFromCloud: Boolean
    ) {
        // Every @member's showText is removed before translating. For example, content "@Ann hi
        // @Bo" with showTexts "@Ann" and "@Bo" becomes " hi ", and the spaces are kept.
        var textToTranslate = msg.content
        val atMembers = msg.atMembersInfo
        if (!atMembers.isNullOrEmpty()) {
            val memberSize = atMembers.size
            for (i in 0 until memberSize) {
                val member = atMembers[i]
                textToTranslate =
                    textToTranslate.replace(member.showText, "")
            }
        }
        // isFromCloud chooses the geminiText endpoint; otherwise the translate/text endpoint is
        // used. Both receive the same stripped text and the same message.
        if (isFromCloud) {
            translateTextWithGemini(msg, textToTranslate)
        } else {
            translateTextForHost(msg, textToTranslate)
        }
    }

    private fun fetchUserInfoErrorHandler(): (Throwable) -> Unit {
        return { }
    }

    private fun fetchUserInfoCallback(callback: (UserHomePageEntity) -> Unit): (UserHomePageEntity) -> Unit {
        return { data ->
            callback(data)
        }
    }

    /**
     * The callback runs only on success. A failure is ignored, so callers waiting on the callback
     * get nothing.
     */
    fun fetchUserInfo(touserid: Long?, callback: (UserHomePageEntity) -> Unit) {
        val call = RxHttp.postEncryptJson("/userHome/getViewHomeInfo")
            .add("touserid", touserid)
            .toObservableResponse(UserHomePageEntity::class.java)
        val request = call.life(this, true)
        request.subscribe(fetchUserInfoCallback(callback), fetchUserInfoErrorHandler())
    }

    fun getSingleUserPositionInfo(bizCode: String?) {
        // The result goes to singleUserInfoData. On failure, logSingleUserError posts null there.
        val call = RxHttp.postEncryptJson("/live/user/getUserPositionInfo")
            .add("bizCode", bizCode)
            .toObservableResponse(
                LiveRoomSinglePostionInfo::class.java
            )
        val request = call.life(this, true)
        request.subscribe(
            { data: LiveRoomSinglePostionInfo -> singleUserInfoData.postValue(data) },
            OnError { error -> logSingleUserError(vm = this, error) }
        )
    }

    /**
     * Logs the message and code under tag with a fixed note, then posts null so observers of
     * singleUserInfoData learn the lookup failed.
     */
    private fun logSingleUserError(
        vm: LiveRoomVM,
        error: ErrorInfo
    ) {
        Log.e(
            vm.tag,
            error.errorMsg + error.errorCode + "获取单个嘉宾的信息，主要是审核流"
        )
        vm.singleUserInfoData.postValue(null)
        LogUtils.d(error.errorMsg + error.errorCode)
    }

    private fun translateHostCallback(entity: LiveMsgEntity, vm: LiveRoomVM): (TranslateEntity) -> Unit {
        return LiveRoomVMTranslateTextForHost(entity, vm)
    }

    /**
     * Sends source 4 and the user's translation language number. The result is handled on the main
     * thread by the consumer that LiveRoomVMTranslateTextForHost builds from msg and this view
     * model.
     */
    fun translateTextForHost(msg: LiveMsgEntity, text: String?): Disposable {
        val request = RxHttp.postEncryptJson("/translate/text")
            .add("text", text)
            .add("source", 4)
            .add("targetLanguage", User.get().me.userTextTranslateLanguageNo)
            .toObservableResponse(
                TranslateEntity::class.java
            )
            .observeOn(AndroidSchedulers.mainThread())
        val consumer: (TranslateEntity) -> Unit = translateHostCallback(entity = msg, vm = this)
        return request.subscribe(consumer)
    }

    private fun ignoreGuideGiftError(error: ErrorInfo) {

    }

    private fun fetchGuideGiftCallback(): (GuideGiftConfig?) -> Unit {
        return { data ->
            guideGiftData.value = data
        }
    }

    /**
     * The position argument is sent as the "type" field. The success callback uses setValue, so it
     * depends on the bound request delivering on the main thread.
     */
    fun getGuideGiftConfig(position: Int) {
        val call = RxHttp.postEncryptJson("/live/guideGiftConfig")
            .add("type", position)
            .toObservableResponse(GuideGiftConfig::class.java)
        val request = call.life(this, true)
        request.subscribe(fetchGuideGiftCallback(), OnError { error -> ignoreGuideGiftError(error) })
    }

    //获取用户位置信息，toUserId 为 0 时不传
    fun getSingleUserPositionInfo(bizCode: String?, toUserId: Long) {
        // A toUserId of 0 is turned into null in the add call; any other value is sent as is.
        val call = RxHttp.postEncryptJson("/live/user/getUserPositionInfo")
            .add("bizCode", bizCode)
            .add("toUserId", if (toUserId == 0L) null else toUserId)
            .toObservableResponse(
                LiveRoomSinglePostionInfo::class.java
            )
        val request = call.life(this, true)
        request.subscribe(
            { data: LiveRoomSinglePostionInfo ->
                userPositionData.postValue(data)
            },
            userPositionErrorHandler(vm = this)
        )
    }

    /**
     * Mirrors logSingleUserError but posts null to userPositionData, the LiveData the two-argument
     * overload uses.
     */
    private fun userPositionErrorHandler(vm: LiveRoomVM): OnError {
        return OnError { error ->
            Log.e(
                vm.tag,
                error.errorMsg + error.errorCode + "获取单个嘉宾的信息，主要是审核流"
            )
            vm.userPositionData.postValue(null)
            LogUtils.d(error.errorMsg + error.errorCode)
        }
    }

    /**
     * A null text reaches the consumer as an empty string.
     */
    private fun translateGeminiCallback(content: String?, entity: LiveMsgEntity, vm: LiveRoomVM): (TranslateEntity) -> Unit {
        return LiveRoomVMTranslateTextWithGemini(content ?: "", entity, vm)
    }

    //翻译消息 Gemini翻译
    fun translateTextWithGemini(msg: LiveMsgEntity, text: String?): Disposable {
        // Uses the same fields as translateTextForHost; the only differences are the endpoint and
        // that the consumer also receives the text that was sent.
        val request = RxHttp.postEncryptJson("/translate/geminiText")
            .add("text", text)
            .add("source", 4)
            .add("targetLanguage", User.get().me.userTextTranslateLanguageNo)
            .toObservableResponse(
                TranslateEntity::class.java
            )
            .observeOn(AndroidSchedulers.mainThread())
        val consumer: (TranslateEntity) -> Unit = translateGeminiCallback(content = text, entity = msg, vm = this)
        return request.subscribe(consumer)
    }

    //获取历史聊天消息
    fun getHistoryChat(bizCode: String?, callback: (List<LiveHistoryMsgEntity>) -> Unit): Disposable {
        // The callback runs on the main thread with the list of history messages.
        val call =
            RxHttp.postEncryptJson("/live/getHistoryChat")
            .add("bizCode", bizCode)
            .toObservableResponseList(
                LiveHistoryMsgEntity::class.java
            )
            .observeOn(AndroidSchedulers.mainThread())
        val request = call.life(this, true)
        return request.subscribe({ data: List<LiveHistoryMsgEntity> -> callback(data) })
    }

    private fun operationTypeErrorHandler(): (Throwable) -> Unit {
        return { }
    }

    private fun operationTypeCallback(callback: (UserOperationType) -> Unit): (UserOperationType) -> Unit {
        return { data ->
            callback(data)
        }
    }

    fun getUserOperationType(bizCode: String?, toUserId: Long?, callback: (UserOperationType) -> Unit) {
        // The callback runs only on success; failures are ignored.
        val call = RxHttp.postEncryptJson("/live/host/operationType")
            .add("bizCode", bizCode)
            .add("toUserId", toUserId)
            .toObservableResponse(UserOperationType::class.java)
        val request = call.life(this, true)
        request.subscribe(operationTypeCallback(callback), operationTypeErrorHandler())
    }

    private fun updateBackdropErrorHandler(): (Throwable) -> Unit {
        return { }
    }

    private fun updateBackdropSuccessHandler(): (String) -> Unit {
        return { result ->

        }
    }

    //更新房间背景
    fun updateBackdrop(backdropId: Long, type: Int): Disposable {
        // The type argument is sent as avType. The success result is not read.
        val call =
            RxHttp.postEncryptJson("/live/backdrop/updateBackdrop")
            .add("backdropId", backdropId)
            .add("avType", type)
            .toObservableResponse(String::class.java)
            .observeOn(AndroidSchedulers.mainThread())
        val request = call.life(this, true)
        return request.subscribe(updateBackdropSuccessHandler(), updateBackdropErrorHandler())
    }

    //开播
    fun startLive(
        isAllowBeTaken: Int,
        avType: Int,
        gameType: Int,
        gameMode: Int,
        layoutType: Int,
        roomType: Int,
        errorCallback: ((Pair<Int, String>) -> Unit)?
    ) {
        // The room type argument is sent as isPrivatePartyRoom, and layoutType is sent only for
        // avType 1.
        val call =
            RxHttp.postEncryptJson("/live/openLiveRoom")
            .add("isAllowBeTaken", isAllowBeTaken)
            .add("avType", avType)
            .add("gameType", gameType)
            .add("gameMode", gameMode)
            .add("layoutType", if (avType == 1) layoutType else null)
            .add("isPrivatePartyRoom", roomType)
            .toObservableResponse(
                LiveStartEntity::class.java
            )
        val request = call.life(this, true)
        // The success consumer, built by LiveRoomVMStartLive, receives the same avType, gameType
        // and layoutType that were sent, along with this view model.
        val callback =
            startLiveCallback(
                avType = avType,
                gameType = gameType,
                layoutType = layoutType,
                vm = this
            )
        request.subscribe(callback, OnError { error -> handleStartLiveError(errorCallback, error) })
    }

    private fun startLiveCallback(
        avType: Int,
        gameType: Int,
        layoutType: Int,
        vm: LiveRoomVM
    ): (LiveStartEntity) -> Unit {
        return LiveRoomVMStartLive(avType, gameType, layoutType, vm)
    }

    /**
     * Passes the error code and message as a Pair. When no callback was given, the failure is not
     * reported.
     */
    private fun handleStartLiveError(callback: ((Pair<Int, String>) -> Unit)?, error: ErrorInfo) {
        callback?.invoke(Pair(error.errorCode, error.errorMsg))
    }

    //是否上传直播截图
    fun getScreenShotConfig(isFloat: Int): Disposable {
        // The isFloat argument is sent as the server's roomType field, and the result is posted to
        // screenShotData.
        val call =
            RxHttp.postEncryptJson("/live/isUploadScreenLivePic")
            .add("roomType", isFloat)
            .toObservableResponse(ScreenShotEntity::class.java)
        val request = call.life(this, true)
        return request.subscribe(
            { data: ScreenShotEntity -> screenShotData.postValue(data) },
            screenShotConfigErrorHandler()
        )
    }

    private fun screenShotConfigErrorHandler(): (Throwable) -> Unit {
        return { }
    }

    //送礼物
    fun sendGift(
        gift: SendGiftItemEntity,
        hostId: String,
        bizCode: String,
        requestId: String,
        scene: String,
        sourceType: Int,
        isFreeGift: Boolean,
        isEsSensitized: Boolean
    ): Disposable {
        // getterIds falls back to hostId when gift.guests is null or empty. For example, guests ""
        // with hostId "42" sends "42", while guests "7,9" sends "7,9".
        val call =
            RxHttp.postEncryptJson("/gift/liveRoom/sendgift")
            .add("bizCode", bizCode)
            .add("getterIds", if (TextUtils.isEmpty(gift.guests)) hostId else gift.guests)
            .add("giftid", gift.giftId)
            .add("count", gift.giftCount)
            .add("energy_consume", gift.giftEnergyConsume)
            .add("souceType", sourceType)
            .add("requestId", requestId)
            .add("scene", scene)
            .add("gameType", gift.gameType)
            .toObservableResponse(
                GiftSendResult::class.java
            )
            .observeOn(AndroidSchedulers.mainThread())
        val request = call.life(this, true)
        return request.subscribe(
            { result: GiftSendResult ->
                giftEntityEvent.setValue(gift)
            },
            OnError { error -> handleSendGiftError(isFreeGift, isEsSensitized, error) }
        )
    }

    /**
     * For a free gift, code 10016 opens the recharge dialog, and the error is also shown only if
     * isEsSensitized is set. Codes 10105 and 10106 open the restricted-consumption dialog for free
     * and paid gifts alike; any other code, including 10016 on a paid gift, is shown.
     */
    private fun handleSendGiftError(isFreeGift: Boolean, isEsSensitized: Boolean, error: ErrorInfo) {
        if (isFreeGift) {
            if (error.errorCode == 10016) {
                RechargeDialogHelper.showRechargeDialog(
                    Utils.getApp(), 202, Utils.getApp().getString(
                        com.jalmezo.nim.R.string.label_insufficient_balance_top_up
                    )
                )
                if (isEsSensitized) {
                    error.show()
                }
            } else if (error.errorCode == 10105 || error.errorCode == 10106) {
                // The dialog opens only when the top activity is alive; otherwise the error is
                // dropped without a toast.
                if (ActivityUtils.isActivityAlive(ActivityUtils.getTopActivity())) {
                    CustomDialog.showRestrictConsumeDialog(
                        ActivityUtils.getTopActivity(),
                        if (error.errorCode == 10105) 1 else 2,
                        1,
                        202,
                        error.errorMsg
                    )
                }
            } else {
                error.show()
            }
        } else if (error.errorCode == 10105 || error.errorCode == 10106) {
            if (ActivityUtils.isActivityAlive(ActivityUtils.getTopActivity())) {
                CustomDialog.showRestrictConsumeDialog(
                    ActivityUtils.getTopActivity(),
                    if (error.errorCode == 10105) 1 else 2,
                    1,
                    202,
                    error.errorMsg
                )
            }
        } else {
            error.show()
        }
    }

    /**
     * Same as handleSendGiftError, except that a paid gift failing with 10088 shows a centered
     * toast instead of the standard error.
     */
    private fun handleLimitedGiftError(isFreeGift: Boolean, isEsSensitized: Boolean, error: ErrorInfo) {
        if (isFreeGift) {
            if (error.errorCode == 10016) {
                RechargeDialogHelper.showRechargeDialog(
                    Utils.getApp(), 202, Utils.getApp().getString(
                        com.jalmezo.nim.R.string.label_insufficient_balance_top_up
                    )
                )
                if (isEsSensitized) {
                    error.show()
                }
            } else if (error.errorCode == 10105 || error.errorCode == 10106) {
                if (ActivityUtils.isActivityAlive(ActivityUtils.getTopActivity())) {
                    CustomDialog.showRestrictConsumeDialog(
                        ActivityUtils.getTopActivity(),
                        if (error.errorCode == 10105) 1 else 2,
                        1,
                        202,
                        error.errorMsg
                    )
                }
            } else {
                error.show()
            }
        } else if (error.errorCode == 10088) {
            if (!TextUtils.isEmpty(error.errorMsg)) {
                ToastUtils.showCenterToast(SpanStringUtils.makeDiamondsSp(SpannableString(error.errorMsg)))
            }
        } else if (error.errorCode == 10105 || error.errorCode == 10106) {
            if (ActivityUtils.isActivityAlive(ActivityUtils.getTopActivity())) {
                CustomDialog.showRestrictConsumeDialog(
                    ActivityUtils.getTopActivity(),
                    if (error.errorCode == 10105) 1 else 2,
                    1,
                    202,
                    error.errorMsg
                )
            }
        } else {
            error.show()
        }
    }

    /**
     * Sends the same fields as sendGift. On success it also posts LIMITED_GIFT_SEND_SUCCESS with
     * the gift id on the default EventBus, after setting giftEntityEvent.
     */
    fun sendLimitedGift(
        gift: SendGiftItemEntity,
        hostId: String,
        bizCode: String,
        requestId: String,
        scene: String,
        sourceType: Int,
        isFreeGift: Boolean,
        isEsSensitized: Boolean
    ): Disposable {
        val call =
            RxHttp.postEncryptJson("/gift/liveRoom/sendgift")
            .add("bizCode", bizCode)
            .add("getterIds", if (TextUtils.isEmpty(gift.guests)) hostId else gift.guests)
            .add("giftid", gift.giftId)
            .add("count", gift.giftCount)
            .add("energy_consume", gift.giftEnergyConsume)
            .add("souceType", sourceType)
            .add("requestId", requestId)
            .add("scene", scene)
            .add("gameType", gift.gameType)
            .toObservableResponse(
                GiftSendResult::class.java
            )
            .observeOn(AndroidSchedulers.mainThread())
        val request = call.life(this, true)
        return request.subscribe(
            { result: GiftSendResult ->
                giftEntityEvent.setValue(gift)
                EventBus.getDefault().post(
                    EventCenter<Long>(
                        EventConstant.LIMITED_GIFT_SEND_SUCCESS,
                        gift.giftId
                    )
                )
            },
            OnError { error -> handleLimitedGiftError(isFreeGift, isEsSensitized, error) }
        )
    }

    /**
     * Sends souceType 2 and no gameType. The success path matches sendGift, but failures are
     * ignored through remindGiftErrorHandler.
     */
    fun sendRemindGift(
        gift: SendGiftItemEntity,
        hostId: String,
        bizCode: String,
        requestId: String,
        scene: String
    ): Disposable {
        val call =
            RxHttp.postEncryptJson("/gift/liveRoom/sendgift")
            .add("bizCode", bizCode)
            .add("getterIds", if (TextUtils.isEmpty(gift.guests)) hostId else gift.guests)
            .add("giftid", gift.giftId)
            .add("count", gift.giftCount)
            .add("energy_consume", gift.giftEnergyConsume)
            .add("souceType", 2)
            .add("requestId", requestId)
            .add("scene", scene)
            .toObservableResponse(
                GiftSendResult::class.java
            )
            .observeOn(AndroidSchedulers.mainThread())
        val request = call.life(this, true)
        return request.subscribe(
            { result: GiftSendResult ->
                giftEntityEvent.setValue(gift)
            },
            remindGiftErrorHandler()
        )
    }

    private fun remindGiftErrorHandler(): (Throwable) -> Unit {
        return {  }
    }

    //自定义礼物发送
    fun sendCustomGift(
        gift: SendGiftItemEntity,
        hostId: String,
        bizCode: String,
        requestId: String,
        scene: String,
        sourceType: Int,
        isFreeGift: Boolean,
        isEsSensitized: Boolean,
        chooseCustomInfo: String
    ): Disposable {
        // The same request as sendGift without gameType, plus chooseCustonInfo taken from
        // chooseCustomInfo.
        val call =
            RxHttp.postEncryptJson("/gift/liveRoom/sendgift")
            .add("bizCode", bizCode)
            .add("getterIds", if (TextUtils.isEmpty(gift.guests)) hostId else gift.guests)
            .add("giftid", gift.giftId)
            .add("count", gift.giftCount)
            .add("energy_consume", gift.giftEnergyConsume)
            .add("souceType", sourceType)
            .add("requestId", requestId)
            .add("scene", scene)
            .add("chooseCustonInfo", chooseCustomInfo)
            .toObservableResponse(
                GiftSendResult::class.java
            )
            .observeOn(AndroidSchedulers.mainThread())
        val request = call.life(this, true)
        val consumer =
            customGiftCallback(gift = gift, vm = this)
        // Failures go through handleCustomGiftError, whose branches match handleSendGiftError code
        // for code.
        return request.subscribe(consumer, OnError { error -> handleCustomGiftError(isFreeGift, isEsSensitized, error) })
    }

    private fun customGiftCallback(gift: SendGiftItemEntity, vm: LiveRoomVM): (GiftSendResult) -> Unit {
        return { result ->
            vm.giftEntityEvent.setValue(gift)
        }
    }

    private fun handleCustomGiftError(isFreeGift: Boolean, isEsSensitized: Boolean, error: ErrorInfo) {
        if (isFreeGift) {
            if (error.errorCode == 10016) {
                RechargeDialogHelper.showRechargeDialog(
                    Utils.getApp(), 202, Utils.getApp().getString(
                        com.jalmezo.nim.R.string.label_insufficient_balance_top_up
                    )
                )
                if (isEsSensitized) {
                    error.show()
                }
            } else if (error.errorCode == 10105 || error.errorCode == 10106) {
                if (ActivityUtils.isActivityAlive(ActivityUtils.getTopActivity())) {
                    CustomDialog.showRestrictConsumeDialog(
                        ActivityUtils.getTopActivity(),
                        if (error.errorCode == 10105) 1 else 2,
                        1,
                        202,
                        error.errorMsg
                    )
                }
            } else {
                error.show()
            }
        } else if (error.errorCode == 10105 || error.errorCode == 10106) {
            if (ActivityUtils.isActivityAlive(ActivityUtils.getTopActivity())) {
                CustomDialog.showRestrictConsumeDialog(
                    ActivityUtils.getTopActivity(),
                    if (error.errorCode == 10105) 1 else 2,
                    1,
                    202,
                    error.errorMsg
                )
            }
        } else {
            error.show()
        }
    }

    /**
     * With both flags false, the isolation room list loads with the country and channel. If
     * isPartyHotRank is set, the hot rank list loads even when isPartyNearby is also set. If only
     * isPartyNearby is set, the follow room list loads. For example, page 2 with flags (true,
     * false) requests listMyFollowRoom with pageNo 2 and pageSize 16.
     */
    fun getLiveListData(page: Int, isPartyNearby: Boolean, isPartyHotRank: Boolean, country: Int, channel: String?) {
        if (!isPartyNearby && !isPartyHotRank) {
// Note the early return: country and channel reach the server only through this path.
loadIsolationRooms(page, country, channel)
            return
        }
        val url = if (isPartyHotRank) "/live/user/getPartyNearbyRank" else "/live/user/listMyFollowRoom"
        val call = RxHttp.postEncryptJson(url)
            .add("pageNo", page)
            .add("pageSize", 16)
            .toObservableResponseList(LiveListEntity::class.java)
            .observeOn(AndroidSchedulers.mainThread())
        val request = call.life(this, true)

        val consumer: (List<LiveListEntity>) -> Unit = { data ->
            rankListData.value = data
        }
        request.subscribe(consumer, liveListErrorHandler())
    }

    private fun liveListErrorHandler(): (Throwable) -> Unit {
        return { }
    }

    /**
     * Runs in viewModelScope and awaits the contribution rank list; typeOf(...).javaType is why
     * the opt-in is needed. The list is posted to isolationData, and any exception is logged and
     * shown.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun getLiveEndRankData(bizCode: String) {
        viewModelScope.launch {
            try {
                val data =
                    RxHttp.postEncryptJson("/live/liveContributeIntegralRank")
                        .add("bizCode", bizCode)
                        .toAwait(
                            BaseRxHttp.wrapResponseParser<List<LiveEndIntegralRankEntity>>(
                                typeOf<List<LiveEndIntegralRankEntity>>().javaType
                            )
                        ).await()
                isolationData.postValue(data)
            } catch (e: Exception) {
                LogUtils.e(e)
                ErrorInfo(e).show()
            }
        }
    }

    /**
     * Awaits the recommended list for type and stores it with setValue. That is allowed because
     * viewModelScope runs on the main dispatcher. Failures are shown and leave cachedListData
     * unchanged.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun getLiveEndRecommData(type: Int) {
        viewModelScope.launch {
            try {
                val data = RxHttp.postEncryptJson("/live/getRecomRank")
                        .add("type", type)
                        .toAwait(
                            BaseRxHttp.wrapResponseParser<MutableList<LiveListEntity>>(
                                typeOf<MutableList<LiveListEntity>>().javaType
                            )
                        ).await()
                cachedListData.setValue(data)
            } catch (e: Exception) {
                ErrorInfo(e).show()
            }
        }
    }

    /**
     * Not bound to the view model scope; it runs on the io scheduler, and the result is delivered
     * on the main thread. Failures go to isolationDataError.
     */
    fun loadIsolationRooms(page: Int, country: Int, channel: String?) {
        RxHttp.postEncryptJson("/live/listIsolationRoom")
            .add("pageNo", page)
            .add("pageSize", 16)
            .add("countryNo", country)
            .add("languageNo", channel)
            .toObservableResponse(
                LiveListResult::class.java
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result: LiveListResult? -> postRankList(this, result) }, OnError { error -> isolationDataError(error) })
    }

    /**
     * A null result or null rankList sets rankListData to null, so observers must handle a null
     * list.
     */
    private fun postRankList(vm: LiveRoomVM, result: LiveListResult?) {
        vm.rankListData.setValue(result?.rankList)
    }

    //加入直播间
    fun joinLiveRoom(bizCode: String?) {
        val call = RxHttp.postEncryptJson("/live/joinLiveRoom")
            .add("bizCode", bizCode)
            .toObservableResponse(String::class.java)
        val request = call.life(this, true)
        request.subscribe({ result: String? -> }, OnError { error ->
            errorEvent.setValue(error)
        })
    }

    //离开直播间
    fun leaveLiveRoom(bizCode: String?, endCode: Int, isEsSensitized: Boolean, requestId: String, scene: String) {
        // Returns before any request when bizCode is null or empty.
        if (TextUtils.isEmpty(bizCode)) return
        val call = RxHttp.postEncryptJson("/live/leaveLiveRoom")
            .add("bizCode", bizCode)
            .add("endCode", endCode)
            .add("request_id", requestId)
            .add("scene", scene)
            .toObservableResponse(String::class.java)
        val request = call.life(this, true)
        request.subscribe({ result: String? ->
            postFollowSuccessIfNeeded(isEsSensitized, this, result)
        }, OnError { error ->
            handleLeaveRoomError(isEsSensitized, this, error)
        })
    }

    /**
     * Error 2195 is not shown, but every other code is. In both cases isEsSensitized true also
     * posts followSuccessData, the same as on success.
     */
    private fun handleLeaveRoomError(isEsSensitized: Boolean, vm: LiveRoomVM, error: ErrorInfo) {
        if (error.errorCode == 2195) {
            if (isEsSensitized) {
                vm.followSuccessData.postValue(true)
            }
        } else {
            error.show()
            if (isEsSensitized) {
                vm.followSuccessData.postValue(true)
            }
        }
    }

    private fun postFollowSuccessIfNeeded(isEsSensitized: Boolean, vm: LiveRoomVM, result: String?) {
        if (isEsSensitized) {
            vm.followSuccessData.postValue(true)
        }
    }

    private fun showFollowError(error: ErrorInfo) {
        error.show()
    }

    /**
     * Invokes the caller's callback first, then marks target as followed in FocusChecker with
     * state 1.
     */
    private fun addFollowCallback(callback: (String?) -> Unit, target: Long): (String?) -> Unit {
        return { data ->
            callback(data)
            FocusChecker.updateFollowState(target, 1)
        }
    }

    private fun showAddFollowError(error: ErrorInfo) {
        error.show()
    }

    //添加关注
    fun addFollow(target: Long, isEsSensitized: Boolean, isGuest: Boolean, bizCode: String): Disposable {
        var request_id: String = ""
        var scene: String = ""

        if (isEsSensitized) {
            scene = DiscoverGiftSource.getScene()
            request_id = DiscoverGiftSource.getRequestID()
        }
        if (isGuest) {
            scene = GuestTrackIdentity.getScene()
            request_id = GuestTrackIdentity.getRequestID()
        }
        val extra = RoomExtra()
        extra.touserid = target.toString()
        extra.button = TrackButtonType.CLICK_FOLLOW.type
        // The click is tracked before the request is sent, so it is recorded even if the follow
        // later fails.
        ChametTracker.trackClick(TrackScene.PARTY_ROOM.sceneId, extra)

        // The value 8 is passed straight to HttpCommonWrapper.addFollow. The request is bound to
        // this view model.
        val request = HttpCommonWrapper.addFollow(target, 8, request_id, scene, bizCode).life(this, true)
        // On success this sets followSuccessEvent, updates FocusChecker and posts
        // REFRESH_MOMENT_FOLLOW_STATUS with target. The callback overload below does only the
        // FocusChecker update, plus the caller's callback.
        val consumer: (String?) -> Unit = { data ->
            followSuccessEvent.setValue(true)
            FocusChecker.updateFollowState(target, 1)
            EventBus.getDefault().post(EventCenter<Long>(EventConstant.REFRESH_MOMENT_FOLLOW_STATUS, target))
        }
        return request.subscribe(consumer, OnError { error -> showFollowError(error) })
    }

    //添加关注，成功后回调
    fun addFollow(target: Long, isEsSensitized: Boolean, isGuest: Boolean, bizCode: String, onSuccessful: (String?) -> Unit) {
        var request_id: String = ""
        var scene: String = ""

        if (isEsSensitized) {
            scene = DiscoverGiftSource.getScene()
            request_id = DiscoverGiftSource.getRequestID()
        }
        if (isGuest) {
            scene = GuestTrackIdentity.getScene()
            request_id = GuestTrackIdentity.getRequestID()
        }
        val extra = RoomExtra()
        extra.touserid = target.toString()
        extra.button = TrackButtonType.CLICK_FOLLOW.type
        ChametTracker.trackClick(TrackScene.PARTY_ROOM.sceneId, extra)

        val request = HttpCommonWrapper.addFollow(target, 8, request_id, scene, bizCode).life(this, true)
        request.subscribe(addFollowCallback(onSuccessful, target), OnError { error -> showAddFollowError(error) })
    }

    private fun checkVideoChatStatusCallback(callback: (VideoChatStatus?) -> Unit): (VideoChatStatus?) -> Unit {
        return { status ->
            callback(status)
        }
    }

    //查询视频通话状态
    fun checkVideoChatStatus(userId: Long?, callback: (VideoChatStatus?) -> Unit) {
        // The callback runs only when the status arrives.
        val call = RxHttp.postEncryptJson("/videoChat/checkVideoChatStatus")
            .add("touserid", userId)
            .toObservableResponse(
                VideoChatStatus::class.java
            )
        val request = call.life(this, true)
        request.subscribe(checkVideoChatStatusCallback(callback))
    }

    private fun sendMsgErrorHandler(): (Throwable) -> Unit {
        return { error -> ErrorInfo(error).show() }
    }

    private fun sendMsgSuccessHandler(): (String) -> Unit {
        return { result ->

        }
    }

    //群发消息
    fun sendMsg(bizCode: String?, content: String, atMembersInfo: String, isEsSensitized: Boolean, isDanmu: Int = 0) {
        var request_id = ""
        var scene = ""
        if (isEsSensitized) {
            scene = DiscoverGiftSource.getScene()
            request_id = DiscoverGiftSource.getRequestID()
        }
        val call = RxHttp.postEncryptJson("/live/user/sendGroupChat")
            .add("bizCode", bizCode)
            .add("content", content)
            .add("atMembersInfo", atMembersInfo)
            .add("request_id", request_id)
            .add("scene", scene)
            .add("isDanmu", isDanmu)
            .toObservableResponse(String::class.java)
        val request = call.life(this, true)
        // The success body is ignored, and a failure is wrapped in ErrorInfo and shown.
        request.subscribe(sendMsgSuccessHandler(), sendMsgErrorHandler())
    }

    /**
     * Sends the notification and ignores the response; the returned Disposable can cancel it
     * early.
     */
    fun notifyPartyMicFaceScan(bizCode: String): Disposable {
        val call = RxHttp.postEncryptJson("/live/user/partyMicFaceScanNotify")
            .add("bizCode", bizCode)
            .toObservableResponse(String::class.java)
        val request = call.life(this, true)
        return request.subscribe()
    }

    //获取房间管理员列表
    fun fetchRoomManagerList(bizCode: String, onNext: Consumer<List<RoomManagerEntity>>, onError: OnError): Disposable {
        val call = RxHttp.postEncryptJson("/live/host/managerList")
            .add("bizCode", bizCode)
            .toObservableResponseList(
                RoomManagerEntity::class.java
            )
        val request = call.life(this, true)
        return request.subscribe(onNext, onError)
    }

    //主持操作用户
    fun operateUser(bizCode: String?, toUserId: Long?, type: Int, callback: (Any?) -> Unit) {
        val call = RxHttp.postEncryptJson("/live/host/operateUser")
            .add("bizCode", bizCode)
            .add("toUserId", toUserId)
            .add("type", type)
            .toObservableResponse(String::class.java)
        val request = call.life(this, true)
        val consumer = operateUserCallback(callback)
        val errorHandler = operateUserErrorHandler()
        request.subscribe(consumer, errorHandler)
    }

    private fun operateUserErrorHandler(): (Throwable) -> Unit {
        return { }
    }

    private fun operateUserCallback(callback: (Any?) -> Unit): (String?) -> Unit {
        return { result ->
            callback(null)
        }
    }

    /**
     * The callback runs only when isSpeaking is 0, so a successful call with any other type gives
     * the caller no signal.
     */
    private fun operateMySelfCallback(isSpeaking: Int, callback: () -> Unit): (String?) -> Unit {
        return { result ->
            if (isSpeaking == 0) {
                callback()
            }
        }
    }

    private fun showOperateSelfError(error: ErrorInfo) {
        error.show()
    }

    /**
     * Not bound with life; applyIoMainSchedulers sets the threads, so the returned Disposable is
     * the only way to cancel the request. Failures are shown through showOperateSelfError.
     */
    fun operateMySelf(bizCode: String?, isSpeaking: Int, callback: () -> Unit): Disposable {
        val request = RxHttp.postEncryptJson("/live/user/operateUserSelf")
            .add("bizCode", bizCode)
            .add("type", isSpeaking)
            .toObservableResponse(String::class.java)
            .compose(RxUtils.applyIoMainSchedulers())
        val consumer = operateMySelfCallback(isSpeaking = isSpeaking, callback = callback)
        val errorHandler = OnError { error -> showOperateSelfError(error) }
        return request.subscribe(consumer, errorHandler)
    }
}
