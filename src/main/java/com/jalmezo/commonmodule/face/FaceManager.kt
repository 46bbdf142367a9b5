/*
 * Runs one face-liveness verification at a time and delivers its result to the page that asked for
 * it. startVerify clears the previous run, shows a loading dialog and requests a biz token. A
 * non-empty token starts the SDK's liveness detection with the model file copied at construction.
 * A successful detection whose token matches the stored one triggers an auth-result query.
 * sendVerifyResult then either posts the result on EventBus for the cover pages or uploads it to
 * the server. All of this state lives in one process-wide singleton, and its pending requests are
 * held in a shared disposable set.
 */
package com.jalmezo.commonmodule.face

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.Utils
import com.face.lv5.sdk.bean.FaceliveLocalFileInfo
import com.face.lv5.sdk.manager.FaceLiveDetectConfig
import com.face.lv5.sdk.manager.FaceLiveDetectListener
import com.face.lv5.sdk.manager.FaceLiveManager
import com.jalmezo.commonmodule.entity.AppJsCallbackData
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.face.entity.FaceAuthResultEntity
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.FileExtraUtils
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.xdialog.CustomDialog
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.io.File

/**
 * The private constructor makes getInstance the only way in, so rnPage, bizToken and verifyScene
 * are shared; a new startVerify overwrites a run still in progress.
 */
class FaceManager private constructor() {

    companion object {
        /**
         * Volatile plus the second null check inside synchronized means concurrent first calls
         * build just one instance.
         */
        @Volatile
        private var instance: FaceManager? = null

        @JvmStatic
        fun getInstance(): FaceManager =
            instance ?: synchronized(this) {
                instance ?: FaceManager().also { instance = it }
            }
    }

    /**
     * Holds the token and auth-result subscriptions so release can cancel them; clear keeps the
     * set usable for later runs.
     */
    private val composeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    //面容认证过程中的高度宽度
    var width = 0
    var height = 0

    /**
     * Forwarded only to uploadFaceVerification, and set back to 0 at the start of every run.
     */
    var verifyScene = 0

    /**
     * Set only from a non-empty fetched token; onDetectFinish compares the SDK's token against it.
     */
    private var bizToken: String? = ""

    private var livenessFilePath: String? = ""


    private var rnPage = ""

    /**
     * Width and height are left untouched, so callers' values survive between runs.
     */
    private fun reset() {
        bizToken = null
        livenessFilePath = null
        rnPage = ""
        verifyScene = 0
    }

    fun startVerify(
        mActivity: Activity?,
        rnPage: String,
        verifyScene: Int = 0,
        function: ((data: Any?) -> Unit)? = null
    ) {
        // With no activity nothing starts, not even the loading dialog.
        if (mActivity == null) {
            return
        }

        reset()

        // The dialog stays up until the token callback dismisses it.
        CustomDialog.instance.showLoading(mActivity)

        this.rnPage = rnPage
        this.verifyScene = verifyScene

        // rnPage and verifyScene must already be stored, because the async chain reads them only
        // when the result arrives.
        fetchToken(mActivity, function)
    }

    private fun fetchToken(mActivity: Activity?, function: ((data: Any?) -> Unit)?) {
        // An empty token ends the flow here with no detection and no result.
        val disposable = FaceUtils.getFaceToken {
            CustomDialog.instance.dismissLoading()
            if (!TextUtils.isEmpty(it)) {
                bizToken = it
                startLiveDetect(mActivity, it)
            }
        }
        composeDisposable.add(disposable)
    }

    private val modeFileName = "facelivemodel2.bin"

    private var modeDirPath: String = ""

    /**
     * Runs once, on the first getInstance, so the model file is in place before any
     * startLiveDetect; the Deposit result is ignored.
     */
    init {
        initModeDirPath()
        if (!File(modeDirPath).exists()) {
            File(modeDirPath).mkdirs()
        }
        depositModelFile()
    }

    private fun initModeDirPath() {
        // Prefers app-specific external storage and falls back to internal files; if both are
        // null, modeDirPath stays empty.
        var modelFile = Utils.getApp().getExternalFilesDir(null)
        if (modelFile == null) {
            modelFile = Utils.getApp().filesDir
        }
        if (modelFile == null) {
            return
        }
        modeDirPath = modelFile.absolutePath + "/face/mode/"
    }

    fun release() {
        composeDisposable.clear()
    }

    private fun sendVerifyResult(picId: String?, picUrl: String?, faceFlag: Int) {
        // A null id or URL drops the result: no event is posted and no upload is made.
        if (picId == null) return
        if (picUrl == null) {
            return
        }

        // These two pages get the result twice: as event 2068 with the raw picUrl, and as a JS
        // callback with picUrl in Base64.
        if (rnPage == "faceVerification" || rnPage == "faceVerification_other") {
            val pa = Bundle()
            pa.putString("picId", picId)
            pa.putString("picUrl", picUrl)
            pa.putString("rnPage", rnPage)
            pa.putInt("height", height)
            pa.putInt("width", width)
            pa.putString("bizToken", bizToken ?: "")
            pa.putInt("faceFlag", faceFlag)
            EventBus.getDefault().post(EventCenter(EventConstant.UPDATE_COVER_SUCCESS, pa))
            val params = JSONObject()
            params.put("picId", picId)
            if (!TextUtils.isEmpty(picUrl))
                params.put("picUrl", EncodeUtils.base64Encode2String(picUrl.toByteArray()))
            params.put("rnPage", rnPage)
            params.put("height", height)
            params.put("width", width)
            params.put("bizToken", bizToken ?: "")
            params.put("faceFlag", faceFlag)
            EventBus.getDefault().post(AppJsCallbackData(1000, "updateCoverPic", params))
            AnalyticsLog.reportFaceInfo("2")
        } else {
            // Example: rnPage "waitRoom" gives element 2, "fastMatch" gives 1, and an unlisted
            // page keeps the default 3.
            var element = 3
            if ((TextUtils.equals(rnPage, "liveRoom"))) {
                element = 3
            } else if (TextUtils.equals(rnPage, "waitRoom")) {
                element = 2
            } else if (TextUtils.equals(rnPage, "fastMatch")) {
                element = 1
            } else if (TextUtils.equals(rnPage, "liveFaceVerification")) {
                element = 5
            }

            // These two pages upload with verifyScene and show errors; every other page uploads a
            // screen capture with element and ignores errors.
            if (TextUtils.equals(rnPage, "liveFaceVerification") || TextUtils.equals(rnPage, "MyGreetingWords"))
                HttpCommonWrapper.uploadFaceVerification(picId, "", "", verifyScene, bizToken!!, faceFlag)?.subscribe({}, OnError { it.show() })
            else
                HttpCommonWrapper.uploadScreenCapture(picId, element, "", "", bizToken!!, faceFlag).subscribe({}, {})
            AnalyticsLog.reportFaceInfo("2")
        }

    }

    private fun depositModelFile(): Boolean {
        return FileExtraUtils.Deposit(modeDirPath, modeFileName)
    }

    private fun startLiveDetect(mActivity: Activity?, bizToken: String?) {
        if (mActivity == null) {
            return
        }
        // Without the model file detection never starts, and the dialog is already dismissed, so
        // the run ends silently.
        var modelFile = File(modeDirPath, modeFileName)
        if (!modelFile.exists()) {
            return
        }
        val config = FaceLiveDetectConfig()
        config.bizToken = bizToken
        config.host = "https://api.example"
        config.modelPath = modelFile.absolutePath
        config.language = LanguageUtil.getLanguage()
        // Only "zh-CN" is shortened, to "zh"; every other language code passes through unchanged.
        if (TextUtils.equals(config.language, "zh-CN"))
            config.language = "zh"
        config.uploadTimeout = 20
        config.isShowLogo = false
        config.isMute = true
        FaceLiveManager.getInstance().startDetect(mActivity, config, object : FaceLiveDetectListener {
            override fun onDetectFinish(resultCode: Int, msg: String?, bizToken: String?) {
                //人脸检测结束，注意该接口处理时需要验证bizToken与实际一致
                if (resultCode != 1000) {
                    // Stage 2 marks the final detection, matching the 1 used in onPreDetectFinish.
                    AnalyticsLog.reportFaceAuthError(2, resultCode, msg ?: "", this@FaceManager.bizToken ?: "")
                }
                // The liveness file is deleted whatever the result code, since only its path was
                // kept.
                if (!TextUtils.isEmpty(livenessFilePath)) {
                    var livenessFile = File(livenessFilePath!!)
                    if (livenessFile.exists()) {
                        livenessFile.delete()
                    }
                }
                // The token check drops results from a detection started before a later
                // startVerify replaced bizToken.
                if (resultCode == 1000 && TextUtils.equals(this@FaceManager.bizToken, bizToken)) {
                    verifyFace()
                }
            }

            override fun onPreDetectFinish(resultCode: Int, msg: String?) {
                //预检测结束
                if (resultCode != 1000) {
                    AnalyticsLog.reportFaceAuthError(1, resultCode, msg ?: "", this@FaceManager.bizToken ?: "")
                }
            }


            override fun onLivenessFileCallback(liveness_file_path: String?) {
                //回调本地文件路径
                livenessFilePath = liveness_file_path
            }

            override fun onLivenessLocalFileCallBack(info: FaceliveLocalFileInfo?) {
            }
        })
    }


    private fun verifyFace() {
        // A null entity sends nothing, so the page gets no result.
        val disposable = FaceUtils.getFaceAuthResult(bizToken!!) { t: FaceAuthResultEntity? ->
            t?.run {
                sendVerifyResult(picId, picUrl, faceFlag);
            }
        }
        composeDisposable.add(disposable)
    }

}
