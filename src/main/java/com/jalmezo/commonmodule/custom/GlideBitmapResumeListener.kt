package com.jalmezo.commonmodule.custom

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlin.coroutines.Continuation

/**
 * 自定义的Glide任务监听器，用于在加载位图后恢复协程。
 *
 * 此监听器实现了Glide的RequestListener接口，用于在位图加载完成后处理加载结果，
 * 并恢复关联的协程以继续执行。
 *
 * @property continuation 与协程的连续性对象，用于在加载完成后恢复协程。
 */
class GlideBitmapResumeListener(private val continuation: Continuation<Bitmap?>) : RequestListener<Bitmap> {

    /**
     * 当资源准备完毕时回调。
     *
     * 此方法处理成功的位图加载结果，恢复协程并传递加载到的位图。
     *
     * @param resource 加载到的位图。
     * @param model 资源模型，如URL或文件路径。
     * @param target 目标对象，用于显示资源。
     * @param dataSource 数据源类型。
     * @param isFirstResource 是否是首次加载的资源。
     * @return 总是返回true，表示处理已完成。
     */
    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        try {
            // Resuming a continuation a second time throws. The catch keeps that from escaping
            // into Glide's callback.
            continuation.resumeWith(Result.success(resource)) // 恢复协程并传递加载到的位图
        }catch (e:Exception){
            println(e.message)
        }
        // Returning true tells Glide the result is handled, so it does not also hand the bitmap to
        // the target.
        return true
    }

    /**
     * 当资源加载失败时回调。
     *
     * 此实现以null恢复协程，并返回true。
     *
     * @param e 加载过程中的异常。
     * @param model 资源模型，如URL或文件路径。
     * @param target 目标对象，用于显示资源。
     * @param isFirstResource 是否是首次加载的资源。
     * @return 总是返回true。
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        try {
            continuation.resumeWith(Result.success(null)) // 以null恢复协程，表示加载失败
        }catch (ex:Exception){
            println(ex.message)
        }
        return true
    }
}
