/*
 * Holds the live room's network calls and exposes their results as LiveData for the screen to
 * observe. Each request is an encrypted JSON POST through RxHttp, bound with life(this) so the
 * subscription ends with this ViewModel's scope. Successful responses are written to a matching
 * field, while most failure handlers leave the fields unchanged. Seat positions can also be
 * polled: timerFetchPositionInfo keeps one repeating timer in positionTimer, and that timer calls
 * fetchRoomPositionInfo on every tick.
 */
package com.jalmezo.chat.live.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.jalmezo.chat.entity.LiveBoxOpenTimeEntity
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.chat.entity.LiveListResult
import com.jalmezo.chat.entity.LiveRoomBasicInfo
import com.jalmezo.chat.entity.LiveRoomEndEntity
import com.jalmezo.chat.entity.LiveStartEntity
import com.jalmezo.commonmodule.entity.LiveMsgEntity
import com.jalmezo.commonmodule.entity.LiveMsgListWrapper
import com.jalmezo.commonmodule.entity.LiveRoomMuteEntity
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo
import com.jalmezo.commonmodule.entity.LiveRoomSinglePostionInfo
import com.jalmezo.commonmodule.entity.SendGiftItemEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.UserHomePageEntity
import com.jalmezo.commonmodule.entity.VideoChatStatus
import com.jalmezo.commonmodule.livedata.SingleLiveEventData
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.xdialog.entity.MomentListEntity
import com.jalmezo.videochat.zegobase.ZegoEngine
import com.rxjava.rxlife.ScopeViewModel
import com.rxjava.rxlife.life

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

import rxhttp.wrapper.param.RxHttp

import com.jalmezo.commonmodule.manager.ConfigManager
import tracking.DiscoverGiftSource

class LiveRoomVM(application: Application) :
    ScopeViewModel(application) {

    val tag: String = "LiveRoomVM"
    var followState: MutableLiveData<Boolean> = MutableLiveData()
    var muteState: MutableLiveData<Boolean> = MutableLiveData()
    var micState: MutableLiveData<Boolean> = MutableLiveData()
    var liveStart: MutableLiveData<LiveStartEntity> = MutableLiveData()
    var liveMessage: MutableLiveData<LiveMsgEntity> = MutableLiveData()
    var liveMessageList: MutableLiveData<LiveMsgListWrapper> = MutableLiveData()
    var roomBasicInfo: MutableLiveData<LiveRoomBasicInfo> = MutableLiveData()
    var loadingState: MutableLiveData<Boolean> = MutableLiveData()
    var userHomePage: MutableLiveData<UserHomePageEntity> = MutableLiveData()
    var roomEndInfo: MutableLiveData<LiveRoomEndEntity> = MutableLiveData()
    var positionInfoList: MutableLiveData<List<LiveRoomPositionInfo>> = MutableLiveData()
    var singlePositionInfo: MutableLiveData<LiveRoomSinglePostionInfo> = MutableLiveData() //麦位信息
    var seatPositionList: MutableLiveData<List<LiveRoomPositionInfo>> = MutableLiveData()
    var speakingFlag: MutableLiveData<Boolean> = MutableLiveData()
    var muteInfo: MutableLiveData<LiveRoomMuteEntity> = MutableLiveData()
    var closeState: MutableLiveData<Boolean> = MutableLiveData()
    var followRoomList: MutableLiveData<List<LiveListEntity>> = MutableLiveData()
    var isolationRoomList: MutableLiveData<List<LiveListEntity>> = MutableLiveData()
    /**
     * One-shot events posted by closeRoom and leaveRoom. They carry true when the server call
     * succeeded and false when it failed, and are posted only if the caller asked to go to the end
     * screen.
     */
    var closeRoomEvent = SingleLiveEventData<Boolean>()
    var leaveRoomEvent = SingleLiveEventData<Boolean>()
    var videoChatStatus: MutableLiveData<VideoChatStatus> = MutableLiveData()
    var boxOpenTime: MutableLiveData<LiveBoxOpenTimeEntity> = MutableLiveData()

    var errorEvent = SingleLiveEventData<ErrorInfo>()

    var dialogState: MutableLiveData<Boolean> = MutableLiveData()
    var momentList: MutableLiveData<List<MomentListEntity>> = MutableLiveData()
    var sendGiftItem: MutableLiveData<SendGiftItemEntity> = MutableLiveData() //礼物数据

    var requestDisposable: Disposable? = null

    //位置页刷新定时器
    var positionTimer: Disposable? = null

    var zegoLiveRoom: ZegoEngine? = null

    /**
     * Sends requestId and scene from DiscoverGiftSource only when showDialog is true, and empty
     * strings otherwise. followState becomes true on success and is left as it was on failure. The
     * returned Disposable lets the caller cancel the request early.
     */
    fun followUser(followUserId: Long, showDialog: Boolean): Disposable? {
        val requestId =
            if (showDialog) DiscoverGiftSource.getRequestID() else ""
        val scene =
            if (showDialog) DiscoverGiftSource.getScene() else ""
        return HttpCommonWrapper.addFollow(followUserId, 3, requestId, scene)
            .life(this)
            .subscribe(
                {
                    followState.value = true
                },
                {
                })
    }

    /**
     * Loads one page of 16 rooms. The followed rooms arrive as a plain list. The other branch
     * reads rankList from a LiveListResult and also sends the user's country and language. Both
     * branches switch to the main thread before setting their LiveData.
     */
    fun loadRoomList(pageIndex: Int, isFollow: Boolean) {
        val pageSize = 16
        if (isFollow) {
            RxHttp.postEncryptJson("/live/user/listMyFollowRoom")
                .add("pageNo", pageIndex)
                .add("pageSize", pageSize)
                .asResponseList(LiveListEntity::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .life(this)
                .subscribe(
                    {
                        followRoomList.value = it
                    },
                    {
                    })
        } else {
            RxHttp.postEncryptJson("/live/listIsolationRoom")
                .add("pageNo", pageIndex)
                .add("pageSize", pageSize)
                .add(
                    "countryNo",
                    User.get().me.countryNo
                )
                .add(
                    "languageNo",
                    User.get().me.userLanguageNo
                )
                .asResponse(LiveListResult::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .life(this)
                .subscribe(
                    {
                        isolationRoomList.value = it.rankList
                    },
                    {
                    }
                )
        }
    }

    /**
     * The server outcome reaches leaveRoomEvent only when isGoToLiveEndFragment is true; otherwise
     * success and failure are both ignored. postValue lets the callback run on any thread.
     */
    fun leaveRoom(
        bizCode: String?,
        endCode: Int,
        isGoToLiveEndFragment: Boolean,
        request_id: String,
        scene: String
    ) {
        RxHttp.postEncryptJson("/live/leaveLiveRoom")
            .add("bizCode", bizCode)
            .add("endCode", endCode)
            .add("request_id", request_id)
            .add("scene", scene)
            .asResponse(String::class.java)
            .life(this)
            .subscribe(
                {
                    if (isGoToLiveEndFragment) {
                        leaveRoomEvent.postValue(true)
                    }
                },
                {
                    if (isGoToLiveEndFragment) {
                        leaveRoomEvent.postValue(false)
                    }
                })
    }

    /**
     * Follows the same pattern as leaveRoom, but uses its own endpoint, sends no request_id or
     * scene, and reports through closeRoomEvent.
     */
    fun closeRoom(
        bizCode: String,
        endCode: Int,
        isGoToLiveEndFragment: Boolean
    ) {
        LogUtils.d("结束页： closeLiveRoom req start ")
        RxHttp.postEncryptJson("/live/closeLiveRoom")
            .add("bizCode", bizCode)
            .add("endCode", endCode)
            .asResponse(String::class.java)
            .life(this)
            .subscribe(
                {
                    if (isGoToLiveEndFragment) {
                        closeRoomEvent.postValue(true)
                    }
                },
                {
                    if (isGoToLiveEndFragment) {
                        closeRoomEvent.postValue(false)
                    }
                })
    }

    fun fetchUserHomeInfo(userId: Long?) {
        RxHttp.postEncryptJson("/userHome/getViewHomeInfo")
            .add("touserid", userId)
            .asResponse(UserHomePageEntity::class.java)
            .life(this)
            .subscribe({
                // A null body leaves userHomePage as it was.
                if (null != it) {
                    userHomePage.value = it
                }
            }, {
            })
    }

    fun fetchStatisticInfo(bizCode: String?) {
        LogUtils.d("结束页： fetchStatisticInfo req start ")
        RxHttp.postEncryptJson("/live/getRoomStatisticInfo")
            .add("bizCode", bizCode)
            .asResponse(LiveRoomEndEntity::class.java)
            .life(this)
            .subscribe({
                roomEndInfo.value = it
            }, {
                // On failure observers receive null, so anything reading roomEndInfo must handle a
                // missing result.
                roomEndInfo.value = null
            })
    }

    fun operateUser(
        bizCode: String?,
        toUserId: Long?,
        type: Int
    ) {
        RxHttp.postEncryptJson("/live/host/operateUser")
            .add("bizCode", bizCode)
            .add("toUserId", toUserId)
            .add("type", type)
            .asResponse(String::class.java)
            .life(this)
            .subscribe(
                {
                    // muteState becomes true after any successful operation, whatever type was
                    // sent.
                    muteState.value = true
                },
                {
                })
    }

    /**
     * Fire-and-forget: both the result and any error are discarded.
     */
    fun operateSelfUser(
        bizCode: String?,
        type: Int
    ) {
        RxHttp.postEncryptJson("/live/user/operateUserSelf")
            .add("bizCode", bizCode)
            .add("type", type)
            .asResponse(String::class.java)
            .life(this)
            .subscribe(
                {
                },
                {
                })
    }

    /**
     * delay holds back the parsed response by that many milliseconds after it arrives; for
     * example, 500 delivers the positions half a second later, and 0 adds no delay. The Disposable
     * is returned so callers can cancel a pending fetch.
     */
    fun fetchRoomPositionInfo(bizCode: String?, delay: Long): Disposable? {
        return RxHttp.postEncryptJson("/live/getRoomPositionInfo")
            .add("bizCode", bizCode)
            .asResponseList(LiveRoomPositionInfo::class.java)
            .delay(delay, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .life(this)
            .subscribe({
                positionInfoList.value = it
            }, {
            })
    }

    // 按配置的间隔(秒)启动定时器，已在运行时不重复启动
    fun timerFetchPositionInfo(bizCode: String?) {
        // A timer that is still running blocks a second one. Once positionTimer has been disposed,
        // a new call starts a fresh timer.
        if (positionTimer != null && !positionTimer!!.isDisposed) {
            LogUtils.d("timerFetchPositionInfo 计时器没有关闭，无需继续")
            return
        }

        LogUtils.d("timerFetchPositionInfo 发起计时器")

        // The period in seconds comes from the config key, with "10" as the default. toLong throws
        // NumberFormatException if the stored text is not a whole number.
        val refreshPositionConfig = ConfigManager.getInstance().getString("m2053", "10")
        val configSeconds = refreshPositionConfig.toLong()

        // The first tick always waits 10 seconds, and later ticks come every configSeconds. For
        // example, a value of 30 gives fetches at 10s, 40s and 70s.
        positionTimer = Flowable
            .interval(
                10,
                configSeconds,
                TimeUnit.SECONDS
            ).life(this)
            .subscribe {
                // Runs on the interval's background thread; fetchRoomPositionInfo switches to the
                // main thread itself before writing positionInfoList.
                fetchRoomPositionInfo(bizCode, 0L)
            }
    }

    /**
     * uid only goes to the log. The server receives the room code and a status of 1 for speaking
     * or 0 for silent, and the response is ignored.
     */
    fun onSpeakingStateChanged(bizCode: String, uid: Long, speaking: Boolean) {
        LogUtils.d("speaking uid = $uid, isSpeaking = $speaking")
        RxHttp.postEncryptJson("/live/user/micStatusMessage")
            .add("bizCode", bizCode)
            .add("status", if (speaking) 1 else 0)
            .asResponse(String::class.java)
            .life(this)
            .subscribe(
                {
                },
                {
                })
    }
}
