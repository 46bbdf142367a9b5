// Stand-in for TickSeekBar (not served by the registry): a seek bar between min and max, drawn as a track with a
// thumb, dragged by touch, reporting to its OnSeekChangeListener. Draws no ticks.
package com.warkiz.tickseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class TickSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float min = 0;
    private float max = 100;
    private float progress = 0;
    private OnSeekChangeListener listener;

    public TickSeekBar(Context context) {
        this(context, null);
    }

    public TickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight((int) (24 * context.getResources().getDisplayMetrics().density));
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public float getProgressFloat() {
        return progress;
    }

    public float getMax() {
        return max;
    }

    public float getMin() {
        return min;
    }

    public void setMax(float max) {
        this.max = max;
        setProgress(progress);
    }

    public void setMin(float min) {
        this.min = min;
        setProgress(progress);
    }

    public void setProgress(float progress) {
        update(progress, false);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    private void update(float value, boolean fromUser) {
        float clamped = Math.max(min, Math.min(max, value));
        boolean changed = clamped != progress;
        progress = clamped;
        invalidate();
        if (changed && listener != null) {
            SeekParams params = new SeekParams(this);
            params.progress = getProgress();
            params.progressFloat = progress;
            params.fromUser = fromUser;
            listener.onSeeking(params);
        }
    }

    private float trackStart() {
        return getPaddingLeft() + getHeight() / 2f;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - getHeight() / 2f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float width = Math.max(1, trackEnd() - trackStart());
        float value = min + (event.getX() - trackStart()) / width * (max - min);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this);
                update(value, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                update(value, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                update(value, true);
                if (listener != null) listener.onStopTrackingTouch(this);
                return true;
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        float x = trackStart() + (max > min ? (progress - min) / (max - min) : 0) * (trackEnd() - trackStart());
        paint.setStrokeWidth(y / 3);
        paint.setColor(0xFFDDDDDD);
        canvas.drawLine(trackStart(), y, trackEnd(), y, paint);
        paint.setColor(0xFF9B44FD);
        canvas.drawLine(trackStart(), y, x, y, paint);
        canvas.drawCircle(x, y, y * 0.8f, paint);
    }
}
