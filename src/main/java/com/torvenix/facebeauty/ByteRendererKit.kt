/*
 * Wraps a ByteRendererEngine behind one fair ReentrantLock, so rendering, engine start and stop,
 * and swapping the beauty and sticker effects never overlap. renderWithInput records the calling
 * thread as the render thread, drains queued tasks, renders through the engine, and can time the
 * frame for an FPS report. runOnRenderThread runs a task at once when called on that thread;
 * otherwise it queues the task in pendingTasks for the next frame. startEngine builds a fresh
 * engine and reattaches the current effects to it. stopEngine releases the engine and drops any
 * queued tasks.
 */
package com.torvenix.facebeauty

import android.opengl.EGL14
import com.torvenix.common.utils.CMLogger
import com.torvenix.facebeauty.engine.ByteRendererEngine
import com.torvenix.facebeauty.entity.RenderInputData
import com.torvenix.facebeauty.entity.RenderOutputData
import com.torvenix.facebeauty.model.FaceBeauty
import com.torvenix.facebeauty.model.Sticker
import com.torvenix.facebeauty.utils.StickerResourceHelper
import java.util.Collections
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

open class ByteRendererKit {
    var engine: ByteRendererEngine? = null
        private set
    /**
     * Mirrors the result of engine.startEngine(); stopEngine sets it to false.
     */
    var isEngineRunning: Boolean = false
        private set

    // Number of frames per FPS report; 0 disables the benchmark
    @Volatile
    private var renderRange: Int = 0


    @Volatile
    private var faceBeauty: FaceBeauty? = null
    /**
     * The id checks in applySticker read this outside the lock, so writes made under the lock must
     * be visible to them.
     */
    @Volatile
    var sticker: Sticker? = null
        private set

    /**
     * These timing fields are only touched from renderWithInput, under the lock.
     */
    private var frameStartNanos: Long = 0L
    private var frameCount: Int = 0
    private var fpsWindowStart: Long = 0L
    private var renderNanos: Long = 0L

    protected val stickerResourceHelper by lazy { StickerResourceHelper() }

    /**
     * The lock is fair, so waiting threads get it in arrival order.
     */
    private val lock = ReentrantLock(true)
    protected val pendingTasks: MutableList<() -> Unit> = Collections.synchronizedList(ArrayList(16))
    /**
     * -1 means no render thread is known yet. It is set on every frame and reset by stopEngine, so
     * runOnRenderThread queues its task until the next frame.
     */
    private var renderThreadId: Long = -1L
    open fun renderWithInput(
        inputData: RenderInputData,
        reuseEnable: Boolean = false
    ): RenderOutputData {
        lock.withLock {
            renderThreadId = Thread.currentThread().id
            // Queued tasks run before the engine renders, so their changes apply to this very
            // frame.
            runPendingTasks()
            startFrameTimer()
            val ret = engine?.renderWithInputData(inputData, reuseEnable)
                ?: RenderOutputData(inputData.width, inputData.height, inputData.textureId)
            reportFps()
            return ret
        }
    }

    fun setFaceBeauty(faceBeauty: FaceBeauty?) {
        lock.withLock {
            // An equal instance is a no-op, which avoids detaching and reattaching the same
            // effect.
            if (this.faceBeauty == faceBeauty) return
            this.faceBeauty?.detachKit()
            faceBeauty?.attachKit(this)
            this.faceBeauty = faceBeauty
        }
    }

    fun applySticker(sticker: Sticker?) {
        if (sticker == null) {
            lock.withLock {
                this.sticker?.detachKit()
                this.sticker = null
            }
        } else if (!sticker.needsAnalysis) {
            // A sticker that needs no analysis and has the current id is ignored without taking
            // the lock.
            if (this.sticker?.id == sticker.id) return

            lock.withLock {
                this.sticker?.detachKit()
                sticker.attachKit(this)
                this.sticker = sticker
            }
        } else {
            // Stickers that need analysis are resolved by the helper first. The callback skips a
            // result with the current id. A null result, when a sticker is set, detaches that
            // sticker and clears it.
            stickerResourceHelper.analysisSticker(sticker) { result ->
                if (this.sticker?.id == result?.id) return@analysisSticker
                lock.withLock {
                    this.sticker?.detachKit()
                    result?.attachKit(this)
                    this.sticker = result
                }
            }
        }
    }

    /**
     * 启动引擎
     * @param faceDetectInterval 脸部检测的间隔帧数，数值代表每隔多少帧进行一次检测
     */
    open fun startEngine(faceDetectInterval: Int = 2) {
        lock.withLock {
            val tid = EGL14.eglGetCurrentContext()
            CMLogger.infoLazy("ByteRendererKit") {
                "[${tid}][${faceDetectInterval}]ByteRendererKit StartEngine:"
            }
            val engine = ByteRendererEngine()
            isEngineRunning = engine.startEngine()
            engine.setFaceDetectInterval(faceDetectInterval)
            this.engine = engine
            // Effects set before this engine existed are attached again, so they reach the new
            // instance.
            faceBeauty?.attachKit(this)
            sticker?.attachKit(this)
        }
    }

    /**
     * 关闭引擎
     */
    open fun stopEngine() {
        lock.withLock {
            val tid = EGL14.eglGetCurrentContext()
            CMLogger.infoLazy("ByteRendererKit") {
                "[${tid}]ByteRendererKit StopEngine:"
            }
            isEngineRunning = false
            engine?.releaseEngine()
            engine = null
            renderThreadId = -1L
            // Tasks queued for the old engine are discarded, not run later.
            pendingTasks.clear()
        }
    }

    private fun reportFps() {
        // A renderRange of 0 means no benchmark, so the timing fields stay untouched.
        if (renderRange == 0) return

        renderNanos += System.nanoTime() - frameStartNanos

        frameCount++
        if (frameCount == renderRange) {
            frameCount = 0

            val now = System.nanoTime()
            // Example: with renderRange 30 and a window of 500,000,000 ns, fps = 30 × 1e9 / 5e8 =
            // 60. With renderNanos at 150,000,000, renderTime = 150,000,000 / 30 / 1e6 = 5 ms per
            // frame.
            val fps = (renderRange.toDouble()) * 1000_000_000L / (now - fpsWindowStart)
            val renderTime = renderNanos.toDouble() / renderRange / 1000_000L

            fpsWindowStart = System.nanoTime()
            renderNanos = 0L

            CMLogger.errorLazy("ByteRendererKit") {
                "renderer range:" + renderRange + "  fps:" + fps +
                        "  renderTime:" + renderTime
            }
        }
    }

    /**
     * Queued tasks run in the order they were added, at the start of the next renderWithInput.
     */
    fun runOnRenderThread(unit: () -> Unit) {
        val currentThreadId = Thread.currentThread().id
        if (currentThreadId == renderThreadId) {
            unit()
        } else {
            pendingTasks.add(unit)
        }
    }

    private fun startFrameTimer() {
        if (renderRange == 0) return
        frameStartNanos = System.nanoTime()
    }

    /**
     * removeAt(0) on each pass means tasks added while the queue drains also run before the frame.
     * Each list call is synchronized on its own.
     */
    private fun runPendingTasks() {
        while (pendingTasks.isNotEmpty()) {
            pendingTasks.removeAt(0).invoke()
        }
    }

    companion object
}
