package com.jalmezo.videochat.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The record screen's shutter: a tap takes a photo, a press held past a moment records a video
 * until it is let go or the maximum duration (seconds) is reached. Record type 1 records only.
 */
public class RecordView extends View {

    public interface OnRecordStateChangedListener {
        void onTakePhoto();

        void onRecordStart();

        void onRecordStop();

        void onZoom(float zoomFactor);

        void onRecordProgress(int duration);
    }

    private static final long HOLD_MILLIS = 300L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnRecordStateChangedListener listener;
    private int recordType;
    private int maxDuration = 60;
    private int seconds;
    private boolean recording;
    private boolean done;

    private final Runnable startRecord = this::startRecord;
    private final Runnable tick = this::tick;

    public RecordView(Context context) {
        this(context, null);
    }

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRecordStateChangedListener(OnRecordStateChangedListener listener) {
        this.listener = listener;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public void setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
    }

    /** Back to the idle shutter, ready for the next photo or video. */
    public void reset() {
        removeCallbacks(startRecord);
        removeCallbacks(tick);
        recording = false;
        done = false;
        seconds = 0;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (done || listener == null) return true;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            postDelayed(startRecord, HOLD_MILLIS);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            removeCallbacks(startRecord);
            if (recording) {
                stopRecord();
            } else if (recordType != 1) {
                done = true;
                listener.onTakePhoto();
            }
        }
        return true;
    }

    private void startRecord() {
        recording = true;
        seconds = 0;
        invalidate();
        listener.onRecordStart();
        postDelayed(tick, 1000L);
    }

    private void tick() {
        seconds++;
        listener.onRecordProgress(seconds);
        if (seconds >= maxDuration) {
            stopRecord();
        } else {
            postDelayed(tick, 1000L);
        }
    }

    private void stopRecord() {
        removeCallbacks(tick);
        recording = false;
        done = true;
        invalidate();
        listener.onRecordStop();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        paint.setColor(recording ? Color.RED : Color.LTGRAY);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius * 0.7f, paint);
    }
}
