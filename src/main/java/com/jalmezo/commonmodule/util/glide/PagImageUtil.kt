/*
 * Loads PAG animation files through Glide's asPAGFile extension and delivers them to a PAGView or
 * PAGImageView, either by binding the view directly or by calling back with a copy of the loaded
 * file. Every loader first checks ImageUtil.canGlideLoad on the context and catches exceptions
 * with only a log, so a request that fails to start produces no callback. preloadPAG warms Glide's
 * disk cache ahead of display, and cleanPagCopyFile uses the shared lastTime timestamp to throttle
 * removal of "temp_" files from the app cache directory.
 */
package com.jalmezo.commonmodule.util.glide

import android.content.Context
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.jalmezo.commonmodule.util.glide.ext.asPAGFile
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.jalmezo.commonmodule.util.glide.ext.into
import org.libpag.PAGFile
import org.libpag.PAGImageView
import org.libpag.PAGView

object PagImageUtil {

    fun cleanPagCopyFile() {
        try {
            // Cleanup runs at most once per 180,000 ms. Because lastTime starts at 0, the first
            // call always passes this check.
            if ((System.currentTimeMillis() - lastTime) > 3 * 60 * 1000L) {
                LogUtils.v(TAG, "cleanPagCopyFile")
                // Delete the temporary PAG copies from the cache dir in the background
                Completable.fromAction {
                    // Deletion happens on the io scheduler. A null file or a name without the
                    // "temp_" prefix evaluates to false and is kept.
                    FileUtils.deleteFilesInDirWithFilter(Utils.getApp().cacheDir, {
                        it?.name?.startsWith("temp_") ?: false
                    })
                }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
                }
                // The timestamp is set as soon as the deletion is scheduled, not when it finishes.
                // The three-minute window therefore starts even if the deletion is still running.
                lastTime = System.currentTimeMillis()
            }
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    fun loadPAGImage(
            context: Context,
            url: String,
            pagView: PAGView,
            onResourceReady: (PAGFile) -> Unit,
            onError: () -> Unit = {}
    ) {
        // If Glide cannot load for this context, the method returns without calling
        // onResourceReady or onError.
        if (ImageUtil.canGlideLoad(context)) {
            try {
                Glide.with(context).asPAGFile().load(url).into(object : CustomViewTarget<PAGView, PAGFile>(pagView) {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        onError()
                        LogUtils.v(TAG, "onLoadFailed")
                    }

                    override fun onResourceCleared(placeholder: Drawable?) {
                        // Loading and clearing both stop the view, so a previous animation does
                        // not keep playing while a new file loads.
                        pagView.stop()
                        LogUtils.v(TAG, "onResourceCleared")
                    }

                    override fun onResourceLoading(placeholder: Drawable?) {
                        pagView.stop()
                        LogUtils.v(TAG, "onResourceLoading")
                    }

                    override fun onResourceReady(resource: PAGFile, transition: Transition<in PAGFile>?) {
                        LogUtils.v(TAG, "onResourceReady")
                        // The callback receives resource.copyOriginal() instead of the instance
                        // Glide passed to this target.
                        onResourceReady(resource.copyOriginal())
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.v(TAG, "Exception $e")
            }
        }
    }

    /**
     * 不更新pagView
     */
    fun loadPAGImageForCompose(
        context: Context,
        url: String,
        pagView: PAGView,
        onResourceReady: (PAGFile) -> Unit
    ) {
        // Every lifecycle override except onResourceReady is empty. The view is never stopped, and
        // a failed load gives the caller no signal; pagView only ties the request to that view.
        if (ImageUtil.canGlideLoad(context)) {
            try {
                Glide.with(context).asPAGFile().load(url).into(object : CustomViewTarget<PAGView, PAGFile>(pagView) {
                    override fun onLoadFailed(errorDrawable: Drawable?) {}

                    override fun onResourceCleared(placeholder: Drawable?) {}

                    override fun onResourceLoading(placeholder: Drawable?) {}

                    override fun onResourceReady(resource: PAGFile, transition: Transition<in PAGFile>?) {
                        onResourceReady(resource.copyOriginal())
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.v(TAG, "Exception $e")
            }
        }
    }

    fun loadPAGSmallImage(
        context: Context,
        url: String,
        pagView: PAGImageView,
        corner: Int = -1,
        onResourceReady: (PAGFile) -> Unit
    ) {
        LogUtils.v(TAG, "loadPAGSmallImage ")
        if (ImageUtil.canGlideLoad(context)) {
            try {
                // The request uses the application context instead of the given context, and
                // submit() has no view target, so the listener is the only path by which a result
                // arrives.
                Glide.with(Utils.getApp()).asPAGFile().load(url).listener(object : RequestListener<PAGFile> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<PAGFile>,
                        isFirstResource: Boolean
                    ): Boolean {
                        LogUtils.v(TAG, "onLoadFailed")
                        // Returning true marks the failure as handled, so Glide does not pass it
                        // on to the target, and the caller gets no callback.
                        return true
                    }

                    override fun onResourceReady(
                        resource: PAGFile,
                        model: Any,
                        target: Target<PAGFile>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        LogUtils.v(TAG, "onResourceReady ${Thread.currentThread().name}")
                        resource?.copyOriginal()?.let {
                            // The listener may run off the main thread, as the thread-name log
                            // shows, so the copy is posted to the main thread before the callback
                            // runs.
                            AndroidSchedulers.mainThread().scheduleDirect { onResourceReady(it) }
                        }
                        return true
                    }
                }).submit()
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.e(TAG, "Exception $e")
            }
        }
    }

    fun preloadPAG(
        context: Context,
        url: String
    ) {
        // Only non-empty URLs that end in ".pag" are preloaded. The check ignores case, so "a.PAG"
        // passes, but "a.pag?x=1" is skipped.
        if (url.isEmpty()) {
            return
        }

        if (!url.endsWith(".pag", true)) {
            return
        }

        LogUtils.v(TAG, "preloadPAG: url $url")

        if (ImageUtil.canGlideLoad(context)) {
            try {
                // DiskCacheStrategy.DATA stores the fetched source data on disk, so a later load
                // of the same URL can read from disk instead of fetching again.
                Glide.with(context).asPAGFile().load(url).diskCacheStrategy(DiskCacheStrategy.DATA).preload()
            } catch (e: Exception) {
                LogUtils.e(TAG, "preloadPAG: Exception $e")
            }
        }
    }

    fun loadPAGImage(context: Context, url: String, pagView: PAGView, corner: Int = -1) {
        if (ImageUtil.canGlideLoad(context)) {
            try {
                // The view and corner value go straight to the into extension, and the default
                // corner of -1 is passed through unchanged.
                Glide.with(context).asPAGFile().load(url).into(pagView, corner)
            } catch (e: Exception) {
                LogUtils.e(TAG, "loadPAGImage: ")
            }
        }
    }

    fun loadPAGSmallImage(context: Context, url: String, pagView: PAGImageView, corner: Int = -1) {
        if (ImageUtil.canGlideLoad(context)) {
            try {
                Glide.with(context).asPAGFile().load(url).into(pagView, corner)
            } catch (e: Exception) {
                LogUtils.e(TAG, "loadPAGSmallImage: Exception $e")
            }
        }
    }

    private const val TAG = "PagImageUtil"
    /**
     * Holds the time in milliseconds when the last cleanup was scheduled; 0 means no cleanup has
     * been scheduled yet.
     */
    var lastTime = 0L
}
