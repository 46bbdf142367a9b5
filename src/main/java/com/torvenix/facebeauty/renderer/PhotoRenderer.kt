/*
 * Shows one bitmap in a GLTextureView, optionally passing it through the beauty engine first.
 * setupView has to run before the GL thread calls onSurfaceCreated, which uploads sourceBitmap as
 * a texture and builds inputData. renderFrame then runs the engine, or passes the texture straight
 * through, stores the result in outputData and draws it to the view. Each drawn frame requests the
 * next one, so drawing continues until pause clears renderEnabled. captureBitmap reads back
 * outputData's texture on the GL thread and hands the bitmap to the caller on the UI thread.
 */
package com.torvenix.facebeauty.renderer

import android.graphics.Bitmap
import android.opengl.EGLConfig
import android.opengl.GLES20
import com.torvenix.facebeauty.ByteRendererKit
import com.torvenix.facebeauty.entity.RenderInputData
import com.torvenix.facebeauty.entity.RenderOutputData
import com.torvenix.facebeauty.opengl.GLRenderer
import com.torvenix.facebeauty.utils.Disposable
import com.torvenix.facebeauty.utils.ImageUtil2
import com.torvenix.facebeauty.widget.GLTextureView
import com.effectsar.labcv.effectsdk.EffectsSDKEffectConstants
import glutils.GLUtils

class PhotoRenderer : GLTextureView.Renderer {

    /**
     * Assigned only in setupView; captureBitmap, renderFrame and resume throw if they run before
     * it.
     */
    lateinit var mGLTextureView: GLTextureView

    /**
     * Read once in onSurfaceCreated, so assigning a new bitmap later does not upload a new
     * texture.
     */
    @Volatile
    var sourceBitmap: Bitmap? = null

    /**
     * Zero means no texture has been uploaded; release deletes only ids above zero.
     */
    var textureId = 0
    var inputData: RenderInputData? = null
    /**
     * Result of the latest frame, read by captureBitmap; on the pass-through path it shares the
     * input texture id.
     */
    var outputData: RenderOutputData? = null

    @Volatile
    var glRenderer: GLRenderer? = null

    @Volatile
    var paused = false

    @Volatile
    var released = false

    val byteRendererKit by lazy {
        ByteRendererKit()
    }

    /**
     * Hold the view size from setupView, then the surface size from onSurfaceChanged, and feed
     * both the draw call and the matrix key.
     */
    @Volatile
    private var width = 1

    @Volatile
    private var height = 1

    /**
     * When false, renderFrame returns before drawing, which also ends the self-requesting render
     * loop.
     */
    @Volatile
    private var renderEnabled = true

    @Volatile
    private var kitEnabled = true

    private val matrixCache = hashMapOf<String, FloatArray>()
    private val frameTimer = Disposable()

    /**
     * 设置View
     */
    fun setupView(
        bitmap: Bitmap?,
        view: GLTextureView,
        version: Int = 2,
        mode: Int = 0
    ) {
        sourceBitmap = bitmap
        mGLTextureView = view
        width = view.width
        height = view.height
        view.setEGLContextClientVersion(version)
        view.setRenderer(this@PhotoRenderer)
        view.renderMode = mode
    }

    /**
     * 抓取bitmap
     */
    fun captureBitmap(block: (Bitmap?) -> Unit) {
        // A local copy keeps the value that is read fixed even if a new frame replaces outputData
        // before the queued event runs.
        val data = outputData
        if (data != null) {
            // The texture is read on the GL thread, and post brings the result back to the UI
            // thread; with no outputData, block runs at once with null on the caller's thread.
            mGLTextureView.queueEvent {
                val bitmap = ImageUtil2().readTexture(
                    data.textureId,
                    EffectsSDKEffectConstants.TextureFormat.Texure2D,
                    data.width,
                    data.height
                )
                mGLTextureView.post {
                    block(bitmap)
                }
            }
        } else {
            block(null)
        }
    }

    /**
     * View发生改变时，修改viewport
     */
    override fun onSurfaceChanged(width: Int, height: Int) {
        GLES20.glViewport(0, 0, width, height)
        this.width = width
        this.height = height
    }

    override fun onSurfaceCreated(config: EGLConfig) {
        //初始化ByteDance引擎
        byteRendererKit.startEngine()
        glRenderer = GLRenderer()
        //获取Bitmap纹理
        sourceBitmap?.let {
            // With no source bitmap, inputData stays null and renderFrame returns false on every
            // call.
            textureId = GLUtils.createTexture(it)
            inputData = RenderInputData(it.width, it.height, textureId)
            outputData = RenderOutputData(it.width, it.height, textureId)
        }
    }

    override fun renderFrame(): Boolean {
        if (!renderEnabled) return false
        if (glRenderer == null) return false
        val inputData = inputData ?: return false
        // The engine runs only while it is running and kitEnabled is set; otherwise the input
        // texture is wrapped unchanged, so the screen and any capture show the original image.
        val outputData = if (byteRendererKit.isEngineRunning && kitEnabled) {
            //人脸识别 美颜美型
            byteRendererKit.renderWithInput(inputData)
        } else {
            RenderOutputData(inputData.width, inputData.height, inputData.textureId)
        }
        this.outputData = outputData
        val mvpMatrix = getMvpMatrix(outputData.width, outputData.height)
        //解绑FBO帧缓冲区
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)
        glRenderer?.draw(outputData.textureId, width, height, mvpMatrix)
        frameTimer.tick()
        // Requesting the next render from inside this frame keeps frames coming without outside
        // calls.
        mGLTextureView.requestRender()
        return true
    }

    /**
     * 获取变换矩阵
     */
    fun getMvpMatrix(outputWidth: Int, outputHeight: Int): FloatArray {
        // For a 1080x1920 view and a 720x1280 output the key is "1080_1920_720_1280".
        val key = "${width}_${height}_${outputWidth}_${outputHeight}"
        var cacheMatrix = matrixCache[key]
        if (cacheMatrix == null) {
            cacheMatrix = GLUtils.changeMVPMatrixInside(width, height, outputWidth, outputHeight)
        }
        return cacheMatrix
    }

    /**
     * Stops the engine and frees GL objects, but leaves released and renderEnabled unchanged.
     */
    override fun release() {
        byteRendererKit.stopEngine()
        if (textureId > 0) {
            GLUtils.deleteTexture(textureId)
            textureId = 0
        }
        glRenderer?.dispose()
        glRenderer = null
    }


    fun pause() {
        // Once released is set, pause does nothing, and resume handles the restart.
        if (released) {
            return
        }
        renderEnabled = false
        paused = true
    }

    /**
     * Both branches turn rendering back on and request a frame to restart the loop; the first also
     * clears released.
     */
    fun resume() {
        if (released) {
            renderEnabled = true
            mGLTextureView.requestRender()
            released = false
            paused = false
        } else if (paused) {
            renderEnabled = true
            mGLTextureView.requestRender()
            paused = false
        }
    }

    fun setKitEnabled(enabled: Boolean) {
        // Read on the next renderFrame, so the change shows on the following frame.
        this.kitEnabled = enabled
    }


}
