/*
 * Wraps three encrypted JSON POST calls for large red packets: fetching a page of receivers,
 * opening a packet and sending one. Each call builds its request with RxHttp, maps the response to
 * an entity and hands it to the caller's callback. Failures are handled per call: the list request
 * only shows the error, opening reports null and toasts the server message, and sending reports
 * false and may open the recharge dialog.
 */
package com.jalmezo.chat.redpacket

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.rxhttp.show
import com.jalmezo.commonmodule.util.DeviceInfoUtil
import com.jalmezo.commonmodule.xdialog.common.entity.BigWinPacketOpenResult
import com.jalmezo.commonmodule.xdialog.common.entity.RewardEntity
import com.jalmezo.nim.R
import io.reactivex.schedulers.Schedulers
import rxhttp.wrapper.param.RxHttp
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
/**
 * Each request runs on the Schedulers.io() scheduler and delivers its result on the main thread. The
 * returned Disposable belongs to the caller, who must dispose it to drop a pending callback.
 */
object RedPacketRequestUtils {

    // 奖励列表
    fun loadRewardList(
        bizCode: String,
        packetId: Long,
        offset: Int,
        onResult: (List<RewardEntity>) -> Unit,
    ): Disposable =
        RxHttp.postEncryptJson("/live/bigwin/receiveList")
            .add("bizCode", bizCode)
            .add("packetId", packetId)
            .add("pageSize", 10)
            .add("offset", offset)
            .toObservableResponseList(RewardEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list -> onResult(list) }, { it.show() })

    // 打开大额红包
    fun openBigWinPacket(
        bizCode: String,
        packetId: Long,
        onResult: (BigWinPacketOpenResult?) -> Unit,
    ): Disposable =
        RxHttp.postEncryptJson("/live/bigwin/receiveBigWinPacket")
            .add("bizCode", bizCode)
            .add("packetId", packetId)
            .add("deviceId", DeviceInfoUtil.getUniqueID())
            .toObservableResponse(BigWinPacketOpenResult::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result -> onResult(result) }, OnError { info ->
                onResult(null)
                // The callback gets null before the toast, so callers can treat a null result as
                // the failure signal.
                ToastUtils.showShort(info.errorMsg)
            })

    // 发大额红包
    fun sendPacket(
        bizCode: String,
        totalEnergy: Long,
        totalCount: Int,
        countdown: Int,
        onResult: (Boolean) -> Unit,
    ): Disposable =
        RxHttp.postEncryptJson("/live/bigwin/sendPacket")
            .add("bizCode", bizCode)
            .add("totalEnergy", totalEnergy)
            .add("totalCount", totalCount)
            .add("countdown", countdown)
            .toObservableResponse(String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _ -> onResult(true) }, OnError { info ->
                onResult(false)
                // Only error code 10016 leads to the error display and the recharge dialog; any
                // other failure just reports false, with nothing shown from here.
                if (info.errorCode == 10016) {
                    // The error is shown first, then the recharge dialog opens on top of it.
                    info.show()
                    // The dialog is opened from the application context because this object holds
                    // no Activity, and its label comes from a string resource.
                    RechargeDialogHelper.showRechargeDialog(
                        Utils.getApp(),
                        102,
                        Utils.getApp().resources.getString(R.string.label_insufficient_balance_top_up)
                    )
                }
            })
}
