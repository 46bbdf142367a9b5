/*
 * A FrameLayout that lets the user drag its child tagged "drag" within its bounds and, on release,
 * slides it to the nearer left or right edge. onInterceptTouchEvent and onTouchEvent feed touches
 * to a ViewDragHelper, which uses dragCallback to capture, clamp and settle that child.
 * computeScroll then advances the settle animation frame by frame. onLayout places the other
 * children on every pass but positions the tagged child only on the first pass, so later layouts
 * do not undo a drag.
 */
package com.jalmezo.commonmodule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

import com.blankj.utilcode.util.LogUtils;

public class DragLayout extends FrameLayout {
    public ViewDragHelper dragHelper;

    // The child tagged "drag" is only laid out on the first pass
    public boolean firstLayout = true;

    public ViewDragHelper.Callback dragCallback = new ViewDragHelper.Callback() {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only a child whose tag equals "drag" can be captured; touches on other children
            // never start a drag.
            return "drag".equals(child.getTag());
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A positive range lets the helper start a horizontal drag even when the touch begins
            // on a clickable child.
            return getWidth() - child.getWidth();
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return getHeight() - child.getHeight();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // The left edge is held in [0, parent width − child width]; with a parent 1080 wide
            // and a child 200 wide, a request of 950 returns 880 and a request of −30 returns 0.
            return Math.max(0, Math.min(getWidth() - child.getWidth(), left));
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return Math.max(0, Math.min(getHeight() - child.getHeight(), top));
        }

        // A released window slides to the nearer side edge; computeScroll runs the slide.
        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // The child's centre is compared with the parent's centre. In a parent 1080 wide with
            // a child 200 wide, left 300 gives centre 400 < 540 and settles at 0, while left 500
            // gives centre 600 and settles at 880; top is kept.
            boolean toLeft = releasedChild.getLeft() + releasedChild.getWidth() / 2 < getWidth() / 2;
            dragHelper.settleCapturedViewAt(toLeft ? 0 : getWidth() - releasedChild.getWidth(), releasedChild.getTop());
            // invalidate triggers a redraw, which calls computeScroll to step the settle.
            invalidate();
        }
    };

    public DragLayout(Context context) {
        super(context);
        initDragHelper();
    }

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDragHelper();
    }

    public DragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDragHelper();
    }

    public void initDragHelper() {
        // Field initializers run before any constructor body, so dragCallback already exists when
        // every constructor calls this.
        dragHelper = ViewDragHelper.create(this, dragCallback);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void requestLayout() {
        super.requestLayout();
        LogUtils.d("requestLayout");
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Gravity is not applied: each child is placed at the top-left, offset by the parent's
        // padding and the child's own margins.
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View v = getChildAt(i);
            if (v.getVisibility() == GONE) {
                continue;
            }

            FrameLayout.LayoutParams params = (LayoutParams) v.getLayoutParams();


            int mWidth = v.getMeasuredWidth();
            int mHeight = v.getMeasuredHeight();

            if ("drag".equals(v.getTag())) {
                // After the first pass the tagged child keeps the bounds the drag helper gave it,
                // so a later change in its measured size does not resize it here.
                if (firstLayout) {
                    firstLayout = false;
                    v.layout(getPaddingLeft() + params.leftMargin,
                            getPaddingTop() + params.topMargin,
                            getPaddingLeft() + params.leftMargin + mWidth,
                            getPaddingTop() + params.topMargin + mHeight);
                }
            } else {
                v.layout(getPaddingLeft() + params.leftMargin,
                        getPaddingTop() + params.topMargin,
                        getPaddingLeft() + params.leftMargin + mWidth,
                        getPaddingTop() + params.topMargin + mHeight);
            }
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here even when no child has been
        // captured.
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Touches are taken from the children once the helper decides that a drag of the tagged
        // child has begun.
        return dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // continueSettling moves the view one step and reports whether more remain; invalidating
        // repeats this until the slide ends. The null check covers calls made before
        // initDragHelper has run.
        if (dragHelper != null && dragHelper.continueSettling(true)) {
            invalidate();
        }
    }
}
