package com.jalmezo.commonmodule.widget.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Row of dots under a pager, one per page, the current page's dot white and the others
 * half-transparent. Attached to a ViewPager2 it follows the pages and the page count.
 */
public class ScrollingPagerIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotSize;
    private final float spacing;
    private int dotCount;
    private int currentPosition;
    private ViewPager2 pager;
    private RecyclerView.Adapter<?> observedAdapter;

    private final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            setCurrentPosition(position);
        }
    };

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateCount();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateCount();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateCount();
        }
    };

    public ScrollingPagerIndicator(Context context) {
        this(context, null);
    }

    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        dotSize = 6 * density;
        spacing = 4 * density;
    }

    /**
     * Follows pager from now on, in place of any pager attached before.
     */
    public void attachToPager(ViewPager2 pager) {
        if (this.pager != null) {
            this.pager.unregisterOnPageChangeCallback(pageCallback);
        }
        if (observedAdapter != null) {
            observedAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        this.pager = pager;
        observedAdapter = pager.getAdapter();
        if (observedAdapter != null) {
            observedAdapter.registerAdapterDataObserver(dataObserver);
        }
        pager.registerOnPageChangeCallback(pageCallback);
        updateCount();
        setCurrentPosition(pager.getCurrentItem());
    }

    public void setCurrentPosition(int position) {
        currentPosition = position;
        invalidate();
    }

    private void updateCount() {
        dotCount = observedAdapter == null ? 0 : observedAdapter.getItemCount();
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(dotCount * dotSize + Math.max(0, dotCount - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(dotSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A single page needs no indicator.
        if (dotCount <= 1) {
            return;
        }
        float total = dotCount * dotSize + (dotCount - 1) * spacing;
        float x = (getWidth() - total) / 2f + dotSize / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < dotCount; i++) {
            paint.setColor(i == currentPosition ? Color.WHITE : 0x80FFFFFF);
            canvas.drawCircle(x, y, dotSize / 2f, paint);
            x += dotSize + spacing;
        }
    }
}
