/*
 * Joins one chat room at a time through RongRoomManager and receives the join callbacks itself,
 * since the object is its own JoinRoomListener. joinChatRoom starts a repeating join attempt on
 * the io scheduler. onSuccess stops the attempts and may start a periodic room-status poll.
 * onError may stop the attempts, depending on config and error code, and then sends a one-off
 * status request. Any status response whose status reads as 0 posts an EventLiveRoomStartEnd of
 * type 2 built from mBizCode and mRoomId. The three disposables are all cancelled together by
 * dispose.
 */
package com.jalmezo.nim.chatroom

import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventLiveRoomStartEnd
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.nim.rongcloud.RongManager
import io.reactivex.schedulers.Schedulers
import io.rong.imlib.IRongCoreListener
import io.rong.imlib.RongIMClient
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import rxhttp.wrapper.param.RxHttp
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

object RoomManager : JoinRoomListener {

    /**
     * Join retry loop, cancelled by dispose, so by onSuccess and by some onError cases.
     */
    private var mDisposable: Disposable? = null

    /**
     * One-off room-status request started by each onError call.
     */
    private var mRoomStatusDisposable: Disposable? = null

    /**
     * Periodic room-status poll started by onSuccess when config allows it.
     */
    private var mTimerRoomStatusDisposable: Disposable? = null

    /**
     * Set by joinChatRoom; leaveChatRoom leaves this room, and the status events convert it to
     * Long.
     */
    private var mRoomId: String? = null

    /**
     * Sent as the bizCode parameter of every room-status request and copied into posted events.
     */
    private var mBizCode: String? = null

    /**
     * Every join and leave call goes through the Room returned here.
     */
    private fun getRoomManager(): Room {
        return RongRoomManager
    }


    /**
     * When not connected, posts the NIM_LOGIN event and still goes on to join. Because the
     * interval's initial delay is 0, the first attempt runs at once, then again every 5000 ms,
     * each time with this object as the listener.
     */
    fun joinChatRoom(chatRoomId: String, mBizCode: String?) {
        if (RongManager.sConnectionStatus != IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            EventBus.getDefault().post(EventCenter(EventConstant.NIM_LOGIN, false))
        }
        // Cancels the previous room's retries and polls before the ids are overwritten.
        dispose()
        mRoomId = chatRoomId
        this.mBizCode = mBizCode
        LogUtils.d(RongIMClient.getInstance().currentUserId)
        // Retry joining the chat room every 5 seconds until a result arrives
        mDisposable = Observable.interval(0, 5000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe { getRoomManager().joinChatRoom(chatRoomId, this) }
    }

    /**
     * Cancelling first keeps a pending retry or poll from running after the leave. If no room was
     * ever joined, mRoomId is null and nothing is left.
     */
    fun leaveChatRoom() {
        dispose()
        mRoomId?.let { getRoomManager().leaveChatRoom(it) }
    }

    private fun dispose() {
        mDisposable?.dispose()
        mTimerRoomStatusDisposable?.dispose()
        mRoomStatusDisposable?.dispose()
    }


    /**
     * dispose ends the retry loop and any earlier poll, so timerGetRoomStatus starts from a single
     * fresh poll.
     */
    override fun onSuccess() {
        dispose()
        timerGetRoomStatus()
        LogUtils.d("RoomManage", "onSuccess")
    }

    override fun onException(exception: Throwable) {
        LogUtils.d(exception)
    }

    /**
     * With m2208 at "1" (its default), any error except not-exist, full or kicked stops the 5 s
     * retries. Those three codes, or any other m2208 value, leave the retries running.
     */
    override fun onError(errorCode: Int, rongErrorCode: RongIMClient.ErrorCode, extra: Int) {
        LogUtils.d(errorCode, rongErrorCode, extra)
        if (TextUtils.equals(ConfigManager.getInstance().getConfig("m2208", "1"), "1")) {
            if (rongErrorCode != RongIMClient.ErrorCode.RC_CHATROOM_NOT_EXIST && rongErrorCode != RongIMClient.ErrorCode.RC_CHATROOM_IS_FULL && rongErrorCode != RongIMClient.ErrorCode.KICKED_FROM_CHATROOM) {
                dispose()
            }
        }
        LogUtils.d("RoomManage", "onError", errorCode, rongErrorCode, extra)
        // Runs on every error, whether or not the retries were stopped.
        mRoomStatusDisposable = RxHttp.postEncryptJson("/live/getRoomBasicInfo")
            .add("bizCode", mBizCode)
            .toObservableResponse(String::class.java)
            .subscribe({ s ->
                val jsonObject = JSONObject(s)
                val oldStatus = jsonObject.optInt("status")
                val roomId = jsonObject.optString("roomId")
                LogUtils.d(oldStatus, roomId)
                // optInt returns 0 when "status" is missing, so a response without that field also
                // posts the event.
                if (oldStatus == 0) {
                    EventBus.getDefault().post(EventLiveRoomStartEnd().apply {
                        bizCode = mBizCode.toString()
                        // Falls back to -1 when no room id is stored.
                        this.roomId = mRoomId?.toLong() ?: -1
                        type = 2
                    })
                }
            }, { LogUtils.d(it) })
    }

    /**
     * 定时获取房间状态信息
     */
    private fun timerGetRoomStatus() {
        // Polling is off while m2050 is "0", which is also its default.
        if ("0" == (ConfigManager.getInstance().getConfig("m2050", "0"))) {
            return
        }
        // m2051 is the poll period in seconds: the default "10" gives requests at 0 s, 10 s, 20 s
        // and so on.
        val config = ConfigManager.getInstance().getConfig("m2051", "10")
        mTimerRoomStatusDisposable = Observable.interval(0, config.toLong(), TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .flatMap {
                // onErrorResumeNext turns a failed request into an empty result, so one failure
                // does not end the interval.
                RxHttp.postEncryptJson("/live/getRoomBasicInfo")
                    .add("bizCode", mBizCode)
                    .toObservableResponse(String::class.java)
                    .onErrorResumeNext(Observable.empty<String>())
            }
            .subscribe({ s ->
                val jsonObject = JSONObject(s)
                val oldStatus = jsonObject.optInt("status")
                val roomId = jsonObject.optString("roomId")
                LogUtils.d(oldStatus, roomId)
                if (oldStatus == 0) {
                    EventBus.getDefault().post(EventLiveRoomStartEnd().apply {
                        bizCode = mBizCode.toString()
                        this.roomId = mRoomId?.toLong() ?: -1
                        type = 2
                    })
                }
            }, { LogUtils.d(it) })
    }
}
