package com.jalmezo.commonmodule.photo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * The crop page's photo: it fills the crop frame (see FrameLayoutWithHole) and can be dragged and pinched;
 * getCroppedBitmap gives what the frame shows.
 */
class ClipImageLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.MATRIX }
    private val matrix = Matrix()
    private var bitmap: Bitmap? = null
    private var scaleHeight = 3
    private var scaleWidth = 2
    private var lastX = 0f
    private var lastY = 0f
    private val scaler = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            matrix.postScale(detector.scaleFactor, detector.scaleFactor, detector.focusX, detector.focusY)
            imageView.imageMatrix = matrix
            return true
        }
    })

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setCropRatio(scaleHeight: Int, scaleWidth: Int) {
        this.scaleHeight = scaleHeight
        this.scaleWidth = scaleWidth
        fitToFrame()
    }

    fun setImageBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
        imageView.setImageBitmap(bitmap)
        fitToFrame()
    }

    /** What the crop frame shows, at the frame's size on screen; null before the photo is laid out. */
    fun getCroppedBitmap(): Bitmap? {
        val source = bitmap ?: return null
        val frame = FrameLayoutWithHole.cropFrame(width, height, scaleWidth, scaleHeight)
        if (frame.width() < 1 || frame.height() < 1) return null
        val out = Bitmap.createBitmap(frame.width().toInt(), frame.height().toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        canvas.translate(-frame.left, -frame.top)
        canvas.drawBitmap(source, matrix, null)
        return out
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fitToFrame()
    }

    /** Scales the photo so it covers the crop frame, centred on it. */
    private fun fitToFrame() {
        val source = bitmap ?: return
        val frame = FrameLayoutWithHole.cropFrame(width, height, scaleWidth, scaleHeight)
        val scale = maxOf(frame.width() / source.width, frame.height() / source.height)
        matrix.setScale(scale, scale)
        matrix.postTranslate(frame.centerX() - source.width * scale / 2, frame.centerY() - source.height * scale / 2)
        imageView.imageMatrix = matrix
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaler.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { lastX = event.x; lastY = event.y }
            MotionEvent.ACTION_MOVE -> {
                if (!scaler.isInProgress) {
                    matrix.postTranslate(event.x - lastX, event.y - lastY)
                    imageView.imageMatrix = matrix
                }
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_POINTER_UP -> {
                val i = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(i)
                lastY = event.getY(i)
            }
        }
        return true
    }
}
