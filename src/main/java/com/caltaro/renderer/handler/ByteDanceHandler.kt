/*
 * Holds one shared renderer kit and drives it. startRenderer builds and starts the engine with the
 * current beauty settings, processFrame renders each texture, and stopRenderer tears the engine
 * down. Each output goes straight to the single output listener, and also through a captured
 * emitter into an Rx stream that passes at most one value per 300 ms to every tagged listener.
 * Sticker calls share one ReentrantLock and the stickerApplied flag: a sticker applied by name
 * blocks the IfIdle and restore calls until clear, reload, start or stop resets the flag.
 */
package com.caltaro.renderer.handler

import android.text.TextUtils
import com.torvenix.facebeauty.ByteRendererKit
import com.torvenix.facebeauty.entity.RenderInputData
import com.torvenix.facebeauty.entity.RenderOutputData
import com.torvenix.facebeauty.log.RendererLogManager
import com.torvenix.facebeauty.model.FaceBeauty
import com.torvenix.facebeauty.model.Sticker
import com.blankj.utilcode.util.Utils
import com.caltaro.renderer.entity.FaceInfoAngle
import com.caltaro.renderer.repo.ByteDanceRepo
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.util.SPUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

class ByteDanceHandler {

    private val giftRendererLazy = lazy { BeautyGiftRenderer() }
    val mGiftRenderer: BeautyGiftRenderer by giftRendererLazy

    private val repoLazy = lazy { ByteDanceRepo.getInstance() }
    val mByteDanceRepo: ByteDanceRepo by repoLazy

    private var renderer: ByteRendererKit? = null

     /**
      * Number of entries in face106s for the last rendered frame; 0 when there is no renderer, no
      * output, or after stop.
      */
     var faceCount = 0
         private set

    /**
     * Volatile so reads outside the lock see the latest value; only applySticker sets it to true.
     */
    @Volatile
    var stickerApplied = false
        private set

    /**
     * Starts from the repo's saved settings; startRenderer passes whatever this holds to each new
     * engine.
     */
    private var beauty = mByteDanceRepo.getBeauty()

    companion object {
        @Volatile
        private var instance: ByteDanceHandler? = null
        @JvmStatic
        fun getInstance(): ByteDanceHandler {
            // Double-checked locking: the outer check skips the lock once created, and the inner
            // one stops two threads that both passed it from each constructing an instance.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = ByteDanceHandler()
                    }
                }
            }
            return instance!!
        }
    }

    interface OutputListener {
        fun onRenderOutput(output: RenderOutputData)
    }

    // 订阅人脸回调
    private var faceSubscription: Disposable? = null
    /**
     * Assigned when the Observable below is subscribed; processFrame pushes every rendered output
     * into it.
     */
    private var outputEmitter: ObservableEmitter<RenderOutputData>? = null

    /**
     * Keyed by tag, so registering an existing tag replaces its listener.
     */
    private val mFaceMapList= hashMapOf<String, OutputListener>()
    private var outputListener: OutputListener? = null

    /**
     * A null tag is ignored; a null listener removes the tag, and once none remain the
     * subscription is disposed and processFrame subscribes again on the next output.
     */
    fun updateListener(tag: String?, listener: OutputListener?) {
        if (tag == null) {
            return
        }

        if (listener == null) {
            synchronized(mFaceMapList) { mFaceMapList.remove(tag) }

            if (mFaceMapList.isEmpty()) {
                faceSubscription?.dispose()
                faceSubscription = null
            }
        } else {
            synchronized(mFaceMapList) { mFaceMapList[tag] = listener }
        }
    }

    fun setOutputListener(listener: OutputListener?) {
        this.outputListener = listener
    }


    fun setBeautyEnabled(enabled: Boolean) {
        if (enabled) {
            beauty = mByteDanceRepo.getBeauty()
            renderer?.setFaceBeauty(beauty)
        } else {
            // Disabling swaps in a fresh FaceBeauty, which stays in beauty and also reaches
            // engines started later.
            beauty = FaceBeauty()
            renderer?.setFaceBeauty(beauty)
        }
    }


    private var lock= ReentrantLock()

    fun applySticker(sticker: String) {
        lock.lock()
        try {
            // The flag is set even when no renderer exists, so idle calls stay blocked until
            // something resets it.
            stickerApplied = true
            renderer?.applySticker(Sticker(sticker))
             }
        finally {
            lock.unlock()
        }
    }

    fun applyStickerIfIdle(sticker: Sticker) {
        lock.lock()
        try {
            if (!stickerApplied) {
                renderer?.applySticker(sticker)
            }
        }
        finally {
            lock.unlock()
        }
    }

     fun applyStickerNameIfIdle(sticker: String) {
        lock.lock()
        try {
            if (!stickerApplied) {
                renderer?.applySticker(Sticker(sticker))
            }
        }
        finally {
            lock.unlock()
        }
    }

    /**
     * Once a sticker is applied by name, this returns the path saved in preferences; otherwise it
     * returns the engine's current sticker path, or "" when there is none.
     */
    fun getCurrentStickerPath(): String {
        lock.lock()
        var currentPath = ""
        try {
            if (stickerApplied) {
                currentPath =
                    SPUtils.get(Utils.getApp(), "${User.get().userId} key_sticker_current_path", "")
                        as String
            } else {
                renderer?.sticker?.path?.let {
                    currentPath = it
                }
            }
        } finally {
            lock.unlock()
        }
        return currentPath
    }
    // 重新订阅人脸结果，节流后分发给所有监听器
    fun initFaceInfoCallObservable() {
        // Disposing the old stream first leaves only one subscription dispatching to listeners.
        faceSubscription?.dispose()

        // 创建事件流，并用 throttleFirst(300ms) 节流
        faceSubscription =
            Observable.create<RenderOutputData> { emitter ->
                // 保存发射器，由 processFrame 逐帧发射结果
                outputEmitter = emitter
            }
                .throttleFirst(300, TimeUnit.MILLISECONDS) // ★ 300ms 内丢弃多余数据，只保留第一条
                .subscribe { output ->
                    // 将人脸结果分发给所有监听器

                    output?.let {
                        // Listeners are copied under the map lock so updateListener can change the
                        // map while this loop runs.
                        for (listener in synchronized(mFaceMapList) { mFaceMapList.values.toList() }) {
                            listener.onRenderOutput(output)
                        }
                    }
                }

    }


    /**
     * Delegates to FaceCheckHelper.check, passing the previous result along.
     */
    fun checkOutput(outData: RenderOutputData,pair: Pair<FaceInfoAngle, Float>,lastResult:Boolean?):Boolean{
       return FaceCheckHelper.check(outData,pair,lastResult)
    }

    /**
     * 渲染一帧纹理数据
     * @param texture 纹理 id
     * @param width 宽度
     * @param height 高度
     * @return 渲染结果
     */
    fun processFrame(texture: Int, width: Int, height: Int): RenderOutputData{
        renderer?.let {
            val  output=it.renderWithInput(RenderInputData(width, height, texture),true)
            if (output != null) {
                // A frame with no face info counts as 0 faces.
                faceCount = output.befFaceInfo?.face106s?.size ?: 0

                // ★ 订阅未建立或已释放时重新订阅
                if (faceSubscription == null || faceSubscription?.isDisposed == true) {
                    initFaceInfoCallObservable()
                }

                // 回调给外部监听器
                outputListener?.onRenderOutput(output)
                // ★ 把输出交给 RxSubscription，由 throttleFirst 控制回调频率
                outputEmitter?.onNext(output)
                return output
            }
        }
        // With no renderer or a null result, the caller gets a RenderOutputData built from the
        // same width, height and texture.
        faceCount = 0
        return RenderOutputData(width, height, texture)
    }


    /**
     * 启动渲染引擎
     */
    fun startRenderer() {
        val userJson = ConfigManager.getInstance().getString("m2323", "")
        val userId = "${User.get().userId}"
        // A blank id is skipped so it cannot match the config text; otherwise the id only has to
        // appear as a substring.
        if (userId.trim().isNotEmpty()) {
            if (userJson.contains(userId)) RendererLogManager.getInstance().setLogLevel()
        }

        val kit =
            ByteRendererKit().apply {
                setFaceBeauty(beauty)
                startEngine()
            }

        // 不自动恢复贴纸
        stickerApplied = false
        renderer = kit

    }


    // 停止并释放渲染引擎
    fun stopRenderer() {
        mGiftRenderer.release()
        renderer?.stopEngine()
        stickerApplied = false
        // With renderer null, later sticker and frame calls do nothing.
        renderer = null
        faceCount = 0
    }

    // 未手动应用贴纸时，恢复本地保存的贴纸
    fun restoreSticker() {
        lock.lock()
        try {
            if (!stickerApplied) {
                val currentPath =
                    SPUtils.get(Utils.getApp(), "${User.get().userId} key_sticker_current_path", "")
                        as String
                if (!TextUtils.isEmpty(currentPath)) {
                    renderer?.applySticker(Sticker(currentPath))
                } else {
                    renderer?.applySticker(null)
                }
            }
        }
        finally {
            lock.unlock()
        }
    }

    fun clearSticker() {
        // The gift renderer is released before the lock is taken; the flag is then cleared under
        // the lock.
        mGiftRenderer.release()
        lock.lock()
        try {
            renderer?.applySticker(null)
            stickerApplied = false
        }
        finally {
            lock.unlock()
        }
    }

    /**
     * 重新读取本地保存的贴纸并应用。
     */
    fun reloadSticker() {
        lock.lock()
        try {
            val currentPath =
                SPUtils.get(Utils.getApp(), "${User.get().userId} key_sticker_current_path", "")
                    as String
            if (!TextUtils.isEmpty(currentPath)) {
                renderer?.applySticker(Sticker(currentPath))
            } else {
                renderer?.applySticker(null)
            }
            stickerApplied = false
        }
        finally {
            lock.unlock()
        }
    }

    fun clearStickerIfIdle() {
        lock.lock()
        try {
            if (!stickerApplied) {
                renderer?.applySticker(null)
            }
        }
        finally {
            lock.unlock()
        }
    }

    /**
     * Clears only when no sticker was applied by name and the engine's current sticker has the
     * same path as the given one.
     */
    fun clearMatchingSticker(sticker: Sticker) {
        lock.lock()
        try {
            if (!stickerApplied &&  renderer?.sticker?.path == sticker.path) {
                renderer?.applySticker(null)
            }
        }
        finally {
            lock.unlock()
        }
    }
}
