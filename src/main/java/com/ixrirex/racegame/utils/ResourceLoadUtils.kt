/*
 * Downloads a race game's car, road and skin resources through GameResourceRepo, reports running
 * progress to a callback, and sends a success or failure analytics event. It also loads remote
 * images into drawables with Glide. loadResource stores the resource info and callback, runs the
 * three downloads in order, and writes the overall outcome into hasDownloadFinish on the object it
 * returns. The companion's loaders turn Glide's listener callbacks into suspend functions and
 * build two-state StateListDrawables from a pair of image URIs. A resource version number is kept
 * in shared preferences under one key.
 */
package com.ixrirex.racegame.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.ixrirex.racegame.entity.RaceGameResInfo
import com.ixrirex.racegame.repo.GameResourceRepo
import com.ixrirex.racegame.ui.view.RaceGameMainView
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

class ResourceLoadUtils {

    /**
     * Created on first download, then reused by later loadResource calls on this instance.
     */
    private val resourceRepo by lazy {
        GameResourceRepo()
    }

    /**
     * Set by loadResource before downloading; reading it earlier throws because it is lateinit.
     */
    private lateinit var mResourceInfo: RaceGameResInfo
    /**
     * Stays attached after loadResource returns, so later calls keep reporting to it until
     * clearProgressCallback runs.
     */
    private var progressCallback: ProgressCallback? = null

    /**
     * 下载资源的方法，成功返回true
     */
    private suspend fun downloadResource(resourceInfo: RaceGameResInfo): Boolean {
        // Each section's repo result is added to progress, and only a sum of exactly 3 counts as
        // success; for example car 1, road 1, skin 0 sums to 2, which is reported with code -99
        // and returns false.
        var progress = 0
        var carProgress = 0
        var roadProgress = 0
        var skinProgress = 0

        // A null section is skipped and adds nothing, and onProgress always receives 3 as the
        // total along with the running sum.
        if (resourceInfo.gameCarResource != null) {
            carProgress = resourceRepo.downloadCarList(
                resourceInfo.carListInfo,
                resourceInfo.gameCarResource!!
            )
            progress += carProgress
            progressCallback?.onProgress(3, progress)
        }

        if (resourceInfo.gameCarRoadResource != null) {
            roadProgress = resourceRepo.downloadRoadList(
                resourceInfo.roadListInfo, resourceInfo.gameCarRoadResource!!
            )
            progress += roadProgress
            progressCallback?.onProgress(3, progress)
        }

        if (resourceInfo.gameCatSkinResource != null) {
            skinProgress = resourceRepo.downloadSkinInfo(
                resourceInfo.raceGameSkinInfo, resourceInfo.gameCatSkinResource!!
            )
            progress += skinProgress
            progressCallback?.onProgress(3, progress)
        }

        if (progress != 3) {
            // Both outcomes use the same report call: code -99 for failure, 0 for success. The
            // time is measured from RaceGameMainView.lastAttachTime().
            AnalyticsLog.reportGameRaceResourceDownloadError(
                -99,
                "downloadResource failed carRes:$carProgress roadRes:$roadProgress skinRes:$skinProgress",
                System.currentTimeMillis() - RaceGameMainView.lastAttachTime()
            )
        } else {
            AnalyticsLog.reportGameRaceResourceDownloadError(
                0,
                "downloadResource success",
                System.currentTimeMillis() - RaceGameMainView.lastAttachTime()
            )
        }
        return progress == 3
    }

    /**
     * 清空进度回调
     */
    fun clearProgressCallback() {
        progressCallback = null
    }

    suspend fun loadResource(
        resourceInfo: RaceGameResInfo, callback: ProgressCallback
    ): RaceGameResInfo {
        LogUtils.d(System.currentTimeMillis())

        // The result is written onto the caller's own RaceGameResInfo object, which is also what
        // gets returned, so the caller sees hasDownloadFinish on the instance it passed in.
        this.mResourceInfo = resourceInfo
        progressCallback = callback

        // 这步就开始下载资源了，
        mResourceInfo.hasDownloadFinish = downloadResource(resourceInfo)

        LogUtils.d(System.currentTimeMillis())
        return this.mResourceInfo
    }

    companion object {
        suspend fun loadStateListDrawable(
            context: Context, uriSelected: String?, uriEnabled: String?
        ): StateListDrawable {
            // The image from uriEnabled becomes the state_enabled drawable and the image from
            // uriSelected becomes the fallback; a URI that fails to load simply leaves its state
            // out.
            val drawableEnabled = loadGlideDrawable(context,uriSelected)
            val drawableSelected = loadGlideDrawable(context,uriEnabled)

            val stateListDrawable = StateListDrawable()
            if(drawableSelected!=null) {
                stateListDrawable.addState(
                    intArrayOf(android.R.attr.state_enabled),
                    drawableSelected
                )
            }

            // The empty state set matches any state, and StateListDrawable picks the first
            // matching entry in insertion order, so this fallback must be added last.
            if(null!=drawableEnabled) {
                stateListDrawable.addState(intArrayOf(), drawableEnabled)
            }

            return stateListDrawable
        }

        suspend fun loadBetStateListDrawable(
            context: Context, uriSelected: String?, uriEnabled: String?
        ): StateListDrawable {
            // Same as loadStateListDrawable, except the uriEnabled image is shown for
            // state_selected rather than state_enabled.
            val drawableEnabled = loadGlideDrawable(context,uriSelected)
            val drawableSelected = loadGlideDrawable(context,uriEnabled)

            val stateListDrawable = StateListDrawable()
            if(drawableSelected!=null) {
                stateListDrawable.addState(
                    intArrayOf(android.R.attr.state_selected),
                    drawableSelected
                )
            }

            if(null!=drawableEnabled) {
                stateListDrawable.addState(intArrayOf(), drawableEnabled)
            }

            return stateListDrawable
        }

        suspend fun loadDrawable(context: Context, uri: String?): Drawable? {
            if (uri == null) {
                return null
            }
            return loadGlideDrawable(context, uri)
        }

        /**
         * Suspends until the Glide listener resumes the coroutine. It resumes with null when uri
         * is null, when ImageUtil.canGlideLoad rejects the context, when submit throws, or when
         * the load fails.
         */
        suspend fun loadGlideDrawable(context: Context, uri: String?): Drawable? {
            if (uri == null) {
                return null
            }
            return suspendCoroutine { continuation ->
                if (ImageUtil.canGlideLoad(context)){
                    try {
                        Glide.with(context)
                            .load(uri)
                            .listener(DrawableReadyListener(continuation))
                            .submit()
                    }catch (e :Exception){
                        LogUtils.e(":asdasd",e.message)
                        continuation.resumeWith(Result.success(null))
                    }

                } else {
                    continuation.resumeWith(Result.success(null))
                }
            }
        }

        /**
         * Turns Glide's success or failure callback into a single resume of the waiting coroutine;
         * a second resume on the same continuation throws, which the try blocks catch and print.
         */
        class DrawableReadyListener(private val continuation: Continuation<Drawable?>) :
            RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                try {
                    continuation.resumeWith(Result.success(null))
                }catch (ex:Exception){
                    ex.printStackTrace()
                }
                return true // Return true to indicate that the failure was handled
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                try {
                    continuation.resumeWith(Result.success(resource))
                }catch (e:Exception){
                    e.printStackTrace()
                }
                return true // Return true to indicate that the resource was handled
            }
        }

        /**
         * 获取当前资源版本号
         */
        fun getVersion(): Int {
            // Returns -1 when no version has been stored yet.
            return SPUtils.getInstance().getInt("RACEGAME_VERSION", -1)
        }

        /**
         * 设置当前资源版本号
         */
        fun setVersion(version: Int) {
            SPUtils.getInstance().put("RACEGAME_VERSION", version)
        }
    }
}
