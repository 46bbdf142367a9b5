package com.jalmezo.commonmodule.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * Card with rounded corners (cardCornerRadius, or each corner its own with setRadius) and no
 * shadow of its own.
 */
public class RadiusCardView extends CardView {
    private float[] cornerRadii;
    private final Path clip = new Path();
    private final RectF bounds = new RectF();

    public RadiusCardView(Context context) {
        this(context, null);
    }

    public RadiusCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCardElevation(0);
    }

    /**
     * Rounds each corner by its own radius, in px.
     */
    public void setRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        cornerRadii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        setRadius(0);
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        if (cornerRadii == null) {
            super.draw(canvas);
            return;
        }
        clip.reset();
        bounds.set(0, 0, getWidth(), getHeight());
        clip.addRoundRect(bounds, cornerRadii, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.draw(canvas);
        canvas.restore();
    }
}
