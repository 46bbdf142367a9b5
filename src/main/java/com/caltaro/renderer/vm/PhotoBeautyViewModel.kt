/*
 * Holds the photo-beauty settings screen's state: a group weight and per-item values loaded lazily
 * from PhotoBeautyRepo, pushed into one shared FaceBeauty object through FaceBeautyMapping
 * setters. bindRenderer hands that same FaceBeauty to a PhotoRenderer, so later setter calls
 * change what the renderer uses. Separately, uploadPicToServe saves a bitmap to a file, uploads it
 * off the main thread and reports the outcome through the callback. Pending uploads are tracked in
 * a CompositeDisposable that is cleared with the ViewModel.
 */
package com.caltaro.renderer.vm

import android.graphics.Bitmap
import android.text.TextUtils

import androidx.lifecycle.ViewModel

import callback.ExposureCallback

import com.torvenix.facebeauty.model.FaceBeauty
import com.torvenix.facebeauty.renderer.PhotoRenderer
import com.torvenix.facebeauty.utils.FaceBeautyMapping
import com.blankj.utilcode.util.FileUtils
import com.caltaro.renderer.entity.BeautyGroupBean
import com.caltaro.renderer.entity.BeautyItemBean
import com.caltaro.renderer.entity.PhotoBeautyItem
import com.caltaro.renderer.repo.PhotoBeautyRepo
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.CMVerifyUtils
import com.jalmezo.commonmodule.util.FileExtraUtils
import com.jalmezo.commonmodule.util.uploadfile.ImageUploadUtils
import com.jalmezo.commonmodule.util.uploadfile.LuBanSourceEnum
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class PhotoBeautyViewModel : ViewModel() {

    private val photoBeautyRepo by lazy { PhotoBeautyRepo() }

    private val disposables = CompositeDisposable()

    private val beautyGroupBean: BeautyGroupBean by lazy { photoBeautyRepo.getPhotoBeautyGroup() }
    /**
     * A single lazily built instance, shared by bindRenderer and faceBeautyMapping.
     */
    private val faceBeauty: FaceBeauty by lazy { photoBeautyRepo.toFaceBeauty() }

    /**
     * beautyItems returns this same list, so edits through either one are seen by both.
     */
    val photoBeautyItems: ArrayList<PhotoBeautyItem> by lazy {
        photoBeautyRepo.getPhotoBeautyItems()
    }

    private val faceBeautyMapping by lazy { FaceBeautyMapping(faceBeauty) }

    val groupIntensity: Float
        get() = beautyGroupBean.intensity

    val beautyItems: ArrayList<PhotoBeautyItem>
        get() = photoBeautyItems

    //参数绑定
    fun bindRenderer(photoRenderer: PhotoRenderer) {
        photoRenderer.byteRendererKit.setFaceBeauty(faceBeauty)
    }

    //更新美颜数值
    fun applyIntensities(doUpdate: Boolean) {
        if (doUpdate) {
            photoBeautyItems.forEach { photoBeautyItem ->
                val beautyParam: BeautyItemBean? = beautyGroupBean.params[photoBeautyItem.key]
                // Items with no entry in the group's params keep their current value.
                beautyParam?.let { bypas ->
                    //更新 item
                    val intensity =
                        bypas.standard + (bypas.intensity - bypas.standard) * beautyGroupBean.intensity
                    photoBeautyItem.intensity = intensity
                    //更新渲染参数
                    faceBeautyMapping.setters[photoBeautyItem.key]?.invoke(intensity)
                }
            }
        } else {
            // With doUpdate false, every item goes back to its standard value, whatever the group
            // weight is.
            photoBeautyItems.forEach { photoBeautyItem ->
                //更新 item
                photoBeautyItem.intensity = photoBeautyItem.standard
                //更新渲染参数
                faceBeautyMapping.setters[photoBeautyItem.key]?.invoke(photoBeautyItem.standard)
            }
        }
    }

    //更改组分权重
    fun setGroupIntensity(intensity: Float) {
        beautyGroupBean.intensity = intensity
        // Recomputes every item from the new weight right away.
        applyIntensities(true)
    }

    //更改item 属性
    fun applyItemIntensity(key: String, intensity: Float) {
        // Sets only the render parameter; neither photoBeautyItems nor the group params are
        // updated.
        faceBeautyMapping.setters[key]?.invoke(intensity)
    }

    fun uploadPicToServe(
        bitmap: Bitmap,
        picType: Int,
        uploadSourceType: Int,
        callback: ExposureCallback
    ) {
        val local = FileExtraUtils.saveBitmap(bitmap)
        // If the bitmap could not be saved, failure is reported at once and no upload is started.
        if (CMVerifyUtils.isBlank(local)) {
            callback.invoke(Pair(bitmap.width, bitmap.height), false, null)
            return
        }

        val uploadUtils = ImageUploadUtils()
        val fileName = FileUtils.getFileName(local)
        // Added to disposables so that onCleared can cancel an upload still in flight.
        disposables.add(uploadUtils.uploadCoverImage(
            local,
            fileName,
            picType,
            uploadSourceType,
            LuBanSourceEnum.COVER
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A response without a picUrl counts as a failure.
                if (TextUtils.isEmpty(it.picUrl)) {
                    callback.invoke(Pair(bitmap.width, bitmap.height), false, null)
                    return@subscribe
                }
                callback.invoke(Pair(bitmap.width, bitmap.height), true, it)
            }, OnError {
                // Shows the error first, then reports failure with the same size pair.
                it.show()
                callback.invoke(Pair(bitmap.width, bitmap.height), false, null)
            }))
    }

    override fun onCleared() {
        // Drops pending subscriptions, so their callbacks do not run after the ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }
}
