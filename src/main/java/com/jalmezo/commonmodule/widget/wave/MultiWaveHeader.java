package com.jalmezo.commonmodule.widget.wave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.jalmezo.commonmodule.util.ScreenUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Fills the view from the bottom up to progress (0..1) with running waves, one Wave layer each,
 * moved sideways while started.
 */
public class MultiWaveHeader extends View {

    private final List<Wave> waves;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int baseWave = ScreenUtils.dp2px(4f);
    private float progress = 1f;
    private boolean running;
    private long lastFrameTime;

    public MultiWaveHeader(Context context) {
        this(context, null);
    }

    public MultiWaveHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        waves = Arrays.asList(new Wave(0, 0, ScreenUtils.dp2px(40f), 1f, 1f, baseWave),
                new Wave(0, 0, ScreenUtils.dp2px(25f), 1.5f, 0.8f, baseWave));
        paint.setStyle(Paint.Style.FILL);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        updatePaths();
        invalidate();
    }

    public void start() {
        running = true;
        lastFrameTime = 0;
        invalidate();
    }

    public void stop() {
        running = false;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updatePaths();
    }

    private void updatePaths() {
        for (Wave wave : waves) {
            wave.updateWavePath(getWidth(), (int) (getHeight() * progress), baseWave, true, progress);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long now = System.currentTimeMillis();
        float seconds = running && lastFrameTime > 0 ? (now - lastFrameTime) / 1000f : 0f;
        lastFrameTime = now;
        // Each path encloses the area above its wave line; flipped, it fills from the bottom.
        canvas.save();
        canvas.scale(1f, -1f, 0f, getHeight() / 2f);
        int alpha = 0x80;
        for (Wave wave : waves) {
            if (wave.width > 0) {
                wave.offsetX = (wave.offsetX + wave.velocity * seconds) % (wave.width / 2f);
            }
            paint.setColor((alpha << 24) | 0x42A5F5);
            canvas.save();
            canvas.translate(-wave.offsetX, 0f);
            canvas.drawPath(wave.path, paint);
            canvas.restore();
            alpha += 0x40;
        }
        canvas.restore();
        if (running) {
            postInvalidateOnAnimation();
        }
    }
}
