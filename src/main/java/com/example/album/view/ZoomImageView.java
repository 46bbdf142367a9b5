/*
 * An image view that fits its drawable inside the view once after layout, then lets touch gestures
 * pan, fling and zoom it by changing one shared Matrix. The constructor creates a GestureDetector
 * and a ScaleGestureDetector whose listeners are given this view, and onTouchEvent passes every
 * event to both. onGlobalLayout computes the base scale and centring offset, and it runs again
 * only after a new image clears layoutDone. ZoomFling is a Runnable that re-posts itself each
 * frame, applying the progress of two OverScrollers and a Scroller to the matrix. Static helpers
 * clamp translation, animate the image back to its edges or centre, and choose zoom pivots.
 */
package com.example.album.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.OverScroller;
import android.widget.Scroller;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import gesture.ZoomScaleListener;

/**
 * Registers itself as a global layout listener so the first fit runs once the view has a real
 * width and height.
 */
public class ZoomImageView extends AppCompatImageView implements ViewTreeObserver.OnGlobalLayoutListener {

    public static final int ZERO = 0;
    /**
     * Every gesture and animation changes this one matrix; the drawing only changes after
     * setImageMatrix is called with it.
     */
    public Matrix imageMatrix;
    /**
     * Set after the first fit; the image setters clear it so the next layout pass fits the new
     * drawable.
     */
    public boolean layoutDone; //是否初始化layout
    /**
     * Listeners are kept in fields rather than handed to the superclass, and onTouchEvent never
     * calls super, so only code that reads these fields can fire them.
     */
    public OnClickListener clickListener;
    public OnLongClickListener longClickListener;

    /**
     * Mode values that adjustFocusPoint compares against mode.
     */
    private static final int IMAGE = 2;
    private static final int CENTER = 3;
    public int viewWidth;
    public int viewHeight;
    /**
     * 30dp converted to pixels in the constructor, for example 60px at density 2.
     */
    public int edgeSlop;

    /**
     * Set to three times baseScale in onGlobalLayout.
     */
    public float maxScale;  //最大放大倍数
    public float baseScale; //基础缩放比例
    /**
     * Offset that centres the image at baseScale; computeFocusPoint and clampPivot measure from
     * it.
     */
    public float baseX; //基础translation距离
    public float baseY;

    public int mode;
    public PointF touchPoint;

    /**
     * Written only in onGlobalLayout, so these hold the size at base scale, not the current zoom.
     */
    public float scaledWidth;  //图片原先宽度*scale
    public float scaledHeight;

    public ZoomFling fling;
    public GestureDetector gestureDetector;
    public ScaleGestureDetector scaleDetector;

    public ZoomImageView(Context context) {
        super(context, null, -1);

        edgeSlop = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                30,
                context.getResources().getDisplayMetrics());
        // MATRIX scale type is what makes setImageMatrix control how the drawable is drawn.
        setScaleType(ScaleType.MATRIX);
        imageMatrix = new Matrix();
        touchPoint = new PointF();
        // ZoomFling reads getContext(), which the superclass constructor has already set.
        fling = new ZoomFling();
        gestureDetector = new GestureDetector(context, new ZoomGestureListener(this));
        scaleDetector = new ScaleGestureDetector(context, new ZoomScaleListener(this));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Adding the listener on attach and removing it on detach ties it to the time the view is
        // in a window.
        this.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        if (layoutDone) {  //防止OnGlobalLayout回调多次
            return;
        }
        // Reset so a refit for a new image starts from identity rather than from the previous
        // zoom.
        imageMatrix.reset();
        viewWidth = getWidth();
        viewHeight = getHeight();

        Drawable drawable = getDrawable();
        // With no drawable the matrix is left as identity, yet layoutDone still becomes true.
        if (drawable != null) {
            float initScale = 1.0f;
            int imgWidth = drawable.getIntrinsicWidth();
            int imgHeight = drawable.getIntrinsicHeight();

            // Example: a 500x3000 image in a 1080x1920 view is narrow and tall, so the scale is
            // 1920/3000 = 0.64. An image whose width or height exactly equals the view's matches
            // none of the three cases and keeps scale 1.
            if (imgWidth < viewWidth && imgHeight > viewHeight) {  //窄长，初始高度为控件高度
                initScale = 1.0f * viewHeight / imgHeight;
            }
            if (imgWidth > viewWidth && imgHeight < viewHeight) {    //短胖，初始宽度为控件宽度
                initScale = 1.0f * viewWidth / imgWidth;
            }
            // && binds tighter than ||, so the image fits whole when it is smaller on both axes or
            // larger on both. A 540x960 image in 1080x1920 gets min(2, 2) = 2.
            if (imgWidth < viewWidth && imgHeight < viewHeight || imgWidth > viewWidth && imgHeight > viewHeight) {    //完整显示

                float scaleX = 1.0f * viewWidth / imgWidth;
                float scaleY = 1.0f * viewHeight / imgHeight;
                initScale = Math.min(scaleX, scaleY);
            }

            // Continuing the narrow example: 500 * 0.64 = 320 wide, so initX = (1080 - 320) / 2 =
            // 380.
            float initX = (viewWidth - imgWidth * initScale) / 2; //使图片居中
            float initY = (viewHeight - imgHeight * initScale) / 2;

            baseScale = initScale;
            maxScale = 3 * baseScale;

            baseX = initX;
            baseY = initY;

            // Scale first, then translate: postTranslate works in view pixels, so the offsets are
            // not scaled.
            imageMatrix.postScale(baseScale, baseScale);
            imageMatrix.postTranslate(baseX, baseY);

            scaledWidth = imgWidth * baseScale;
            scaledHeight = imgHeight * baseScale;

            setImageMatrix(imageMatrix);
        }

        layoutDone = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event, and returning true keeps the rest of the gesture coming
        // to this view.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * All three scrollers share one frame loop; run adds each one's step to imageMatrix.
     */
    public class ZoomFling implements Runnable {

        public OverScroller edgeScroller;  //处理边缘回弹
        public Scroller scroller;  //处理缩放动画
        public OverScroller overScroller;  //处理平移
        public PointF pivot;
        /**
         * Set by start and cleared when run finds every scroller finished.
         */
        public boolean running;
        /**
         * The scrollers report absolute positions, so run subtracts the last position to get a
         * per-frame delta; these fields must be zeroed before a scroll that starts at 0.
         */
        public int scrollLastX;    //记录overScroller上次位置
        public int scrollLastY;
        public int edgeLastX;      //记录edgeScroller上次位置
        public int edgeLastY;

        public ZoomFling() {
            Context context = ZoomImageView.this.getContext();
            scroller = new Scroller(context, new DecelerateInterpolator());
            overScroller = new OverScroller(context, new DecelerateInterpolator());
            edgeScroller = new OverScroller(context, new DecelerateInterpolator());
        }

        public void start() {
            running = true;
            ZoomImageView.this.post(this);
        }

        /**
         * Zooming out uses the point that maps the image back onto its base position; zooming in
         * clamps the existing pivot, so pivot must already be set. The caller must call start to
         * run the animation.
         */
        public void animateScale(float oldScale, float newScale) {
            if (oldScale > newScale) {
                pivot = computeFocusPoint();
            } else {
                pivot = clampPivot(ZoomImageView.this, pivot.x, pivot.y);
            }

            // Scroller only moves ints, so scale is stored times 10,000,000: 1.5 becomes
            // 15,000,000.
            scroller.startScroll((int) (oldScale * 10000000), 0,
                    (int) ((newScale - oldScale) * 10000000), 0);
        }

        @Override
        public void run() {
            boolean isOverFinished = true;
            if (overScroller.computeScrollOffset()) {
                int deltaX = overScroller.getCurrX() - scrollLastX;
                int deltaY = overScroller.getCurrY() - scrollLastY;
                scrollLastX = overScroller.getCurrX();
                scrollLastY = overScroller.getCurrY();
                imageMatrix.postTranslate(deltaX, deltaY);
                isOverFinished = false;
            }

            if (edgeScroller.computeScrollOffset()) {
                int deltaX = edgeScroller.getCurrX() - edgeLastX;
                int deltaY = edgeScroller.getCurrY() - edgeLastY;
                edgeLastX = edgeScroller.getCurrX();
                edgeLastY = edgeScroller.getCurrY();
                imageMatrix.postTranslate(deltaX, deltaY);
                isOverFinished = false;
            }

            // Dividing the target scale by the current scale gives a relative factor, so postScale
            // lands exactly on it: current 2.0 and target 2.4 give 1.2.
            if (scroller.computeScrollOffset()) {
                float currScale = scroller.getCurrX() / 10000000f;
                float fixScale = currScale / scaleOf(ZoomImageView.this);
                imageMatrix.postScale(fixScale, fixScale, pivot.x, pivot.y);

                isOverFinished = false;
            }

            // The runnable keeps posting itself until all three scrollers report finished.
            if (!isOverFinished) {
                setImageMatrix(imageMatrix);
                post(this);
            } else {
                running = false;
            }
        }
    }

    /**
     * Finds the point that scaling the base rectangle by s = current/base would keep fixed: left =
     * s*baseX - p(s-1). Example: baseX 100, s 2, left -300 gives p = (200 + 300) / 1 = 500, and
     * halving about 500 maps -300 back to 100.
     */
    public final PointF computeFocusPoint() {
        PointF point = new PointF();
        float currentScale = getCurrentScale() / baseScale;
        RectF rectF = getCurrentScaleRectF();
        float x = (baseX * currentScale - rectF.left) / (currentScale - 1);
        float y = (baseY * currentScale - rectF.top) / (currentScale - 1);
        point.x = x;
        point.y = y;
        return point;
    }

    /**
     * Maps the drawable's bounds through the live matrix; with no drawable the rectangle stays
     * empty.
     */
    private RectF getCurrentScaleRectF() {
        RectF rectF = new RectF();
        Matrix matrix = imageMatrix;
        Drawable d = getDrawable();
        if (null != d) {
            rectF.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            matrix.mapRect(rectF);
        }
        return rectF;
    }

    /**
     * Only the X scale is read, because every postScale here uses the same factor on both axes.
     */
    private float getCurrentScale() {
        float[] values = new float[9];
        imageMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * Static wrappers let code outside this class reach the private helpers.
     */
    public static float scaleOf(ZoomImageView i) {
        return i.getCurrentScale();
    }

    public static RectF getScaleRect(ZoomImageView i) {
        return i.getCurrentScaleRectF();
    }

    //限制平移，使图片边缘不离开控件
    public static void clampTranslation(ZoomImageView i, float oldDx, float oldDy) {
        // Limits a requested shift so an edge never moves inside the view on an axis where the
        // image is larger. Example: left -50 and dx 80 would give 30 > 0, so dx becomes 50 and the
        // left edge stops at 0. On an axis where the image fits, the shift is forced to 0.
        RectF scaleRectF = i.getCurrentScaleRectF();
        float dx = oldDx, dy = oldDy;
        if (scaleRectF.width() <= i.viewWidth && scaleRectF.height() <= i.viewHeight) {
            return;
        }
        if (scaleRectF.width() > i.viewWidth) {
            if (scaleRectF.left + dx > 0) {
                dx = -scaleRectF.left;
            }
            if (scaleRectF.right + dx < i.viewWidth) {
                dx = i.viewWidth - scaleRectF.right;
            }
        } else {
            dx = 0f;
        }
        if (scaleRectF.height() > i.viewHeight) {
            if (scaleRectF.top + dy > 0) {
                dy = -scaleRectF.top;
            }
            if (scaleRectF.bottom + dy < i.viewHeight) {
                dy = i.viewHeight - scaleRectF.bottom;
            }
        } else {
            dy = 0f;
        }

        if (dx != 0.0f || dy != 0.0f) {
            i.imageMatrix.postTranslate(dx, dy);
        }
    }

    //当图片边缘陷入控件时，即时放大缩小，也应该对图片在控件中的位置进行微调，让其回弹到正常位置
    public static void settleImage(ZoomImageView i) {
        // Computes the offset back to a centred or edge-aligned position, then animates it through
        // edgeScroller by -dx, -dy. Example: a view 1080 wide, image 800 wide with left 100: the
        // centred left is 140, so dx = -40 and the image scrolls 40 right.
        RectF rectF = i.getCurrentScaleRectF();
        int dx = 0, dy = 0;

        //图片在view内，判断居中，有偏移，移回center
        if (rectF.width() <= i.viewWidth) {
            if (Math.abs(Math.round(rectF.left) - (i.viewWidth - rectF.width()) / 2) >= 1) {
                dx = -(int) ((i.viewWidth - rectF.width()) / 2 - rectF.left);
            }
        } else {
            //当图片发生偏移，回到控件原位
            if (rectF.left > 0) {
                dx = (int) rectF.left;
            } else if (rectF.right < i.viewWidth) {
                dx = (int) (rectF.right - i.viewWidth);
            }
        }

        if (rectF.height() <= i.viewHeight) {
            if (Math.abs(Math.round(rectF.top) - (i.viewHeight - rectF.height()) / 2) >= 1) {
                dy = -(int) ((i.viewHeight - rectF.height()) / 2 - rectF.top);
            }
        } else {
            if (rectF.top > 0) {
                dy = (int) rectF.top;
            } else if (rectF.bottom < i.viewHeight) {
                dy = (int) (rectF.bottom - i.viewHeight);
            }
        }
        if (dx != 0 || dy != 0) {
            // Stops any pan fling so it and the settle scroll don't both move the matrix.
            if (!i.fling.overScroller.isFinished()) {
                i.fling.overScroller.abortAnimation();
            }
            // The edge scroll starts at 0, so the last positions must start there too.
            i.fling.edgeLastX = 0;
            i.fling.edgeLastY = 0;
            i.fling.edgeScroller.startScroll(0, 0, -dx, -dy);
            i.fling.start();
        }
    }

    /**
     * When three times the current width is under the view width, the pivot is the view centre;
     * otherwise x is kept between bounds built from baseX. With baseX 100 the lower bound is 150,
     * and x above scaledWidth + 50 becomes viewWidth - 150. Height follows the same rules.
     */
    public static PointF clampPivot(ZoomImageView i, float x, float y) {
        PointF point = new PointF();
        RectF rectF = i.getCurrentScaleRectF();
        float realWidth = 3 * rectF.width();
        if (realWidth < i.viewWidth) {
            // Integer division: a view 1081 wide gives 540.
            point.x = i.viewWidth / 2;
        } else {
            if (x < i.baseX + i.baseX / 2) {
                point.x = i.baseX + i.baseX / 2;
            } else if (x > i.scaledWidth + i.baseX - i.baseX / 2) {
                point.x = i.viewWidth - i.baseX - i.baseX / 2;
            } else {
                point.x = x;
            }
        }

        float realHeight = 3 * rectF.height();
        if (realHeight < i.viewHeight) {
            point.y = i.viewHeight / 2;
        } else {
            if (y < i.baseY + i.baseY / 2) {
                point.y = i.baseY + i.baseY / 2;
            } else if (y > i.scaledHeight + i.baseY - i.baseY / 2) {
                point.y = i.viewHeight - i.baseY - i.baseY / 2;
            } else {
                point.y = y;
            }
        }
        return point;
    }

    /**
     * When the image is wider or taller than the view, a ViewPager parent is told not to
     * intercept, so drags pan the image instead of changing pages.
     */
    public static void disallowParentIntercept(ZoomImageView i, RectF rectF) {
        if ((int) rectF.width() > i.viewWidth || (int) rectF.height() > i.viewHeight) {
            if (i.getParent() instanceof ViewPager) {
                i.getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    /**
     * In CENTER mode the focus is computeFocusPoint; in IMAGE mode each axis where the image is
     * smaller than the view uses the view centre; other modes return x and y unchanged.
     */
    public static PointF adjustFocusPoint(ZoomImageView i, final float x, final float y) {
        PointF pointF = new PointF(x, y);
        RectF rectF = i.getCurrentScaleRectF();

        if (i.mode == CENTER) {
            pointF.set(i.computeFocusPoint());
        } else if (i.mode == IMAGE) {
            if (rectF.width() < i.viewWidth) {
                pointF.x = i.viewWidth / 2;
            }

            if (rectF.height() < i.viewHeight) {
                pointF.y = i.viewHeight / 2;
            }
        }

        return pointF;
    }

    /**
     * Each image setter clears layoutDone so the next global layout fits the new image.
     */
    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        layoutDone = false;
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        layoutDone = false;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        layoutDone = false;
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        clickListener = l;
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener l) {
        longClickListener = l;
    }
}
