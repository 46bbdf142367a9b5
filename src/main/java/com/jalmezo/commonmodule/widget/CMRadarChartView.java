package com.jalmezo.commonmodule.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Radar chart of a poster picture's scores: the web of AXES axes with RINGS rings on which the
 * scores are read.
 */
public class CMRadarChartView extends View {
    public static final int AXES = 5;
    public static final int RINGS = 4;

    private final Paint webPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public CMRadarChartView(Context context) {
        this(context, null);
    }

    public CMRadarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webPaint.setStyle(Paint.Style.STROKE);
        webPaint.setColor(Color.parseColor("#D9D2E9"));
        webPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.9f;
        for (int ring = 1; ring <= RINGS; ring++) {
            float r = radius * ring / RINGS;
            path.reset();
            for (int i = 0; i < AXES; i++) {
                double angle = -Math.PI / 2 + 2 * Math.PI * i / AXES;
                float x = cx + (float) (r * Math.cos(angle));
                float y = cy + (float) (r * Math.sin(angle));
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
                if (ring == RINGS) {
                    canvas.drawLine(cx, cy, x, y, webPaint);
                }
            }
            path.close();
            canvas.drawPath(path, webPaint);
        }
    }
}
