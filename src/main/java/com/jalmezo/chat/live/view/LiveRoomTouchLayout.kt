/*
 * Decides, from each drag inside the live room, whether to take the gesture away from the child
 * views. Construction fixes a slop distance and a rectangle above the bottom of the screen,
 * mirrored for right-to-left languages. Each move is checked against the down point, that
 * rectangle and two static dragging flags. Returning true makes Android cancel the child's gesture
 * and send the rest of it to this layout's onTouchEvent.
 */
package com.jalmezo.chat.live.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.gift.BlindBoxGiftDragView
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.widget.LuckyNumberDragView
import com.jalmezo.nim.R
import com.ixrirex.racegame.ui.view.RaceGameDragView

import ui.EventFilter

import kotlin.math.abs

import me.jessyan.autosize.utils.AutoSizeUtils
import me.jessyan.autosize.utils.ScreenUtils

class LiveRoomTouchLayout(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {

    /**
     * Down position in this layout's own coordinates, written on ACTION_DOWN and read by every
     * later ACTION_MOVE of the same gesture.
     */
    var touchDownX = 0f
    var touchDownY = 0f
    /**
     * 5dp in pixels, for example 15px on a 3x screen; horizontal travel must exceed this before a
     * drag is taken.
     */
    var touchSlop: Int = AutoSizeUtils.dp2px(Utils.getApp(), 5f)
    var mLeftSide = 0
    var mRightSide = 0
    var mBottomSide = 0f
    var mTopSide = 0f

    init {
        val mLiveMsgWidth = resources.getDimensionPixelOffset(R.dimen.dimen_recycler_live_msg_width)
        mLeftSide = AutoSizeUtils.dp2px(Utils.getApp(), 12f)
        mRightSide = mLeftSide + mLiveMsgWidth

        LogUtils.d("mLiveMsgWidth = $mLiveMsgWidth")
        val mLiveMsgWidth2 = AutoSizeUtils.dp2px(Utils.getApp(), 235f)
        LogUtils.d("mLiveMsgWidth2 = $mLiveMsgWidth2")

        // The bottom edge is the screen height less 48dp and 12dp, for example 2000 - 144 - 36 =
        // 1820px at 3x. The top sits above it by the value returned by
        // EventFilter.anchorViewHeight().
        mBottomSide = (ScreenUtils.getScreenSize(Utils.getApp())[1] - AutoSizeUtils.dp2px(Utils.getApp(), 48f) - AutoSizeUtils.dp2px(
            Utils.getApp(),
            12f
        )).toFloat()
        mTopSide = mBottomSide - EventFilter.anchorViewHeight()

        if (LanguageUtil.isNeedRtl()) {
            // For right-to-left languages the rectangle keeps its width but moves so that its
            // right edge sits touchSlop pixels in from the screen's right edge.
            mLeftSide = ScreenUtils.getScreenSize(Utils.getApp())[0] - touchSlop - mLiveMsgWidth
            mRightSide = mLeftSide + mLiveMsgWidth
        }

        LogUtils.d(
            "mLeftSide = " + mLeftSide + ", " +
                    "mRightSide = " + mRightSide + " ,  " +
                    "mTopSide = " + mTopSide + " , " +
                    "mBottomSide = " + mBottomSide
        )

    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        LogUtils.d("onDraw ----->")
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        LogUtils.d("onMeasure ----->")
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        LogUtils.d("onLayout ----->")
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        val x = event?.x ?: 0f
        val y = event?.y ?: 0f
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> { //按下
                touchDownX = x
                touchDownY = y
                LogUtils.d("onInterceptTouchEvent MotionEvent.ACTION_DOWN ")
            }
            MotionEvent.ACTION_MOVE -> { //滑动
                val distanceX = abs(touchDownX - x)
                val distanceY = abs(touchDownY - y)

                LogUtils.d("onInterceptTouchEvent MotionEvent.ACTION_MOVE distanceX = $distanceX, distanceY = $distanceY")

                // A mostly horizontal drag is taken. Down at (100,500) and a move to (120,505)
                // give 20 against 5, and 20 exceeds a 15px slop, so this returns true.
                if (distanceX > distanceY && distanceX > touchSlop) {
                    LogUtils.d("onInterceptTouchEvent MotionEvent.ACTION_MOVE 横向滑动距离大")
                    return true
                }

                val x = event?.x ?: 0f
                val y = event?.y ?: 0f

                // Any move inside the rectangle is taken, however small. The coordinates here are
                // local to this layout, while the bounds come from the screen size.
                if (x >= mLeftSide && x <= mRightSide && y >= mTopSide && y <= mBottomSide) {
                    return true
                }

                if (LuckyNumberDragView.isDraging || RaceGameDragView.isDragging) {
                    LogUtils.d("onInterceptTouchEvent 小浮窗在移动")
                    return true
                }

                BlindBoxGiftDragView.dragState
            }
            MotionEvent.ACTION_CANCEL -> { //取消
                LogUtils.d("onInterceptTouchEvent MotionEvent.ACTION_CANCEL ")
            }
            MotionEvent.ACTION_UP -> { //抬起
                LogUtils.d("onInterceptTouchEvent MotionEvent.ACTION_UP ")
            }
        }
        return super.onInterceptTouchEvent(event)
    }
}
