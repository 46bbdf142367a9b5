/*
 * Draws a looping vertical column of Bitmap items and spins it to a chosen index. setDataList
 * stores the items and sizes the view from the first Bitmap, and onSizeChanged splits the padded
 * height into rows of mItemHeight. setEndPosition starts the Scroller from offset zero and posts
 * mScrollerRunnable, which copies the Scroller's Y into mScrollOffsetY and redraws every 8 ms.
 * When the scroll ends, mScrollerRunnable reports the landed item to OnWheelChangeListener once.
 * onDraw turns mScrollOffsetY into the visible rows, wrapping indices through fixItemPosition, and
 * a spin requested before layout is replayed by onSizeChanged.
 */
package com.jalmezo.commonmodule.widget.luckyslots.wheel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Scroller;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * 滚轮选择器
 */
public class LuckySlotsWheelPicker<T> extends View {
    //数据项
    private List<T> mDataList;
    //当前位置
    private int mCurrentPosition;
    //确定位置后运行,用于在View被测量后再调用setEndPosition
    private Runnable mChangeRunnable;
    /**
     * Row height in pixels, zero until onSizeChanged runs; while it is zero, onDraw draws nothing
     * and setEndPosition defers itself.
     */
    private int mItemHeight;
    private int mTextMaxHeight;
    /**
     * Scroll distance in pixels from item 0; dividing it by mItemHeight gives the item index.
     */
    private int mScrollOffsetY;
    private int mTextMaxWidth;
    private int mHalfVisibleItemCount = 1;
    private Scroller mScroller;
    private OnWheelChangeListener< T> mOnWheelChangeListener;
    /**
     * Full laps per second of spin duration: with 1F, a 3000 ms spin adds 3 laps before the
     * target.
     */
    private float mCircleCoefficient = 1F;
    private boolean isOpenDrawAlpha = false;
    /**
     * Set once the listener has fired so later runs of the scroll runnable stay silent;
     * setEndPosition and resetCurrentPosition clear it.
     */
    private boolean mIsStop;
    public  int mCurrentResult;

    public LuckySlotsWheelPicker(Context context) {
        this(context, null);
    }

    public LuckySlotsWheelPicker(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckySlotsWheelPicker(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new Scroller(context, new AccelerateDecelerateInterpolator());
    }

    /**
     * 纠正坐标
     *
     * @param cur 当前坐标
     * @return 实际选择数据的坐标
     */
    private int fixItemPosition(int cur) {
        if (cur < 0) {
            // With 5 items, -2 gives 5 + (-2 % 5) = 3. -5 gives 5, which the next check wraps to
            // 0.
            cur = mDataList.size() + cur % mDataList.size();
        }

        if (cur >= mDataList.size()) {
            cur = cur % mDataList.size();
        }

        return cur;
    }

    /**
     * Handler() binds to the looper of the thread that constructs the view, and the scroll
     * runnable runs there.
     */
    private Handler mHandler = new Handler();


    private int measureSize(int mode, int sizeExpect, int sizeActual) {
        int realSize;
        if (mode == MeasureSpec.EXACTLY) {
            realSize = sizeExpect;
        } else {
            // AT_MOST and UNSPECIFIED both clamp: content of 200 in a parent of 150 gives 150.
            realSize = Math.min(sizeActual, sizeExpect);
        }
        return realSize;
    }

    public void computeTextSize() {
        mTextMaxHeight = 0;
        mTextMaxWidth = 0;
        if (mDataList.size() == 0) {
            return;
        }
        // Only the first item is measured, so all Bitmaps are expected to share its size;
        // non-Bitmap data leaves both sizes at zero.
        if (mDataList.get(0) instanceof Bitmap) {
            mTextMaxWidth = ((Bitmap) mDataList.get(0)).getWidth();
            mTextMaxHeight = ((Bitmap) mDataList.get(0)).getHeight();
        }

    }

    public List<T> getDataList() {
        return mDataList;
    }

    public int getVisibleItemCount() {
        return mHalfVisibleItemCount * 2 + 1;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mDataList == null || mDataList.isEmpty() || mItemHeight == 0) {
            return;
        }

        // Adding half a row rounds to the nearest item: with rows of 100, offset 250 gives 300 /
        // 100 = item 3.
        int baseCenterHeight = mScrollOffsetY + mItemHeight / 2;
        int itemPosition = baseCenterHeight / mItemHeight;
        for (int i = -mHalfVisibleItemCount; i <= mHalfVisibleItemCount; i++) {
            // Rows above the centre (negative i) show higher indices, so with index 3 at the
            // centre, index 4 is above it and index 2 below.
            int position = fixItemPosition(itemPosition - i);
            T data = mDataList.get(position);

            //取滚动偏移在单项高度内的余数,得到该项的绘制顶部坐标
            int mDrawnItemCenterY = (mScrollOffsetY % mItemHeight +
                    (mScrollOffsetY % mItemHeight >= mItemHeight / 2 ? -mItemHeight : 0))
                    + mItemHeight * (mHalfVisibleItemCount + i);
            //非选中项半透明

            if (i != 0) {
                // The alpha only matters when isOpenDrawAlpha is on; otherwise a null paint is
                // passed and every row draws opaque.
                drawPaint.setAlpha(0x7F);
            } else {
                drawPaint.setAlpha(0xFF);
            }

            if (data instanceof Bitmap) {
                canvas.drawBitmap((Bitmap) data, 0, mDrawnItemCenterY, isOpenDrawAlpha ? drawPaint : null);
            }

        }

    }

    private Runnable mScrollerRunnable = new Runnable() {
        @Override
        public void run() {
            if (mScroller.computeScrollOffset()) {
                mScrollOffsetY = mScroller.getCurrY();
                postInvalidate();
                // The runnable reposts itself every 8 ms while the Scroller is still moving.
                mHandler.postDelayed(this, 8);
            }
            if (mScroller.isFinished() || mScroller.getFinalY() == mScroller.getCurrY() && mScroller.getFinalX() == mScroller.getCurrX()) {
                if (mItemHeight == 0) {
                    return;
                }

                int currentItemOffset = mScrollOffsetY;

                // setEndPosition always ends on a whole row, so plain division lands on the
                // target: offset 2300 with rows of 100 gives 23, which wraps to 3 for ten items.
                int position = currentItemOffset / mItemHeight;

                position = fixItemPosition(position);
                mCurrentPosition = position;

                // Only the first finished run after a spin notifies; later runs still refresh
                // mCurrentPosition.
                if (mIsStop) {
                    return;
                } else {
                    mIsStop = true;
                }

                if (mOnWheelChangeListener != null) {
                    mOnWheelChangeListener.onWheelSelected(mDataList.get(position), position);
                }
            }
        }
    };
    private Rect mDrawnRect = new Rect();
    private Rect mSelectedItemRect = new Rect();
    private Paint drawPaint = new Paint();

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int resultWidth = mTextMaxWidth;
        // Only the width passes through measureSize; the height stays the first Bitmap's height
        // times the visible row count, plus padding.
        int resultHeight = mTextMaxHeight * getVisibleItemCount();
        resultWidth += getPaddingLeft() + getPaddingRight();
        resultHeight += getPaddingTop() + getPaddingBottom();

        resultWidth = measureSize(widthMode, parentWidth, resultWidth);
        setMeasuredDimension(resultWidth, resultHeight);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mDrawnRect.set(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        // Integer division drops leftover pixels: 301 px for 3 rows gives rows of 100.
        mItemHeight = mDrawnRect.height() / getVisibleItemCount();

        //确定绘制选中Item的Y轴坐标开始和结束
        mSelectedItemRect.set(getPaddingLeft(), mItemHeight * mHalfVisibleItemCount, getWidth() - getPaddingRight(),
                mItemHeight * mHalfVisibleItemCount + mItemHeight);

        // Keeps the current item in place after a resize.
        mScrollOffsetY = mItemHeight * mCurrentPosition;

        // Replays a setEndPosition that arrived before layout, clearing it first so it runs once
        // unless it is stored again.
        if (mChangeRunnable != null) {
            Runnable changeRunnable = mChangeRunnable;
            mChangeRunnable = null;
            changeRunnable.run();
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Returns the wheel to item 0 and drops any deferred target; clearing mIsStop lets the next
     * finished spin notify again.
     */
    public synchronized void resetCurrentPosition() {
        mIsStop = false;
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
        mCurrentPosition = 0;
        mScrollOffsetY = 0;
        this.mCurrentResult=0;
        mChangeRunnable = null;
        postInvalidate();
    }

    public void setDataList(List<T> bitmaps) {
        this.mDataList = bitmaps;

        // An empty list is stored without measuring or redrawing; a null list throws here.
        if (mDataList.size() == 0) {
            return;
        }
        computeTextSize();

        requestLayout();
        postInvalidate();
    }

    public synchronized void setEndPosition(int position,int duration) {
        if (mItemHeight == 0) {
            // Only the latest call made before layout is kept.
            mChangeRunnable = () -> setEndPosition(position,duration);
            return;
        }
        this.mCurrentResult = position;
        // A non-positive duration becomes 10 ms, which also gives zero extra laps.
        int dura = duration <= 0 ? 10 : duration;
        mIsStop = false;

        if (!mScroller.isFinished()){
            mScroller.abortAnimation();
        }
        // Laps truncate: 2500 ms with coefficient 1 gives 2, and anything under 1000 ms gives
        // none.
        int scrollItemWheels = (int) (dura / 1000F * mCircleCoefficient);
        // Rows of 100, ten items, target 3 and 2 laps give 300 + 2000 = 2300 pixels.
        int endScrollY = mItemHeight * position + mItemHeight * mDataList.size() * scrollItemWheels;
        // The scroll always starts at offset 0, so each spin begins from item 0 wherever the last
        // one stopped.
        mScroller.startScroll(0, 0, 0, endScrollY, dura);
        mHandler.post(mScrollerRunnable);
    }

    public void setOnWheelChangeListener(OnWheelChangeListener<T> onWheelChangeListener) {
        this.mOnWheelChangeListener = onWheelChangeListener;
    }

    public interface OnWheelChangeListener<T> {
        void onWheelSelected(T t, int position);
    }

    public void setOpenDrawAlpha(boolean openDrawAlpah) {
        isOpenDrawAlpha = openDrawAlpah;
    }

}
