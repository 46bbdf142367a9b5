package com.jalmezo.commonmodule.custom

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlin.coroutines.Continuation

/**
 * GlideBitmapResumeFallbackListener 是一个自定义的 Glide 请求监听器，
 * 用于在加载图片资源时提供回调处理，并在加载成功后恢复协程。
 *
 * @property continuation 协程继续对象，用于在图片加载完成后恢复协程的执行。
 */
class GlideBitmapResumeFallbackListener(private val continuation: Continuation<Bitmap?>) : RequestListener<Bitmap> {

    /**
     * 在图片资源加载成功后调用，将加载到的资源作为结果传递回协程。
     *
     * @param resource 加载成功的位图。
     * @param model 请求的模型对象，如 URL。
     * @param target 用于显示资源的目标。
     * @param dataSource 资源的数据来源。
     * @param isFirstResource 是否是首次加载的资源。
     * @return 返回 true 表示该回调已消耗，不需要进一步处理。
     */
    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        try {
            // A second resume of the same continuation throws. The catch keeps that exception
            // inside this callback instead of in Glide.
            continuation.resumeWith(Result.success(resource)) // 恢复协程并传递加载到的位图
        }catch (e:Exception){
            println(e.message)
        }
        // Returning true marks the result as consumed, so the request's target is not notified as
        // well.
        return true
    }

    /**
     * 在图片资源加载失败时调用，以 null 作为结果恢复协程。
     *
     * @param e 加载失败时的异常对象。
     * @param model 请求的模型对象，如 URL。
     * @param target 用于显示资源的目标。
     * @param isFirstResource 是否是首次加载的资源。
     * @return 返回 true 表示该回调已消耗，不需要进一步处理。
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        try {
            continuation.resumeWith(Result.success(null))
        }catch (ex:Exception){
            println(ex.message)
        }
        return true
    }
}
