/*
 * Draws a vertical, wrap-around wheel of Bitmap rows and spins it with a Scroller, either to a
 * chosen row or for a timed free spin. scrollToIndex and setLuckyScroll start the Scroller at
 * offset 0 and post scrollRunnable, which copies the Scroller's y into scrollOffset every 8 ms and
 * redraws. onDraw turns scrollOffset into which rows to draw and where, and at the end of a scroll
 * the runnable folds the offset into currentIndex. cellHeight is known only after onSizeChanged,
 * so scroll calls made before then are parked in pendingAction and run there.
 */
package com.caltaro.module_games.bucket.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Scroller;

import interpolator.DiamondPacketReporter;

import java.util.List;

public class LuckyGameWheelPicker<T> extends View {

    private int cellHeight;
    public List<T> dataList;
    private Paint paint;
    private Handler handler;
    /**
     * Rows drawn above and below the centre row; 1 gives three visible rows.
     */
    private int halfVisibleCount = 1;
    private Scroller scroller;
    private int scrollOffset;
    private int currentIndex;
    private int itemWidth;
    private int itemHeight;
    private Rect visibleRect;
    private Rect drawRect;
    DiamondPacketReporter reporter;
    private boolean settled;
    /**
     * Holds a single deferred call, so a second call made before layout replaces the first.
     */
    private Runnable pendingAction;
    /**
     * Scales both spin lengths: the loop count in scrollToIndex and the pixel distance in
     * setLuckyScroll.
     */
    private float scrollSpeed = 1.f;
    /**
     * Holds the row passed to scrollToIndex, -1 during a free spin and 0 after reset.
     */
    private int targetIndex;
    private boolean openDrawAlpha = true;

    public List<T> getDataList() {
        return dataList;
    }

    /** The row the wheel last settled on. */
    public int getCurrentPosition() {
        return currentIndex;
    }

    public int getVisibleItemCount() {
        return halfVisibleCount * 2 + 1;
    }

    public LuckyGameWheelPicker(Context context) {
        this(context, null);
    }

    public LuckyGameWheelPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyGameWheelPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Handler() binds to the constructing thread's Looper, so scrollRunnable runs on that
        // thread.
        handler = new Handler();
        visibleRect = new Rect();
        drawRect = new Rect();
        reporter = new DiamondPacketReporter();

        paint = new Paint();
        paint.setAntiAlias(true);

        // The reporter is the Scroller's interpolator, and each scroll method switches its mode
        // before starting.
        scroller = new Scroller(context,reporter);
    }

    /**
     * Sizes come from the first item, and only when it is a Bitmap; otherwise both stay 0 and
     * onMeasure reserves only padding.
     */
    public void updateItemSize() {
        itemHeight = 0;
        itemWidth = 0;
        if (dataList.size() == 0) {
            return;
        }
        if (dataList.get(0) instanceof Bitmap) {
            itemWidth = ((Bitmap) dataList.get(0)).getWidth();
            itemHeight = ((Bitmap) dataList.get(0)).getHeight();
        }
    }

    // Wraps any index, negative ones included, into the range of the data list.
    private int wrapIndex(int i) {
        // With 6 items, -7 % 6 is -1 in Java, giving 5; -6 gives 6 + 0 = 6, which the next check
        // folds to 0.
        if (i < 0) {
            i = dataList.size() + (i % dataList.size());
        }
        if (i >= dataList.size()) {
            i = i % dataList.size();
        }
        return i;
    }

    /**
     * Runs from pendingAction once onSizeChanged has set cellHeight.
     */
    private void scrollToIndexLater(final int index, final int duration) {
        scrollToIndex(index, duration);
    }

    private void setLuckyScrollLater(final int duration) {
        setLuckyScroll(duration);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dataList == null || dataList.isEmpty() || cellHeight == 0) {
            return;
        }

        // Rounds to the nearest row: with cellHeight 100, offset 1550 gives (1550 + 50) / 100 =
        // 16.
        int currPosY = (scrollOffset + cellHeight / 2) / cellHeight;

        for (int i = -halfVisibleCount; i <= halfVisibleCount; i++) {
            int position = wrapIndex(currPosY - i);
            T t = dataList.get(position);
            // Keeps the shift of the centre row between -cellHeight/2 and just under cellHeight/2:
            // offset 1550 gives 50, which becomes -50.
            int y = scrollOffset % cellHeight;
            if (y >= cellHeight / 2) {
                y -= cellHeight;
            }
            // With halfVisibleCount 1 and offset 1550, i = -1 draws row 17 at y -50, i = 0 draws
            // row 16 at 50 and i = 1 draws row 15 at 150, so a growing offset moves rows downward.
            y += (halfVisibleCount + i) * cellHeight;

            if (t instanceof Bitmap) {
                canvas.drawBitmap((Bitmap) t, 0, y, paint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int expectedWidth = itemWidth;
        int expectedHeight = itemHeight * getVisibleItemCount();

        expectedWidth += (getPaddingLeft() + getPaddingRight());
        expectedHeight += (getPaddingTop() + getPaddingBottom());

        int width = resolveSize(widthMode, widthSize, expectedWidth);
        // Height ignores the spec mode and takes the content height, e.g. 100-pixel bitmaps over
        // three rows give 300 plus padding.
        int height = expectedHeight;

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        visibleRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                        getHeight() - getPaddingBottom());

        // 300 px of content height over three rows gives cellHeight 100; integer division drops
        // any remainder.
        cellHeight = visibleRect.height() / getVisibleItemCount();

        drawRect.set(getPaddingLeft(), halfVisibleCount * cellHeight,
                     getWidth() - getPaddingRight(), halfVisibleCount * cellHeight + cellHeight);

        // Stores currentIndex in the sign scrollRunnable reads back, since (cellHeight * n) /
        // cellHeight = n.
        scrollOffset = cellHeight * currentIndex;

        if (pendingAction != null) {
            pendingAction.run();
            pendingAction = null;
        }
    }

    private int resolveSize(int mode, int specSize, int contentSize) {
        switch (mode) {
            case MeasureSpec.EXACTLY:
                return specSize;
            default:
                // AT_MOST and UNSPECIFIED both cap the content width at the spec size.
                return Math.min(specSize, contentSize);
        }
    }

    public synchronized void reset() {
        settled = false;
        // After the abort, computeScrollOffset returns false, so a queued scrollRunnable stops
        // reposting and settles on offset 0.
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
        currentIndex = 0;
        scrollOffset = 0;
        targetIndex = 0;
        pendingAction = null;
        postInvalidate();
    }

    public synchronized void scrollToIndex(final int index, int time) {
        if (cellHeight == 0) {
            final int delayedTime = time;
            pendingAction = () -> scrollToIndexLater(index, delayedTime);
            return;
        }
        targetIndex = index;
        // A non-positive duration becomes 10 ms, which truncates to zero loops below.
        if (time <= 0) time = 10;
        settled = false;
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
        int luckyDistance = (int) ((time / 1000.0f) * scrollSpeed);
        int loopDistance = (cellHeight * dataList.size() * luckyDistance);
        // With 6 items, cellHeight 100, index 3 and 2500 ms: (int) 2.5 = 2 loops, so 300 + 100 * 6
        // * 2 = 1500; at the end, 1500 / 100 = 15, which wrapIndex folds to 3.
        int scrollDistance = index * cellHeight + loopDistance;
        reporter.setLuckyMode(false);
        // The scroll starts at 0, not at the current offset, so the final row depends only on the
        // distance.
        scroller.startScroll(0, 0, 0, scrollDistance, time);
        handler.post(scrollRunnable);
    }

    // Polls the scroller and settles on the current index once the scroll has ended.
    private Runnable scrollRunnable = new Runnable() {

        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                scrollOffset = scroller.getCurrY();
                postInvalidate();
                handler.postDelayed(this, 8);
            }
            // This check can pass on more than one run, and each pass recomputes the same index
            // from the unchanged offset.
            if (scroller.isFinished() || scroller.getFinalY() == scroller.getCurrY()
                    && scroller.getFinalX() == scroller.getCurrX()) {
                if (cellHeight == 0) {
                    return;
                }
                // Division truncates toward zero. An offset of 1550 with cellHeight 100 gives 15,
                // which wrapIndex folds into range.
                int index = (scrollOffset / cellHeight);
                currentIndex = wrapIndex(index);
                if (!settled) {
                    settled = true;
                }
            }
        }
    };

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
        // An empty list returns before updateItemSize, so item sizes and layout keep their old
        // values; a null list throws at size().
        if (dataList.size() == 0) {
            return;
        }
        updateItemSize();
        requestLayout();
        postInvalidate();
    }

    public synchronized void setLuckyScroll(int time) {
        // A non-positive duration is ignored here rather than raised to 10 ms as in scrollToIndex.
        if (time <= 0) return;
        if (this.cellHeight == 0) {
            pendingAction = () -> setLuckyScrollLater(time);
            return;
        }
        settled = false;
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
        reporter.startLuckyMode(true, time);
        if (cellHeight > 0) {
            targetIndex = -1;
            // Moves one full loop per second: 6 items, cellHeight 100 and 2000 ms give 1200, which
            // settles on row 12, wrapped to 0.
            int luckyDistance = (int) ((cellHeight * dataList.size() * time / 1000.f) * scrollSpeed);
            scroller.startScroll(0, 0, 0, luckyDistance, time);
            handler.post(scrollRunnable);
        }
    }

    public void setOpenDrawAlpha(boolean openDrawAlpha) {
        this.openDrawAlpha = openDrawAlpha;
    }
}
