/*
 * Plays SVGA animations in a view, loading them from an http(s) address, a raw resource or an
 * asset. XML attributes are read once at construction: when the source names a raw resource, the
 * loop count, anti-aliasing, autoplay, fill mode and decode frame size are applied and loading
 * starts at once. Both setSource paths stop any running animation, pick a loader by source type
 * and get the decoded entity through a completion that posts to the UI thread. There the view's
 * loadCallBack is told first, then the item is installed and started if autoPlay is set. The
 * frame-size variant loads on the calling thread, while the other starts a new thread.
 */
package com.jalmezo.commonmodule.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.Utils
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.effect.EffectManager
import cache.EffectCacheConfig
import java.io.File
import java.io.FileInputStream
import java.net.URL
import kotlinx.coroutines.Job

class RawSvgaImageView : SVGAImageView {

    /**
     * Decode frame size in pixels, read from the frame_width and frame_height attributes; it stays
     * 0 when those attributes are absent or the source is not a raw resource.
     */
    private var decodeFrameWidth = 0
    private var decodeFrameHeight = 0

    /**
     * Optional outside listener, told of each successful decode on the UI thread before the item
     * is installed; its onError is never called from this class.
     */
    var loadCallBack: SVGAParser.ParseCompletion? = null
    /**
     * Cancelled on detach; nothing in this class assigns it.
     */
    var job: Job? = null

    /**
     * Copied onto each decoded item before it is set; autoPlay decides whether startAnimation runs
     * once the item is in place.
     */
    var antiAlias: Boolean = true
    var autoPlay: Boolean = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        attrs?.let { loadRawAttrs(it) }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        attrs?.let { loadRawAttrs(it) }
    }

    private fun loadRawAttrs(attrs: AttributeSet) {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.SVGAImageView, 0, 0)
        a.getString(R.styleable.SVGAImageView_source)?.let { ruleName ->

            val resourceName = ruleName
            // Only the text before the first dot is looked up, so "gift.svga" is looked up as the
            // raw name "gift".
            val info = resourceName.split(".")
            val packageName = Utils.getApp().getPackageName()
            val resId = resources.getIdentifier(info[0], "raw", packageName)

            // only sources that name a raw resource are handled here
            if (resId == 0) {
                // This return leaves the whole method, so the recycle at the end is not reached a
                // second time; loops, antiAlias, autoPlay, fill mode and frame size keep their
                // defaults and nothing is loaded.
                a.recycle()
                return
            }

            loops = a.getInt(R.styleable.SVGAImageView_loopCount, 0)
            antiAlias = a.getBoolean(R.styleable.SVGAImageView_antiAlias, true)
            autoPlay = a.getBoolean(R.styleable.SVGAImageView_autoPlay, true)

            val b = context.theme.obtainStyledAttributes(attrs, R.styleable.RawSvgaImageView, 0, 0)
            decodeFrameWidth =
                b.getDimension(R.styleable.RawSvgaImageView_frame_width, 0f).toInt()

            decodeFrameHeight =
                b.getDimension(R.styleable.RawSvgaImageView_frame_height, 0f).toInt()
            b.recycle()

            // "0" maps to Backward, "1" to Forward and "2" to Clear, and any other value falls
            // back to Forward; a missing attribute keeps the inherited mode.
            a.getString(R.styleable.SVGAImageView_fillMode)?.let { fillModeString ->
                when (fillModeString) {
                    "0" -> {
                        this.fillMode = FillMode.Backward
                    }
                    "1" -> {
                        this.fillMode = FillMode.Forward
                    }
                    "2" -> {
                        this.fillMode = FillMode.Clear
                    }
                    else -> {
                        this.fillMode = FillMode.Forward
                    }
                }
            }
            // Loads synchronously on the constructing thread through the frame-size overload.
            setSource(ruleName, decodeFrameWidth, decodeFrameHeight)
        }

        a.recycle()
    }


    /**
     * Cancels job when the view leaves the window; any exception from cancel is swallowed.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
       try {
           job?.cancel()
       }catch (e:Exception){
       }
    }
    fun startAnim(){
        startAnimation()
    }
    /**
     * Delegates to the overload below with an empty completion.
     */
    fun setSource(source: String, decodeFrameWidth:Int, decodeFrameHeight:Int) {
        setSource(source,decodeFrameWidth,decodeFrameHeight) {

        }
    }

    fun setSource(source: String,decodeFrameWidth:Int, decodeFrameHeight:Int, onComplete:()->Unit={}){
        Log.d("RawSvgaImageView", "setSource ${source}")
        // Playback stops before the empty check, so an empty source stops the animation and loads
        // nothing.
        stopAnimation()
        if (TextUtils.isEmpty(source)) {
            return
        }
        val parser = SVGAParser(context)
        parser.setFrameSize(decodeFrameWidth,decodeFrameHeight)

        // This local completion shadows the loadCallBack field, which is reached through
        // this@RawSvgaImageView. Posting keeps setVideoItem and startAnimation on the UI thread,
        // and onComplete runs only after a successful decode.
        val loadCallBack =object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                post {
                    this@RawSvgaImageView.loadCallBack?.onComplete(videoItem)
                    videoItem.antiAlias = antiAlias
                    this@RawSvgaImageView.setVideoItem(videoItem)
                    (drawable as? SVGADrawable)?.scaleType = scaleType
                    if (autoPlay) {
                        startAnimation()
                    }
                    onComplete()
                }
            }
            // Errors are ignored, so onComplete is never called when decoding fails.
            override fun onError() {
            }
        }
        try {
            if (source.startsWith("http://") || source.startsWith("https://") ) {
                // An http(s) source first looks in the effect cache directory for a file whose
                // name EffectManager gives for that address.
                val name = EffectManager.getInstance().getFileName(source)
                val cacheDir = EffectCacheConfig.getCacheDir()
                val unZipFile = File(cacheDir + "/" + name)

                if (unZipFile.exists()) { //存在本地则直接用本地
                    Log.d("RawSvgaImageView", "setSource ${source} exists")
                    parser.decodeFromInputStream(
                        FileInputStream(unZipFile), name, loadCallBack,
                        true, null, null
                    )
                } else {
                    // When no cached file exists, the address is registered with EffectManager and
                    // decoded straight from the network.
                    EffectManager.getInstance().addEffectEntity(source)
                    parser.decodeFromURL(
                        URL(source),loadCallBack,null
                    )
                }
            } else {
                val info = source.split(".")
                val packageName = Utils.getApp().getPackageName()
                val resId = resources.getIdentifier(info[0], "raw", packageName)

                if (resId == 0) {
                    // With no raw resource of that name, the full source string, such as
                    // "gift.svga", is used as an asset path.
                    parser.decodeFromAssets(source, loadCallBack)
                } else {
                    val resourceName = resources.getResourceName(resId)
                    val inputStream = resources.openRawResource(resId)
                    // The cache key is the MD5 of the current language, a space and the full
                    // resource name, so one raw resource decoded under two languages gets two
                    // keys.
                    val cacheKey = EncryptUtils.encryptMD5ToString(LanguageUtil.getLanguage() + " $resourceName")
                    parser.decodeFromInputStream(
                        inputStream,
                        cacheKey,
                        loadCallBack,
                        true
                    )
                }
            }
        }catch (e:Exception){
            // On any exception, an http(s) source retries with a direct URL decode; other sources
            // end silently with no callback.
            if (source.startsWith("http://") || source.startsWith("https://") ) {
                parser.decodeFromURL(
                    URL(source),loadCallBack,null
                )
            }
        }

    }



    fun setSource(source: String) {
        setSource(source) {

        }

    }
    /**
     * Picks the source the same way as the frame-size overload but sets no frame size. Resource
     * lookups, cache-file checks and decoding run on a new thread, while stopAnimation and the
     * empty check still run on the caller's thread.
     */
    fun setSource(source: String, onComplete:()->Unit={}) {
        stopAnimation()
        if ( TextUtils.isEmpty(source)){
            return
        }
        val parser = SVGAParser(context)

        val loadCallBack =object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                post {
                    this@RawSvgaImageView.loadCallBack?.onComplete(videoItem)
                    videoItem.antiAlias = antiAlias
                    this@RawSvgaImageView.setVideoItem(videoItem)
                    (drawable as? SVGADrawable)?.scaleType = scaleType
                    if (autoPlay) {
                        startAnimation()
                    }
                    onComplete()
                }
            }

            override fun onError() {
            }
        }

        Thread {
            try {

                if (source.startsWith("http://") || source.startsWith("https://") ) {
                    val name = EffectManager.getInstance().getFileName(source)
                    val cacheDir = EffectCacheConfig.getCacheDir()
                    val unZipFile = File(cacheDir + "/" + name)

                    if (unZipFile.exists()) { //存在本地则直接用本地
                        parser.decodeFromInputStream(
                            FileInputStream(unZipFile), name, loadCallBack,
                            true, null, null
                        )
                    } else {
                        EffectManager.getInstance().addEffectEntity(source)
                        parser.decodeFromURL(
                            URL(source),loadCallBack,null
                        )
                    }
                } else {
                    val info = source.split(".")
                    val packageName = Utils.getApp().getPackageName()
                    val resId = resources.getIdentifier(info[0], "raw", packageName)

                    if (resId == 0) {
                        parser.decodeFromAssets(source, loadCallBack)
                    } else {
                        val resourceName = resources.getResourceName(resId)
                        val inputStream = resources.openRawResource(resId)
                            val cacheKey = EncryptUtils.encryptMD5ToString(LanguageUtil.getLanguage() + " $resourceName")
                            parser.decodeFromInputStream(
                                inputStream,
                                cacheKey,
                                loadCallBack,
                                true
                            )
                    }
                }
            }catch (e:Exception){
                if (source.startsWith("http://") || source.startsWith("https://") ) {
                    parser.decodeFromURL(
                        URL(source),loadCallBack,null
                    )
                }
            }

        }.start()

    }

}
