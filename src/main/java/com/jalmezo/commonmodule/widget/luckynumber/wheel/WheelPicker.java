package com.jalmezo.commonmodule.widget.luckynumber.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import java.util.List;

/**
 * Wheel of text items (each item's toString()) that shows the selected item in the middle with
 * halfVisibleItemCount items above and below. It is dragged by hand and snaps to an item, or
 * moved from code: setCurrentPosition jumps or scrolls, the spin forms turn whole rounds first.
 * The change listener is told when a scroll comes to rest, not on a jump.
 */
public class WheelPicker<T> extends View {
    /** Length of a short scroll to the next item, in ms. */
    public static final int SCROLL_DURATION = 300;
    /** Length of a spin of the first wheel, in ms; each later wheel spins SPIN_STAGGER longer. */
    public static final int SPIN_DURATION = 2000;
    public static final int SPIN_STAGGER = 500;
    /** Whole rounds a spin turns before it stops. */
    public static final int SPIN_TURNS = 2;

    private List<T> dataList;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint curtainPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int textSize;
    private int selectedItemTextSize;
    private int textColor = Color.GRAY;
    private int selectedItemTextColor = Color.BLACK;
    private boolean textGradual = true;
    private boolean cyclic;
    private int halfVisibleItemCount = 2;
    private int itemHeightSpace;
    private boolean showCurtain = true;
    private boolean showCurtainBorder = true;
    private int itemHeight;
    private int currentPosition;
    /** The scroll, in px: item n is in the middle at n * itemHeight. */
    private int scrollOffsetY;
    private int touchLastY;
    private boolean notifyOnStop;
    private final Scroller scroller;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnWheelChangeListener<T> onWheelChangeListener;

    private final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                scrollOffsetY = scroller.getCurrY();
                invalidate();
                handler.postDelayed(this, 16);
            } else {
                settle();
            }
        }
    };

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context, new DecelerateInterpolator());
        float density = getResources().getDisplayMetrics().density;
        textSize = Math.round(16 * density);
        selectedItemTextSize = Math.round(18 * density);
        curtainPaint.setColor(0x33FFFFFF);
        curtainPaint.setStrokeWidth(density);
        computeItemHeight();
    }

    public interface OnWheelChangeListener<T> {
        void onWheelSelected(T item, int position);
    }

    public void setOnWheelChangeListener(OnWheelChangeListener<T> listener) {
        onWheelChangeListener = listener;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
        currentPosition = Math.min(currentPosition, Math.max(0, dataList.size() - 1));
        scrollOffsetY = currentPosition * itemHeight;
        requestLayout();
        invalidate();
    }

    public List<T> getDataList() {
        return dataList;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Puts position in the middle at once; the listener is not told.
     */
    public void setCurrentPosition(int position) {
        setCurrentPosition(position, false);
    }

    /**
     * Moves position to the middle: with smoothScroll it scrolls there and tells the listener when
     * it stops, else it jumps.
     */
    public synchronized void setCurrentPosition(int position, boolean smoothScroll) {
        if (isEmpty()) {
            return;
        }
        position = fixPosition(position);
        if (smoothScroll) {
            scrollToOffset(position * itemHeight, SCROLL_DURATION);
        } else {
            stopScroll();
            currentPosition = position;
            scrollOffsetY = position * itemHeight;
            invalidate();
        }
    }

    /**
     * Spins the wheel: SPIN_TURNS whole rounds and on to position, the wheel of the given index
     * SPIN_STAGGER ms longer per index than the first, so a row of wheels stops one by one.
     * Without smoothScroll it jumps there.
     */
    public synchronized void setCurrentPosition(int position, boolean smoothScroll, int index) {
        if (!smoothScroll) {
            setCurrentPosition(position, false);
            return;
        }
        spin(position, SPIN_TURNS, SPIN_DURATION + SPIN_STAGGER * index);
    }

    public void setLuckyCurrentPosition(int position, boolean smoothScroll, int index) {
        setCurrentPosition(position, smoothScroll, index);
    }

    /**
     * Turns the given number of whole rounds and stops at position.
     */
    public void setLuckyScroll(int turns, int position) {
        spin(position, turns, SPIN_DURATION);
    }

    private void spin(int position, int turns, int duration) {
        if (isEmpty()) {
            return;
        }
        int size = dataList.size();
        position = fixPosition(position);
        // A cyclic wheel always spins forward from the item now in the middle.
        int steps = cyclic ? turns * size + ((position - currentPosition) % size + size) % size
                : position - currentPosition;
        scrollToOffset((currentPosition + steps) * itemHeight, duration);
    }

    private void scrollToOffset(int targetOffsetY, int duration) {
        stopScroll();
        notifyOnStop = true;
        scroller.startScroll(0, scrollOffsetY, 0, targetOffsetY - scrollOffsetY, duration);
        handler.post(scrollRunnable);
    }

    private void stopScroll() {
        handler.removeCallbacks(scrollRunnable);
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
        notifyOnStop = false;
    }

    /**
     * Takes the item nearest the middle as the current one, and tells the listener once.
     */
    private void settle() {
        if (isEmpty() || itemHeight == 0) {
            return;
        }
        currentPosition = fixPosition(Math.round((float) scrollOffsetY / itemHeight));
        scrollOffsetY = currentPosition * itemHeight;
        invalidate();
        if (notifyOnStop) {
            notifyOnStop = false;
            if (onWheelChangeListener != null) {
                onWheelChangeListener.onWheelSelected(dataList.get(currentPosition), currentPosition);
            }
        }
    }

    /**
     * On a cyclic wheel any index wraps round (with 10 items, -3 is 7 and 12 is 2); otherwise it is
     * kept within the list.
     */
    private int fixPosition(int position) {
        int size = dataList.size();
        if (cyclic) {
            return (position % size + size) % size;
        }
        return Math.max(0, Math.min(size - 1, position));
    }

    private boolean isEmpty() {
        return dataList == null || dataList.isEmpty();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isEmpty() || !isEnabled()) {
            return false;
        }
        int y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopScroll();
                touchLastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                scrollOffsetY += touchLastY - y;
                if (!cyclic) {
                    scrollOffsetY = Math.max(0, Math.min((dataList.size() - 1) * itemHeight, scrollOffsetY));
                }
                touchLastY = y;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int nearest = Math.round((float) scrollOffsetY / itemHeight);
                if (!cyclic) {
                    nearest = fixPosition(nearest);
                }
                scrollToOffset(nearest * itemHeight, SCROLL_DURATION);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight();
        if (dataList != null) {
            textPaint.setTextSize(Math.max(textSize, selectedItemTextSize));
            float maxWidth = 0;
            for (T item : dataList) {
                maxWidth = Math.max(maxWidth, textPaint.measureText(String.valueOf(item)));
            }
            width += (int) Math.ceil(maxWidth);
        }
        int height = itemHeight * (halfVisibleItemCount * 2 + 1) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEmpty() || itemHeight == 0) {
            return;
        }
        float centerX = (getWidth() + getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2f;
        if (showCurtain) {
            canvas.drawRect(0, centerY - itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, curtainPaint);
        }
        if (showCurtainBorder) {
            canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, curtainPaint);
            canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, curtainPaint);
        }
        int middle = Math.round((float) scrollOffsetY / itemHeight);
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = middle - halfVisibleItemCount - 1; i <= middle + halfVisibleItemCount + 1; i++) {
            if (!cyclic && (i < 0 || i >= dataList.size())) {
                continue;
            }
            float distance = i * itemHeight - scrollOffsetY;
            boolean selected = i == middle;
            textPaint.setTextSize(selected ? selectedItemTextSize : textSize);
            textPaint.setColor(selected ? selectedItemTextColor : textColor);
            if (textGradual && !selected) {
                float fade = 1f - Math.min(1f, Math.abs(distance) / (itemHeight * (halfVisibleItemCount + 1)));
                textPaint.setAlpha((int) (255 * fade));
            }
            float baseline = centerY + distance - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(String.valueOf(dataList.get(fixPosition(i))), centerX, baseline, textPaint);
        }
    }

    private void computeItemHeight() {
        textPaint.setTextSize(Math.max(textSize, selectedItemTextSize));
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        itemHeight = Math.max(1, (int) Math.ceil(metrics.bottom - metrics.top) + itemHeightSpace);
        scrollOffsetY = currentPosition * itemHeight;
        requestLayout();
        invalidate();
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        computeItemHeight();
    }

    public void setSelectedItemTextSize(int selectedItemTextSize) {
        this.selectedItemTextSize = selectedItemTextSize;
        computeItemHeight();
    }

    public void setItemHeightSpace(int itemHeightSpace) {
        this.itemHeightSpace = itemHeightSpace;
        computeItemHeight();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setSelectedItemTextColor(int selectedItemTextColor) {
        this.selectedItemTextColor = selectedItemTextColor;
        invalidate();
    }

    public void setTextGradual(boolean textGradual) {
        this.textGradual = textGradual;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setHalfVisibleItemCount(int halfVisibleItemCount) {
        this.halfVisibleItemCount = halfVisibleItemCount;
        requestLayout();
    }

    public void setShowCurtain(boolean showCurtain) {
        this.showCurtain = showCurtain;
        invalidate();
    }

    public void setShowCurtainBorder(boolean showCurtainBorder) {
        this.showCurtainBorder = showCurtainBorder;
        invalidate();
    }
}
