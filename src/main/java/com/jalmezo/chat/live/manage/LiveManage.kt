/*
 * LiveManage asks the server whether the current user may open a live room and reacts to the
 * returned errorCode. The request runs on the io scheduler and the result is handled on the main
 * thread. Codes 1, 2, 3 and 4 each show a different dialog. Any other code calls openLiveRoom,
 * which either shows the face-verification guide or starts the live room with avType. Request
 * failures are shown through OnError.
 */
package com.jalmezo.chat.live.manage

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import android.annotation.SuppressLint
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.entity.CheckOpenLiveRoomEntity
import com.jalmezo.commonmodule.dialogActivity.FaceVerificationGuideDialog
import com.jalmezo.commonmodule.entity.NimSysEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.SPUtils
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.nim.R
import navigation.UserProfileNavigator
import rxhttp.wrapper.param.RxHttp
import url.WebNavigator

object LiveManage {
    /**
     * 检查是否开启直播间
     */
    @SuppressLint("CheckResult")
    fun checkOpenLiveRoom(avType: Int) {
        // roomType is always sent as 2. avType does not reach the request and is used only after
        // the check passes.
        RxHttp.postEncryptJson("/live/checkOpenLiveRoom")
            .add("roomType",2)
            .toObservableResponse(CheckOpenLiveRoomEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.errorCode == 1) {
                    val errorDesc = it.errorDesc
                    val sysEntity = NimSysEntity()
                    if (!TextUtils.isEmpty(errorDesc)) {
                        // The first line becomes the title and the second the body, so
                        // "Title\nBody" gives title "Title" and msg "Body". Any text after a
                        // second newline is dropped.
                        if (errorDesc.contains("\n")) {
                            val split = errorDesc.split("\n".toRegex()).toTypedArray()
                            val title = split[0]
                            val content = split[1]
                            sysEntity.setTitleName(title)
                            sysEntity.msg = content
                        } else {
                            sysEntity.msg = errorDesc
                        }
                    } else {
                        // An empty or null errorDesc is passed through unchanged as msg.
                        sysEntity.msg = errorDesc
                    }
                    sysEntity.canComplaint = 0
                    CustomDialog.showSystemMessage(sysEntity)
                } else if (it.errorCode == 3) {
                    CustomDialog.showConfirmDialog(
                        ActivityUtils.getTopActivity(),
                        "",
                        Utils.getApp().resources.getString(R.string.mine_label_level),
                        it.errorDesc,
                        "", {}, {
                            // Only the last callback does any work. It picks one of two config
                            // entries by User.get().isMale, defaulting to "", and opens that value
                            // as a URL.
                            val levelHtml =
                                if (User.get().isMale) ConfigManager.getInstance().getConfig(
                                    "m2046",
                                    ""
                                ) else ConfigManager.getInstance().getConfig("m2047", "")
                            WebNavigator.openUrl(ActivityUtils.getTopActivity(), levelHtml)
                        })
                } else if (it.errorCode == 2 || it.errorCode == 4) {
                    CustomDialog.showTipDialog(ActivityUtils.getTopActivity(), "", it.errorDesc) { }
                } else {
                    // Every code other than 1, 2, 3 and 4 is treated as permission to open the
                    // room.
                    openLiveRoom(it, avType)
                }
            }, OnError { info ->
                info.show()
            })
    }

    private fun openLiveRoom(checkOpenLiveRoomEntity: CheckOpenLiveRoomEntity, avType: Int) {
        // The per-user stored value is reset to 0 before the face-check branch, so it is reset on
        // both paths.
        SPUtils.put(
            Utils.getApp(),
            "sp_open_live_type" + User.get().me.userId,
            0
        )
        //isNeedFaceCheck 是否要人脸认证 0否，1是
        if (checkOpenLiveRoomEntity.isNeedFaceCheck == 1) {
            FaceVerificationGuideDialog.showDialog(ActivityUtils.getTopActivity(), "liveRoom")
        } else {
            UserProfileNavigator.startLive(avType)
        }
    }
}
