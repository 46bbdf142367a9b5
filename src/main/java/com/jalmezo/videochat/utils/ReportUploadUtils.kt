/*
 * Captures a video frame from the Zego engine, saves it as a local bitmap, uploads that file
 * through ImageUploadUtils, and then posts the returned picture URL to the server. There are two
 * chains. In the live-room chain, the public uploadLiveScreenshot calls uploadLivePicToServe,
 * which calls the private uploadLiveScreenshot, and failures are reported through ErrorCallback.
 * In the report-evidence chain, uploadReportPic or uploadReportPicByNews calls uploadPicToServe,
 * which calls uploadScreenshot, and failures are only logged and shown. Both chains share one
 * coroutine scope, and each removes its local file once the image upload succeeds.
 */
package com.jalmezo.videochat.utils

import android.text.TextUtils
import com.torvenix.common.utils.CMLogger
import com.blankj.utilcode.util.FileUtils
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.rxhttp.errorCode
import com.jalmezo.commonmodule.rxhttp.errorMsg
import com.jalmezo.commonmodule.util.FileExtraUtils
import com.jalmezo.commonmodule.util.uploadfile.ImageUploadUtils
import com.jalmezo.commonmodule.util.uploadfile.LuBanSourceEnum
import com.jalmezo.commonmodule.xdialog.entity.report.BaseReportEntity
import com.jalmezo.videochat.zegobase.ZegoEngine
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import rxhttp.wrapper.param.RxHttp

object ReportUploadUtils {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later uploads.
     * Main.immediate runs the launch body at once when the caller is already on the main thread.
     * That body only builds and subscribes the Rx chain; the network work happens on
     * Schedulers.io().
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Takes a snapshot of the local publisher stream. The callback only ever hears about failures:
     * -1 for a null image, -2 when saving fails, or an error code from the upload steps. A
     * successful run ends silently.
     */
    @JvmStatic
    fun uploadLiveScreenshot(roomType: Int, roomId: Long, callback: ErrorCallback) {
        CMLogger.debugLazy(TAG) { "uploadLiveScreenshot roomId:$roomId" }

        ZegoEngine.getInstance().takePublisherSnapshot { _, image ->
            CMLogger.debugLazy(TAG) { "takePlayStreamSnapshot  image:${image}  ${image?.byteCount ?: 0}" }
            if (image == null) {
                callback.onError(-1, "image is null")
                return@takePublisherSnapshot
            }
            //保存到本地
            val path = FileExtraUtils.saveBitmap(image)
            CMLogger.debugLazy(TAG) { "uploadLiveScreenshot saveBitmap filePath:$path" }
            if (TextUtils.isEmpty(path)) {
                callback.onError(-2, "save bitmap error , path is empty")
                return@takePublisherSnapshot
            }
            // The saved file path is handed on. The callback keeps being passed down so that later
            // stages can report failures the same way.
            uploadLivePicToServe(roomType, path, roomId, callback)
        }
    }

    fun uploadLivePicToServe(roomType: Int, filePath: String, roomId: Long, callback: ErrorCallback) {
        scope.launch {
            try {
                CMLogger.debugLazy(TAG) { "uploadLivePicToServe  roomId:$roomId  filePath:$filePath" }

                // This call differs from the one in uploadPicToServe only in the literal 24, where
                // that one passes 13.
                ImageUploadUtils().uploadCoverImage(
                    filePath, FileUtils.getFileName(filePath), 24,
                    1, LuBanSourceEnum.SCREENSHOT
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        CMLogger.debugLazy(TAG) { "uploadLivePicToServe success  roomId:$roomId" }
                        // The file is deleted only on success and before picUrl is checked. On an
                        // error, the saved bitmap stays on disk.
                        if (File(filePath).exists()) {
                            FileExtraUtils.deleteSingleFile(filePath)
                        }
                        // An empty picUrl reuses code -1, the same code as a null snapshot, so the
                        // code alone does not tell the two cases apart.
                        if (!TextUtils.isEmpty(it.picUrl)) {
                            // picUrl is a String, so this resolves to the private four-argument
                            // overload below, not to the public entry point.
                            uploadLiveScreenshot(roomType, it.picUrl, roomId, callback)
                        } else {
                            callback.onError(-1, "uploadCoverImage error:picUrl is empty")
                        }
                    }, OnError {
                        CMLogger.debugLazy(TAG) { "uploadLivePicToServe error  roomId:$roomId" }
                        callback.onError(it.errorCode, "uploadCoverImage error:${it.errorMsg}")
                        it.show()
                    })
            } catch (e: Exception) {
                callback.onError(
                    e.errorCode,
                    "uploadLivePicToServe exception:${e.errorMsg}"
                )
                CMLogger.debugLazy(TAG) { "uploadLivePicToServe Exception  roomId:$roomId" }
                e.printStackTrace()
            }
        }
    }

    /**
     * 上传直播截屏
     */
    private fun uploadLiveScreenshot(roomType: Int, screenshotPic: String, roomId: Long, callback: ErrorCallback) {
        CMLogger.debugLazy(TAG) { "uploadScreenshot screenshotPic:$screenshotPic  roomId:$roomId" }
        // The response body is ignored on success and the callback is not invoked. Only a failed
        // post reaches the caller.
        RxHttp.postEncryptJson("/live/uploadScreenshot")
            .add("roomType", roomType)
            .add("screenshotPic", screenshotPic)
            .add("roomid", roomId)
            .toObservableResponse(String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                CMLogger.debugLazy(TAG) { "uploadScreenshot success roomId:$roomId" }
            }, OnError {
                callback.onError(it.errorCode, "uploadLiveScreenshot error:${it.errorMsg}")
                CMLogger.debugLazy(TAG) { "uploadScreenshot error roomId:$roomId" }
                it.show()
            })
    }

    @JvmStatic
    fun uploadReportPic(
        event: BaseReportEntity,
        evidenceType: Int,
        bizCode: String?,
        sid: Long,
        unit: (BaseReportEntity) -> Unit
    ) {
        // A null callback on the event gives reportId 0, which the check below treats as nothing
        // to upload.
        val reportId = event.callback?.reportRecordId ?: 0L
        CMLogger.debugLazy(TAG) { "uploadReportPic reportId:$reportId ownId:${event.toUserId} evidenceType:$evidenceType bizCode:$bizCode " }

        // With no target user or no report record, the snapshot is skipped, but unit still runs so
        // the caller's flow continues.
        if (event.toUserId == 0L || reportId == 0L) {
            unit(event)
            return
        }
        // Unlike the live path, this captures the remote stream of event.toUserId, not the local
        // publisher.
        ZegoEngine.getInstance().takeStreamSnapshot(event.toUserId) { _, image ->
            CMLogger.debugLazy(TAG) { "uploadReportPicByNews image:${image}  ${image?.byteCount ?: 0}" }
            if (image == null) {
                unit(event)
                return@takeStreamSnapshot
            }
            //保存到本地
            val path = FileExtraUtils.saveBitmap(image)
            CMLogger.debugLazy(TAG) { "uploadReportPicByNews saveBitmap filePath:$path" }
            if (TextUtils.isEmpty(path)) {
                unit(event)
                return@takeStreamSnapshot
            }
            // unit is invoked right after the upload starts, not when it finishes, so the caller
            // never learns whether the evidence arrived.
            uploadPicToServe(reportId, path, evidenceType, bizCode ?: "", sid)
            unit(event)
        }
    }

    /**
     * 上报时从news取帧
     */
    @JvmStatic
    fun uploadReportPicByNews(reportId: Long, bizCode: String?) {
        // Captures the local publisher frame and sends it with evidenceType fixed at 1 and sid at
        // 0. No callback exists, so every failure ends in logging only.
        CMLogger.debugLazy(TAG) { "uploadReportPicByNews reportId:$reportId bizCode:$bizCode" }
        ZegoEngine.getInstance().takePublisherSnapshot { _, image ->
            CMLogger.debugLazy(TAG) { "uploadReportPicByNews image:${image}  ${image?.byteCount ?: 0}" }
            if (image == null) {
                return@takePublisherSnapshot
            }
            //保存到本地
            val path = FileExtraUtils.saveBitmap(image)
            CMLogger.debugLazy(TAG) { "uploadReportPicByNews saveBitmap filePath:$path" }
            if (TextUtils.isEmpty(path)) {
                return@takePublisherSnapshot
            }
            uploadPicToServe(reportId, path, 1, bizCode ?: "", 0)
        }
    }

    /**
     * 将图片上传至我们自己的服务器
     */
    fun uploadPicToServe(reportId: Long, filePath: String, evidenceType: Int, bizCode: String, sid: Long) {
        // This mirrors uploadLivePicToServe but has no error callback. Failures are logged, or
        // shown through it.show(), and go no further.
        scope.launch {
            try {
                CMLogger.debugLazy(TAG) { "uploadPicToServe  reportId:$reportId  filePath:$filePath" }

                ImageUploadUtils().uploadCoverImage(
                    filePath, FileUtils.getFileName(filePath), 13,
                    1, LuBanSourceEnum.SCREENSHOT
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        CMLogger.debugLazy(TAG) { "uploadPicToServe success  reportId:$reportId" }
                        if (File(filePath).exists()) {
                            FileExtraUtils.deleteSingleFile(filePath)
                        }
                        // An empty picUrl ends the chain with no report and no log of its own
                        // beyond the success line.
                        if (!TextUtils.isEmpty(it.picUrl)) {
                            uploadScreenshot(reportId, it.picUrl, evidenceType, bizCode, sid)
                        }
                    }, OnError {
                        CMLogger.debugLazy(TAG) { "uploadPicToServe error  reportId:$reportId" }
                        it.show()
                    })
            } catch (e: Exception) {
                CMLogger.debugLazy(TAG) { "uploadPicToServe Exception  reportId:$reportId" }
                e.printStackTrace()
            }
        }
    }

    /**
     * 上报截屏以及相关参数
     */
    private fun uploadScreenshot(reportId: Long, screenshotPic: String, evidenceType: Int, bizCode: String?, sid: Long) {
        CMLogger.debugLazy(TAG) { "uploadScreenshot reportId:$reportId  screenshotPic:$screenshotPic  evidenceType:$evidenceType  bizCode:$bizCode" }
        // The report record is updated with the uploaded URL as evidence. Success changes nothing
        // locally.
        RxHttp.postEncryptJson("/userReport/updateReportEvidence")
            .add("reportRecordId", reportId)
            .add("evidence", screenshotPic)
            .add("evidenceType", evidenceType)
            .add("bizCode", bizCode)
            .add("sid", sid)
            .toObservableResponse(String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                CMLogger.debugLazy(TAG) { "uploadScreenshot success reportId:$reportId" }
            }, OnError {
                CMLogger.debugLazy(TAG) { "uploadScreenshot error reportId:$reportId" }
                it.show()
            })
    }

    private const val TAG = "ReportUploadUtils"

    /**
     * This is the only way failures reach live-screenshot callers. The code is either a local -1
     * or -2, or errorCode taken from the thrown or emitted error.
     */
    interface ErrorCallback {
        fun onError(code: Int, err: String)
    }
}
