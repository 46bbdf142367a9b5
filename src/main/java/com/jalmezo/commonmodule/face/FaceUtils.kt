/*
 * Requests face-verification data from two encrypted POST endpoints and passes each outcome to a
 * callback. Each request runs on the RxJava IO scheduler and its result arrives on the Android
 * main thread.
 */
package com.jalmezo.commonmodule.face

import com.jalmezo.commonmodule.face.entity.FaceAuthResultEntity
import com.jalmezo.commonmodule.face.entity.FaceTokenEntity
import com.jalmezo.commonmodule.rxhttp.OnError
import rxhttp.wrapper.param.RxHttp

object FaceUtils {
    /**
     * Returns the Disposable from subscribe; on failure the error is shown first and then the
     * callback gets null.
     */
    fun getFaceAuthResult(bizToken: String, onResult: (FaceAuthResultEntity?) -> Unit) =
        RxHttp.postEncryptJson("/face/getFaceResult")
            .add("bizToken", bizToken)
            .toObservableResponse(FaceAuthResultEntity::class.java)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                onResult.invoke(it)
            }, OnError {
                it.show()
                onResult.invoke(null)
            })

    fun getFaceToken(onResult: (token:String) -> Unit) =
        RxHttp.postEncryptJson("/face/getToken")
            .toObservableResponse(FaceTokenEntity::class.java)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                // A null bizToken maps to an empty string, and so does a failed request below, so
                // callers cannot tell the two apart.
                onResult(it.bizToken ?: "")
            }, OnError {
                onResult("")
                it.show()
            })

}
