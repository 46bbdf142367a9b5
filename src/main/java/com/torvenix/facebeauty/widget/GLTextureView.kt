package com.torvenix.facebeauty.widget

import android.content.Context
import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.os.Handler
import android.os.HandlerThread
import android.util.AttributeSet
import android.view.TextureView

/**
 * A TextureView that draws through a [Renderer] on its own GL thread (EGL14 on the view's surface):
 * the renderer's surface callbacks, queued events and frames all run there. requestRender() draws
 * one frame; in RENDERMODE_CONTINUOUSLY each frame asks for the next.
 */
class GLTextureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextureView(context, attrs), TextureView.SurfaceTextureListener {

    interface Renderer {
        fun onSurfaceCreated(config: EGLConfig)
        fun onSurfaceChanged(width: Int, height: Int)

        /** Draws one frame; true when it drew one to show. */
        fun renderFrame(): Boolean

        /** The GL context is going away: free what was made in it. */
        fun release()
    }

    var renderMode = RENDERMODE_WHEN_DIRTY
    private var clientVersion = 2
    private var renderer: Renderer? = null
    private var glHandler: Handler? = null
    @Volatile
    private var renderPending = false
    private var eglDisplay = EGL14.EGL_NO_DISPLAY
    private var eglContext = EGL14.EGL_NO_CONTEXT
    private var eglSurface = EGL14.EGL_NO_SURFACE

    init {
        surfaceTextureListener = this
    }

    fun setEGLContextClientVersion(version: Int) {
        clientVersion = version
    }

    fun setRenderer(renderer: Renderer) {
        this.renderer = renderer
        val thread = HandlerThread("GLTextureView")
        thread.start()
        glHandler = Handler(thread.looper)
    }

    fun queueEvent(event: Runnable) {
        glHandler?.post(event)
    }

    fun requestRender() {
        if (renderPending) return
        renderPending = true
        glHandler?.post { drawFrame() }
    }

    /** Lets the GL context go; the next surface makes a new one. */
    fun onPause() {
        glHandler?.post { releaseGl() }
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        glHandler?.post {
            val config = createGl(surface) ?: return@post
            renderer?.onSurfaceCreated(config)
            renderer?.onSurfaceChanged(width, height)
            drawFrame()
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        glHandler?.post {
            renderer?.onSurfaceChanged(width, height)
            drawFrame()
        }
    }

    /** The surface is freed on the GL thread once the context no longer draws into it. */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        glHandler?.post {
            releaseGl()
            surface.release()
        } ?: return true
        return false
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        glHandler?.post { glHandler?.looper?.quitSafely() }
    }

    private fun drawFrame() {
        renderPending = false
        if (eglSurface == EGL14.EGL_NO_SURFACE) return
        if (renderer?.renderFrame() == true) {
            EGL14.eglSwapBuffers(eglDisplay, eglSurface)
        }
        if (renderMode == RENDERMODE_CONTINUOUSLY) requestRender()
    }

    private fun createGl(surface: SurfaceTexture): EGLConfig? {
        eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        val version = IntArray(2)
        EGL14.eglInitialize(eglDisplay, version, 0, version, 1)
        val attributes = intArrayOf(
            EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_NONE
        )
        val configs = arrayOfNulls<EGLConfig>(1)
        val count = IntArray(1)
        EGL14.eglChooseConfig(eglDisplay, attributes, 0, configs, 0, 1, count, 0)
        val config = configs[0] ?: return null
        eglContext = EGL14.eglCreateContext(
            eglDisplay, config, EGL14.EGL_NO_CONTEXT,
            intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, clientVersion, EGL14.EGL_NONE), 0
        )
        eglSurface = EGL14.eglCreateWindowSurface(eglDisplay, config, surface, intArrayOf(EGL14.EGL_NONE), 0)
        EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)
        return config
    }

    private fun releaseGl() {
        if (eglDisplay == EGL14.EGL_NO_DISPLAY) return
        renderer?.release()
        EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
        EGL14.eglDestroySurface(eglDisplay, eglSurface)
        EGL14.eglDestroyContext(eglDisplay, eglContext)
        EGL14.eglTerminate(eglDisplay)
        eglDisplay = EGL14.EGL_NO_DISPLAY
        eglContext = EGL14.EGL_NO_CONTEXT
        eglSurface = EGL14.EGL_NO_SURFACE
    }

    companion object {
        const val RENDERMODE_WHEN_DIRTY = 0
        const val RENDERMODE_CONTINUOUSLY = 1
    }
}
