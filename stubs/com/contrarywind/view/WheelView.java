// Stand-in for the WheelView library (not served by the registry): a vertical picker that draws the adapter's items
// around the selected one and moves the selection as it is dragged, wrapping round when cyclic.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;

public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter<?> adapter;
    private boolean cyclic = true;
    private int visibleCount = 5;
    private int currentItem;
    private float downY;
    private int downItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        setCurrentItem(currentItem);
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setItemsVisibleCount(int visibleCount) {
        this.visibleCount = Math.max(1, visibleCount);
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = normalize(currentItem);
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int normalize(int index) {
        int count = count();
        if (count == 0) return Math.max(0, index);
        if (cyclic) return ((index % count) + count) % count;
        return Math.max(0, Math.min(count - 1, index));
    }

    private float itemHeight() {
        return getHeight() > 0 ? getHeight() / (float) visibleCount : paint.getTextSize() * 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downItem = currentItem;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                setCurrentItem(downItem + Math.round((downY - event.getY()) / itemHeight()));
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        if (count == 0) return;
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        for (int offset = -visibleCount / 2; offset <= visibleCount / 2; offset++) {
            int index = currentItem + offset;
            if (!cyclic && (index < 0 || index >= count)) continue;
            paint.setColor(offset == 0 ? 0xFF222222 : 0xFFAAAAAA);
            float y = centerY + offset * h - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(String.valueOf(adapter.getItem(normalize(index))), getWidth() / 2f, y, paint);
        }
    }
}
