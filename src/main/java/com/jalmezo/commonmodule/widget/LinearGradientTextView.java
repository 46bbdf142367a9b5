/*
 * Draws text with a moving colour band. onSizeChanged builds a LinearGradient one average
 * character wide and installs it as the paint shader. Each onDraw then shifts the gradient right
 * by DELTAX through its local matrix and schedules another draw 50 ms later. Because onDraw uses
 * the gradient, it relies on onSizeChanged having run first.
 */
package com.jalmezo.commonmodule.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class LinearGradientTextView extends AppCompatTextView {
    private int mGradientSize;
    private float mTranslate;
    private LinearGradient mLinearGradient;
    private Matrix mMatrix;
    private float DELTAX = 10;
    private TextPaint mPaint;

    public LinearGradientTextView(Context context) {
        super(context);
    }

    public LinearGradientTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mTranslate += DELTAX;
        float xWidth = getPaint().measureText(getText().toString());
        // The offset wraps to 0 once it passes twice the text width; for text 200 px wide it steps
        // 10, 20, … 400 and then restarts.
        if (mTranslate > xWidth * 2) {
            mTranslate = 0;
        }
        mMatrix = new Matrix();
        mMatrix.setTranslate(mTranslate, 0);
        mLinearGradient.setLocalMatrix(mMatrix);
        postInvalidateDelayed(50);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        mPaint = getPaint();
        String content = getText().toString();
        // Average character width: 200 px over 5 characters gives 40, so before translation the
        // gradient spans x −40 to 0.
        mGradientSize = (int) (mPaint.measureText(content) / content.length());
        mLinearGradient = new LinearGradient(-mGradientSize, 0, 0, 0,
                new int[]{Color.parseColor("#00EE2CE8"), Color.parseColor("#EE2CE8"), Color.parseColor("#FF9755"), Color.parseColor("#00FF9755")},
                null, Shader.TileMode.CLAMP);
        mPaint.setShader(mLinearGradient);
    }
}
