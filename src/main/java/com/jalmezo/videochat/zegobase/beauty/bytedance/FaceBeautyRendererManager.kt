/*
 * Acts as a single shared video-process handler for ZegoExpressEngine. Each captured, unprocessed
 * texture goes through ByteDanceHandler.processFrame. The resulting texture, with its own id and
 * size, is sent back with the original timestamp and channel. onStart starts the renderer, while
 * onStop and release stop it. Two fixed sticker objects are passed to the handler to switch the
 * cry and victory effects on and off.
 */
package com.jalmezo.videochat.zegobase.beauty.bytedance

import com.torvenix.facebeauty.model.Sticker
import com.caltaro.renderer.handler.ByteDanceHandler
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler
import im.zego.zegoexpress.constants.ZegoPublishChannel

/**
 * The private constructor means instances come only from getOrCreateInstance.
 */
class FaceBeautyRendererManager private constructor() : IZegoCustomVideoProcessHandler() {

    companion object {
        @Volatile
        private var instance: FaceBeautyRendererManager? = null

        @JvmStatic
        fun getOrCreateInstance(): FaceBeautyRendererManager {
            // Uses double-checked locking. @Volatile makes the new instance visible across
            // threads, and the second check inside synchronized stops two racing callers from each
            // creating one.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = FaceBeautyRendererManager()
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * Obtains the handler on first use, not when the manager is built.
     */
    val byteDanceHandler: ByteDanceHandler by lazy { ByteDanceHandler.getInstance() }
    private val victorySticker = Sticker("stickers/byte/victory.zip", true, true)
    private val crySticker = Sticker("stickers/byte/cry.zip", true, true)

    fun release() = byteDanceHandler.stopRenderer()

    /**
     * Each sticker is a single field instance, so the enable and disable calls hand the handler
     * the same object.
     */
    fun enableCrySticker() = byteDanceHandler.applyStickerIfIdle(crySticker)
    fun disableCrySticker() = byteDanceHandler.clearMatchingSticker(crySticker)

    fun enableVictorySticker() = byteDanceHandler.applyStickerIfIdle(victorySticker)
    fun disableVictorySticker() = byteDanceHandler.clearMatchingSticker(victorySticker)

    fun getFaceCount() = byteDanceHandler.faceCount

    override fun onCapturedUnprocessedTextureData(textureID: Int, width: Int, height: Int, referenceTimeMillisecond: Long, channel: ZegoPublishChannel) {
        // The output texture id, width and height come from processFrame and can differ from the
        // input. The timestamp and channel are passed through unchanged.
        byteDanceHandler.processFrame(textureID, width, height).let { outputData ->
            ZegoExpressEngine.getEngine().sendCustomVideoProcessedTextureData(outputData.textureId, outputData.width, outputData.height, referenceTimeMillisecond, channel)
        }
    }

    override fun onStart(channel: ZegoPublishChannel) {
        super.onStart(channel)
        // Starts the renderer after super.onStart. onStop reverses this, stopping the renderer
        // before super.onStop.
        byteDanceHandler.startRenderer()
    }

    override fun onStop(channel: ZegoPublishChannel) {
        byteDanceHandler.stopRenderer()
        super.onStop(channel)
    }
}
