package com.jalmezo.videochat.newVideoChat.utils

import android.text.TextUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.util.FileExtraUtils
import com.jalmezo.commonmodule.util.RxUtils
import com.jalmezo.commonmodule.util.uploadfile.ImageUploadTask
import im.zego.zegoexpress.ZegoAudioVADClient
import im.zego.zegoexpress.ZegoExpressEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import java.io.File
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class AudioCollector(val sessionId: Long, @Volatile private var pendingUploads: Int, duration: Int, private val priority: Int) {

    private val frameIntervalMs = 10L
    /**
     * 44100 Hz mono 16-bit audio for 10 ms: 44100 * 1 * 2 * 10 / 1000 = 882 bytes per frame.
     */
    private val frameBytes = 44100 * 1 * 2 * frameIntervalMs / 1000 //1帧是10ms音频长度

    private val durationMs = duration * 1000L // 总录制时长（毫秒）
    /**
     * The buffer holds exactly `duration` seconds of frames. For example, duration 5 gives 5000 /
     * 10 * 882 = 441000 bytes.
     */
    private val totalBytes = (durationMs / frameIntervalMs * frameBytes).toInt()
    private val audioBuffer = ByteBuffer.allocate(totalBytes)

    private val coroutineScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Default) }
    private val compositeDisposable by lazy { io.reactivex.disposables.CompositeDisposable() }

    private val audioVADClient: ZegoAudioVADClient by lazy {
        ZegoExpressEngine.createAudioVADClient()
    }
    private var encoder: AacEncoder? = null
    private val audioDir by lazy { Utils.getApp().getExternalFilesDir(null)!!.absolutePath + "/audioData/" }

    @Volatile
    private var saving = false
    private var processing = false
    var paused = false

    init {
        if (!File(audioDir).exists()) {
            File(audioDir).mkdir()
        }
    }

    // 外部添加数据的接口
    fun addData(byteArray: ByteArray, buffer: ByteBuffer, size: Int) {
        // Frames are dropped when no uploads remain, while a file is being encoded or uploaded, or
        // while paused.
        if (pendingUploads <= 0 || saving || paused) {
            return
        }
        try {
            // 音频buffer过期
            if (isValidAudio(byteArray, buffer, size)) {
                // A frame that does not fit whole is dropped rather than split, so `put` never
                // overflows the buffer.
                if (audioBuffer.remaining() >= byteArray.size) { // 防止溢出
                    audioBuffer.put(byteArray)
                }
            } else {
                audioBuffer.clear()
            }

            // 检查是否达到目标长度
            if (audioBuffer.position() >= totalBytes) {
                processAudioData()
            }
        } catch (t: Exception) {
            println("AudioTag addData exception:${t.message}")
        }
    }

    private fun reset2() {
        // 重置缓冲区
        audioBuffer.clear()
        compositeDisposable.dispose()
        saving = false
        processing = false
    }

    fun processAudioData() {
        println("AudioTag processAudioData")
        if (audioBuffer.position() > 0) {
            // 保存音频数据到文件
            println("AudioTag buffer position:${audioBuffer.position()}")
            // `saving` is set on the caller's thread before the coroutine starts, so `addData`
            // stops writing while `encodeBuffer` reads the buffer.
            processing = false
            saving = true
            coroutineScope.launch {
                try {
                    encodeBuffer()
                } catch (t: Exception) {
                    println("AudioTag saveToFile exception:${t.message}")
                }
            }
        }
    }

    // 编码
    @Synchronized
    private fun encodeBuffer() {
        val filePath = audioDir + createFileName() + ".aac"
        // The encoder takes `frameBytes`-sized input at 44100 Hz mono, matching the capture format
        // above.
        encoder = AacEncoder(filePath, frameBytes.toInt(), 44100, 1, 32000)
        // `flip` switches to reading from 0 up to the filled position. Only whole 882-byte frames
        // are encoded, and any trailing partial frame is discarded by the `clear` below.
        audioBuffer.flip()
        val packetArray = ByteArray(frameBytes.toInt())
        while (audioBuffer.remaining() >= frameBytes) {
            audioBuffer.get(packetArray)
            encoder?.encode(packetArray, packetArray.size)
        }
        encoder?.release()
        audioBuffer.clear()
        uploadAudioFile(filePath)
    }

    // 目前所有音频均视为有效
    private fun isValidAudio(byteArray: ByteArray, buffer: ByteBuffer, audioLength: Int): Boolean {
        return true
    }

    // 生成文件名
    fun createFileName(): String {
        val currentTime = System.currentTimeMillis()
        val formatter = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault())
        val formattedTime = formatter.format(Date(currentTime))
        println("AudioTag fileName is:$formattedTime")
        return formattedTime
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun uploadAudioFile(filePath: String) {
        compositeDisposable.add(ImageUploadTask(
            23, 1, filePath, FileExtraUtils.getFileName(filePath), msgbuilder.ChatMessageFactory.createMsgId()
        )
            .netVideoRequest()
            .compose(RxUtils.applyIoMainSchedulers())
            .subscribe({
                // Only a non-empty URL is reported to the server.
                if (!TextUtils.isEmpty(it.url)) {
                    println("AudioTag upload result url:${it.url}")
                    // 上报URL
                    coroutineScope.launch {
                        try {
                            RxHttp.postEncryptJson("/videoChatCom/uploadVoice")
                                .add("userId", User.get().me.userId.toString())
                                .add("voiceUrl", it.url)
                                .add("sid", sessionId.toString())
                                .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
                                .await()
                            // Only after the report succeeds is the local file deleted and one
                            // pending upload counted. Collection stops once none remain or if
                            // paused.
                            FileExtraUtils.deleteSingleFile(filePath)
                            saving = false
                            pendingUploads--
                            if (pendingUploads <= 0 || paused) {
                                destroy()
                            }
                        } catch (t: Exception) {
                            // A failed report leaves the file on disk and the pending count
                            // unchanged.
                            if (paused) {
                                destroy()
                            }
                            println("AudioTag report exception:${t.message}")
                        }
                    }
                }
            }, {
                // An upload failure discards the buffered audio and lets `addData` collect again,
                // unless paused.
                saving = false
                reset2()
                if (paused) {
                    destroy()
                }
            }))
    }

    fun destroy() {
        println("AudioTag do destroy")
        // Cancelling the scope also stops any report coroutine still in flight.
        coroutineScope.cancel()
        audioBuffer.clear()
        compositeDisposable.dispose()
        encoder?.release()
        audioVADClient.reset()
    }
}
