/*
 * A ConstraintLayout the user drags across the screen by changing its translation, and which keeps
 * gliding after a fling. Touches go to a GestureDetector: onDown records the start and the
 * on-screen position, onScroll moves the view through moveBy, and onFling turns VelocityTracker
 * speed into an OverScroller fling. computeScroll steps the fling frame by frame through the same
 * moveBy. moveBy clamps each step so the view stays between the status bar and the screen edges.
 * viewX/viewY hold the on-screen top-left, and lastX/lastY the previous pointer or scroller
 * position, for both dragging and flinging.
 */
package com.jalmezo.videochat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.OverScroller;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;

/**
 * <h2>可拖动并支持惯性滑动的布局</h2>
 */
public class ChatSliderLayout extends ConstraintLayout {
    public float downX, downY;
    public float lastX, lastY;
    /**
     * Refreshed from getLocationOnScreen in onDown, then advanced by moveBy alone without
     * measuring again.
     */
    public float viewX, viewY;
    public int viewWidth, viewHeight;
    /**
     * Read once in the constructor and not updated afterwards.
     */
    public int screenWidth, screenHeight;
    public int statusBarHeight;
    /**
     * True from startFling until the scroller finishes, and it gates computeScroll.
     */
    public boolean isScrolling;


    public int minFlingVelocity;               //最小的滑动速度
    public int maxFlingVelocity;               //最大的滑动速度
    public OverScroller scroller;
    public VelocityTracker velocityTracker;
    public GestureDetector gestureDetector;    //手势探测器
    public GestureDetector.OnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onDown(MotionEvent event) {
            LogUtils.d(" onDown ");
            velocityTracker.addMovement(event);
            downX = lastX = event.getRawX();
            downY = lastY = event.getRawY();
            int[] location = new int[2];
            getLocationOnScreen(location);
            viewX = location[0];
            viewY = location[1];

            // A new touch stops any running fling so the finger takes over.
            if (!scroller.isFinished()) {
                scroller.abortAnimation();
            }
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            LogUtils.d(" onSingleTapUp ");
            performClick();
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            LogUtils.d(" onScroll ");
            //移动向量校准
            e2.offsetLocation(lastX - downX, lastY - downY);
            velocityTracker.addMovement(e2);
            // The detector's distances are replaced by raw screen deltas since the last event. For
            // example, lastX 100 and raw 130 move the view 30 px right.
            float currX = e2.getRawX();
            float currY = e2.getRawY();
            distanceX = currX - lastX;
            distanceY = currY - lastY;
            moveBy(distanceX, distanceY);
            lastX = currX;
            lastY = currY;
            LogUtils.d(" onScroll distanceX = " + distanceX + " distanceY = " + distanceY);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            LogUtils.d(" onFling ---->");
            // Units of 1000 give pixels per second, capped at maxFlingVelocity. The detector's own
            // velocities are ignored, and the tracker is cleared for the next gesture.
            velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
            float xVelocity = velocityTracker.getXVelocity();
            float yVelocity = velocityTracker.getYVelocity();
            velocityTracker.clear();
            startFling(xVelocity, yVelocity);
            return true;
        }
    };


    public ChatSliderLayout(@NonNull Context context) {
        this(context, null);
    }

    public ChatSliderLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatSliderLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetector = new GestureDetector(context, gestureListener);
        // Recycled when the view is detached, then obtained again in onAttachedToWindow.
        velocityTracker = VelocityTracker.obtain();

        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
        maxFlingVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();

        DecelerateInterpolator interpolator = new DecelerateInterpolator();
        scroller = new OverScroller(context, interpolator);

        screenWidth = ScreenUtils.getScreenWidth();
        screenHeight = ScreenUtils.getScreenHeight();
        statusBarHeight = BarUtils.getStatusBarHeight();
    }

    /**
     * Applies the delta with clamping. Example: viewX 10, distanceX -30 gives newX -20, so newX
     * becomes 0 and the view moves only 10 px. With viewX 850, width 200, screen 1080 and
     * distanceX 50, the right edge would reach 1100, so newX becomes 880 and the move is 30. Right
     * and bottom are checked last, so they win when the view is larger than the screen.
     */
    public final void moveBy(float distanceX, float distanceY) {
        LogUtils.d(" currX = " + viewX + " currY = " + viewY + " mWidth = " + viewWidth + " mHeight = " + viewHeight);
        float newX = viewX + distanceX;
        float newY = viewY + distanceY;

        float borderX = viewX + viewWidth + distanceX;
        float borderY = viewY + viewHeight + distanceY;

        if (newX < 0) {     // 左右
            newX = 0;
            distanceX = -viewX;
        }

        if (newY < statusBarHeight) {    //上下
            newY = statusBarHeight;
            distanceY = statusBarHeight - viewY;
        }
        if (borderX > screenWidth) { //右下
            newX = screenWidth - viewWidth;
            distanceX = screenWidth - viewWidth - viewX;
        }
        if (borderY > screenHeight) {
            newY = screenHeight - viewHeight;
            distanceY = screenHeight - viewHeight - viewY;
        }

        // Only the translation changes; the layout position stays the same.
        float transX = getTranslationX() + distanceX;
        float transY = getTranslationY() + distanceY;
        setTranslationX(transX);
        setTranslationY(transY);
        viewX = newX;
        viewY = newY;
    }

    @Override
    public void computeScroll() {
        if (!isScrolling) return;       //不在滚动的时候，不需要重新计算.
        if (scroller.computeScrollOffset()) {
            int currX = scroller.getCurrX();
            int currY = scroller.getCurrY();
            // Scroller positions are absolute screen coordinates that start where lastX/lastY were
            // set in startFling, so this difference is one frame's step. The scroller may run past
            // the screen, but moveBy holds the view at the edge.
            moveBy(currX - lastX, currY - lastY);
            lastX = currX;
            lastY = currY;
            // Schedules another draw, which calls computeScroll again on the next frame.
            postInvalidate();
        } else {
            isScrolling = false;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Stops a scrolling parent from taking over the drag once it starts.
                getParent().requestDisallowInterceptTouchEvent(true);       //禁止父布局的焦点事件拦截
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Records the size used by moveBy's edge clamping; super is not called.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {//设置本身View的大小, 布局的大小
        viewWidth = w;
        viewHeight = h;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final boolean up = event.getAction() == MotionEvent.ACTION_UP;   //松开手的标记
        boolean handle = gestureDetector.onTouchEvent(event);
        // If the release was not consumed as a fling, the tracker is cleared. Returning true keeps
        // the view receiving the whole gesture.
        if (!handle && up) {
            velocityTracker.clear();
        }
        return true;
    }

    public final void startFling(float velocityX, float velocityY) {
        // No fling when both axes are under the minimum. Example: with a minimum of 50, a velocity
        // of (30, -40) returns here.
        if (Math.abs(velocityX) < minFlingVelocity && Math.abs(velocityY) < minFlingVelocity) {
            return;
        }
        // Starts from the measured screen position, and lastX/lastY are reset so the first
        // computeScroll step is measured from it.
        int[] location = new int[2];
        getLocationOnScreen(location);
        int startX = location[0];
        int startY = location[1];
        lastX = startX;
        lastY = startY;

        // The fling may run until the view is fully off any side, but moveBy clamps what is drawn.
        int minX = -this.viewWidth;
        int maxX = this.screenWidth;
        int minY = -this.viewHeight;
        int maxY = this.screenHeight;

        isScrolling = true;
        scroller.fling(startX, startY, (int) velocityX, (int) velocityY, minX, maxX, minY, maxY);
        postInvalidate();
    }

}
