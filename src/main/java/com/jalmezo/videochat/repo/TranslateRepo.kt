/*
 * Encodes raw audio bytes into an AAC file, uploads that file, and sends the returned URL for
 * speech recognition. saveToFile splits the input into fixed-size frames, feeds them to AacEncoder
 * and then calls uploadAudioFile. The upload's success callback calls requestSpeechRecognition,
 * whose result callback deletes the local file. Coroutine work runs on one shared IO scope backed
 * by a SupervisorJob, so a failing launch does not cancel the others.
 */
package com.jalmezo.videochat.repo

import android.annotation.SuppressLint
import android.text.TextUtils
import msgbuilder.ChatMessageFactory
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.torvenix.common.utils.CMLogger
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.util.FileExtraUtils
import com.jalmezo.commonmodule.util.RxUtils
import com.jalmezo.commonmodule.util.uploadfile.ImageUploadTask
import com.jalmezo.videochat.entity.SpeechRecognitionConfig
import com.jalmezo.videochat.entity.SpeechRecognitionResult
import com.jalmezo.videochat.newVideoChat.utils.AacEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class TranslateRepo {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Parsed once, on the first read of languageRecognitionConfig; later changes in ConfigManager
     * are not picked up. The JSON literal is the fallback used when the key has no value.
     */
    private val languageConfigLazy = lazy {
        val configJson = ConfigManager.getInstance()
            .getString(
                "m2372",
                "{\"timeRange\":180000,\"minRange\":5000,\"maxRange\":30000,\"maxCount\":2,\"voiceCollectDiscardCnt\":100}"
            )
        GsonUtils.fromJson(configJson, SpeechRecognitionConfig::class.java)
    }

    private val audioDirLazy = lazy {
        // Resolved lazily because Utils.getApp() must already be initialised. The trailing slash
        // lets file names be appended directly.
        Utils.getApp().filesDir.absolutePath + "/audioDataGoogle/"
    }

    val audioDir: String
        get() = audioDirLazy.value

    fun createFileName(): String {
        val time = System.currentTimeMillis()
        // The name has one-second resolution and uses hyphens only, so it is safe to use as a file
        // name.
        val format = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault())
        val fileName = format.format(Date(time))
        CMLogger.error("ECRP", "saveToFile fileName is:$fileName")
        return fileName
    }

    val languageRecognitionConfig: SpeechRecognitionConfig
        get() = languageConfigLazy.value

    @OptIn(ExperimentalStdlibApi::class)
    fun requestSpeechRecognition(
        content: String,
        sid: Long,
        onResult: (SpeechRecognitionResult) -> Unit
    ) {
        // onResult runs on the IO dispatcher thread, not the main thread. On any exception it is
        // not called; the error is logged and shown through ErrorInfo instead.
        scope.launch {
            try {
                RxHttp.postEncryptJson("/translate/geminiSpeechRecognition")
                    .add("source", 2)
                    .add("content", content)
                    .add("sid", sid)
                    .toAwait(
                        BaseRxHttp.wrapResponseParser<SpeechRecognitionResult>(
                            typeOf<SpeechRecognitionResult>().javaType
                        )
                    )
                    .await()
                    .also(onResult)
            } catch (e: Exception) {
                LogUtils.e(e)
                ErrorInfo(e).show()
            }
        }
    }

    @Synchronized
    fun saveToFile(inputData: ByteArray, sid: Long) {
        // The encoding runs in the launched coroutine, so this method returns before the file
        // exists.
        scope.launch {
            var encoder: AacEncoder? = null
            try {
                CMLogger.error("ECRP", "saveToFile start")
                val inputDataStartTime = System.currentTimeMillis()
                val fileName: String
                val dir = File(audioDir)
                if (!dir.exists()) {
                    // mkdir creates only the last path segment; this works because filesDir
                    // already exists.
                    dir.mkdir()
                }
                fileName = audioDir + this@TranslateRepo.createFileName() + ".aac"
                encoder = AacEncoder(fileName, 882, 44100, 1, 32000)

                // 输入数据总长度
                val totalLength: Int = inputData.size
                // Example: 2000 input bytes give two full 882-byte frames (bytes 0 to 1763). The
                // remaining 236 bytes are zero-padded to 882 and encoded as a third frame.
                val frameSize = 882
                // 帧大小
                var i = 0
                // 遍历输入音频
                while (i + frameSize <= totalLength) {
                    val frameData = inputData.copyOfRange(i, i + frameSize)
                    encoder?.encode(frameData, frameSize)
                    i += frameSize
                }

                // 处理尾部数据
                if (i < totalLength) {
                    // 获取剩余数据
                    val remainingData: ByteArray = inputData.copyOfRange(i, totalLength)
                    // 创建一个新的帧大小的数组
                    val paddedFrame = ByteArray(frameSize)
                    // 复制剩余数据到新数组
                    System.arraycopy(
                        remainingData, 0,
                        paddedFrame, 0, remainingData.size
                    )
                    // 编码填充后的帧
                    encoder?.encode(paddedFrame, frameSize)
                }
                // The encoder is released before the upload, so it is finished with the file when
                // the upload reads it.
                encoder?.release()
                uploadAudioFile(fileName, sid)
                val currentTimeMillis = System.currentTimeMillis()
                CMLogger.error("ECRP", "saveToFile end cost ${currentTimeMillis - inputDataStartTime}")
            } catch (e: Exception) {
                // On failure the encoder is released and no upload happens, so any partly written
                // file stays in audioDir.
                encoder?.release()
                CMLogger.error("ECRP", "saveToFile exception:${e.message}")
            }
        }
    }

    @SuppressLint("CheckResult")
    fun uploadAudioFile(filePath: String, sid: Long) {
        CMLogger.error("ECRP", "uploadAudioFile filePath=$filePath")
        // Results are delivered on the main thread through applyIoMainSchedulers. The disposable
        // is not kept, which is why CheckResult is suppressed.
        ImageUploadTask(
            27,
            1,
            filePath,
            FileExtraUtils.getFileName(filePath),
            ChatMessageFactory.createMsgId()
        )
            .netVideoRequest()
            .compose(RxUtils.applyIoMainSchedulers())
            .subscribe(
                { uploadResult ->
                    CMLogger.error("ECRP", "uploadAudioFile- url: ${uploadResult.url}")
                    // With an empty URL nothing more happens and the local file is kept.
                    if (!TextUtils.isEmpty(uploadResult.url)) {
                        requestSpeechRecognition(uploadResult.url, sid) { result ->
                            CMLogger.error("ECRP","recognitionSpeech 上报结果:${result.targetLanguageName}")
                            // The file is deleted only after recognition succeeds. If the upload
                            // or the recognition fails, the file remains on disk.
                            FileExtraUtils.deleteSingleFile(filePath)
                        }
                    }
                },
                { e ->
                    CMLogger.error(
                        "ECRP",
                        "uploadAudioFile- error: ${e.message}"
                    )
                }
            )
    }
}
