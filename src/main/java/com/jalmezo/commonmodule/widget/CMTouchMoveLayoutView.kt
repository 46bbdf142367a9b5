/*
 * Turns a drag on this container into offset numbers for a listener, along the one axis chosen by
 * setHorizontalTranslate. onInterceptTouchEvent records the down point and takes over the gesture
 * once movement along that axis dominates and passes a 5dp threshold. At that moment it also
 * snapshots the stored translate value as the drag's base. onTouchEvent then adds the finger's
 * distance from the down point to that base and reports the sum while it lies within the bounds
 * given by seTranslationXParams or seTranslationYParams. On release it reports the final value and
 * snaps the stored translate. Nothing here moves a view; it only passes numbers on.
 */
package com.jalmezo.commonmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.FrameLayout

import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.util.ScreenUtils

class CMTouchMoveLayoutView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Drag threshold in pixels; at 3x density this is 15px.
     */
    private val minHeight: Int = ScreenUtils.dp2px(Utils.getApp(),5f)
    private var mDownY: Int = 0
    private var mDownX: Int = 0
    private var minHorizontalTranslateX: Int = 0
    private var maxHorizontalTranslateX = 0
    private var minVerticalTranslateY = 0
    private var maxVerticalTranslateY = 0
    private var startX: Int = 0
    private var startY: Int = 0

    /**
     * Stored offset per axis; it survives across gestures and becomes the base that the next drag
     * adds to.
     */
    var translateX = 0
    var translateY = 0
    private var isHorizontalTranslate = false

    private var touchMoveSlideListener:CMOnTouchMoveListenerImpl? = null

    fun setHorizontalTranslate(horizontal: Boolean) {
        isHorizontalTranslate = horizontal
    }

    fun setTouchMoveSlideListener(listener: CMOnTouchMoveListenerImpl?) {
        touchMoveSlideListener = listener
    }

    public override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val x: Int = ev.getX().toInt()
        val y: Int = ev.getY().toInt()

        when (ev.getAction()) {
            MotionEvent.ACTION_DOWN -> {
                mDownX = x
                mDownY = y
            }
            // Only the selected axis is tested; a move that dominates on the other axis falls
            // through to the default, leaving the events with the children.
            MotionEvent.ACTION_MOVE -> if (isHorizontalTranslate) {
                if (Math.abs(x - mDownX) > Math.abs(y - mDownY)) {
                    startX = translateX
                    // The comparison is strict: with a 15px threshold, a move of 20px intercepts
                    // but exactly 15px does not. translateX is unchanged until onTouchEvent runs,
                    // so the base captured just before returning true is the drag's starting
                    // point.
                    return x - mDownX < -minHeight || x - mDownX > minHeight
                }
            } else {
                if (Math.abs(y - mDownY) > Math.abs(x - mDownX)) {
                    startY = translateY
                    return y - mDownY < -minHeight || y - mDownY > minHeight
                }
            }
            else -> {}
        }

        return super.onInterceptTouchEvent(ev)
    }

    /**
     * 当onInterceptTouchEvent()方法返回为true时，onTouchEvent()收到ACTION_MOVE事件
     * 接着就是对事件做处理，我们这里是对滑动的处理和回弹的处理。
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Offsets are measured from the down point seen during interception, so the distance
        // covered before interception is kept rather than dropped.
        val offsetY: Int = ev.getY().toInt() - mDownY
        val offsetX: Int = ev.getX().toInt() - mDownX

        when (ev.getAction()) {
            MotionEvent.ACTION_MOVE -> if (isHorizontalTranslate) {
                translateX = this.startX + offsetX
                Log.d("@@@@@@", "isHorizontalTranslate: "+translateX+ "-------"+minHorizontalTranslateX + ".." + maxHorizontalTranslateX )
                // Out-of-range values are still stored but not reported, so the listener keeps the
                // last in-range value. For example, with base 0, min -100 and max 0, a drag of +30
                // gives 30, which is not sent.
                if (minHorizontalTranslateX <= translateX && translateX <= maxHorizontalTranslateX) {
                    touchMoveSlideListener?.onHorizontalOffset(translateX.toFloat())
                }
            } else {
                translateY = this.startY + offsetY
                Log.d("@@@@@@", "isVericalTranslate: "+translateY+ "-------"+minVerticalTranslateY + ".." + maxVerticalTranslateY )

                if (minVerticalTranslateY <= translateY && translateY <= maxVerticalTranslateY) {
                    touchMoveSlideListener?.onVerticalOffset(translateY.toFloat())
                }
            }
            MotionEvent.ACTION_UP -> {
                if (isHorizontalTranslate){
                    // The raw value is reported before snapping, so it can lie outside the bounds.
                    touchMoveSlideListener?.onHorizontalOffsetResult(translateX.toFloat())
                    Log.d("@@@@@@", "isHorizontal--ACTION_UP: "+translateX)
                    // An overshoot is clamped to the nearer bound, and any in-range value resets
                    // to 0. For example, with min -300 and max 0, releasing at -350 stores -300,
                    // while releasing at -120 stores 0.
                    if (translateX>maxHorizontalTranslateX) {
                        translateX = maxHorizontalTranslateX
                    }else if (translateX < minHorizontalTranslateX){
                        translateX = minHorizontalTranslateX
                    }else{
                        translateX = 0
                    }
                }else{
                    touchMoveSlideListener?.onVerticalOffsetResult(translateY.toFloat())
                    Log.d("@@@@@@", "isVertical--ACTION_UP: "+translateY)
                    if (translateY>maxVerticalTranslateY) {
                        translateY = maxVerticalTranslateY
                    }else if (translateY < minVerticalTranslateY){
                        translateY = minVerticalTranslateY
                    }else{
                        translateY = 0
                    }
                }
            }
            else -> {}
        }
        // ACTION_DOWN and ACTION_UP are always consumed. Other actions fall back to FrameLayout's handling.
        return ev.getAction() == MotionEvent.ACTION_DOWN || ev.getAction() == MotionEvent.ACTION_UP || super.onTouchEvent(ev)
    }



    /**
     * Sets the inclusive horizontal bounds; note that max comes before min, as it does in
     * seTranslationYParams.
     */
    fun seTranslationXParams(max: Int, min: Int) {
        maxHorizontalTranslateX = max
        minHorizontalTranslateX = min
    }

    fun seTranslationYParams(max: Int, min: Int) {
        maxVerticalTranslateY = max
        minVerticalTranslateY = min
    }


    interface OnTouchMoveSlideListener{
        fun onVerticalOffset(offset:Float)
        fun onHorizontalOffset(offset:Float)
        fun onVerticalOffsetResult(offset:Float)
        fun onHorizontalOffsetResult(offset:Float)
    }

}
