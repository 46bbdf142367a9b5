/*
 * Wraps the album server calls and media uploads for album screens. Each request is built with
 * RxHttp as an encrypted JSON post, runs on the io scheduler, and delivers its result on the main
 * thread. Subscriptions go to onScopeStart, except in deleteAlbum. Home-list and album-detail
 * results go into two LiveData holders exposed by getters. Posting, deleting and uploading report
 * back through callbacks instead. Both upload methods share the resources list: they clear it,
 * fill it as uploads finish, and pass that same list to onSuccessful, so a later upload call
 * empties a list an earlier caller received.
 */
package com.jalmezo.commonmodule.album

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.jalmezo.commonmodule.entity.AlbumHomeInfo
import com.jalmezo.commonmodule.entity.AlbumInfo
import com.jalmezo.commonmodule.entity.AlbumResourceEntity
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.FileExtraUtils
import com.jalmezo.commonmodule.util.uploadfile.BitmapUtil
import com.jalmezo.commonmodule.util.uploadfile.ImageUploadTask
import com.rxjava.rxlife.ScopeViewModel
import java.io.File
import java.util.UUID
import rxhttp.wrapper.param.RxHttp
import io.reactivex.android.schedulers.AndroidSchedulers
class AlbumViewModel(application: Application) : ScopeViewModel(application), LifecycleObserver {

    private val albumHomeData: MutableLiveData<AlbumHomeInfo> = MutableLiveData()
    private val albumInfoData: MutableLiveData<AlbumInfo> = MutableLiveData()
    /**
     * Collects the entities whose upload has finished, and is itself the list handed to
     * onSuccessful by both upload methods.
     */
    private val resources: MutableList<AlbumResourceEntity> = mutableListOf()

    fun postAlbum(
            albumId: String,
            title: String?,
            desc: String?,
            privateType: Int,
            resources: List<AlbumResourceEntity>,
            compressSuc: Int,
            onSuccessful: (String) -> Unit,
            onFailed: () -> Unit) {
        // The resource list goes to the server as one JSON string field, and a null title or desc
        // is sent as an empty string.
        onScopeStart(RxHttp.postEncryptJson("/album/post")
                .add("albumId", albumId)
                .add("title", title?: "")
                .add("desc", desc?: "")
                .add("privateType", privateType)
                .add("resources", JSON.toJSONString(resources))
                .add("compressSuc", compressSuc)
                .toObservableResponse<String>(String::class.java)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccessful, OnError {
                    // The error is shown through the OnError handler first; only then is the
                    // caller told through onFailed.
                    it.show()
                    onFailed.invoke()
                }))
    }

    fun loadAlbumHome(toUserId: Long, pageNo: Int, pageSize: Int, sourceType: Int?) {
        // sourceType is nullable and is added to the request as given.
        onScopeStart(RxHttp.postEncryptJson("/album/home/list")
                .add("toUserId", toUserId)
                .add("pageNo", pageNo)
                .add("pageSize", pageSize)
                .add("sourceType", sourceType)
                .toObservableResponse<AlbumHomeInfo>(AlbumHomeInfo::class.java)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    albumHomeData.postValue(it)
                }, OnError { it.show() }))
    }

    fun loadAlbumInfo(albumId: String) {
        onScopeStart(RxHttp.postEncryptJson("/album/info")
                .add("albumId", albumId)
                .toObservableResponse<AlbumInfo>(AlbumInfo::class.java)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    albumInfoData.postValue(it)
                }, OnError { it.show() }))
    }

    /**
     * Unlike the other requests, this subscription is returned to the caller instead of being
     * passed to onScopeStart.
     */
    fun deleteAlbum(albumId: String, onSuccessful: () -> Unit) = RxHttp.postEncryptJson("/album/delete")
            .add("albumId", albumId)
            .toObservableResponse<String>(String::class.java)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccessful.invoke() }, OnError { it.show() })

    fun getAlbumHomeData(): MutableLiveData<AlbumHomeInfo> {
        return albumHomeData
    }

    fun getAlbumInfoData(): MutableLiveData<AlbumInfo> {
        return albumInfoData
    }


    /**
     * Gives the 32-character hex form of a random UUID, with the dashes removed, so each upload
     * gets a distinct identifier.
     */
    fun generateUuid(): String {
        val uuid = UUID.randomUUID().toString()
        return uuid.replace("-", "")
    }

    /**
     * Each entity's resourceIndex is set from its position, because entities are added to
     * resources as their uploads finish rather than in list order. onSuccessful fires once, when
     * the count reaches picList.size. For example, with three pictures where one is already remote
     * and two need uploading, it fires after the second upload returns. A missing file or a failed
     * upload calls onFailed while the other uploads keep running, so onFailed can fire more than
     * once and onSuccessful then never fires. An empty picList triggers neither callback.
     */
    fun uploadPicFiles(picList: List<AlbumResourceEntity>, onSuccessful: (MutableList<AlbumResourceEntity>) -> Unit, onFailed: () -> Unit) {
        resources.clear()
        picList.forEachIndexed { index, entity ->
            run {
                entity.resourceIndex = index
                // An entity counts as already uploaded only when it has no local path and
                // auditStatus is 0. If it has no local path and another status, its path becomes
                // an empty file path, which fails the exists check and calls onFailed.
                val pathStr = if (TextUtils.isEmpty(entity.resourceLocalPath) && entity.auditStatus == 0) {
                    resources.add(entity)
                    if (resources.size == picList.size) {
                        onSuccessful.invoke(resources)
                    }
                    return@run
                } else {
                    entity.resourceLocalPath?: ""
                }
                val file = File(pathStr)
                if (file.exists()) {
                    onScopeStart(ImageUploadTask(
                            26, 1, entity.resourceLocalPath,
                            FileExtraUtils.getFileName(entity.resourceLocalPath),
                            generateUuid()).upLoadFile().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                // Index 0 of the size array is the width and index 1 the height,
                                // both read from the uploaded file's local path.
                                val size = BitmapUtil.getImageSize(it.localPath)
                                val width = size[0]
                                val height = size[1]
                                entity.resourceUrl = it.url
                                entity.width = width
                                entity.height = height
                                resources.add(entity)
                                if (resources.size == picList.size) {
                                    onSuccessful.invoke(resources)
                                }
                            }, { onFailed.invoke() }))
                } else {
                    onFailed.invoke()
                }
            }
        }
    }

    /**
     * Uploads a single video. On success the list handed to onSuccessful holds just this entity,
     * with resourceType set to 2. A result with an empty url is treated as a failure.
     */
    fun uploadVideoFile(resourceEntity: AlbumResourceEntity, onSuccessful: (MutableList<AlbumResourceEntity>) -> Unit, onFailed: () -> Unit) {
        resources.clear()
        val filename = FileExtraUtils.getFileName(resourceEntity.resourceLocalPath)
        onScopeStart(ImageUploadTask(25, 1, resourceEntity.resourceLocalPath, filename, generateUuid())
                .netVideoRequest()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (TextUtils.isEmpty(it.url)) {
                        onFailed.invoke()
                    } else {
                        resourceEntity.resourceUrl = it.url
                        resourceEntity.resourceType = 2
                        resources.add(resourceEntity)
                        onSuccessful.invoke(resources)
                    }
                }, { onFailed.invoke() }))
    }
}
