/*
 * Sends the poster-cover requests as encrypted JSON POSTs through RxHttp. Each response body is
 * parsed, the work runs on the io scheduler, and the result is delivered on the main thread.
 * Callers get results only through their lambdas. Most failures are shown via the error's show();
 * delete, pin and history also dismiss the shared loading dialog. Only getUserCover is tied to
 * this ViewModel's lifetime via RxLife, and only getUserCoverHistory returns its Disposable.
 */
package com.jalmezo.commonmodule.poster

import android.app.Application
import com.jalmezo.commonmodule.entity.CoverAuditStatus
import com.jalmezo.commonmodule.entity.UserHistoryCoverEntity
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.rxjava.rxlife.RxLife
import com.rxjava.rxlife.ScopeViewModel
import rxhttp.wrapper.param.RxHttp
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class UploadPosterViewModel(application: Application) : ScopeViewModel(application) {

    fun getUserCover(
        isShowRoomAudit: Boolean,
        onSuccessful: (CoverAuditStatus) -> Unit,
        onError: () -> Unit
    ) {
        // Selects the party-room endpoint when isShowRoomAudit is true, otherwise the general one;
        // the response is parsed as CoverAuditStatus either way.
        val url = if (isShowRoomAudit) {
            "/userSetUp/getUserCoverForPartyRoom"
        } else {
            "/userSetUp/getUserCover"
        }
        // RxLife.as(this) binds the subscription to this ViewModel's scope, so it is disposed
        // along with the ViewModel and late responses skip the callbacks.
        RxHttp.postEncryptJson(url)
            .toObservableResponse(CoverAuditStatus::class.java)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe({
                onSuccessful(it)
            }, OnError {
                // Failure reaches the caller only as a bare onError call, with no error details
                // and nothing shown here.
                onError()
            })
    }

    fun setUpCover(
        isShowRoomAudit: Boolean,
        picId: String,
        onSuccessful: (String) -> Unit
    ) {
        // Same isShowRoomAudit endpoint choice as getUserCover, posting picId to the chosen one.
        val url = if (isShowRoomAudit) {
            "/userSetUp/setUpCoverForPartyRoom"
        } else {
            "/userSetUp/setUpCover"
        }
        // Not bound through RxLife, so this callback can still run after the ViewModel is cleared.
        RxHttp.postEncryptJson(url)
                .add("picId", picId)
                .toObservableResponse(String::class.java)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onSuccessful(it)
                }, OnError {
                    // On failure the error is shown and the loading dialog is left as it is.
                    it.show()
                })
    }

    fun deleteCover(coverUrl: String, onSuccessful: (String?) -> Unit) {
        RxHttp.postEncryptJson("/userSetUp/delete/cover")
                .add("coverUrl", coverUrl)
                .toObservableResponse(String::class.java)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onSuccessful(it)
                }, OnError {
                    it.show()
                    // On failure the shared loading dialog is dismissed here; on success the
                    // possibly null string goes to onSuccessful and nothing is dismissed.
                    CustomDialog.instance.dismissLoading()
                })
    }

    fun pinCover(coverUrl: String, onSuccessful: (String?) -> Unit) {
        // Same flow as deleteCover, differing only in the endpoint.
        RxHttp.postEncryptJson("/userSetUp/pin/cover")
                .add("coverUrl", coverUrl)
                .toObservableResponse(String::class.java)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onSuccessful(it)
                }, OnError {
                    it.show()
                    CustomDialog.instance.dismissLoading()
                })
    }

    /**
     * 获取上传的历史封面
     */
    fun getUserCoverHistory(onSuccessful: (UserHistoryCoverEntity?) -> Unit): Disposable {
        // Returns the Disposable so the caller can cancel the request; sceneType is always sent as
        // the fixed value 1.
        return RxHttp.postEncryptJson("/userSetUp/getUserHistoryCover")
            .add("sceneType", 1)
            .toObservableResponse(UserHistoryCoverEntity::class.java)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onSuccessful(it)
            }, OnError {
                it.show()
                CustomDialog.instance.dismissLoading()
            })
    }
}
