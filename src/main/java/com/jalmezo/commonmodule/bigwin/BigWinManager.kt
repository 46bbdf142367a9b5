/*
 * Manages the big-win popups in the live rooms, the related HTTP requests, a cached MP4 download
 * and the navigation events that leave or switch rooms. A single shared object holds the open
 * popup references and the seat position, so callers and dialogs work on one state. Popups are
 * built on the current top activity with XPopup, and their dismiss callbacks clear the matching
 * reference so that a later call can show a new popup. The request helpers subscribe on the IO
 * scheduler and deliver on the Android main thread. Room switching and closing are signalled
 * through EventBus events, not by direct calls.
 */
package com.jalmezo.commonmodule.bigwin

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import android.text.TextUtils
import com.torvenix.common.utils.AppPathUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.BasePopupView
import com.jalmezo.commonmodule.entity.DynamicResource
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo
import com.jalmezo.commonmodule.eventbus.BigWinBarrage
import com.jalmezo.commonmodule.eventbus.BigWinLastPacket
import com.jalmezo.commonmodule.eventbus.BigWinLastWinDetail
import com.jalmezo.commonmodule.eventbus.BigWinPacketStatus
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.WinRoomInfo
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.ActivityUtilsExt
import com.jalmezo.commonmodule.util.DeviceInfoUtil
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.commonmodule.xdialog.common.entity.BigWinPacketOpenResult
import com.jalmezo.commonmodule.xdialog.room.BigWinDialogHelper
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import device.DeviceUtils2
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.param.RxHttp
import url.WebNavigator
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
/**
 * A Kotlin object, so every caller shares these fields; the setters at the end let dialogs change
 * the same state from outside.
 */
object BigWinManager {
    /**
     * Holds the open awesome dialog, or null. Each show branch sets it, and its onDismiss callback
     * sets it back to null.
     */
    private var awesomePopup: BasePopupView? = null
    /**
     * Holds the grab-packet popup. It is reset only by PopupDismissListener or by setBigWinPopup.
     */
    private var bigWinPopup: BasePopupView? = null
    /**
     * A value of -1 means no position is shown. It is compared with myPosition so the same seat's
     * popup is not opened twice.
     */
    private var currentPosition = -1
    /**
     * Guards downLoadMp4 against starting a second download. It is cleared in both the success and
     * the error handler.
     */
    private var downloading = false
    private val videoDir: String = AppPathUtils.getAppDir().absolutePath + "/video"

    /**
     * A fixed file name, so once the file exists every later downLoadMp4 call skips the request.
     */
    private val videoFilePath = "$videoDir/big_win_new_80.mp4"

    /**
     * 显示精彩弹框
     */
    @JvmStatic
    fun showBigWinDialog(awesomeType: Int, winDetail: BigWinLastWinDetail?) {
        // 如果当前Awesome对话框已经显示，则直接返回
        if (awesomePopup?.isShow == true || winDetail == null) return

        // 根据不同的Awesome类型创建相应的对话框
        when {
            // The checks run in order: APPLE_MASTER first, then BIG_WIN_NEW, and every other type
            // falls to the generic BigWinAwesomeDialog.
            winDetail.bigWinType == BigWinTypeEnum.APPLE_MASTER -> {
                // 如果是苹果Awesome，则创建苹果Awesome对话框
                awesomePopup = XPopup.Builder(ActivityUtils.getTopActivity())
                    .dismissOnTouchOutside(false)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onDismiss(popupView: BasePopupView?) {
                            awesomePopup = null
                        }
                    })
                    .asCustom(AppleMasterBigWinAwesomeDialog(ActivityUtils.getTopActivity(), awesomeType, winDetail))
                    .show()
            }

            // For BIG_WIN_NEW, a type other than 1 shows nothing and leaves awesomePopup
            // unchanged.
            winDetail.bigWinType == BigWinTypeEnum.BIG_WIN_NEW -> {
                // 如果是新版大奖且type为1，则创建额外奖励对话框
                if (winDetail.type == 1) {
                    // Unlike the other branches, this dialog also ignores the back key, so only
                    // the dialog itself can close it.
                    awesomePopup = XPopup.Builder(ActivityUtils.getTopActivity())
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .setPopupCallback(object : SimpleCallback() {
                            override fun onDismiss(popupView: BasePopupView?) {
                                // 将awesomePopup置为空
                                awesomePopup = null
                            }
                        })
                        .asCustom(BigWinExtraRewordDialog(ActivityUtils.getTopActivity(), winDetail))
                        .show()
                }
            }

            else -> {
                // 其他类型，创建大奖Awesome对话框
                awesomePopup = XPopup.Builder(ActivityUtils.getTopActivity())
                    .dismissOnTouchOutside(false)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onDismiss(popupView: BasePopupView?) {
                            awesomePopup = null
                        }
                    })
                    .asCustom(
                        BigWinAwesomeDialog(
                            ActivityUtils.getTopActivity(), awesomeType, winDetail
                        )
                    )
                    .show()
            }
        }
    }

    /**
     * 显示大奖抢红包弹窗
     */
    fun showBigWinPopup(
        bizCode: String?,
        packetName: String?,
        myPosition: Int,
        playType: Int,
        otherRoomList: List<LiveRoomPositionInfo>?,
        callback: ((Int) -> Unit)
    ) {
        if (bizCode == null) return
        // Skips the call only when a popup is shown for the same seat. For example, if seat 2 is
        // open, a call for seat 2 returns, while a call for seat 3 replaces the popup.
        if (bigWinPopup?.isShown == true && myPosition == currentPosition) return
        // The old popup is dismissed before the field is overwritten. Its later onDismiss then
        // sees a different bigWinPopup, and the identity check in PopupDismissListener leaves the
        // new popup's state alone.
        bigWinPopup?.dismiss()
        currentPosition = myPosition
        bigWinPopup = XPopup.Builder(ActivityUtils.getTopActivity())
            .dismissOnTouchOutside(false)
            .setPopupCallback(PopupDismissListener())
            .asCustom(
                BigWinDialog(
                    ActivityUtils.getTopActivity(),
                    bizCode,
                    packetName,
                    myPosition,
                    playType,
                    otherRoomList,
                    callback
                )
            )
            .show()
    }

    /**
     * 首次自动送入座礼物确认dialog
     */
    fun showFirstSendGiftConfirm(
        winRoom: LiveRoomPositionInfo?,
        bizCode: String?,
        wheatNo: Int,
        packetId: Long?,
        callback: ((Boolean) -> Unit)
    ) {
        // With a null packetId nothing is shown, and the callback is not invoked from here.
        if (packetId != null) {
            XPopup.Builder(ActivityUtils.getTopActivity())
                .dismissOnTouchOutside(false)
                .asCustom(
                    BigWinFirstSendGiftConfirmDialog(
                        ActivityUtils.getTopActivity(),
                        winRoom,
                        bizCode,
                        wheatNo,
                        packetId,
                        callback
                    )
                )
                .show()
        }
    }

    /**
     * 显示发奖提示
     */
    fun showLiveSendTip(msg: String, type: Int) {
        // Type 1 shows a plain tip. Any other type shows a confirm dialog whose second handler
        // posts the big-win close event.
        if (type == 1) {
            CustomDialog.showTipDialog(ActivityUtils.getTopActivity(), "", msg) {
            }
        } else {
            CustomDialog.showConfirmDialog(
                ActivityUtils.getTopActivity(), "", "", "", msg, {
                }, {
                    postBigWinCloseEvent()
                }, false
            )
        }
    }

    /**
     * Returns a cold Observable, so no request is sent until someone subscribes.
     */
    fun checkPacketStatus(packetId: Long, bizCode: String?): Observable<BigWinPacketStatus> {
        return RxHttp.postEncryptJson("/live/bigwin/checkPacketStatus")
            .add("packetId", packetId)
            .add("winRoomBizcode", bizCode)
            .toObservableResponse(BigWinPacketStatus::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun downLoadMp4(mp4Url: String?) {
        if (mp4Url == null) return
        // The existence check and the downloading flag together allow only one transfer. A
        // complete file is never fetched again.
        if (!FileUtils.isFileExists(videoFilePath)) {
            if (!downloading) {
                downloading = true
                RxHttp.get(mp4Url)
                    .setDecoderEnabled(false)
                    .setAssemblyEnabled(false)
                    .toDownloadObservable(videoFilePath)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        downloading = false
                        LogUtils.d("bigwin downLoadMp4 url=$mp4Url success")
                    },
                        OnError {
                            downloading = false
                            // Deletes the partial file on failure. Otherwise the existence check
                            // above would treat the broken file as cached and never retry.
                            FileUtils.delete(videoFilePath)
                        })
            }
        }
    }

    fun getBigWinPopup(): BasePopupView? = bigWinPopup

    /**
     * Prefers the PAG frame when the device supports PAG. It then falls back to the static frame
     * resized through the image-processing query, and otherwise returns "", as it does for null
     * data.
     */
    fun getHeadFrameUrl(data: DynamicResource?): String {
        if (data == null) return ""
        return when {
            !data.userPicFramePagUrl.isNullOrEmpty() && DeviceUtils2.isPagSupported() -> data.userPicFramePagUrl
            !data.userPicFrameUrl.isNullOrEmpty() -> StringUtils.getScaleImageUrl(
                data.userPicFrameUrl, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
            )
            else -> ""
        }
    }

    fun getVideoFilePath(): String {
        return videoFilePath
    }

    fun getVideoDir(): String = videoDir

    fun isBigWinScheme(url: String?): Boolean {
        // A case-insensitive match that returns false for a null url.
        return "sampleapp://bigWin".equals(url, true)
    }

    fun openHistoryH5(packetId: String?) {
        // Repeated taps within the DoubleClickUtil window of 300 under this key are ignored.
        if (DoubleClickUtil.isDoubleClick("toHistoryH5", 300)) return
        val historyH5Url = ConfigManager.getInstance().getString("m2305", "")
        // The bizCode query is added only when both the config URL and packetId are non-empty,
        // giving prepareUrl(base) + "bizCode=" + packetId. Otherwise the raw config value is
        // opened, even when it is empty.
        val url = if (!TextUtils.isEmpty(historyH5Url) && !TextUtils.isEmpty(packetId)) {
            "${WebNavigator.prepareUrl(historyH5Url)}bizCode=$packetId"
        } else {
            historyH5Url
        }
        WebNavigator.openUrl(Utils.getApp(), url)
    }

    fun openRuleH5() {
        if (DoubleClickUtil.isDoubleClick("toRuleH5", 300)) return
        WebNavigator.openUrl(Utils.getApp(), ConfigManager.getInstance().getString("m2306", ""))
    }

    /**
     * Posts JOIN_RANDOM_DATING_ROOM with the value -1 and attaches a JUMP_BIG_WIN event as extra
     * info for the receiver.
     */
    fun postBigWinCloseEvent() {
        val eventCenter = EventCenter(EventConstant.JOIN_RANDOM_DATING_ROOM, -1)
        eventCenter.setExtInfo(EventCenter<Int>(EventConstant.JUMP_BIG_WIN))
        EventBus.getDefault().post(eventCenter)
    }

    fun postDismissEvent() {
        // When a live screen is in the back stack, JUMP_BIG_WIN is posted on its own. Otherwise
        // the combined close event is posted.
        if (ActivityUtilsExt.isLiveRoomActivityExistsInStack() ||
            ActivityUtilsExt.isLiveActivityExistsInStack()
        ) {
            EventBus.getDefault().post(EventCenter<Int>(EventConstant.JUMP_BIG_WIN))
        } else {
            postBigWinCloseEvent()
        }
    }

    fun postWinRoomEvent(winRoomInfo: WinRoomInfo?) {
        // A null room is ignored.
        winRoomInfo ?: return
        val jumpInfo = LiveListEntity()
        jumpInfo.roomId = winRoomInfo.roomId
        jumpInfo.roomName = winRoomInfo.roomName
        jumpInfo.ownerId = winRoomInfo.ownerId
        jumpInfo.pullUrl = winRoomInfo.pullUrl
        jumpInfo.yxRoomId = winRoomInfo.yxRoomId
        // The room's sourceBizCode becomes the jump target's bizCode.
        jumpInfo.bizCode = winRoomInfo.sourceBizCode
        jumpInfo.roomType = winRoomInfo.type
        jumpInfo.isClearSpecialRoomTag = true
        jumpInfo.isRtcRoom = winRoomInfo.isRtcRoom
        jumpInfo.streamId = winRoomInfo.streamId
        jumpInfo.encodeCodec = winRoomInfo.encodeCodec
        // An open live screen is told to switch rooms in place. Without one, the end-to-room event
        // is posted with the same data.
        if (ActivityUtilsExt.isLiveActivityExistsInStack() ||
            ActivityUtilsExt.isLiveRoomActivityExistsInStack()
        ) {
            EventBus.getDefault().post(EventCenter(EventConstant.SWITCH_LIVE_ROOM, jumpInfo))
        } else {
            EventBus.getDefault().post(EventCenter(EventConstant.LIVE_ROOM_END_TO_ROOM, jumpInfo))
        }
    }

    fun queryBarrageList(bizCode: String): Observable<BigWinBarrage> {
        return RxHttp.postEncryptJson("/live/bigwin/barrageList")
            .add("bizCode", bizCode)
            .toObservableResponse(BigWinBarrage::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The room id is sent under the bizCode key.
     */
    fun queryLastPacket(mRoomId: String): Observable<BigWinLastPacket> {
        return RxHttp.postEncryptJson("/live/bigwin/queryLastPacket")
            .add("bizCode", mRoomId)
            .toObservableResponse(BigWinLastPacket::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The caller owns the returned Disposable and must dispose it to drop the result.
     */
    fun receiveBigWinPacket(
        bizCode: String?,
        packetId: Long,
        callback: ((Boolean) -> Unit)
    ): Disposable {
        return RxHttp.postEncryptJson("/live/bigwin/receiveBigWinPacket")
            .add("bizCode", bizCode)
            .add("packetId", packetId)
            .add("deviceId", DeviceInfoUtil.getUniqueID())
            .toObservableResponse(BigWinPacketOpenResult::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The callback runs before the result dialog is shown.
                callback.invoke(true)
                BigWinDialogHelper.showPacketOpenResult(ActivityUtils.getTopActivity(), bizCode ?: "", packetId, it)
            }, OnError {
                // 错误码为10084时回调false，其余错误回调true
                if (it.errorCode != 10084) {
                    callback.invoke(true)
                } else {
                    callback.invoke(false)
                }
                // The server's error message is shown as a toast for every error code.
                ToastUtils.showShort(it.errorMsg)
            })
    }

    /**
     * The setters below overwrite shared state directly and skip the guards in the show methods.
     */
    fun setAwesomePopup(popup: BasePopupView?) {
        awesomePopup = popup
    }

    fun setBigWinPopup(popup: BasePopupView?) {
        bigWinPopup = popup
    }

    fun setCurrentPosition(position: Int) {
        currentPosition = position
    }


    /**
     * Clears the popup state only when the dismissed view is the current bigWinPopup, or when no
     * view is given. A stale popup that was replaced earlier leaves the state untouched.
     */
    class PopupDismissListener : SimpleCallback() {
        override fun onDismiss(popupView: BasePopupView?) {
            if (popupView != null && popupView !== bigWinPopup) return
            bigWinPopup = null
            currentPosition = -1
        }
    }
}
