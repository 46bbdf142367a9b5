package com.jalmezo.videochat.newVideoChat.utils

import com.jalmezo.videochat.repo.TranslateRepo
import im.zego.zegoexpress.ZegoAudioVADClient
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.constants.ZegoAudioChannel
import im.zego.zegoexpress.constants.ZegoAudioSampleRate
import im.zego.zegoexpress.constants.ZegoAudioVADType
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import kotlin.math.abs

class RegionLanguageAudioCollector(private val sessionId: Long) {

    private var silentFrames = 0
    private var speaking = false
    private var segmentBuffer: ByteArrayOutputStream? = null
    private var segmentStarted = false
    private var segmentCount = 0
    private var startTime = 0L
    private var limitReached = false
    private var lastVadType: ZegoAudioVADType? = null

    private val repo by lazy { TranslateRepo() }

    // 时长按10ms一帧、每帧882字节换算为字节数
    private val maxBytes =
        (repo.languageRecognitionConfig.maxRange / 10L) * 882L
    private val minBytes =
        (repo.languageRecognitionConfig.minRange / 10L) * 882L
    private val timeRangeMs = repo.languageRecognitionConfig.timeRange
    private val maxCount = repo.languageRecognitionConfig.maxCount
    private val discardCount = repo.languageRecognitionConfig.voiceCollectDiscardCnt

    private val audioVADClient: ZegoAudioVADClient by lazy {
        ZegoExpressEngine.createAudioVADClient()
    }

    private fun detectSpeech(byteArray: ByteArray, audioByteBuffer: ByteBuffer, audioLength: Int): Boolean {
        val type = audioVADClient.update(audioByteBuffer, audioLength, ZegoAudioSampleRate.ZEGO_AUDIO_SAMPLE_RATE_44K.value(), ZegoAudioChannel.MONO.value())
        lastVadType = type
        // A non-speech frame is only kept while a speech run is already in progress.
        if (!speaking && type != ZegoAudioVADType.SPEECH) {
            return false
        } else {
            // `SPEECH` alone is not enough. At least one sample must also exceed 800, otherwise
            // the frame counts as silent.
            if (type == ZegoAudioVADType.SPEECH && hasLoudSample(byteArray, audioLength)) {
                speaking = true
                silentFrames = 0
                return true
            } else {
                silentFrames++
                if (silentFrames > discardCount) {
                    speaking = false
                    return false
                }
                return true
            }
        }
    }

    private fun hasLoudSample(byteArray: ByteArray, audioLength: Int): Boolean {
        var i = 0
        // Reads 16-bit little-endian sample pairs, with the high byte second. An odd trailing byte
        // is ignored.
        while (i < audioLength - 1) {
            var tmp = byteArray[i + 1].toInt()
            if (tmp < 0) {
                tmp *= -1
            }
            val current = (tmp shl 8) + abs(byteArray[i].toInt())
            if (current > 800) {
                return true
            }
            i += 2
        }
        return false
    }

    fun addData(byteArray: ByteArray, buffer: ByteBuffer, size: Int) {
        try {
            // After `maxCount` saved segments, every later frame is ignored.
            if (segmentCount >= maxCount) {
                if (limitReached) {
                    return
                }
                limitReached = true
                return
            }
            if (startTime == 0L) {
                startTime = System.currentTimeMillis()
            }
            // New segments can only start within `timeRangeMs` of the first frame. A segment
            // already open may keep growing after that.
            if (System.currentTimeMillis() - startTime > timeRangeMs && !segmentStarted) {
                return
            }
            val isSpeech = detectSpeech(byteArray, buffer, size)
            if (isSpeech) {
                if (!segmentStarted) {
                    segmentStarted = true
                    segmentBuffer = ByteArrayOutputStream().apply { write(byteArray) }
                } else {
                    segmentBuffer?.write(byteArray)
                    // During speech, a segment is saved only once it reaches `maxBytes`.
                    flushSegment(isMaxSegment = true)
                }
            } else if (segmentStarted) {
                flushSegment(isMaxSegment = false)
            }
        } catch (t: Exception) {
            println("regionSpeechLanguage addData exception:${t.message}")
        }
    }

    fun flushSegment(isMaxSegment: Boolean) {
        if (isMaxSegment && (segmentBuffer?.toByteArray()?.size ?: 0) < maxBytes) {
            return
        }
        // A segment under `minBytes` is not dropped. It stays open, and later speech is appended
        // to it.
        if (!isMaxSegment && (segmentBuffer?.toByteArray()?.size ?: 0) < minBytes) {
            return
        }
        segmentBuffer?.apply {
            val audioBytes = toByteArray()
            repo.saveToFile(audioBytes, sessionId)
            close()
            segmentCount++
            segmentStarted = false
        }
        segmentBuffer = null
    }
}
