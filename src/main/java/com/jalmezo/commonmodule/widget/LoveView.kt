/*
 * ConstraintLayout that turns quick repeated taps into floating heart animations. onTouchEvent
 * keeps a copy of the last event and the times of the last two down presses. When two downs come
 * within 500 ms, it tells the tap listener and adds a 300x300 heart at the touch point. The heart
 * scales, fades, rotates and rises, and is removed when its animation ends. Once two such taps are
 * counted, touches are consumed and not passed to the parent class.
 */
package com.jalmezo.commonmodule.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.animation.TimeInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalmezo.commonmodule.R
import java.util.Random

class LoveView : ConstraintLayout {
    /**
     * Maximum gap in ms between two events for isConsideredDoubleTap to accept them.
     */
    private val DOUBLE_TAP_TIMEOUT = 200
    private var mDoubleTapEnabled = true//双击是否有效
    /**
     * Holds a copy made with MotionEvent.obtain. It is set on each down and on each reset, not
     * only on up events.
     */
    private var mPreviousUpEvent: MotionEvent? = null
    private var onTapClickListener: OnTapClickListener? = null

    var mContext: Context?
    var num: FloatArray = floatArrayOf(-35f, -25f, 0f, 25f, 35f)

    /**
     * Counts accepted quick taps. At 2 or more, onTouchEvent consumes the event.
     */
    private var mTapCount = 0

    //Multi-click array
    private val mHits = LongArray(2)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.mContext = context
    }


    /**
     * Determines whether two motion events are close enough to be considered a double-tap.
     */
    private fun isConsideredDoubleTap(firstUp: MotionEvent, secondUp: MotionEvent): Boolean {
        // Events more than 200 ms apart never count.
        if (secondUp.eventTime - firstUp.eventTime > DOUBLE_TAP_TIMEOUT) return false

        val deltaX = firstUp.x.toInt() - secondUp.x.toInt()
        val deltaY = firstUp.y.toInt() - secondUp.y.toInt()
        // A squared distance under 10000 means the events are less than 100 px apart. For example,
        // dx 60 and dy 70 give 8500, which passes.
        return deltaX * deltaX + deltaY * deltaY < 10000
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!mDoubleTapEnabled) {
            return super.onTouchEvent(event)
        }
        // This runs for every action, not only downs. If a stored event exists but is too late or
        // too far away, and fewer than two taps are counted, the count resets and this event
        // becomes the new reference.
        if (mPreviousUpEvent != null && !isConsideredDoubleTap(mPreviousUpEvent!!, event) && mTapCount<2) {
            mTapCount = 0
            mPreviousUpEvent=MotionEvent.obtain(event)
            return super.onTouchEvent(event)
        }
        if (event.action == MotionEvent.ACTION_DOWN) {
            mPreviousUpEvent = MotionEvent.obtain(event)

            // Moves the newest down time into slot 0 before the current time is stored in slot 1.
            System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)
            mHits[mHits.size - 1] = SystemClock.uptimeMillis()
            // If the earlier down was more than 500 ms ago, the tap sequence starts over.
            if (mHits[0] < SystemClock.uptimeMillis() - 500) {
                mTapCount = 0
            }
            // For example, downs at 1000 and 1300 ms give mHits[0]=1000, which is at least
            // 1300-500, so a heart is shown.
            if (mHits[0] >= SystemClock.uptimeMillis() - 500) {
                onTapClickListener?.onTapClick()
                mTapCount++
                var imageView = ImageView(context)

                // The 150 offset is half of the 300 width, so the heart is centred horizontally on
                // the touch. The touch point sits 230 px below the heart's top.
                var params = LayoutParams(300, 300)
                params.leftToLeft = LayoutParams.PARENT_ID
                params.topToTop = LayoutParams.PARENT_ID
                params.leftMargin = event.x.minus(150).toInt()
                params.topMargin = event.y.minus(230).toInt()
                imageView.setImageDrawable(resources.getDrawable(R.drawable.ic_tiktok_heart_red))
                imageView.layoutParams = params
                LoveView@ addView(imageView)
                var animatorSet = AnimatorSet()
                // Every animator starts together, and only the delays stagger them. From 0 to 100
                // ms the heart shrinks from 2x to 0.9x and fades in, and the rotation jumps at
                // once. From 150 to 200 ms it settles to 1x. From 400 ms it rises 600 px, fades
                // out and grows to 3x.
                animatorSet
                    .play(scaleAni(imageView, "scaleX", 2.0f, 0.9f, 100, 0))
                    .with(scaleAni(imageView, "scaleY", 2.0f, 0.9f, 100, 0))
                    .with(
                        rotation(
                            imageView, 0, 0, num[Random().nextInt(
                                num.size
                            )]
                        )
                    )
                    .with(alphaAni(imageView, 0.0f, 1.0f, 100, 0))
                    .with(scaleAni(imageView, "scaleX", 0.9f, 1.0f, 50, 150))
                        .with(scaleAni(imageView, "scaleY", 0.9f, 1.0f, 50, 150))
                        .with(translationY(imageView, 0.0f, -600.0f, 800, 400))
                    .with(alphaAni(imageView, 1.0f, 0.0f, 300, 400))
                    .with(scaleAni(imageView, "scaleX", 1.0f, 3f, 700, 400))
                    .with(scaleAni(imageView, "scaleY", 1.0f, 3f, 700, 400))
                animatorSet.start()

                animatorSet.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // Runs after the longest animator ends (delay 400 plus 800 ms).
                        // removeViewInLayout removes the heart without requesting a new layout.
                        LoveView@ removeViewInLayout(imageView)
                    }
                })

            }
        }
        // Once two taps are counted, events stay here instead of going to the parent class's click
        // handling.
        return if (mTapCount >= 2) {
            true
        } else super.onTouchEvent(event)
    }


    /**
     * propertyName names the View float property to animate, such as scaleX.
     */
    fun scaleAni(
        view: View,
        propertyName: String,
        from: Float,
        to: Float,
        time: Long,
        delay: Long
    ): ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(view, propertyName, from, to)
        animator.interpolator = LinearInterpolator()
        animator.startDelay = delay
        animator.duration = time
        return animator
    }


    fun alphaAni(
        view: View,
        from: Float,
        to: Float,
        time: Long,
        delay: Long
    ): ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(view, "alpha", from, to)
        animator.interpolator = LinearInterpolator()
        animator.duration = time
        animator.startDelay = delay
        return animator
    }


    /**
     * Unlike the other helpers, time comes before to here.
     */
    fun translationX(
        view: View,
        from: Float,
        time: Long,
        to: Float,
        delay: Long
    ): ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(view, "translationX", from, to)
        animator.startDelay = delay
        animator.duration = time
        animator.interpolator = LinearInterpolator()
        return animator
    }

    fun translationY(
        view: View,
        from: Float,
        to: Float,
        time: Long,
        delay: Long
    ): ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(view, "translationY", from, to)
        animator.interpolator = LinearInterpolator()
        animator.startDelay = delay
        animator.duration = time
        return animator
    }


    /**
     * With a single value, the animation runs from the view's current rotation to that value. The
     * interpolator returns its input, which makes it linear.
     */
    fun rotation(
        view: View,
        time: Long,
        delay: Long,
        vararg value: Float
    ): ObjectAnimator {
        val a = ObjectAnimator.ofFloat(view, "rotation", *value)
        a.duration = time
        a.startDelay = delay
        a.interpolator = TimeInterpolator { input -> input }
        return a
    }


    /**
     * When disabled, onTouchEvent hands every event straight to the parent class.
     */
    fun setDoubleTapEnabled(mDoubleTapEnabled: Boolean) {
        this.mDoubleTapEnabled = mDoubleTapEnabled
    }

    fun setOnTapClickListener(onTapClickListener: OnTapClickListener) {
        this.onTapClickListener = onTapClickListener
    }

    /**
     * Called once for each accepted quick tap, before its heart is added.
     */
    public interface OnTapClickListener {
        fun onTapClick()
    }
}
