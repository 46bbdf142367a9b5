/*
 * Holds the album network calls as stateless helpers. Each one builds an encrypted JSON POST with
 * RxHttp, parses the response, applies RxUtils.applyIoMainSchedulers and reports through a
 * callback. The returned Disposable is the caller's only handle on the request, so a caller that
 * goes away before the reply needs to dispose it. Errors are shown through OnError. The two list
 * calls then still pass an empty list, so their callers get a result on failure too.
 */
package com.jalmezo.commonmodule.album

import com.jalmezo.commonmodule.entity.AlbumGalleryData
import com.jalmezo.commonmodule.entity.AlbumListData
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.RxUtils
import io.reactivex.disposables.Disposable
import rxhttp.wrapper.param.RxHttp

object AlbumGalleryVM {

    /**
     * onSuccessful runs only when the request succeeds. The response body is ignored and an error
     * message is shown on failure.
     */
    fun deleteAlbum(albumId: String, onSuccessful: (() -> Unit)): Disposable {
        return RxHttp.postEncryptJson("/album/delete")
            .add("albumId", albumId)
            .toObservableResponse(String::class.java)
            .compose(RxUtils.applyIoMainSchedulers())
            .subscribe({ apiData ->
                onSuccessful.invoke()
            }, OnError {//返回错误内容
                it.show()
            })
    }

    /**
     * 获取查看页相册数据
     */
    fun getAlbumList(
        toUserId: Long,
        albumId: String,
        pageNo: Int,
        pageSize: Int = 6,
        onResult: ((MutableList<AlbumGalleryData>) -> Unit)
    ): Disposable {
        // pageSize defaults to 6. On failure onResult receives a new empty list, so a pager that
        // appends pages simply gets no new items.
        return RxHttp.postEncryptJson("/album/view/list")
            .add("toUserId", toUserId)
            .add("albumId", albumId)
            .add("pageNo", pageNo)
            .add("pageSize", pageSize)
            .toObservableResponse(AlbumListData::class.java)
            .compose(RxUtils.applyIoMainSchedulers())
            .subscribe({ apiData ->
                onResult.invoke(apiData.albumList)
            }, OnError {//返回错误内容
                it.show()
                onResult.invoke(arrayListOf())
            })
    }

    /**
     * 获取相册列表数据
     * curUserId 和 curMomentId 只在第一次请求（pageNo == 1）时作为参数传入
     */
    fun getAlbumListFromMoment(
        rankType: Int,
        curUserId: Long,
        curMomentId: String,
        pageNo: Int,
        pageSize: Int = 6,
        onResult: ((MutableList<AlbumGalleryData>) -> Unit)
    ): Disposable {
        // The paging parameters go into every request, while the moment-specific ones are added
        // conditionally below.
        val rxHttpJsonParam = RxHttp.postEncryptJson("/album/albumRank")
            .add("rankType", rankType)
            .add("pageNo", pageNo)
            .add("pageSize", pageSize)
        if (pageNo == 1) {//curUserId、curMomentId只在第一次请求时有效
            // The chain's return value is not kept, so this relies on add changing rxHttpJsonParam
            // itself before it is sent at the return.
            rxHttpJsonParam
                .add("curUserId", curUserId)
                .add("curMomentId", curMomentId)
        }
        return rxHttpJsonParam
            .toObservableResponse(AlbumListData::class.java)
            .compose(RxUtils.applyIoMainSchedulers())
            .subscribe({ apiData ->
                onResult.invoke(apiData.albumList)
            }, OnError {//返回错误内容
                it.show()
                onResult.invoke(arrayListOf())
            })
    }

}
