/*
 * Sends an expression to the server, either into a group voice room or to a live session, as an
 * encrypted JSON post through RxHttp. Each request runs on the IO scheduler and hands its result
 * to the main thread. On success the caller's callback gets the picture URL it passed in. Any
 * failure goes to OnError and is shown. The caller holds the returned Disposable and can dispose
 * it to drop the pending callback.
 */
package com.jalmezo.commonmodule.xdialog.expression.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.jalmezo.commonmodule.rxhttp.OnError
import com.rxjava.rxlife.ScopeViewModel

import rxhttp.wrapper.param.RxHttp

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.Disposable

class ExpressionVM(application: Application) : ScopeViewModel(application) {

    val expressionLiveData = MutableLiveData<Any>()

    fun sendGroupExpression(
        roomId: Long,
        bizCode: String,
        picurl: String,
        expressionId: Long,
        onSuccessful: (picurl: String) -> Unit
    ): Disposable {
        // The response body is read as a String and ignored; only success or failure matters, and
        // onSuccessful receives the picurl argument, not anything the server returns.
        return RxHttp.postEncryptJson("/groupchat/voice/sendExpression")
            .add("roomId", roomId)
            .add("bizCode", bizCode)
            .add("picurl", picurl)
            .add("expressionId", expressionId)
            .toObservableResponse(String::class.java)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    onSuccessful(picurl)
                },
                OnError { error ->
                    error?.show()
                })
    }

    /**
     * Same request shape as sendGroupExpression but for a live session, so no roomId is sent.
     */
    fun sendLiveExpression(
        bizCode: String,
        picurl: String,
        expressionId: Long,
        onSuccessful: (picurl: String) -> Unit
    ): Disposable {
        return RxHttp.postEncryptJson("/live/user/sendExpression")
            .add("bizCode", bizCode)
            .add("picurl", picurl)
            .add("expressionId", expressionId)
            .toObservableResponse(String::class.java)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    onSuccessful(picurl)
                },
                OnError { error ->
                    error?.show()
                })
    }

}
