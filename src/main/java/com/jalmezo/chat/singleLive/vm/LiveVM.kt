/*
 * Runs the single-host live room's server calls and hands each result to the UI through LiveData
 * fields that are read by plain getters. Each request method builds an encrypted JSON POST with
 * RxHttp. Most of them bind the subscription to this ViewModel's scope with life, and on success
 * they write one LiveData. Gift failures are routed to recharge dialogs, consumption-limit dialogs
 * or toasts. Media is driven in two ways: the room-level ZegoLivePKSingle in zegoPkSingle, which
 * initZego must create before the join and stream methods do anything, and the global ZegoEngine
 * singleton used by the engine and close methods. Seat positions are polled by a repeating timer,
 * chat messages are echoed locally before they are sent, and the companion handlers receive the
 * ViewModel explicitly so they can write its private LiveData.
 */
package com.jalmezo.chat.singleLive.vm

import com.rxjava.rxlife.life

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.Flowable

import org.greenrobot.eventbus.EventBus

import android.app.Application
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.entity.CheckOpenLiveRoomEntity
import com.jalmezo.chat.entity.LiveRoomBasicInfo
import com.jalmezo.chat.entity.LiveStartEntity
import com.jalmezo.chat.entity.UserFansRankInfoEntity
import com.jalmezo.chat.singleLive.zego.ZegoLivePKSingle
import com.jalmezo.commonmodule.db.entity.ChatMsgGiftEntity
import com.jalmezo.commonmodule.entity.GiftSendResult
import com.jalmezo.commonmodule.entity.LiveHistoryMsgEntity
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.entity.LiveMsgEntity
import com.jalmezo.commonmodule.entity.LiveOneClickSendGiftEntity
import com.jalmezo.commonmodule.entity.LiveOrFastDialogStatusEntity
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo
import com.jalmezo.commonmodule.entity.SendGiftItemEntity
import com.jalmezo.commonmodule.entity.TranslateEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.honorwall.LitGiftHonorResult
import com.jalmezo.commonmodule.entity.recharge.RechargeGiftPackInfoEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventLiveRoomMic
import com.jalmezo.commonmodule.livedata.SingleLiveEventData
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.SecurityUtil
import com.jalmezo.commonmodule.util.track.ChametTracker
import com.jalmezo.commonmodule.util.track.extra.RoomExtra
import com.jalmezo.commonmodule.util.track.param.TrackButtonType
import com.jalmezo.commonmodule.util.track.param.TrackScene
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.commonmodule.xdialog.common.entity.OneClickSendGiftEntity
import com.jalmezo.commonmodule.xdialog.common.entity.OneClickSendGiftInfoEntity
import com.jalmezo.commonmodule.yidun.YiDunSdk
import com.jalmezo.nim.R
import com.jalmezo.videochat.zegobase.ZegoEngine
import com.rxjava.rxlife.ScopeViewModel
import focus.FocusChecker
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import rxhttp.wrapper.param.RxHttp
import tracking.DiscoverGiftSource
import tracking.GuestTrackIdentity
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Open so it can be subclassed, but sendMassMsg is the only member declared open.
 */
open class LiveVM(application: Application) :
    ScopeViewModel(application) {
    private val tag = "LiveVM"
    /**
     * Null until initZego assigns it, and no method here sets it back to null. Every method that
     * uses it either checks for null or goes through the safe call, so it does nothing before
     * initZego.
     */
    private var zegoPkSingle: ZegoLivePKSingle? = null

    /**
     * Handle of the position-polling interval. timerFetchPositionInfo starts a new timer only
     * while this is null or already disposed, so this field acts as the "is polling" flag.
     */
    var timerDisposable: Disposable? = null
    /**
     * The position request started by the latest timer tick. Each tick disposes it before issuing
     * a new one, so at most one poll request is in flight.
     */
    private var positionDisposable: Disposable? = null

    private var pendingMsgLiveData = MutableLiveData<Any>()
    /**
     * Receives the local echo of the user's own text and picture messages, and the same message
     * entity again after translateMsg fills its translateContent.
     */
    private var chatMsgLiveData = MutableLiveData<LiveMsgEntity?>() //普通消息
    private var roomBasicInfoLiveData = MutableLiveData<LiveRoomBasicInfo>() //房间基础信息
    private var roomErrorLiveData = MutableLiveData<ErrorInfo?>() //房间错误信息
    /**
     * Of the writers shown here, only leaveLiveRoom sets it, posting -1 for the anchor whether the
     * leave call succeeds or fails.
     */
    private var liveStatusLiveData = MutableLiveData<Any>()
    /**
     * Written both by the polling timer and by one-shot fetchPositionInfo calls, so the UI sees
     * whichever response arrived last.
     */
    private var livePositionLiveData = MutableLiveData<List<LiveRoomPositionInfo>>() //房间换位信息
    private var openRoomLiveData = MutableLiveData<LiveStartEntity>()
    private var joinEvent = SingleLiveEventData<Any>()
    private var closeEvent = SingleLiveEventData<Any>()
    private var followedLiveData = MutableLiveData<Boolean>() //关注状态变化

    /**
     * Shared by getRecommendLiveRank, getLiveRecommendListData and getCollectListData, so an
     * observer cannot tell which of the three requests produced a given list.
     */
    private var recommendListLiveData = MutableLiveData<Any>() //房间列表
    /**
     * Holds the SendGiftItemEntity the caller passed in, not the GiftSendResult from the server.
     * sendGift, sendLimitedGift, sendRemindGift and sendCustomGift all write it only on success.
     */
    private var sendGiftLiveData = MutableLiveData<SendGiftItemEntity>() //发送礼物数据
    private var liveRankLiveData = MutableLiveData<Any>()
    /**
     * Written only by refreshScrollList, even though getCollectListData calls the same endpoint.
     */
    private var discoverListLiveData = MutableLiveData<Any>()

    private var giftEvent = SingleLiveEventData<Any>()
    private var roomClosedEvent = SingleLiveEventData<Any>()
    private var micEvent = SingleLiveEventData<Any>()
    private var giftErrorEvent = SingleLiveEventData<Any>()
    private var giftSuccessEvent = SingleLiveEventData<Any>()
    private var sendMsgEvent = SingleLiveEventData<Any>()
    private var mysteryLiveData = MutableLiveData<CheckOpenLiveRoomEntity>()

    private var checkOpenLiveData = MutableLiveData<CheckOpenLiveRoomEntity>()
    private var userStatusLiveData = MutableLiveData<LiveOrFastDialogStatusEntity>()
    private var earnTypeLiveData = MutableLiveData<LiveStartEntity>()
    private var giftBoxLiveData = MutableLiveData<Any>()
    private var fansRankLiveData = MutableLiveData<UserFansRankInfoEntity>() //粉丝榜数据
    private var tempLiveData = MutableLiveData<Any>()
    var extraLiveData = MutableLiveData<Any>()
    private var pkStatusLiveData = MutableLiveData<Any>()
    private var recommendRankLiveData = MutableLiveData<Any>()
    /**
     * Set to every successful quick-send response, whether or not a gift message is then posted.
     */
    private var oneClickGiftLiveData = MutableLiveData<LiveOneClickSendGiftEntity?>()
    /**
     * Filled only by joinLiveRoom failures, because a successful join posts nothing.
     */
    private var joinErrorEvent = SingleLiveEventData<ErrorInfo>() //加入房间错误信息
    private var historyChatLiveData = MutableLiveData<List<LiveHistoryMsgEntity>>()

    // The room's setup steps, each posted with its success (the room info page records them).
    val countdownEvent = MutableLiveData<Boolean>()
    /**
     * requestRoomBasicInfo posts true here after a successful response and false after an error,
     * in both cases right after writing the info or the error LiveData.
     */
    val roomInfoLoadedEvent = MutableLiveData<Boolean>()
    val joinMicFailedEvent = MutableLiveData<Boolean>()
    val imCreatedEvent = MutableLiveData<Boolean>()
    val imJoinGroupEvent = MutableLiveData<Boolean>()
    val imInitFinishedEvent = MutableLiveData<Boolean>()
    fun getRoomBasicInfo(): MutableLiveData<LiveRoomBasicInfo> {
        return roomBasicInfoLiveData
    }
    fun getRoomError(): MutableLiveData<ErrorInfo?> {
        return roomErrorLiveData
    }

    fun getRoomClosedEvent(): SingleLiveEventData<Any> {
        return roomClosedEvent
    }

    fun getMicEvent(): SingleLiveEventData<Any> {
        return micEvent
    }

    fun getMysteryLiveData(): MutableLiveData<CheckOpenLiveRoomEntity> {
        return mysteryLiveData
    }

    /**
     * Page size for the discover list endpoints. The two recommend endpoints send a fixed 16
     * instead.
     */
    val defaultPageSize = 6

    fun getLiveStatusLiveData(): MutableLiveData<Any> {
        return liveStatusLiveData
    }

    fun getFollowedLiveData(): MutableLiveData<Boolean> {
        return followedLiveData
    }


    fun getCheckOpenLiveData(): MutableLiveData<CheckOpenLiveRoomEntity> {
        return checkOpenLiveData
    }

    fun getEarnTypeLiveData(): MutableLiveData<LiveStartEntity> {
        return earnTypeLiveData
    }

    fun getUserStatusLiveData(): MutableLiveData<LiveOrFastDialogStatusEntity> {
        return userStatusLiveData
    }
    fun getPkStatusLiveData(): MutableLiveData<Any> {
        return pkStatusLiveData
    }
    fun getJoinErrorEvent(): SingleLiveEventData<ErrorInfo> {
        return joinErrorEvent
    }

    fun getCloseEvent(): SingleLiveEventData<Any> {
        return closeEvent
    }

    fun getRecommendListLiveData(): MutableLiveData<Any> {
        return recommendListLiveData
    }

    fun getGiftSuccessEvent(): SingleLiveEventData<Any> {
        return giftSuccessEvent
    }
    fun getChatMsgLiveData(): MutableLiveData<LiveMsgEntity?> {
        return chatMsgLiveData
    }

    fun getGiftErrorEvent(): SingleLiveEventData<Any> {
        return giftErrorEvent
    }
    fun getGiftEvent(): SingleLiveEventData<Any> {
        return giftEvent
    }
    fun getDiscoverListLiveData(): MutableLiveData<Any> {
        return discoverListLiveData
    }
    fun getLiveRankLiveData(): MutableLiveData<Any> {
        return liveRankLiveData
    }

    fun getSendGiftLiveData(): MutableLiveData<SendGiftItemEntity> {
        return sendGiftLiveData
    }

    fun getPendingMsgLiveData(): MutableLiveData<Any> {
        return pendingMsgLiveData
    }
    fun getOpenRoomLiveData(): MutableLiveData<LiveStartEntity> {
        return openRoomLiveData
    }
    fun getSendMsgEvent(): SingleLiveEventData<Any> {
        return sendMsgEvent
    }

    fun getRecommendRankLiveData(): MutableLiveData<Any> {
        return recommendRankLiveData
    }

    fun getMLivePositionData(): MutableLiveData<List<LiveRoomPositionInfo>> {
        return livePositionLiveData
    }

    fun getGiftBoxLiveData(): MutableLiveData<Any> {
        return giftBoxLiveData
    }

    fun getFansRankLiveData(): MutableLiveData<UserFansRankInfoEntity> {
        return fansRankLiveData
    }

    fun getOneClickGiftLiveData(): MutableLiveData<LiveOneClickSendGiftEntity?> {
        return oneClickGiftLiveData
    }

    fun getHistoryChatLiveData(): MutableLiveData<List<LiveHistoryMsgEntity>> {
        return historyChatLiveData
    }

    fun getTag(): String {
        return tag
    }

    fun getZegoPkSingle(): ZegoLivePKSingle? {
        return zegoPkSingle
    }

    /**
     * Needs initZego to have run first. Otherwise it only logs and returns.
     */
    fun refreshPkRightAnchor(view: View) {
        if (zegoPkSingle == null) {
            LogUtils.d("joinChannel mZegoLiveSingle == null")
            return
        }
        zegoPkSingle?.pkRefreshRightAnchor(view) // 刷新右侧主播画面
    }


    /**
     * Logs out of the media room before destroying the instance. zegoPkSingle keeps pointing at
     * the destroyed object, and initZego only creates a new one while the field is null.
     */
    fun releaseZego() {
        zegoPkSingle?.logoutLiveRoom()
        zegoPkSingle?.destroy()
    }

    /**
     * Same as releaseZego but without the logout step.
     */
    fun destroyZego() {
        zegoPkSingle?.destroy()
    }

    /**
     * 获取推荐排行列表
     */
    fun getRecommendLiveRank(pageNo: Int, recommendType: Int, countryNo: Int, languageNo: String?) {
        // Requests 16 items per page with isAppend set to 1. A countryNo of 0 is turned into null
        // rather than sent as 0. The result is delivered on the main thread, but this subscription
        // is not bound to the ViewModel scope.
        RxHttp.postEncryptJson("/live/user/recommendLiveRank")
            .add("pageNo", pageNo)
            .add("pageSize", 16)
            .add("isAppend", 1)
            .add("countryNo", if (countryNo == 0) null else countryNo)
            .add("languageNo", languageNo)
            .add("recommendType", recommendType)
            .toObservableResponseList(LiveListEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                recommendListLiveData.value = it
            }
    }

    /**
     * 根据语言、国家获取推荐房间列表
     */
    fun getLiveRecommendListData(pageNo: Int, countryNo: Int, languageNo: String?) {
        // Same paging and country handling as getRecommendLiveRank, but without recommendType or
        // isAppend, and it writes the same recommendListLiveData.
        RxHttp.postEncryptJson("/live/getLiveRecommendRank")
            .add("pageNo", pageNo)
            .add("pageSize", 16)
            .add("countryNo", if (countryNo == 0) null else countryNo)
            .add("languageNo", languageNo)
            .toObservableResponseList(LiveListEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                recommendListLiveData.value = it
            }
    }

    /**
     * 刷新滑动列表数据
     */
    fun refreshScrollList(
        pageNo: Int,
        countryNo: Int,
        languageNo: String?,
        curBizCode: String?,
        discoverRankType: Int,
        idList: Set<Number>
    ) {
        // Joins the ids to exclude into one comma-separated string. For example, {12, 34} becomes
        // "12,34", a Double such as 12.7 is truncated to 12 by toLong, and an empty set yields "".
        val builder = StringBuilder()
        if (CollectionUtils.isNotEmpty(idList)) {
            for (userId in idList) {
                builder.append(userId.toLong())
                builder.append(",")
            }
            // This line runs only after at least one id and comma were appended, so the buffer is
            // never empty here and only the trailing comma is removed.
            builder.deleteCharAt(builder.length - 1)
        }
        // Unlike the recommend calls, countryNo is sent as a String here, and 0 still becomes
        // null.
        RxHttp.postEncryptJson("/live/listDiscoverInnerLiveRoom")
            .add("pageNo", pageNo)
            .add("pageSize", defaultPageSize)
            .add("countryNo", if (countryNo == 0) null else countryNo.toString())
            .add("languageNo", languageNo)
            .add("curBizCode", curBizCode)
            .add("discoverRankType", discoverRankType)
            .add("notShowUserIds", builder.toString())
            .toObservableResponseList(LiveListEntity::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .life(this, true)
            .subscribe {
                // Discover results go to their own LiveData, separate from the recommend lists.
                discoverListLiveData.value = it
            }
    }


    /**
     * 获取收藏列表数据
     */
    fun getCollectListData(
        pageNo: Int,
        countryNo: Int,
        languageNo: String?,
        curBizCode: String?,
        discoverRankType: Int,
        idList: Set<Number>
    ) {
        // Builds the exclusion string the same way as refreshScrollList, and also prints it to
        // standard output.
        val builder = StringBuilder()
        if (CollectionUtils.isNotEmpty(idList)) {
            for (userId in idList) {
                builder.append(userId.toLong())
                builder.append(",")
            }
            builder.deleteCharAt(builder.length - 1)
            println("DiscoverLiveTag notShowUserIds:${builder}")
        }
        // Same endpoint and parameters as refreshScrollList, but the result lands in
        // recommendListLiveData, not discoverListLiveData.
        RxHttp.postEncryptJson("/live/listDiscoverInnerLiveRoom")
            .add("pageNo", pageNo)
            .add("pageSize", defaultPageSize)
            .add("countryNo", if (countryNo == 0) null else countryNo.toString())
            .add("languageNo", languageNo)
            .add("curBizCode", curBizCode)
            .add("discoverRankType", discoverRankType)
            .add("notShowUserIds", builder.toString())
            .toObservableResponseList(LiveListEntity::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .life(this, true)
            .subscribe {
                recommendListLiveData.value = it
            }
    }

    /**
     * 发送礼物方法
     *
     * @param entity 发送礼物的实体类
     * @param mHostId 主播 ID
     * @param mBizCode 房间信息 bizCode
     * @param isInitSource 是否使用 DiscoverGiftSource 的打点信息
     * @param isInitGuestSource 是否使用 GuestTrackIdentity 的打点信息
     * @param sourceType
     * @param isdialog 是否用dialog弹窗
     * @param isToast 是否吐司弹窗
     */
    fun sendGift(
        entity: SendGiftItemEntity,
        mHostId: String,
        mBizCode: String,
        isInitSource: Boolean,
        isInitGuestSource: Boolean,
        sourceType: Int,
        isdialog: Boolean,
        isToast: Boolean
    ) {
        // Both tracking sources are read in turn, so if both flags are true the GuestTrackIdentity
        // values overwrite the DiscoverGiftSource ones. If both flags are false, empty strings are
        // sent.
        var requestID = ""
        var scene = ""
        if (isInitSource) {
            requestID = DiscoverGiftSource.getRequestID()
            scene = DiscoverGiftSource.getScene()
        }
        if (isInitGuestSource) {
            requestID = GuestTrackIdentity.getRequestID()
            scene = GuestTrackIdentity.getScene()
        }
        // Guests take priority as recipients. A null or empty guests string falls back to the host
        // id alone.
        val ids = if (!TextUtils.isEmpty(entity.guests)) entity.guests else mHostId
        //!!request_id 送礼打点
        RxHttp.postEncryptJson("/gift/liveRoom/sendgift")
            .add("bizCode", mBizCode)
            .add("getterIds", ids)
            .add("giftid", entity.giftId)
            .add("request_id", requestID)
            .add("scene", scene)
            .add("count", entity.giftCount)
            .add("energy_consume", entity.giftEnergyConsume)
            .add("souceType", sourceType)
            .add("gameType", entity.gameType)
            .toObservableResponse(GiftSendResult::class.java)
            .life(this, true)
            .subscribe(
                {
                    // The UI learns of a successful send from the entity it submitted.
                    sendGiftLiveData.value = entity
                },
                OnError {
                    // With isdialog set, error 10016 opens the recharge dialog and toasts only
                    // when isToast is true. Errors 10105 and 10106 open the restrict-consume
                    // dialog with kind 1 or 2 respectively, and only if the top activity is still
                    // alive. Any other error is shown directly.
                    if (isdialog) {
                        if (it.errorCode == 10016) {
                            RechargeDialogHelper.showRechargeDialog(
                                Utils.getApp(),
                                102,
                                Utils.getApp().getString(R.string.label_insufficient_balance_top_up)
                            )
                            if (isToast) {
                                it.show()
                            }
                        } else if (it.getErrorCode() == 10105 || it.getErrorCode() == 10106) {
                            if (ActivityUtils.isActivityAlive(ActivityUtils.getTopActivity())) {
                                CustomDialog.showRestrictConsumeDialog(
                                    ActivityUtils.getTopActivity(),
                                    if (it.errorCode == 10105) 1 else 2,
                                    1,
                                    102,
                                    it.errorMsg
                                )
                            }

                        } else {
                            it.show()
                        }
                    } else {
                        // Without isdialog there is no recharge dialog, so 10016 falls through to
                        // it.show() like any other code apart from 10105 and 10106.
                        if (it.getErrorCode() == 10105 || it.getErrorCode() == 10106) {
                            if (ActivityUtils.isActivityAlive(ActivityUtils.getTopActivity())) {
                                CustomDialog.showRestrictConsumeDialog(
                                    ActivityUtils.getTopActivity(),
                                    if (it.errorCode == 10105) 1 else 2,
                                    1,
                                    102,
                                    it.errorMsg
                                )
                            }

                        } else {
                            it.show()
                        }
                    }
                }
            )
    }

    /**
     * Same request as sendGift. On success it also posts LIMITED_GIFT_SEND_SUCCESS with the gift
     * id on the default EventBus, and in the non-dialog path it handles error 10088 separately.
     */
    fun sendLimitedGift(
        entity: SendGiftItemEntity,
        mHostId: String,
        mBizCode: String,
        isInitSource: Boolean,
        isInitGuestSource: Boolean,
        sourceType: Int,
        isdialog: Boolean,
        isToast: Boolean
    ) {
        var requestID = ""
        var scene = ""
        if (isInitSource) {
            requestID = DiscoverGiftSource.getRequestID()
            scene = DiscoverGiftSource.getScene()
        }
        if (isInitGuestSource) {
            requestID = GuestTrackIdentity.getRequestID()
            scene = GuestTrackIdentity.getScene()
        }
        val ids = if (!TextUtils.isEmpty(entity.guests)) entity.guests else mHostId
        //!!request_id 送礼打点
        RxHttp.postEncryptJson("/gift/liveRoom/sendgift")
            .add("bizCode", mBizCode)
            .add("getterIds", ids)
            .add("giftid", entity.giftId)
            .add("request_id", requestID)
            .add("scene", scene)
            .add("count", entity.giftCount)
            .add("energy_consume", entity.giftEnergyConsume)
            .add("souceType", sourceType)
            .add("gameType", entity.gameType)
            .toObservableResponse(GiftSendResult::class.java)
            .life(this, true)
            .subscribe(
                {
                    // The LiveData is set before the EventBus post, so observers of
                    // sendGiftLiveData run first when both are on the main thread.
                    sendGiftLiveData.value = entity
                    EventBus.getDefault().post(
                        EventCenter(
                            EventConstant.LIMITED_GIFT_SEND_SUCCESS,
                            entity.giftId
                        )
                    )
                },
                OnError {
                    if (isdialog) {
                        if (it.errorCode == 10016) {
                            RechargeDialogHelper.showRechargeDialog(
                                Utils.getApp(),
                                102,
                                Utils.getApp().getString(R.string.label_insufficient_balance_top_up)
                            )
                            if (isToast) {
                                it.show()
                            }
                        } else if (it.getErrorCode() == 10105 || it.getErrorCode() == 10106) {
                            if (ActivityUtils.isActivityAlive(ActivityUtils.getTopActivity())) {
                                CustomDialog.showRestrictConsumeDialog(
                                    ActivityUtils.getTopActivity(),
                                    if (it.errorCode == 10105) 1 else 2,
                                    1,
                                    102,
                                    it.errorMsg
                                )
                            }

                        } else {
                            it.show()
                        }
                    } else {
                        // Error 10088 shows errorMsg as a centered toast after passing it through
                        // makeDiamondsSp. When errorMsg is empty, nothing is shown at all.
                        if (it.errorCode == 10088) {
                            if (!TextUtils.isEmpty(it.errorMsg)) {
                                ToastUtils.showCenterToast(
                                    SpanStringUtils.makeDiamondsSp(SpannableString(it.errorMsg))
                                )
                            }
                        } else if (it.getErrorCode() == 10105 || it.getErrorCode() == 10106) {
                            if (ActivityUtils.isActivityAlive(ActivityUtils.getTopActivity())) {
                                CustomDialog.showRestrictConsumeDialog(
                                    ActivityUtils.getTopActivity(),
                                    if (it.errorCode == 10105) 1 else 2,
                                    1,
                                    102,
                                    it.errorMsg
                                )
                            }

                        } else {
                            it.show()
                        }
                    }
                }
            )
    }

    /**
     * 提醒礼物
     */
    fun sendRemindGift(
        entity: SendGiftItemEntity,
        hostId: String,
        bizCode: String,
        isHost: Boolean,
        isInitSource: Boolean,
        isInitGuestSource: Boolean
    ) { //true为房主  false为观众  只有一个参数用于区分
        // Always sends to hostId and ignores entity.guests. souceType is 5 when isHost is true and
        // 4 otherwise, and no gameType is sent. Tracking ids follow the same precedence as
        // sendGift.
        var requestID = ""
        var scene = ""
        if (isInitSource) {

            requestID = DiscoverGiftSource.getRequestID()
            scene = DiscoverGiftSource.getScene()
        }
        if (isInitGuestSource) {
            requestID = GuestTrackIdentity.getRequestID()
            scene = GuestTrackIdentity.getScene()
        }
        //!!request_id 送礼打点
        RxHttp.postEncryptJson("/gift/liveRoom/sendgift")
            .add("bizCode", bizCode)
            .add("getterIds", hostId)
            .add("giftid", entity.giftId)
            .add("request_id", requestID)
            .add("scene", scene)
            .add("count", entity.giftCount)
            .add("energy_consume", entity.giftEnergyConsume)
            .add("souceType", if (isHost) 5 else 4)
            .toObservableResponse(GiftSendResult::class.java)
            .life(this, true)
            .subscribe(
                {
                    // Failures go through the same error mapping as the dialog path of sendGift.
                    sendGiftLiveData.value = entity
                },
                OnError { onSendCustomGiftError(true, false, it) }
            )
    }


    /** 操作自己
     */
    fun operateMySelf(bizCode: String?, type: Int) {
        // Success is ignored, and only a failure produces a visible result, through it.show().
        RxHttp.postEncryptJson("/live/user/operateUserSelf")
            .add("bizCode", bizCode)
            .add("type", type)
            .toObservableResponse(String::class.java)
            .life(this, true)
            .subscribe(
                {

                }, OnError {
                    it.show()
                }
            )
    }

    /**
     * 进行图片发送
     * @param bizCode
     * @param picUrl
     * @param expressionId
     */
    fun sendEmotionPicture(bizCode: String?, picUrl: String, expressionId: Long) {
        // Echoes the picture into the local chat before the request, so the message appears even
        // if sending later fails. When isSVipMystery is anything other than 0, no local echo is
        // made.
        if (User.get().me.isSVipMystery == 0) {
            val chatMsgEntity: LiveMsgEntity = LiveMsgEntity.createEmotionPictureMsg(picUrl)
            chatMsgEntity.bizCode = bizCode ?: ""
            chatMsgLiveData.value = chatMsgEntity
        }
        // The request signature is the MD5 of the picture URL followed by a fixed string, so it
        // changes whenever picUrl changes.
        val sign: String = SecurityUtil.MD5(picUrl + "EMOTICON_SALT_PLACEHOLDER")
        // The picture is always reported as 100 by 100 with source 2. The call is not bound to the
        // ViewModel scope.
        RxHttp.postEncryptJson("/live/user/sendPictureMsg")
            .add("bizCode", bizCode)
            .add("picurl", picUrl)
            .add("expressionId", expressionId)
            .add("picWidth", 100)
            .add("picHeight", 100)
            .add("source", 2)
            .add("sign", sign)
            .toObservableResponse(String::class.java)
            .subscribe(
                {

                }, OnError {
                    it.show()
                }
            )
    }

    /**
     * Echoes the message locally, with the same isSVipMystery rule as sendEmotionPicture and
     * screenScreen copied to isDanmu, and then sends it to the server through sendGroupChat.
     */
    fun sendMsg(bizCode: String?, content: String, targetText: String, atMembersInfo: String, languageTrans:Boolean, screenScreen: Int = 0) {
        if (User.get().me.isSVipMystery == 0) {
            val chatMsgEntity: LiveMsgEntity = LiveMsgEntity.createMsg(content, targetText, atMembersInfo)
            chatMsgEntity.bizCode = bizCode ?: ""
            chatMsgEntity.isDanmu = screenScreen
            chatMsgLiveData.value = chatMsgEntity
        }
        // The server call runs even when the local echo was skipped.
        sendGroupChat(bizCode, content, targetText, atMembersInfo, languageTrans, screenScreen)
    }

    /**
     * 进行聊天发送
     * @param bizCode
     * @param content
     */
    fun sendGroupChat(bizCode: String?, content: String?, targetText: String?, atMembersInfo: String?, languageTrans:Boolean, screenScreen: Int) {
        var requestID = ""
        var scene = ""
        // When languageTrans is true, the request carries the DiscoverGiftSource tracking ids.
        // Otherwise both are sent as empty strings.
        if (languageTrans) {
            requestID = DiscoverGiftSource.getRequestID()
            scene = DiscoverGiftSource.getScene()

        }
        // isDanmu carries screenScreen, which defaults to 0 in sendMsg. Failures are shown as a
        // toast and nothing is rolled back from the local chat.
        RxHttp.postEncryptJson("/live/user/sendGroupChat")
            .add("bizCode", bizCode)
            .add("content", content)
            .add("atMembersInfo", atMembersInfo)
            .add("request_id", requestID)
            .add("scene", scene)
            .add("isDanmu", screenScreen)
            .toObservableResponse(String::class.java)
            .subscribe(
                {

                }, OnError {
                    it.show()
                }
            )
    }

    fun getOneClickSendGiftInfo(
        mOneClickSendGiftInfoEntity: OneClickSendGiftInfoEntity, mOneClickSendGiftEntity: OneClickSendGiftEntity?
    ) {
        // Sends a quick gift, or queries one, depending on isSend and querySourceType. The
        // response always goes to oneClickGiftLiveData on the main thread before any gift message
        // is built.
        RxHttp.postEncryptJson("/gift/liveRoom/quickSendgift")
            .add("bizCode", mOneClickSendGiftInfoEntity.bizCode)
            .add("getterIds", mOneClickSendGiftInfoEntity.getterIds)
            .add("giftid", mOneClickSendGiftInfoEntity.giftId)
            .add("energy_consume", mOneClickSendGiftInfoEntity.energyConsume)
            .add("count", mOneClickSendGiftInfoEntity.count)
            .add("souceType", mOneClickSendGiftInfoEntity.sourceType)
            .add("isSend", mOneClickSendGiftInfoEntity.isSend)
            .add("querySourceType", mOneClickSendGiftInfoEntity.querySourceType)
            .add("isPackageGift", mOneClickSendGiftInfoEntity.isPackageGift)
            .toObservableResponse(LiveOneClickSendGiftEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { liveOneClickSendGiftEntity: LiveOneClickSendGiftEntity ->
                    oneClickGiftLiveData.value = liveOneClickSendGiftEntity
                    // The catch keeps an exception thrown while building the message inside this
                    // callback, so it is logged instead of reaching the error branch below.
                    try {
                        // A gift message is posted only when the request was a real send (isSend
                        // == 1), the request entity carries a previous quick-send result, and a
                        // target message entity was supplied.
                        if (mOneClickSendGiftInfoEntity.mLiveOneClickSendGiftEntity != null && mOneClickSendGiftInfoEntity.isSend == 1) {
                            if (mOneClickSendGiftEntity != null) {
                                // Gift details come from the stored mLiveOneClickSendGiftEntity,
                                // with null fields defaulting to 0 or "". Only namingUserInfo is
                                // taken from the fresh response.
                                mOneClickSendGiftEntity.giftId = mOneClickSendGiftInfoEntity.giftId
                                mOneClickSendGiftEntity.giftPrice = mOneClickSendGiftInfoEntity.energyConsume
                                mOneClickSendGiftEntity.streamerTime =
                                    mOneClickSendGiftInfoEntity.mLiveOneClickSendGiftEntity?.streamerTime ?: 0
                                mOneClickSendGiftEntity.shakeTime =
                                    mOneClickSendGiftInfoEntity.mLiveOneClickSendGiftEntity?.shakeTime ?: 0
                                mOneClickSendGiftEntity.giftName =
                                    mOneClickSendGiftInfoEntity.mLiveOneClickSendGiftEntity?.giftname ?: ""
                                mOneClickSendGiftEntity.giftCount =
                                    mOneClickSendGiftInfoEntity.mLiveOneClickSendGiftEntity?.quickCount ?: 0
                                mOneClickSendGiftEntity.giftUrl =
                                    mOneClickSendGiftInfoEntity.mLiveOneClickSendGiftEntity?.extend_pic_url ?: ""
                                mOneClickSendGiftEntity.giftPicUrl =
                                    mOneClickSendGiftInfoEntity.mLiveOneClickSendGiftEntity?.pic_url ?: ""
                                mOneClickSendGiftEntity.namingUserInfo = liveOneClickSendGiftEntity.namingUserInfo
                                postOneClickGiftMsg(mOneClickSendGiftEntity)
                            }
                        }
                    } catch (e: Exception) {
                        LogUtils.e(tag, e.message.toString())
                    }
                },
                OnError {
                    // Errors 10105 and 10106 open the restrict-consume dialog as in sendGift.
                    // Error 10049 asks the bottom bar, through EventBus, to refresh its one-click
                    // send button. Any other error is shown.
                    if (it.errorCode == 10105 || it.errorCode == 10106) {
                        if (ActivityUtils.isActivityAlive(ActivityUtils.getTopActivity())) {
                            CustomDialog.showRestrictConsumeDialog(
                                ActivityUtils.getTopActivity(),
                                if (it.errorCode == 10105) 1 else 2,
                                1,
                                102,
                                it.errorMsg
                            )
                        }
                    } else if (it.errorCode == 10049) {
                        EventBus.getDefault().post(
                            EventCenter(
                                EventConstant.LIVE_BOTTOM_REFRESH_CLICK_SEND_GIFT_BTN,
                                true
                            )
                        )
                    } else {
                        it.show()
                    }
                }
            )
    }


    /*一键送礼发送到弹幕*/
    fun postOneClickGiftMsg(msgLiveMsgEntity: OneClickSendGiftEntity) {
        // Builds a single-item list of ChatMsgGiftEntity.Body and posts it on the default
        // EventBus, so subscribers receive it by its list type.
        val giftList: MutableList<ChatMsgGiftEntity.Body> = ArrayList()
        val msgGiftEntity = ChatMsgGiftEntity.Body()
        msgGiftEntity.giftid = msgLiveMsgEntity.giftId
        msgGiftEntity.bizCode = msgLiveMsgEntity.bizCode
        msgGiftEntity.energy_consume = msgLiveMsgEntity.giftPrice
        msgGiftEntity.streamerTime = msgLiveMsgEntity.streamerTime
        msgGiftEntity.shakeTime = msgLiveMsgEntity.shakeTime
        // The sender fields always come from the current user in User.get(), never from the passed
        // entity.
        msgGiftEntity.from = User.get().userId
        msgGiftEntity.fromNickName = User.get().me.name
        msgGiftEntity.fromUserPic = User.get().me.userPic
        msgGiftEntity.fromSex = User.get().me.sex
        // The sender's level is vlevel when sex is 1 and redLev for any other value.
        msgGiftEntity.fromVLevel =
            if (User.get().me.sex == 1) User.get().me.vlevel else User.get().me.redLev
        msgGiftEntity.to = msgLiveMsgEntity.to
        msgGiftEntity.giftName = msgLiveMsgEntity.giftName
        msgGiftEntity.toNickName = msgLiveMsgEntity.toNickName
        msgGiftEntity.toUserPic = msgLiveMsgEntity.toUserPic
        msgGiftEntity.giftCount = msgLiveMsgEntity.giftCount
        msgGiftEntity.type = 0
        msgGiftEntity.giftSpecialEffectUrlFullScreenPag = ""
        // giftUrl takes the entity's giftPicUrl, and the full-screen effect URL is always left
        // empty.
        msgGiftEntity.giftUrl = msgLiveMsgEntity.giftPicUrl
        msgGiftEntity.namingUserInfo = msgLiveMsgEntity.namingUserInfo
        giftList.add(msgGiftEntity)
        EventBus.getDefault().post(giftList)
    }

    /**
     * Polls seat positions repeatedly for one bizCode. A call made while the timer is still
     * running only logs, and the timer keeps using its original bizCode.
     */
    fun timerFetchPositionInfo(bizCode: String?) {
        if (timerDisposable == null || timerDisposable?.isDisposed == true) {
            LogUtils.d("timerFetchPositionInfo 发起计时器")
            // The period comes from config key m2053, defaulting to "10" seconds. With the
            // default, requests fire at 0s, 10s, 20s and so on, because the initial delay is 0. A
            // non-numeric config value would make toLong throw here.
            val intervalSeconds = ConfigManager.getInstance().getConfig("m2053", "10").toLong()
            val subscribe = Flowable.interval(0L, intervalSeconds, TimeUnit.SECONDS)
            timerDisposable = subscribe.life(this).subscribe {
                // Cancels the previous tick's request if it is still pending, so a slow response
                // cannot overwrite a newer one.
                positionDisposable?.dispose()
                // Each response goes to livePositionLiveData on the main thread through
                // timerFetchPositionInfoHandler.
                positionDisposable = RxHttp.postEncryptJson("/live/getRoomPositionInfo")
                    .add("bizCode", bizCode)
                    .toObservableResponseList(
                        LiveRoomPositionInfo::class.java
                    ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .life(this, true).subscribe(timerFetchPositionInfoHandler(this))
            }
        } else {
            LogUtils.d("timerFetchPositionInfo 计时器没有关闭，无需继续")
        }
    }

    /**
     * Disposes both the timer and any pending request but leaves the fields set. The next
     * timerFetchPositionInfo sees isDisposed and starts again.
     */
    fun cancelTimerFetchPositionInfo() {
        timerDisposable?.dispose()
        positionDisposable?.dispose()
    }

    /**
     * 进入房间
     * @param bizCode
     */
    fun joinLiveRoom(bizCode: String?) {
        // Only failures are reported, through joinErrorEvent, and a successful join changes
        // nothing here.
        RxHttp.postEncryptJson("/live/joinLiveRoom")
            .add("bizCode", bizCode)
            .toObservableResponse(String::class.java)
            .life(this, true)
            .subscribe(
                {
                }, OnError {
                    joinErrorEvent.value = it
                }
            )
    }

    /**
     * 下麦
     * @param bizCode
     */
    fun downAnchorPosition(bizCode: String?) {
        // Success is silent. Error 2296 carries JSON in errorInfo, and that JSON is turned into a
        // mic event.
        RxHttp.postEncryptJson("/live/user/downAnchorPosition")
            .add("bizCode", bizCode)
            .toObservableResponse(String::class.java)
            .life(this, true)
            .subscribe(
                {
                }, OnError {
                    if (it.errorCode == 2296) {
                        // JSONObject throws if errorInfo is not JSON object text. optInt returns 0
                        // for a missing endCode or isCloseVideoStream.
                        val jsonObject = JSONObject(it.errorInfo)
                        val mEndCode = jsonObject.optInt("endCode")
                        val mIsCloseVideoStream = jsonObject.optInt("isCloseVideoStream")
                        // Posts EventLiveRoomMic with type 2 for the current user, so EventBus
                        // subscribers react as if the user's own down-mic event had arrived.
                        val event = EventLiveRoomMic()
                        event.endCode = mEndCode
                        event.userid = User.get().userId
                        event.bizCode = bizCode ?: ""
                        event.type = 2
                        event.isCloseVideoStream = mIsCloseVideoStream
                        EventBus.getDefault().post(event)
                    } else {
                        it.show()
                    }
                }
            )
    }

    /*房主回归*/
    fun sendPkComebackMessage(bizCode: String, pkId: Long) {
        // A failure is only logged, with no toast and no retry.
        RxHttp.postEncryptJson("/live/host/sendPkOwnerComebackMessage")
            .add("bizCode", bizCode)
            .add("pkId", pkId)
            .toObservableResponse(String::class.java)
            .life(this, true)
            .subscribe(
                {
                }, OnError {
                    LogUtils.d("liveRoomHostComeBackReq 房主回归消息失败")

                }
            )
    }


    /**
     * 关闭房间
     */
    fun closeLiveRoom(mBizCode: String?, type: Int, isAnchor: Boolean) {
        // For end codes 1, 7 and 11 the shared engine is released before the close request is even
        // sent.
        if (type == 1 || type == 7 || type == 11) {
            ZegoEngine.getInstance().release()
        }

        LogUtils.d("结束页： 观众上麦 closeLiveRoom req start ")
        // Whatever the server answers, an anchor then stops and releases the engine in either
        // handler. Audience members release nothing beyond the end-code case above.
        RxHttp.postEncryptJson("/live/closeLiveRoom")
            .add("bizCode", mBizCode)
            .add("endCode", type)
            .toObservableResponse(String::class.java)
            .life(this, true)
            .subscribe(
                closeLiveRoomSuccessHandler(isAnchor, this),
                closeLiveRoomDoneHandler(isAnchor, this)
            )
    }


    /**
     * Requests room type 2. The Disposable is returned even though the call is already bound to
     * the ViewModel scope, and only success writes checkOpenLiveData.
     */
    fun checkOpenLive(): Disposable {
        return RxHttp.postEncryptJson("/live/checkOpenLiveRoom")
            .add("roomType", 2)
            .toObservableResponse(CheckOpenLiveRoomEntity::class.java)
            .life(this, true)
            .subscribe {
                Log.e("mLiveCheckOpenLiveRoom", "mLiveCheckOpenLiveRoom -- " + it.toString())
                checkOpenLiveData.value = it
            }
    }

    /**
     * 获取用户收益类型
     */
    fun getUserEarnType(): Disposable {
        // Only a successful response updates earnTypeLiveData.
        return RxHttp.postEncryptJson("/userEdit/getUserEarnType")
            .toObservableResponse(LiveStartEntity::class.java)
            .life(this, true)
            .subscribe {
                earnTypeLiveData.value = it
            }
    }

    /**
     * 查询用户状态
     */
    fun getUserStatus(): Disposable {
        // Only a successful response updates userStatusLiveData.
        return RxHttp.postEncryptJson("/userEdit/getUserStatus")
            .toObservableResponse(LiveOrFastDialogStatusEntity::class.java)
            .life(this, true)
            .subscribe {
                userStatusLiveData.value = it
            }
    }

    /**
     * 获取房间基础信息
     */
    fun requestRoomBasicInfo(bizCode: String?): Disposable {
        LogUtils.v("zkkkk", " 观众上麦 showPK getRoomBasicInfo bizCode= $bizCode")
        // On success both roomBasicInfoLiveData and roomInfoLoadedEvent are updated. On error,
        // roomErrorLiveData and the same event are updated, so observers of the event always get
        // one value per call.
        return RxHttp.postEncryptJson("/live/getRoomBasicInfo")
            .add("bizCode", bizCode)
            .toObservableResponse(LiveRoomBasicInfo::class.java)
            .life(this, true)
            .subscribe(
                {
                    onRoomBasicInfoSuccess(this, it)
                }, OnError {
                    onRoomBasicInfoError(this, it)
                }
            )
    }

    /**
     * 离开房间
     **/
    fun leaveLiveRoom(bizCode: String?, type: Int, isAnchor: Boolean, request_id: String, scene: String) {
        // Sends the end code with the caller's request_id and scene. For a non-anchor caller,
        // neither outcome posts anything.
        RxHttp.postEncryptJson("/live/leaveLiveRoom")
            .add("bizCode", bizCode)
            .add("endCode", type)
            .add("request_id", request_id)
            .add("scene", scene)
            .toObservableResponse(String::class.java)
            .life(this, true)
            .subscribe(
                {
                    // When the leave was clicked, -1 is pushed to liveStatusLiveData on success and
                    // on failure alike: the room's bottom bar closes the page on it.
                    if (isAnchor) {
                        liveStatusLiveData.value = -1
                    }
                }, {
                    if (isAnchor) {
                        liveStatusLiveData.value = -1
                    }
                }
            )
    }

    /**
     * 开启房间
     **/
    fun openSingleLiveRoom(type: Int, roomTitle: String): Disposable {
        // type is sent as isAcceptCall. The YiDunSdk token and encrypted id are read at call time
        // and sent with the request, and the result goes to openRoomLiveData.
        return RxHttp.postEncryptJson("/live/openSingleLiveRoom")
            .add("isAcceptCall", type)
            .add("roomTitle", roomTitle)
            .add("ydToken", YiDunSdk.getInstance().getToken())
            .add("idfaYdEnc", YiDunSdk.getInstance().getEncryptedId())
            .toObservableResponse(LiveStartEntity::class.java)
            .life(this, true)
            .subscribe(openSingleLiveRoomHandler(type, this))
    }

    fun fetchPositionInfo(bizCode: String?, delayTime: Long): Disposable {
        // A one-shot position fetch. The request starts at once, and delay postpones only the
        // delivery of the list. For example, with delayTime 500 the list reaches
        // livePositionLiveData half a second after the response.
        return RxHttp.postEncryptJson("/live/getRoomPositionInfo")
            .add("bizCode", bizCode)
            .toObservableResponseList(
                LiveRoomPositionInfo::class.java
            ).delay(delayTime, TimeUnit.MILLISECONDS)
            .life(this, true)
            .subscribe {
                LogUtils.d(it)
                livePositionLiveData.value = it
            }
    }

    /**
     * 进入房间PK
     */
    fun joinPKZegoChannel(
        mPkBundle: Bundle,
        mLiveSingleCallBack: ZegoLivePKSingle.LiveSingleCallBack
    ) {
        // Requires initZego first. The callback is attached before init and the join, so events
        // raised during joining can reach it.
        if (zegoPkSingle == null) {
            LogUtils.d("joinChannel mZegoLiveSingle == null")
            return
        }
        zegoPkSingle?.mLiveSingleCallBack = mLiveSingleCallBack
        zegoPkSingle?.init()
        zegoPkSingle?.joinPKChannel(mPkBundle) // 开始进入房间
    }

    /**
     * 连线进入房间
     */
    fun joinLineZegoChannel(
        mLineBundle: Bundle, mLiveSingleCallBack: ZegoLivePKSingle.LiveSingleCallBack
    ) {
        // Like joinPKZegoChannel, but it prepares the instance with initZegoHandler instead of
        // init before joining the line channel.
        if (zegoPkSingle == null) {
            LogUtils.d("joinLineZegoChannel mZegoLiveSingle == null")
            return
        }
        zegoPkSingle?.mLiveSingleCallBack = mLiveSingleCallBack
        zegoPkSingle?.initZegoHandler()
        zegoPkSingle?.joinLineChannel(mLineBundle)
    }

    /**
     * PK 开始拉流
     */
    fun startPkStream() {
        // Does nothing until initZego has created zegoPkSingle.
        zegoPkSingle?.startPkStream()
    }

    /**
     * PK 结束拉流
     */
    fun stopPkStream(closeFrom: Boolean) {
        zegoPkSingle?.stopPkStream(closeFrom)
    }

    /**
     * 初始化 Zego，已初始化时不重复创建
     */
    fun initZego() {
        // Creates at most one instance per ViewModel. Once set, the field is never cleared here,
        // so later calls return early even after releaseZego or destroyZego.
        if (zegoPkSingle != null) {
            LogUtils.d("initZego mZegoLiveSingle != null and engine 不为空")
            return
        }
        LogUtils.d("initZego 开始进行初始化 ")
        zegoPkSingle = ZegoLivePKSingle()
    }

    /**
     * 切换麦克风
     */
    fun switchAudio(isAudioChecked: Boolean) {
        zegoPkSingle?.switchAudio(isAudioChecked)
    }

    fun stopEngine() {
        // This method and the next two act on the global ZegoEngine, not on zegoPkSingle, so they
        // work whether or not initZego has run.
        ZegoEngine.getInstance().stopEngine()
    }

    fun setEngineMute(mute: Boolean) {
        ZegoEngine.getInstance().muteMicrophone(mute)
    }

    fun setEngineSpeaker(speak: Boolean) {
        ZegoEngine.getInstance().setSpeaker(speak)
    }

    fun startLive(type: Int, roomTitle: String,countryNo: Int = 0,languageNo: String? = ""
    ) {
        // Runs startLiveCheck on the main dispatcher inside viewModelScope, so the work is
        // cancelled when the ViewModel is cleared. A null languageNo is passed on as "".
        viewModelScope.launch(Dispatchers.Main) {
            startLiveCheck(this@LiveVM, countryNo, languageNo ?: "", type, roomTitle)
        }
    }

    fun getLiveContributeRank(pageNo: Int, pageSize: Int, anchorUserID: Long) {
        // toUserId is the anchor whose fan ranking is requested. Failures are only logged, so
        // fansRankLiveData keeps its previous value.
        RxHttp.postEncryptJson("/gift/fansNewRank")
            .add("pageNo", pageNo)
            .add("pageSize", pageSize)
            .add("toUserId", anchorUserID)
            .toObservableResponse(UserFansRankInfoEntity::class.java)
            .life(this, true)
            .subscribe(
                {
                    fansRankLiveData.value = it
                }, OnError {
                    LogUtils.d("getLiveContributeRank " + it.errorMsg)
                }
            )
    }

    //关注
    fun addFollow(toUserid: Long, isNewbie: Boolean, isNewbieVip: Boolean,mBizCode:String): Disposable {
        // Tracking ids follow the same precedence as sendGift: isNewbieVip overrides isNewbie, and
        // both empty is also allowed.
        var requestID = ""
        var scene = ""
        if (isNewbie) {
            requestID = DiscoverGiftSource.getRequestID()
            scene = DiscoverGiftSource.getScene()
        }
        if (isNewbieVip) {
            requestID = GuestTrackIdentity.getRequestID()
            scene = GuestTrackIdentity.getScene()
        }
        // The follow click is tracked before the request, so it is recorded even when the follow
        // fails.
        var button = TrackButtonType.CLICK_FOLLOW.type
        val roomExtra = RoomExtra()
        roomExtra.touserid = toUserid.toString()
        roomExtra.button = button
        ChametTracker.trackClick(TrackScene.LIVE_ROOM.sceneId, roomExtra)
        // The request goes through HttpCommonWrapper.addFollow with a fixed 3 and the room's
        // bizCode, and is bound to the ViewModel scope.
        return HttpCommonWrapper.addFollow(toUserid,3, requestID, scene, mBizCode).life(this, true).subscribe(
            {
                // On success the follow state is pushed to the UI, stored as 1 in FocusChecker,
                // and broadcast as EventCenter<*> 2252 with the user id.
                followedLiveData.value = true
                FocusChecker.updateFollowState(toUserid, 1)
                EventBus.getDefault().post(EventCenter(EventConstant.REFRESH_MOMENT_FOLLOW_STATUS, toUserid))
            }, OnError {
                it.show()
            }
        )
    }

    /**
     * 发送群发私信
     *
     * @param touserid 接收方ID
     * @param templateNo
     */
    open fun sendMassMsg(touserid: Long, templateNo: String) {
        // Not bound to the ViewModel scope. Success is ignored, and failures are shown as a toast.
        RxHttp.postEncryptJson("/mass/singleMassAction")
            .add("touserid", touserid)
            .add("templateNo", templateNo)
            .toObservableResponse(String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {

                },
                OnError {
                    it.show()
                }
            )
    }

    /**
     * The caller's lambda runs on the main thread with the response. The returned Disposable is
     * the only way to cancel it, since it is not bound to the scope.
     */
    fun giftRechargeFirstBoxInfo(onSuccessful: (RechargeGiftPackInfoEntity) -> Unit): Disposable {
        return RxHttp.postEncryptJson("/googlePay/getRechargeGiftPackInfo")
            .toObservableResponse(RechargeGiftPackInfoEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(giftRechargeFirstBoxInfoHandler(onSuccessful))
    }

    /**
     * Same pattern as giftRechargeFirstBoxInfo: the result goes straight to onSuccessful, and the
     * caller owns the Disposable.
     */
    fun giftHonorFloatInfo(
        touserid: Long,
        onSuccessful: (LitGiftHonorResult) -> Unit
    ): Disposable {
        return RxHttp.postEncryptJson("/giftList/giftHonorFloatInfo")
            .add("touserid", touserid)
            .toObservableResponse(LitGiftHonorResult::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(giftHonorFloatInfoHandler(onSuccessful))
    }

    /**
     * Unlike the translate calls, this is bound with life(this, true), so the subscription follows this
     * ViewModel's scope.
     */
    fun getHistoryChat(bizCode: String?): Disposable {
        return RxHttp.postEncryptJson("/live/getHistoryChat")
            .add("bizCode", bizCode)
            .toObservableResponseList(LiveHistoryMsgEntity::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .life(this, true)
            .subscribe {
                historyChatLiveData.value = it
            }
    }

    /**
     * Same request as sendGift, plus chooseCustonInfo set from exInfo and without gameType.
     * Success and error go through sendCustomGiftHandler and onSendCustomGiftError.
     */
    fun sendCustomGift(
        entity: SendGiftItemEntity,
        mHostId: String,
        mBizCode: String,
        isInitSource: Boolean,
        isInitGuestSource: Boolean,
        sourceType: Int,
        isdialog: Boolean,
        isToast: Boolean,
        exInfo:String
    ) {
        var requestID = ""
        var scene = ""
        if (isInitSource) {
            requestID = DiscoverGiftSource.getRequestID()
            scene = DiscoverGiftSource.getScene()
        }
        if (isInitGuestSource) {
            requestID = GuestTrackIdentity.getRequestID()
            scene = GuestTrackIdentity.getScene()
        }

        // Recipient choice matches sendGift: non-empty guests first, otherwise the host id.
        val ids = if (!TextUtils.isEmpty(entity.guests)) entity.guests else mHostId
        RxHttp.postEncryptJson("/gift/liveRoom/sendgift")
            .add("bizCode", mBizCode)
            .add("getterIds", ids)
            .add("giftid", entity.giftId)
            .add("request_id", requestID)
            .add("scene", scene)
            .add("count", entity.giftCount)
            .add("energy_consume", entity.giftEnergyConsume)
            .add("souceType", sourceType)
            .add("chooseCustonInfo",exInfo)
            .toObservableResponse(GiftSendResult::class.java)
            .life(this, true)
            .subscribe(
                sendCustomGiftHandler(
                    entity
                ), OnError { onSendCustomGiftError(isdialog, isToast, it) }
            )
    }

    /**
     * Returns a lambda that ignores the server result and publishes the entity that was sent.
     */
    private fun sendCustomGiftHandler(item: SendGiftItemEntity) = { _: GiftSendResult ->
        sendGiftLiveData.value = item
    }

    /**
     * Shared error mapping for sendCustomGift, and for sendRemindGift with isdialog true and
     * isToast false. It gives the same outcomes as the error lambda in sendGift.
     */
    private fun onSendCustomGiftError(
        isdialog: Boolean,
        isToast: Boolean,
        error: ErrorInfo
    ) {
        if (isdialog) {
            // 10016 opens the recharge dialog only in the dialog path, and the raw error is
            // toasted as well only when isToast is true.
            if (error.errorCode == 10016) {
                RechargeDialogHelper.showRechargeDialog(
                    Utils.getApp(),
                    102,
                    Utils.getApp().getString(R.string.label_insufficient_balance_top_up)
                )
                if (isToast) {
                    error.show()
                }
            } else if (error.errorCode == 10105 || error.errorCode == 10106) {
                // The dialog needs a live top activity. If there is none, 10105 and 10106 produce
                // no feedback at all.
                if (ActivityUtils.isActivityAlive(ActivityUtils.getTopActivity())) {
                    CustomDialog.showRestrictConsumeDialog(
                        ActivityUtils.getTopActivity(),
                        if (error.errorCode == 10105) 1 else 2,
                        1,
                        102,
                        error.errorMsg
                    )
                }
            } else {
                error.show()
            }
        } else {
            if (error.errorCode == 10105 || error.errorCode == 10106) {
                if (ActivityUtils.isActivityAlive(ActivityUtils.getTopActivity())) {
                    CustomDialog.showRestrictConsumeDialog(
                        ActivityUtils.getTopActivity(),
                        if (error.errorCode == 10105) 1 else 2,
                        1,
                        102,
                        error.errorMsg
                    )
                }
            } else {
                error.show()
            }
        }
    }

    /**
     * Asks the /translate/geminiText endpoint to translate into the user's chosen text language,
     * with source 3. This call is not bound to the ViewModel scope.
     */
    private fun translateTextWithGemini(entity:LiveMsgEntity,text:String): Disposable {
            return RxHttp.postEncryptJson("/translate/geminiText").add("text",text)
                .add("source",3)
                .add("targetLanguage",User.get().me.userTextTranslateLanguageNo)
                .toObservableResponse(TranslateEntity::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(translateTextWithGeminiHandler(text, entity,this))
    }

    /**
     * Same request shape as translateTextWithGemini but against /translate/text, and the plain
     * targetText is always used.
     */
    private fun translateTextForHost(entity: LiveMsgEntity, text: String): Disposable {
        return RxHttp.postEncryptJson("/translate/text").add("text", text)
        .add("source", 3)
        .add("targetLanguage", User.get().me.userTextTranslateLanguageNo)
        .toObservableResponse(TranslateEntity::class.java)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(translateTextForHostHandler(entity,this))
    }

    /**
     * Picks the translation endpoint by role and lets the handler update the entity in place. The
     * returned Disposables are dropped, so a translation can complete after the room is left.
     */
    fun translateMsg(entity: LiveMsgEntity,isAnchor:Boolean){
        var text = entity.content
        val atMembersInfo = entity.atMembersInfo
        // 翻译前去掉 @ 成员的显示文本
        if (atMembersInfo != null && atMembersInfo.isNotEmpty()) {
            // Removes every @ member's showText from the text. For example, "@Ann hi" with
            // showText "@Ann" becomes " hi", keeping the leading space. A missing or empty list
            // leaves the content unchanged.
            for (i in atMembersInfo.indices) {
                val items = atMembersInfo[i]
                text = text.replace(items.showText, "")
            }
        }

        // Anchors use translateTextWithGemini and everyone else uses translateTextForHost.
        if (isAnchor) {
            translateTextWithGemini(entity,text)
        } else {
            translateTextForHost(entity,text)
        }


    }

    companion object{

        /**
         * Used by the polling timer. A null list is passed through to livePositionLiveData as it
         * is.
         */
        private fun timerFetchPositionInfoHandler(vm: LiveVM) =
            { positionData: List<LiveRoomPositionInfo>? ->
                vm.livePositionLiveData.value = positionData
            }

        /**
         * Simply forwards the result, so the caller's lambda decides what to do with it on the
         * main thread.
         */
        private fun giftHonorFloatInfoHandler(onSuccessful: (LitGiftHonorResult) -> Unit) =
            { data: LitGiftHonorResult ->
                onSuccessful.invoke(data)
            }

        private fun giftRechargeFirstBoxInfoHandler(onSuccessful: (RechargeGiftPackInfoEntity) -> Unit) =
            { data: RechargeGiftPackInfoEntity ->
                onSuccessful.invoke(data)
            }

        /**
         * type is accepted but not read. Only the entity is published.
         */
        private fun openSingleLiveRoomHandler(type: Int, vm: LiveVM) =
            { liveStartEntity: LiveStartEntity ->
                vm.openRoomLiveData.value = liveStartEntity
            }

        private fun translateTextWithGeminiHandler(
            text: String,
            entity: LiveMsgEntity,
            vm: LiveVM
        ) = { translateEntity: TranslateEntity ->
            var targetText = ""
            if (translateEntity != null) {
                // When the stripped text is exactly "," or ".", textContent from the response is
                // used instead of targetText.
                targetText = if (text == "," || text == ".") {
                    translateEntity.textContent
                } else {
                    translateEntity.targetText
                }
            }
            vm.chatMsgLiveData.value = entity.apply {
                translateContent = targetText
            }
        }

        private fun translateTextForHostHandler(
            entity: LiveMsgEntity,
            vm: LiveVM
        ) = { translateEntity: TranslateEntity ->
            vm.chatMsgLiveData.value = entity.apply {
                translateContent = translateEntity.targetText
            }
        }

        /**
         * Only the anchor stops and releases the shared engine after a successful close.
         */
        private fun closeLiveRoomSuccessHandler(anchor: Boolean, vm: LiveVM) =
            { _: String ->
                if (anchor) {
                    ZegoEngine.getInstance().stopEngine()
                    ZegoEngine.getInstance().release()
                }
            }

        /**
         * Error counterpart of closeLiveRoomSuccessHandler, so an anchor's engine is torn down
         * even when the close request fails.
         */
        private fun closeLiveRoomDoneHandler(anchor: Boolean, vm: LiveVM) =
            { _: Throwable ->
                if (anchor) {
                    ZegoEngine.getInstance().stopEngine()
                    ZegoEngine.getInstance().release()
                }
            }

        private fun onRoomBasicInfoSuccess(vm: LiveVM, entity: LiveRoomBasicInfo) {
            Log.e("LiveBottomFragment", "getRoomBasicInfo -- ")
            // The info is written before the loaded flag, so an observer of roomInfoLoadedEvent
            // can already read the new info.
            vm.roomBasicInfoLiveData.value = entity
            vm.roomInfoLoadedEvent.value = true
        }

        private fun onRoomBasicInfoError(vm: LiveVM, error: ErrorInfo) {
            // The error is stored before the false flag is posted, following the same order as
            // onRoomBasicInfoSuccess.
            vm.roomErrorLiveData.value = error
            vm.roomInfoLoadedEvent.value = false
        }
    }

}
