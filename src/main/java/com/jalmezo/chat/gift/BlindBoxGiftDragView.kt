/*
 * A small floating widget shows a blind-box gift picture and a progress text. While a flag shared
 * by all instances is on, the user can drag it around the screen. The touch listener moves the
 * view on each move, keeping it on screen, and on release slides its x over 200 ms to a position
 * picked from where the finger was lifted. dispatchTouchEvent stops the parent from intercepting
 * during a move and gives interception back on release or cancel.
 */
package com.jalmezo.chat.gift

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.LayoutBlindBoxGiftSmallWindowBinding
import com.jalmezo.commonmodule.util.ImageUtil
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import me.jessyan.autosize.utils.AutoSizeUtils
import me.jessyan.autosize.utils.ScreenUtils

/**
 * 功    能：盲盒横幅部分
 */
class BlindBoxGiftDragView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * The flag lives in the companion, so one setDraggable call turns dragging on or off for every
     * instance at once. It starts false, and while it is false the touch listener returns false
     * for every event.
     */
    companion object {
        private var sDraggable: Boolean = false
        fun setDraggable(draggable: Boolean) {
            sDraggable = draggable
        }
        fun isDraggable(): Boolean = sDraggable
    }

    private var statusBarHeight: Int = ScreenUtils.getStatusBarHeight()
    /**
     * This is the finger's offset inside the view at ACTION_DOWN. It is subtracted from raw screen
     * coordinates so the view keeps its grip point while it follows the finger.
     */
    private var downX = 0F
    private var downY = 0F

    /**
     * x1 and y1 hold the last raw finger position from ACTION_MOVE. DOWN resets them to 0, so 0,0
     * at release means no move happened. After that, x1 is reused as the animation target.
     */
    private var x1 = 0F //移动值
    private var y1 = 0F
    private var x2 = 0F
    private var y2 = 0F

    private var screenWidth = 0
    private var screenHeight = 0

    private var viewWidth = 0F
    private var viewHeight = 0F

    /**
     * This value is converted from 0 dp, so it is 0, and every clamp and target below reduces to
     * the plain screen edges.
     */
    private var margin = 0F //view距离屏幕左边的距离（用于隐藏或者露出部分修饰）
    private var minDistance = 0

    private lateinit var viewBinding: LayoutBlindBoxGiftSmallWindowBinding
    /**
     * This main-thread scope is cancelled in onDetachedFromWindow, so any work launched in it ends
     * when the view leaves the window.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    var giftId: Long = 0L
    init {
        LogUtils.d("MotionEvent.ACTION_DOWN statusBarHeight =${statusBarHeight}")
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_blind_box_gift_small_window,this, true)

        screenWidth = com.blankj.utilcode.util.ScreenUtils.getScreenWidth()
        screenHeight = com.blankj.utilcode.util.ScreenUtils.getScreenHeight()
        viewWidth = context.resources.getDimension(com.jalmezo.nim.R.dimen.dp_84)
        // The view is treated as a square of the dimen's size, both for clamping and for the
        // bounds passed to layout().
        viewHeight = viewWidth
        margin = AutoSizeUtils.dp2px(Utils.getApp(), 0F).toFloat()
        minDistance = SizeUtils.dp2px(0F)
        setX(-margin)

        // Returning true on DOWN is what makes the later MOVE and UP events reach this listener.
        setOnTouchListener { v, ev ->
            if (!sDraggable) {
                return@setOnTouchListener false
            }
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    LogUtils.d("ACTION_DOWN ev.rawX=${ev.rawX} ev.rawY=${ev.rawY}")
                    downX = ev.x
                    downY = ev.y
                    x1 = 0F
                    y1 = 0F
                    y2 = 0F
                    x2 = 0F
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    // The left edge is kept between -margin and screenWidth - viewWidth + margin.
                    // For example, with screenWidth 1080, viewWidth 252, rawX 1000 and downX 50,
                    // the result is 950, which is cut to 828.
                    var newLeftMargin = ev.rawX - downX
                    LogUtils.d("ACTION_MOVE ev.rawX=${ev.rawX} ev.rawY=${ev.rawY} newLeftMargin=$newLeftMargin")
                    newLeftMargin = if (newLeftMargin < -margin) {
                        -margin
                    } else if (newLeftMargin > screenWidth - viewWidth + margin) {
                        screenWidth - viewWidth + margin
                    } else newLeftMargin
                    var newTopMargin = ev.rawY - downY
                    newTopMargin = if (newTopMargin < (0)) {
                        (0).toFloat()
                    } else if (newTopMargin > screenHeight - viewHeight) {
                        (screenHeight - viewHeight)
                    } else newTopMargin
                    layout(newLeftMargin.toInt(), newTopMargin.toInt(),
                            (newLeftMargin + viewWidth).toInt(), (newTopMargin + viewHeight).toInt()
                    )
                    x1 = ev.rawX
                    y1 = ev.rawY
                    true
                }

                MotionEvent.ACTION_UP -> {
                    y2 = ev.rawY
                    x2 = ev.rawX
                    LogUtils.d("ACTION_UP x1=${x1} y1=${y1}>>x2=${x2} y2=${y2}  newLeftMargin=$x1 , minDistance$minDistance,return false")
                    // A move that ends exactly at raw 0,0 is also treated as no move.
                    if (x1 == 0F && y1 == 0F) {
                        LogUtils.d("ACTION_UP return false")
                        //如果从来没有移动过,扔给父局
                        return@setOnTouchListener false;
                    }

                    // inView is false only when the release x falls in an edge band: (margin -
                    // viewWidth/2, margin] on the left or [screenWidth - viewWidth/2 - margin,
                    // screenWidth - margin) on the right. With screenWidth 1080 and viewWidth 252,
                    // rawX 1000 gives false and rawX 700 gives true.
                    val inView = !((x2 - margin <= 0 && x2 - margin > -viewWidth / 2) || (x2 + margin >= screenWidth - viewWidth / 2 && x2 + margin < screenWidth))
                    if (inView) {
                        // The side is picked by comparing the release x with the screen middle. At
                        // rawX 700 of 1080 the target is screenWidth - margin; otherwise it is
                        // -(viewWidth - margin).
                        if (ev.rawX > (screenWidth / 2)) {
                            x1 = screenWidth - margin
                        } else {
                            x1 = -(viewWidth - margin)
                        }
                    } else {
                        // Near an edge, the target is the release x minus the grip offset.
                        x1 = x2 - downX
                    }
                    y1 = if (y1 > screenHeight - viewHeight) screenHeight - viewHeight else y1
                    //吸边动画
                    animate().setInterpolator(DecelerateInterpolator())
                            .setDuration(200)
                            .x((x1))
                            .setListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator?) {

                                }

                                override fun onAnimationEnd(animation: Animator?) {
                                    // After the slide, x is set once more: to -margin when inView,
                                    // otherwise to the target plus margin.
                                    this@BlindBoxGiftDragView.setX(if (inView) -margin else x1 + margin)
                                }

                                override fun onAnimationCancel(animation: Animator?) {

                                }

                                override fun onAnimationRepeat(animation: Animator?) {

                                }

                            }).start()
                    // An UP that follows a move is consumed, so it is not also handled as a click.
                    true
                }
                else -> false
            }
        }
    }

    /**
     * This runs for every event whatever sDraggable is, so a MOVE over this view blocks parent
     * interception until UP or CANCEL arrives.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action){
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP->{
                if (ev.action == MotionEvent.ACTION_CANCEL){
                    LogUtils.d("dispatchTouchEvent ACTION_CANCEL ")
                }else{
                    LogUtils.d("dispatchTouchEvent ACTION_UP ")
                }
                parent.requestDisallowInterceptTouchEvent(false)
                return super.dispatchTouchEvent(ev)
            }
            MotionEvent.ACTION_MOVE ->{
                LogUtils.d("dispatchTouchEvent ACTION_MOVE ")
                parent.requestDisallowInterceptTouchEvent(true)
                return super.dispatchTouchEvent(ev)
            }
        }
        return super.dispatchTouchEvent(ev)

    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        coroutineScope.cancel(CancellationException())
    }

    fun setBlindBoxGiftProgress(process: String) {
        viewBinding.tvBlindBoxProgress.text = process
    }

    /**
     * The giftId is stored so callers can read it back, and giftPic is loaded into the tag image.
     */
    fun setGiftPic(giftPic: String, giftId: Long) {
        this.giftId = giftId
        ImageUtil.getInstance().loadImage(context, giftPic, viewBinding.ivBlindBoxTag, false)
    }

}
