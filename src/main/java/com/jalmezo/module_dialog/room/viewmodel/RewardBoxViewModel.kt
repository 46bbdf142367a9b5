/*
 * Sends one box-opening request per openBox call, carrying the given bizCode. It reports the
 * outcome through two LiveData fields: the decoded entity on success, or an ErrorInfo wrapping the
 * throwable on failure.
 */
package com.jalmezo.module_dialog.room.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.jalmezo.commonmodule.ext.rx.withMain
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.module_dialog.entity.RewardBoxOpenResultEntity
import com.rxjava.rxlife.ScopeViewModel

import rxhttp.wrapper.param.RxHttp

class RewardBoxViewModel(application: Application) : ScopeViewModel(application) {

    val openResult = MutableLiveData<RewardBoxOpenResultEntity>()
    val errorInfo = MutableLiveData<ErrorInfo>()

    /**
     * Returns the subscription's Disposable; calls are not deduplicated, so each call issues its
     * own request.
     */
    fun openBox(bizCode: String) =
        RxHttp
            .postEncryptJson("/live/user/openBoxReward")
            .add("bizCode", bizCode)
            .asResponse(RewardBoxOpenResultEntity::class.java)
            .withMain(this)
            .subscribe({
                openResult.value = it
            }, {
                errorInfo.value = ErrorInfo(it)
            })

}
