/*
 * Plays PAG animations in a TextureView-based PAGView, loading them either from an assets file
 * name or from an http(s) URL. The view is configured from the SVGAImageView styleable attributes.
 * When a source attribute is present, loading and playing wait until the surface texture becomes
 * available. Asset sources are loaded into a PAGFile composition with the repeat count taken from
 * loops, while URLs are handed to PagImageUtil.loadPAGImage. Once a PAGFile is the composition,
 * setImage, setText and setSpecialText swap layer contents by index, and detaching from the window
 * stops playback.
 */
package com.jalmezo.commonmodule.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.text.TextUtils
import android.util.AttributeSet
import android.view.TextureView
import android.view.View
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.util.glide.PagImageUtil
import org.libpag.PAGFile
import org.libpag.PAGFont
import org.libpag.PAGImage
import org.libpag.PAGText
import org.libpag.PAGView

open class RawPagImageView : PAGView {

    /**
     * Holds the source given by the XML attribute; startAnimation loads it lazily when no
     * composition exists yet.
     */
    var mSource: String? = null
    // 循环播放次数
    var loops = 0
    var autoPlay = true
    private var goneAfterStop = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (attrs != null) {
            loadRawAttrs(attrs)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (attrs != null) {
            loadRawAttrs(attrs)
        }
    }

    /**
     * The attributes come from the SVGAImageView styleable, so XML written for that view can
     * configure this one too. The surface listener is installed only when the source attribute is
     * set.
     */
    private fun loadRawAttrs(attrs: AttributeSet) {
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.SVGAImageView, 0, 0)
        loops = ta.getInt(R.styleable.SVGAImageView_loopCount, 0)
        autoPlay = ta.getBoolean(R.styleable.SVGAImageView_autoPlay, true)
        goneAfterStop = ta.getBoolean(R.styleable.SVGAImageView_clearsAfterStop, false)
        // This must run after goneAfterStop is read on the line above, because the listener is
        // only added when the flag is true.
        setGoneAfterStop()
        val source = ta.getString(R.styleable.SVGAImageView_source)
        ta.recycle()

        mSource = source
        if (source == null) return

        // Playback waits for this callback because the view has no surface to draw on until then.
        // When autoPlay is false, nothing is loaded or played here.
        surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                if (autoPlay) {
                    if (mSource != null) {
                        // setSource is called with its default autoPlay of false, so the play call
                        // below is what starts the animation.
                        setSource(mSource!!)
                    }
                    this@RawPagImageView.play()
                }
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {

            }

            // Returning false tells the TextureView not to release the SurfaceTexture itself.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                return false
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

            }
        }
    }

    /**
     * Empty or blank-free empty strings return early; the repeatCount is passed through unchanged
     * to PagImageUtil.
     */
    fun playRemoteSource(source: String, repeatCount: Int = -1) {
        if (TextUtils.isEmpty(source)) {
            return
        }
        PagImageUtil.loadPAGImage(Utils.getApp(), source, this, repeatCount)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Any exception while stopping is swallowed, so a detach never fails because of playback
        // state.
        try {
            stopAnimation()
        } catch (e: Exception) {

        }
    }

    /**
     * Each call made while goneAfterStop is true registers one more listener.
     */
    fun setGoneAfterStop() {
        if (goneAfterStop) {
            addListener(object : PAGView.PAGViewListener {
                override fun onAnimationStart(view: PAGView?) {
                }

                override fun onAnimationEnd(view: PAGView?) {
                    visibility = View.GONE
                }

                override fun onAnimationCancel(view: PAGView?) {
                }

                override fun onAnimationRepeat(view: PAGView?) {
                }

                override fun onAnimationUpdate(view: PAGView?) {
                }
            })
        }
    }

    /**
     * This does nothing unless the current composition is a PAGFile; index selects which
     * replaceable image is swapped.
     */
    fun setImage(index: Int, imageBit: Bitmap) {
        val file = composition
        if (file is PAGFile) {
            file.replaceImage(index, PAGImage.FromBitmap(imageBit))
        }
    }

    fun setSource(source: String, autoPlay: Boolean = false) {
        if (TextUtils.isEmpty(source)) {
            return
        }
        if (source.startsWith("http://") || source.startsWith("https://")) {
            startAnimation(source)
            return
        }
        // If the asset can't be loaded, the method returns and the previous composition stays in
        // place.
        val pagFile = PAGFile.Load(Utils.getApp().assets, source) ?: return
        pagFile.setTimeStretchMode(0)
        composition = pagFile
        // The repeat count is applied after the composition is set, so it affects the newly loaded
        // file.
        setRepeatCount(loops)
        if (autoPlay) {
            play()
        }
    }

    /**
     * Replaces the text of the first text layer, index 0, and sets its font to one registered from
     * the given assets path; nothing happens without a PAGFile composition.
     */
    fun setSpecialText(
           text: String,
           fontPath: String) {
        val file = composition
        if (file is PAGFile) {
            val textData: PAGText = file.getTextData(0)
            val replaceFont: PAGFont = PAGFont.RegisterFont(Utils.getApp().assets,fontPath)
            textData.text = text
            textData.fontFamily = replaceFont.fontFamily
            textData.fontStyle = replaceFont.fontStyle
            (composition as PAGFile).replaceText(0, textData)
        }
    }

    fun setText(text: String) {
        val file = composition
        if (file is PAGFile) {
            val textData: PAGText = file.getTextData(0)
            textData.text = text
            (composition as PAGFile).replaceText(0, textData)
        }
    }

    fun stopAnimation() {
        if (isPlaying) {
            stop()
        }
    }

    /**
     * Loads mSource first only when no composition has been set yet. Exceptions are printed, not
     * thrown.
     */
    fun startAnimation() {
        try {
            if (composition == null && mSource != null) {
                setSource(mSource!!)
            }
            play()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * URL sources take this path, which passes neither loops nor autoPlay along.
     */
    private fun startAnimation(source: String) {
        PagImageUtil.loadPAGImage(Utils.getApp(), source, this)
    }
}
