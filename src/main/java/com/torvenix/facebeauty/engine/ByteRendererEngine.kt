/*
 * Wraps a single lazily created effects RenderManager. startEngine initializes it with the model
 * and license paths, and the setters add, remove or tune composer nodes, filters and stickers on
 * that same instance. renderWithInputData first uses ImageUtil2 to rotate each frame by its
 * orientation, converting OES input to 2D. It then renders into a fresh texture of the rotated
 * size and rotates the result back by the inverse angle, so the output keeps the input's
 * orientation. SDK return codes are only logged, except that startEngine's code decides its
 * Boolean and the render flag picks the output texture.
 */
package com.torvenix.facebeauty.engine

import android.app.ActivityManager
import android.content.Context
import com.torvenix.common.utils.CMApplication
import com.torvenix.common.utils.CMLogger
import com.torvenix.facebeauty.EffectsConfig
import com.torvenix.facebeauty.entity.RenderInputData
import com.torvenix.facebeauty.entity.RenderOutputData
import com.torvenix.facebeauty.log.RendererLogManager
import com.torvenix.facebeauty.utils.ImageUtil2
import com.effectsar.labcv.effectsdk.EffectsSDKEffectConstants.IntensityType
import com.effectsar.labcv.effectsdk.EffectsSDKEffectConstants.LogLevel
import com.effectsar.labcv.effectsdk.EffectsSDKEffectConstants.Rotation
import com.effectsar.labcv.effectsdk.EffectsSDKEffectConstants.TextureFormat.Texture_Oes
import com.effectsar.labcv.effectsdk.EffectsSDKEffectConstants.TextureFormat.Texure2D
import com.effectsar.labcv.effectsdk.RenderManager
import java.io.File

/**
 * @Description 渲染引擎
 */
class ByteRendererEngine {

    companion object {
        private const val TAG = "ByteRendererEngine"
    }

    private val rendererLogManager by lazy { RendererLogManager.getInstance() }

    /**
     * The manager is created on first access by any method, including releaseEngine. The log
     * callback and level are registered only when the configured level is not NONE.
     */
    private val renderManager by lazy {
        RenderManager().apply {
            if (rendererLogManager.getLogLevel() != LogLevel.BEF_AI_LOG_LEVEL_NONE) {
                registerLogCallback(rendererLogManager.getLogCallBack())
                setLogLevel(rendererLogManager.getLogLevel())
            }
        }
    }

    private val imageUtil by lazy { ImageUtil2() }

    /**
     * 释放渲染引擎的资源
     */
    fun releaseEngine() {
        CMLogger.infoLazy(TAG) { "releaseEngine" }
        renderManager.release()
    }

    /**
     * 移除贴纸
     */
    fun removeComposerNodes2(nodes: Array<String>){
        // Each name is prefixed with the composer node directory and a separator, so "a" becomes
        // "<dir>/a". Only the last path is logged, which is null for an empty array.
        val relativeNodes = nodes.map { "${EffectsConfig.getComposerNodeDir()}${File.separator}${it}" }.toTypedArray()
        val res = renderManager.removeComposerNodes(relativeNodes)
        CMLogger.infoLazy(TAG){"removeComposerNodes res:$res  node:${relativeNodes.lastOrNull()}"}
    }

    /**
     * 渲染
     */
    fun renderWithInputData(inputData: RenderInputData, isObtainFaceDetectResult: Boolean): RenderOutputData {

        val time = System.currentTimeMillis()
        // An orientation of 0 or 180 keeps the size, while 90 or 270 swaps it. For example, a
        // 1280x720 input at 90 gives a 720x1280 frame, and that frame size is used for the render
        // target.
        val flipH = inputData.inputOrientation % 180f == 0f
        val frameWidth = if (flipH) {
            inputData.width
        } else {
            inputData.height
        }
        val frameHeight = if (flipH) {
            inputData.height
        } else {
            inputData.width
        }
        // 对 OES 纹理进行格式转换
        val texid1: Int
        // OES textures always go through transformTexture, even at orientation 0, since that call
        // also converts them to Texure2D. Plain 2D textures are transformed only when the
        // orientation is nonzero.
        if (inputData.isOes) {
            texid1 = imageUtil.transformTexture(
                inputData.textureId,
                Texture_Oes,
                Texure2D,
                inputData.width,
                inputData.height,
                ImageUtil2.RotationBuilder().rotate(inputData.inputOrientation)
            )
        } else {
            // 对非 OES 纹理进行旋转
            if (inputData.inputOrientation == 0f) {
                texid1 = inputData.textureId
            } else {
                texid1 = imageUtil.transformTexture(
                    inputData.textureId,
                    Texure2D,
                    Texure2D,
                    inputData.width,
                    inputData.height,
                    ImageUtil2.RotationBuilder().rotate(inputData.inputOrientation)
                )
            }
        }

        // 为结果纹理准备内存，进行 SDK 渲染
        val texid2 = imageUtil.createTexture(frameWidth, frameHeight)
        // texid1 is already rotated, so the SDK renders it into the new texid2 with no extra
        // rotation. Each frame is stamped with System.nanoTime.
        val ret = renderManager.processTexture(
            texid1,
            texid2,
            frameWidth,
            frameHeight,
            Rotation.CLOCKWISE_ROTATE_0,
            System.nanoTime()
        )

        // 从 SDK 中拿到人脸信息
        val face =
            if (isObtainFaceDetectResult) renderManager.faceDetectResult
            else null

        // 编辑返回数据
        val result: RenderOutputData
        var textureId: Int
        // On success the rendered texid2 is used; on failure the rotated input texid1 is, so a
        // texture is returned either way. A nonzero orientation is undone by rotating 360 minus it
        // using the swapped frame size, so 90 is followed by 270.
        if (ret) {
            // 拿到美颜+贴纸后的结果纹理，进行矫正
            if (inputData.inputOrientation == 0f) {
                textureId = texid2

            } else {
                textureId = imageUtil.transformTexture(
                    texid2,
                    Texure2D,
                    Texure2D,
                    frameWidth,
                    frameHeight,
                    ImageUtil2.RotationBuilder().rotate(360 - inputData.inputOrientation)
                )
            }
        } else {
            // 没能拿到美颜+贴纸后的结果纹理，使用原始数据
            textureId = if (inputData.inputOrientation == 0f) {
                texid1
            } else {
                imageUtil.transformTexture(
                    texid1,
                    Texure2D,
                    Texure2D,
                    frameWidth,
                    frameHeight,
                    ImageUtil2.RotationBuilder().rotate(360 - inputData.inputOrientation)
                )
            }
        }

        // The output carries the input's original width and height, not the rotated frame size.
        // ret tells callers whether effects were applied, and a missing occlusion result becomes
        // an empty list.
        result =
            RenderOutputData(inputData.width, inputData.height, textureId, face, inputData.inputOrientation, ret)

        // 设置遮挡信息
        result.faceOcclusionList = renderManager.faceOcclusionResult?.faceOcclusionInfo?.toMutableList() ?: arrayListOf()

        CMLogger.verboseLazy(TAG) {"renderWithInputData ret:$ret  imageSize:${inputData.width}x${inputData.height}" +
                "  inputOrientation:${inputData.inputOrientation}  isOes:${inputData.isOes}  inputTextureId!=outputTextureId:${ret}  costTime:${System.currentTimeMillis() - time}ms"}

        return result
    }

    /**
     * 设置贴纸
     */
    fun setComposerNodes2(nodes: Array<String>) {
        val relativeNodes = nodes.map { "${EffectsConfig.getComposerNodeDir()}${File.separator}${it}" }.toTypedArray()
        val res = renderManager.setComposerNodes(relativeNodes)
        CMLogger.infoLazy(TAG){"setComposerNodes2 res:$res  node:${relativeNodes.lastOrNull()}"}
    }

    /**
     * 设置人脸检测间隔
     */
    fun setFaceDetectInterval(camera: Int) {
        // The SDK interval is three times the argument, so 2 becomes 6.
        val i = 3 * camera
        val res = renderManager.SetFaceDetectInterval(i)
        CMLogger.infoLazy(TAG){"setFaceDetectInterval camera:$camera  res:$res"}
    }

    /**
     * 设置颜色滤镜
     */
    fun setFilter2(filter: String?) {
        val res = renderManager.setFilter(filter)
        CMLogger.infoLazy(TAG){"setFilter2 res:$res  filter:$filter"}
    }

    /**
     * 设置风格化贴纸
     */
    fun setSticker2(sticker: String?) {
        val res = renderManager.setSticker(sticker)
        CMLogger.infoLazy(TAG){"setSticker2 res:$res  sticker:$sticker"}
    }

    /**
     * 启动渲染引擎
     */
    fun startEngine(useSenor: Boolean = true): Boolean {
        val version = RenderManager.getSDKVersion()
        CMLogger.infoLazy(TAG){"startEngine version:$version"}

        // If the ActivityManager or its configuration info is unavailable, the version reads as 0.
        // In that case the last init argument is 0, and it is 1 only when reqGlEsVersion is at
        // least 0x30000.
        val am = CMApplication.getApplication().getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager

        val supportsEs2 = (am?.deviceConfigurationInfo?.reqGlEsVersion ?: 0) >= 0x30000

        val res = renderManager.init(
            CMApplication.getApplication(),
            EffectsConfig.getModelDir(),
            EffectsConfig.getLicensePath(),
            useSenor,
            false,
            if (supportsEs2) 1 else 0
        )

        CMLogger.debugLazy(TAG){"startEngine res:$res"}
        // init signals success with 0; any other code makes startEngine return false.
        return res == 0
    }

    /**
     * 更新贴纸
     */
    fun updateComposerNodes2(node: String, key: String, intension: Float) {
        val relativeNode = "${EffectsConfig.getComposerNodeDir()}${File.separator}${node}"
        // Unlike the set and remove calls, this one logs success as res == 0 rather than the raw
        // code.
        val res = renderManager.updateComposerNodes(relativeNode, key, intension)
        CMLogger.debugLazy(TAG){"updateComposerNodes node:$relativeNode  key:$key  intensity:$intension  res:${res == 0}"}
    }

    /**
     * 更新滤镜强度
     */
    fun updateFilterIntensity(intensity: Float) {
        // Only the filter intensity type is updated here; other intensity types are left
        // unchanged.
        val updateIntensity = renderManager.updateIntensity(IntensityType.Filter.id, intensity)
        CMLogger.debugLazy(TAG){"updateFilterIntensity intensity:$intensity updateIntensity:$updateIntensity"}
    }

}
