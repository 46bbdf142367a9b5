package com.jalmezo.chat.live.vm

import com.rxjava.rxlife.life

import android.app.Application
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.rxhttp.show
import com.rxjava.rxlife.ScopeViewModel
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.param.RxHttp

class LiveInvitationVM(application: Application) : ScopeViewModel(application) {

    /**
     * 同意连麦
     */

    fun agree(isAllowBeTaken: Int, bizCode: String?,isOpenCamera: Int, onResult: ((isAct: Boolean, isOpenCamera: Int) -> Unit)) {
        // Runs before the request is sent, so it happens even when agreeing fails.
        EventBus.getDefault().post(EventCenter<Any>(EventConstant.MSG_CLOSE_FLOAT_WINDOW))
        RxHttp.postEncryptJson("/live/user/agreeInvite")
            .add("isAllowBeTaken", isAllowBeTaken)
            .add("bizCode", bizCode)
            .add("isOpenCamera", isOpenCamera)
            .toObservableResponse(String::class.java)
            .life(this, true)
            .subscribe(
                {
                    onResult(true, isOpenCamera)
                    LogUtils.d(it)
                }, {
                    it.show()
                    // Failure still passes back the requested camera flag, so callers must check
                    // isAct rather than this value.
                    onResult(false, isOpenCamera)
                })
    }

    /**
     * 拒绝连麦
     */

    fun refuse(bizCode: String?, onResult: ((isAct: Boolean, isOpenCamera: Int) -> Unit)) {
        RxHttp.postEncryptJson("/live/user/refuseInvite")
            .add("bizCode", bizCode)
            .toObservableResponse(String::class.java)
            .life(this, true)
            .subscribe(
                {
                    // Refusing always reports camera flag 0, on both success and error.
                    onResult(true, 0)
                    LogUtils.d(it)
                }, {
                    it.show()
                    onResult(true, 0)
                })
    }
}
