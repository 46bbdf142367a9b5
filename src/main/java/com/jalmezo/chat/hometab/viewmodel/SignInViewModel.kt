/*
 * Wraps three sign-related POST endpoints as Rx requests that run on an IO thread, deliver on the
 * main thread and are registered with this view model's scope through onScopeStart. Results go to
 * caller-supplied callbacks. Failures are handled per endpoint: sign info can retry itself after a
 * delay, reminder updates drop the error, and signing shows it.
 */
package com.jalmezo.chat.hometab.viewmodel

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.Observable

import android.app.Application
import com.jalmezo.commonmodule.entity.SignInfoEntity
import com.jalmezo.commonmodule.entity.SignSuccessEntity
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.rxhttp.OnError
import com.rxjava.rxlife.ScopeViewModel
import rxhttp.wrapper.param.RxHttp
import java.util.concurrent.TimeUnit

open class SignInViewModel(application: Application): ScopeViewModel(application) {
    fun getSignInfo(source: Int = 0, onSuccessful: (SignInfoEntity) -> Unit, replyCount: Int=0) {
        onScopeStart(RxHttp.postEncryptJson("/sign/getSignDetailByServer")
            .add("source",source)
            .toObservableResponse(SignInfoEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ output ->
                onSuccessful(output)
            }, OnError {
                // replyCount starts at 0 and each retry passes replyCount+1, so a call at 4 still
                // retries and a call at 5 does not: at most five retries, six requests in all.
                if(replyCount<5){
                    // Only error codes 9000 and 9005 lead to a retry; any other failure ends
                    // without calling onSuccessful or reporting anything.
                    if (it.errorCode == 9000 || it.errorCode == 9005) {
                        // The 3000 ms wait is itself registered with the scope, so the pending
                        // retry goes away with the other scoped work.
                        onScopeStart(Observable.timer(3000L, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                getSignInfo(source, onSuccessful,replyCount+1)
                            })
                    }
                }
                //执行重试逻辑
            }))
    }

    fun updateReminderStatus(status: Int,onSuccessful: () -> Unit) {
        onScopeStart(RxHttp.postEncryptJson("/sign/updateReminderStatus")
            .add("newStatus",status)
            .toObservableResponse(String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onSuccessful()
            }, OnError {
                // ignoreError has an empty body, so a failed update leaves the caller with no
                // callback at all.
                ignoreError(it)
            }))
    }

    fun userSign(onSuccessful: (output: SignSuccessEntity) -> Unit) {
        onScopeStart(RxHttp.postEncryptJson("/sign/userSignNew")
            .toObservableResponse(SignSuccessEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ output ->
                onSuccessful(output)
            }, OnError {
                // Unlike the other two calls, a failed sign is shown to the user through
                // ErrorInfo.show.
                showError(it)
            }))
    }

    private fun ignoreError(it: ErrorInfo) {

    }

    private fun showError(it: ErrorInfo) {
        it.show()
    }

}
