package com.jalmezo.commonmodule.widget;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view whose letters are filled with a two-colour gradient: orientation 0 runs from left to
 * right, any other value from top to bottom.
 */
public class GradientColorTextView extends AppCompatTextView {
    private int startColor;
    private int endColor;
    private int orientation;
    private boolean hasGradient;

    public GradientColorTextView(Context context) {
        super(context);
    }

    public GradientColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGradientColor(int startColor, int endColor, int orientation) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.orientation = orientation;
        hasGradient = true;
        updateShader(getWidth(), getHeight());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader(w, h);
    }

    private void updateShader(int width, int height) {
        if (!hasGradient) {
            return;
        }
        float x1 = orientation == 0 ? width : 0;
        float y1 = orientation == 0 ? 0 : height;
        getPaint().setShader(new LinearGradient(0, 0, x1, y1, startColor, endColor, Shader.TileMode.CLAMP));
    }
}
