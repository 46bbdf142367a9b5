/*
 * A touch-driven zoom and pan container that draws its content through one shared Matrix, scaled
 * between 1x and 2x by pinch or double tap. Touches go to a DiamondPacketReporter, which calls
 * back into GestureListener; each handler first reads the matrix into scale and translate fields,
 * then edits the matrix. Pan and pinch change the matrix directly and redraw. Double tap, fling
 * and pinch end start an Animation that moves the matrix frame by frame. Content size is
 * screenWidth by initialHeight times the current scale, and the handlers clamp translation so the
 * content stays centred when narrower than the view and never leaves a gap at an edge when wider.
 */
package com.caltaro.module_games.topbattle.view.touch

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation
import android.widget.RelativeLayout
import androidx.core.view.ViewCompat
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.widget.scroll.FlingScroller
import util.Disposable

/**
 * 支持双指缩放和双击缩放的容器,同时支持平移、惯性滑动和释放回弹。
 */
class ScrollScaleContainer : RelativeLayout {
    /**
     * Built in init with gestureListener; every touch event is passed to its handleTouch.
     */
    lateinit var onTouchGestureDetector : DiamondPacketReporter

    /**
     * Copies of the matrix translation, current only right after updateMatrixValues has run.
     */
    var translateX = 0f
    var translateY = 0f

    /**
     * Unscaled content size; multiplying by scale gives contentWidth and contentHeight for the
     * bounds checks.
     */
    var screenWidth = 0
    var initialHeight = 0

    var contentWidth = 0f
    var contentHeight = 0f

    lateinit var flingScroller: FlingScroller

    private var pivotX = 0f
    private var pivotY = 0f
    /**
     * Set once the pinch-end snap animation starts; onScroll and onFling do nothing while it is
     * true, and clearAnimation resets it.
     */
    var isAnimatingBack = false
    /**
     * The one transform shared by drawing, gestures and both animations.
     */
    private val matrix = Matrix()
    val matrixValues = FloatArray(9)

    var scale = 1f

    private val gestureListener = GestureListener()



    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }
    /**
     * Every handler calls this before starting an animation or moving the matrix, so a new gesture
     * cancels the snap-back and drops the flag.
     */
    override fun clearAnimation() {
        super.clearAnimation()
        isAnimatingBack = false
    }
    /**
     * setMatrix replaces the canvas transform, so what super.onDraw draws is scaled and shifted by
     * the gesture matrix.
     */
    override fun onDraw(canvas: Canvas) {
        try {
            canvas.setMatrix(matrix)
        } catch (e: Exception) {
            super.onDraw(canvas)
        }
        super.onDraw(canvas)
    }

    /**
     * Returns true for every event so the view keeps getting the rest of the gesture after
     * ACTION_DOWN.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        onTouchGestureDetector.handleTouch(event)
        return true
    }

    /**
     * 限制缩放系数。
     *
     * @param curr        当前scale
     * @param postScale   即将scale的倍数
     * @param minScaleVal 限定的最小scale
     * @param maxScaleVal 限定的最大scale
     * @return 最终缩放倍数
     */
    fun clampScale(minScaleVal: Float, maxScaleVal: Float, curr: Float, postScale: Float): Float {
        // Example: curr 1.5, postScale 1.6 gives 2.4, above a max of 2, so it returns 2 / 1.5 ≈
        // 1.333 and the product lands on exactly 2.
        var temp = postScale
        if (curr * postScale < minScaleVal) {
            temp = minScaleVal / curr
        } else if (curr * postScale > maxScaleVal) {
            temp = maxScaleVal / curr
        }

        return temp
    }
    fun init() {
        val context = getContext()

        onTouchGestureDetector = DiamondPacketReporter(context, gestureListener)
        screenWidth = getContext().getResources().getDisplayMetrics().widthPixels

        // Unscaled content height, a fixed dp2px(400f), not the view height.
        initialHeight = ScreenUtils.dp2px(400f)
        flingScroller = FlingScroller()
        // ViewGroups skip onDraw by default; without this the matrix in onDraw would never be
        // applied.
        setWillNotDraw(false)
    }

    /**
     * Gesture callbacks that turn detected gestures into matrix changes or animations on the outer
     * container.
     */
    inner class GestureListener : DiamondPacketReporter.TranslateListener() {
        override fun onDown(e: MotionEvent): Boolean {
            return super.onDown(e)
        }

        override fun onLongPress(e: MotionEvent) {
            super.onLongPress(e)
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            updateMatrixValues()

            //缩放到最大或者最小
            var targetScale = 2f
            // Toggles between the limits: from any scale above 1 go back to 1, else zoom to 2.
            if (scale > 1) {
                targetScale = 1f
            }
            // newtrans keeps the tapped point fixed on screen. Example: scale 1, tap x 300,
            // translateX 0 gives relativeScale 2 and newtransX 300 - 300 * 2 = -300.
            val relativeScale = targetScale / scale
            contentWidth = screenWidth * targetScale
            contentHeight = initialHeight * targetScale

            //居中的新坐标
            var newtransX = e.x - (e.x - translateX) * relativeScale
            var newtransY = e.y - (e.y - translateY) * relativeScale
            // Narrower content is centred; wider content is clamped to [measuredWidth -
            // contentWidth, 0]. With width 1080 and content 2160, x must lie in -1080..0.
            if (getMeasuredWidth() > contentWidth) {
                newtransX = ((getMeasuredWidth() - contentWidth) / 2).toFloat()
            } else if (newtransX > 0) {
                newtransX = 0f
            } else if (newtransX < getMeasuredWidth() - contentWidth) {
                newtransX = (getMeasuredWidth() - contentWidth).toFloat()
            }

            if (getMeasuredHeight() > contentHeight) {
                newtransY = ((getMeasuredHeight() - contentHeight) / 2).toFloat()
            } else if (newtransY > 0) {
                newtransY = 0f
            } else if (newtransY < getMeasuredHeight() - contentHeight) {
                newtransY = (getMeasuredHeight() - contentHeight).toFloat()
            }

            // Ends any running animation first so two animations don't both edit the matrix.
            clearAnimation()
            val animation: Animation = ScaleBackAnimation(targetScale, newtransX, newtransY)
            animation.setDuration(300)
            startAnimation(animation)

            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // Lets the pinch-end snap finish before a fling can start.
            if (isAnimatingBack) {
                return false
            }
            updateMatrixValues()

            contentWidth = screenWidth * scale
            contentHeight = initialHeight * scale

            // 计算合适的坐标的边界值。
            var maxX = 0f
            // When content is narrower, minX is positive and maxX is set equal to it, so the fling
            // is pinned at the centre. Example: view 1080 and content 540 give minX = maxX = 270.
            var minX = (measuredWidth - contentWidth) / 2
            if (minX > 0) {
                maxX = minX
            } else {
                minX = (getMeasuredWidth() - contentWidth).toFloat()
            }
            var maxY = 0f
            var minY = (getMeasuredHeight() - contentHeight) / 2
            if (minY > 0) {
                maxY = minY
            } else {
                minY = (getMeasuredHeight() - contentHeight).toFloat()
            }

            // 更新scroller
            flingScroller.fling(
                Disposable.sanitize(translateX),
                Disposable.sanitize(translateY),
                Disposable.sanitize(velocityX),
                Disposable.sanitize(velocityY),
                Disposable.sanitize(minX),
                Disposable.sanitize(maxX),
                Disposable.sanitize(minY),
                Disposable.sanitize(maxY)
            )

            // The scroller only computes positions; FlingAnimation reads them each frame and moves
            // the matrix.
            clearAnimation()
            val animation: Animation = FlingAnimation()
            // Duration comes from the scroller, and the linear interpolator makes interpolatedTime
            // the plain elapsed fraction passed to computeScrollOffset.
            animation.setDuration(flingScroller.getDuration().toLong())
            animation.setInterpolator(LinearInterpolator())
            startAnimation(animation)

            return true
        }

        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            if (isAnimatingBack) {
                return false
            }
            updateMatrixValues()

            contentWidth = screenWidth * scale
            contentHeight = initialHeight * scale

            //居中
            var transX = -distanceX
            // transX is a relative step, not a position: normally -distanceX, but when the move
            // would pass a bound, the step lands exactly on it (or on the centre offset).
            if (getMeasuredWidth() > contentWidth) {
                transX = ((getMeasuredWidth() - contentWidth) / 2) - translateX
            } else if (translateX - distanceX > 0) {
                transX = 0 - translateX
            } else if (translateX - distanceX < getMeasuredWidth() - contentWidth) {
                transX = (getMeasuredWidth() - contentWidth) - translateX
            }

            var transY = -distanceY
            if (getMeasuredHeight() > contentHeight) {
                transY = ((getMeasuredHeight() - contentHeight) / 2) - translateY
            } else if (translateY - distanceY > 0) {
                transY = 0 - translateY
            } else if (translateY - distanceY < getMeasuredHeight() - contentHeight) {
                transY = (getMeasuredHeight() - contentHeight) - translateY
            }

            // postTranslate adds the step to the current translation, which is why the clamps
            // above subtract translateX.
            matrix.postTranslate(transX, transY)

            clearAnimation()
            ViewCompat.postInvalidateOnAnimation(this@ScrollScaleContainer)

            return true
        }

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            updateMatrixValues()

            val focusX = detector.focusX
            val focusY = detector.focusY

            var scaleFactor = detector.scaleFactor
            // 根据限定好的缩放倍数对系数进行缩放。
            scaleFactor = clampScale(1f, 2f, scale, scaleFactor)
            // Scaling about the pinch focus keeps the point between the fingers still; clampScale
            // keeps the resulting scale within 1..2.
            matrix.postScale(scaleFactor, scaleFactor, focusX, focusY)

            updateMatrixValues()

            // After scaling, only a gap on the left is fixed here; the other bounds are settled by
            // the animation in onScaleEnd.
            if (translateX > 0) {
                matrix.postTranslate(0 - translateX, 0f)
            }

            clearAnimation()
            ViewCompat.postInvalidateOnAnimation(this@ScrollScaleContainer)

            return true
        }

        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            pivotX = 0f
            pivotY = 0f

            return true
        }

        /**
         * Works out how far the content is outside its bounds after the pinch, then animates there
         * without changing the scale.
         */
        override fun onScaleEnd(detector: ScaleGestureDetector) {
            updateMatrixValues()

            contentWidth = screenWidth * scale
            contentHeight = initialHeight * scale

            var newtransX = 0f

            //居中
            if (getMeasuredWidth() > contentWidth) {
                newtransX = ((getMeasuredWidth() - contentWidth) / 2)
                newtransX = newtransX - translateX
            } else if (translateX > 0) {
                newtransX = 0 - translateX
            } else if (translateX < getMeasuredWidth() - contentWidth) {
                newtransX = (getMeasuredWidth() - contentWidth)
                newtransX = newtransX - translateX
            }

            var newtransY = 0f
            //居中
            if (getMeasuredHeight() > contentHeight) {
                newtransY = ((getMeasuredHeight() - contentHeight) / 2).toFloat()
                newtransY = newtransY - translateY
            } else if (translateY > 0) {
                newtransY = 0 - translateY
            } else if (translateY < getMeasuredHeight() - contentHeight) {
                newtransY = (getMeasuredHeight() - contentHeight).toFloat()
                newtransY = newtransY - translateY
            }


            // ScaleBackAnimation needs absolute targets, so the correction deltas are added back
            // to the current translation.
            val transX = translateX + newtransX
            val transY = translateY + newtransY

            clearAnimation()
            val animation: Animation = ScaleBackAnimation(scale, transX, transY)
            animation.setDuration(300)
            startAnimation(animation)
            // Must follow startAnimation, because the clearAnimation call above sets the flag back
            // to false.
            isAnimatingBack = true
        }
    }

    /**
     * Moves the matrix from its values at construction to the target scale and translation, in
     * step with the animation's interpolated time.
     */
    inner class ScaleBackAnimation(
        private val targetScale: Float,
        private val targetTranslateX: Float,
        private val targetTranslateY: Float
    ) : Animation() {
        private val startScale: Float
        private val startTranslateX: Float
        private val startTranslateY: Float

        /**
         * Start values are taken when the animation is built, so the matrix must already be
         * current at that moment.
         */
        init {
            updateMatrixValues()
            this.startScale = scale
            this.startTranslateX = translateX
            this.startTranslateY = translateY
        }

        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            updateMatrixValues()

            // Interpolate scale if needed.
            if (interpolatedTime >= 1) {
                // On the last frame the targets are written straight into the matrix, so rounding
                // from earlier steps leaves no leftover error.
                this@ScrollScaleContainer.matrix.getValues(matrixValues)
                matrixValues[Matrix.MSCALE_X] = targetScale
                matrixValues[Matrix.MSCALE_Y] = targetScale
                matrixValues[Matrix.MTRANS_X] = targetTranslateX
                matrixValues[Matrix.MTRANS_Y] = targetTranslateY
                matrix.setValues(matrixValues)
            } else {
                // Example: start 1, target 2, time 0.5 gives currScale 1.5; if the matrix is at
                // 1.2, it is scaled by 1.25. This scaling is about the origin, so translation is
                // then set separately.
                val currScale = startScale + (targetScale - startScale) * interpolatedTime
                var relativeScale = currScale / scale
                matrix.postScale(relativeScale, relativeScale)

                matrix.getValues(matrixValues)
                val currTransX = matrixValues[Matrix.MTRANS_X]
                val currTransY = matrixValues[Matrix.MTRANS_Y]

                // The variable relativeScale is reused here to hold the x step, the gap from the
                // post-scale translation to the interpolated target.
                val newTransX = startTranslateX + (targetTranslateX - startTranslateX) * interpolatedTime
                relativeScale = newTransX - currTransX
                val newTransY = startTranslateY + (targetTranslateY - startTranslateY) * interpolatedTime
                val relativeTransY = newTransY - currTransY
                matrix.postTranslate(relativeScale, relativeTransY)
            }

            ViewCompat.postInvalidateOnAnimation(this@ScrollScaleContainer)
        }
    }

    /**
     * Each frame moves the matrix to the position the fling scroller gives for the elapsed
     * fraction.
     */
    inner class FlingAnimation : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            flingScroller.computeScrollOffset(interpolatedTime)
            updateMatrixValues()

            val newTranslateX = flingScroller.getCurrX()
            val newTranslateY = flingScroller.getCurrY()
            // The gap between the scroller position and the matrix is applied as a relative move,
            // so the matrix ends up at the scroller's position.
            val deltaMoveX = newTranslateX - translateX
            val deltaMoveY = newTranslateY - translateY

            matrix.postTranslate(deltaMoveX.toFloat(), deltaMoveY.toFloat())

            ViewCompat.postInvalidateOnAnimation(this@ScrollScaleContainer)
        }
    }

    /**
     * Only MSCALE_X is read for scale; every scale step in this class uses the same factor for x
     * and y.
     */
    fun updateMatrixValues() {
        matrix.getValues(matrixValues)
        scale = matrixValues[Matrix.MSCALE_X]
        translateX = matrixValues[Matrix.MTRANS_X]
        translateY = matrixValues[Matrix.MTRANS_Y]
    }
}
