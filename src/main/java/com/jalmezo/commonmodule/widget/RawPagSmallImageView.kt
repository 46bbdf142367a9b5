/*
 * Plays PAG animations in a PAGImageView and falls back to a static background drawable when
 * DeviceUtils2.isPagSupported() returns false and a drawable is set. The SVGAImageView and PagView
 * attributes are read in the constructor, and a source attribute is loaded immediately. URLs and
 * any source containing "/" load through setPathAsync. That callback sets the repeat count, may
 * play and runs onComplete only if it gets a non-null result while the view is attached. Plain
 * names load synchronously from assets. isAttachedToWindow is the state shared between the attach
 * and detach callbacks and the asynchronous load.
 */
package com.jalmezo.commonmodule.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.commonmodule.R
import device.DeviceUtils2
import org.libpag.PAGImageView

/**
 * 以限定帧率（25 帧）播放 PAG 动图的视图
 */
class RawPagSmallImageView : PAGImageView {

    /**
     * A value of 0 means no static fallback is set, and the PAG source is always attempted.
     */
    var localDrawable = 0
    var alwaysAnim = false
    var mSource: String? = null
    var autoPlay = true
    private var goneAfterStop = false
    /**
     * Defaults to 1 here and as the attribute default.
     */
    var loops = 1
    /**
     * It is volatile so that changes made in onAttachedToWindow and onDetachedFromWindow are
     * visible to the setPathAsync callback. It starts as true, so a load started in the
     * constructor before attachment can still apply.
     */
    @Volatile
    private var isAttachedToWindow = true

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
     * Two typed arrays are read from separate styleables, and each is recycled once its values are
     * copied out.
     */
    private fun loadRawAttrs(attrs: AttributeSet) {
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.SVGAImageView, 0, 0)
        val pagView = context.theme.obtainStyledAttributes(attrs, R.styleable.PagView, 0, 0)
        alwaysAnim = pagView.getBoolean(R.styleable.PagView_alwaysAnim, false)
        localDrawable = pagView.getResourceId(R.styleable.PagView_localDrawable, 0)
        pagView.recycle()

        val source = ta.getString(R.styleable.SVGAImageView_source)
        loops = ta.getInt(R.styleable.SVGAImageView_loopCount, 1)
        autoPlay = ta.getBoolean(R.styleable.SVGAImageView_autoPlay, true)
        goneAfterStop = ta.getBoolean(R.styleable.SVGAImageView_clearsAfterStop, false)
        ta.recycle()


        mSource = source
        // The listener is registered before setSource, so a synchronous play started there already
        // hides the view on end.
        setGoneAfterStop()
        if (mSource != null) {
            // This overload passes autoPlay as false, but the autoPlay attribute read above can
            // still start playback inside setSource.
            setSource(mSource!!)
        }
    }

    private fun setGoneAfterStop() {
        if (goneAfterStop) {
            addListener(object : PAGImageView.PAGImageViewListener {
                override fun onAnimationStart(view: PAGImageView?) {
                }

                override fun onAnimationEnd(view: PAGImageView?) {
                    visibility = View.GONE
                }

                override fun onAnimationCancel(view: PAGImageView?) {
                }

                override fun onAnimationRepeat(view: PAGImageView?) {
                }

                override fun onAnimationUpdate(view: PAGImageView?) {
                }
            })
        }
    }

    // 不支持播放动画且设置了静态图时，使用静态图代替
    private fun useLocalDrawable(): Boolean {
        // If PAG is supported, the result is false whatever localDrawable is. If it is unsupported
        // and localDrawable is 0, the result is also false, and loading the PAG is still
        // attempted.
        return if (DeviceUtils2.isPagSupported()) {
            false
        } else localDrawable != 0
    }

    override fun onAttachedToWindow() {
        isAttachedToWindow = true
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // The flag is cleared before the superclass detach, so an async load that completes
        // afterwards neither plays nor calls onComplete.
        isAttachedToWindow = false
        super.onDetachedFromWindow()
        try {
            stopAnimation()
        } catch (e: Exception) {
        }
    }

    fun setSource(source: String) {
        // The object expression is simply a no-op callback of function type.
        setSource(source, false, object : () -> Unit{
            override fun invoke() {

            }

        })
    }

    /**
     * The autoPlay argument is ORed with the autoPlay field, so passing false does not stop a view
     * whose attribute enables autoplay.
     */
    fun setSourceAndPlay(source: String,autoPlay:Boolean = false) {
        setSource(source, autoPlay, object : () -> Unit{
            override fun invoke() {

            }

        })
    }

    fun setSourceWithReplaceStatic(source: String, @DrawableRes localDrawable: Int, autoPlay: Boolean = false,onComplete:  () -> Unit = {}) {
        // The drawable is stored first so that useLocalDrawable inside setSource sees the new
        // value.
        this.localDrawable = localDrawable
        setSource(source, autoPlay, onComplete)
    }

    fun startAnimation() {
        try {
            // In fallback mode only the static background is shown, so there is nothing to play.
            if (useLocalDrawable()) {
                return
            }
            play()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Playback is paused instead of stopped, and only while it is playing.
     */
    fun stopAnimation() {
        if (isPlaying) {
            pause()
        }
    }

    /**
     * Loads at 25 frames per second. If the result is null or the view is detached, the callback
     * does nothing and onComplete is never invoked.
     */
    private fun loadPag(source: String, autoPlay: Boolean = false, onComplete: () -> Unit) {
        try {
            setPathAsync(source, 25f){ result ->
                LogUtils.v("RawPagSmallImageView", "setPathAsync success isAttachedToWindow=${isAttachedToWindow}")
                if (result != null) {
                    if (isAttachedToWindow) {
                        super.setRepeatCount(loops)
                        if (autoPlay || this.autoPlay) {
                            play()
                        }
                        // Posting defers onComplete through the view's message queue onto the UI
                        // thread, after this callback returns.
                        post {
                            onComplete()
                        }
                    }
                }
            }
        }
        catch (e : Exception) {
            e.printStackTrace()
        }
    }

    fun setSource(source: String, autoPlay: Boolean = false, onComplete:  () -> Unit = {}) {
        try {
            LogUtils.v("RawPagSmallImageView", "setSource $source")
            if (TextUtils.isEmpty(source)) {
                return
            }
            // In fallback mode the background is set and the method returns without updating
            // mSource or calling onComplete.
            if (useLocalDrawable()) {
                setBackgroundResource(localDrawable)
                return
            }
            mSource = source
            if (source.startsWith("http://") || source.startsWith("https://")) {
                loadPag(source, autoPlay, onComplete)
                return
            }
            // For example, "/sdcard/a.pag" and "anim/a.pag" both load asynchronously here by path,
            // while "a.pag" continues to the assets branch below.
            if (source.contains("/")) {
                loadPag(source, autoPlay, onComplete)
                return
            }
            // If setPath returns false, nothing plays and onComplete is not called.
            if (setPath("assets://$source", 25f)) {
                setRepeatCount(loops)
                if (autoPlay || this.autoPlay) {
                    play()
                }
                // On this synchronous branch, onComplete runs directly on the calling thread
                // rather than being posted.
                onComplete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
