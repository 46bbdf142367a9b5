/*
 * Sends encrypted JSON POST requests for the recommended moment list and for album info, and
 * passes each result to a callback after RxUtils.applyIoMainSchedulers. Errors are not rethrown.
 * They become an empty list or null, so callers see a failure the same way as an empty result.
 * Each call returns its Disposable so the caller can cancel the request.
 */
package com.jalmezo.moment

import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.RxUtils
import com.jalmezo.commonmodule.xdialog.entity.MomentListEntity
import rxhttp.wrapper.param.RxHttp
import io.reactivex.disposables.Disposable
object MomentRequestUtils {

    /**
     * 社区列表
     */
    fun getHomeRecommendList(
        pageNo: Int,
        rankType: Int,
        countryNo: Int,
        languageNo: String,
        onResult: (List<MomentListEntity>) -> Unit,
    ): Disposable {
        return RxHttp.postEncryptJson("/moment/recommendMomentList")
            .add("pageNo", pageNo)
            .add("pageSize", 8)
            .add("rankType", rankType)
            .add("languageNo", languageNo)
            .add("countryNo", if (countryNo == 0) null else countryNo)
            .toObservableResponseList<MomentListEntity>(MomentListEntity::class.java)
            .compose(RxUtils.applyIoMainSchedulers())
            .subscribe(
                { o -> onHomeRecommendResult(onResult, o) },
                OnError { error -> onHomeRecommendError(onResult, error) },
            )
    }

    private fun onHomeRecommendResult(
        onResult: (List<MomentListEntity>) -> Unit,
        o: List<MomentListEntity>,
    ) {
        onResult(o)
    }

    private fun onHomeRecommendError(
        onResult: (List<MomentListEntity>) -> Unit,
        info: ErrorInfo,
    ) {
        // The error info is ignored, and the callback gets a fresh empty list, just like a page
        // with no items.
        onResult(java.util.ArrayList())
    }

    /**
     * 获取相册信息
     */
    fun getMomentAlbumInfo(
        toUserId: Long,
        albumId: String,
        onResult: (MomentListEntity?) -> Unit,
    ): Disposable {
        return RxHttp.postEncryptJson("/moment/getMomentAlbumInfo")
            .add("albumId", albumId)
            .add("toUserId", toUserId)
            .toObservableResponse<MomentListEntity>(MomentListEntity::class.java)
            .compose(RxUtils.applyIoMainSchedulers())
            .subscribe(
                { o -> onAlbumInfoResult(onResult, o) },
                OnError { error -> onAlbumInfoError(onResult, error) },
            )
    }

    private fun onAlbumInfoResult(
        onResult: (MomentListEntity?) -> Unit,
        o: MomentListEntity?,
    ) {
        onResult(o)
    }

    private fun onAlbumInfoError(
        onResult: (MomentListEntity?) -> Unit,
        info: ErrorInfo,
    ) {
        // Failure is reported only as null, so onResult must treat null as an error or a missing
        // album.
        onResult(null)
    }

}
