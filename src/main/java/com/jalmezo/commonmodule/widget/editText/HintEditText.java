package com.jalmezo.commonmodule.widget.editText;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text that shows a format pattern (e.g. a country's phone number pattern "### ### ####"):
 * the part of hintText that the typed text has not reached yet is drawn after it in the hint
 * colour.
 */
public class HintEditText extends AppCompatEditText {
    private String hintText;

    public HintEditText(Context context) {
        super(context);
    }

    public HintEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
        invalidate();
    }

    public String getHintText() {
        return hintText;
    }

    /** Redraws the pattern after text set in code (onDraw reads the current text). */
    public void onTextChange() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String typed = getText() == null ? "" : getText().toString();
        if (hintText == null || typed.length() >= hintText.length()) {
            return;
        }
        Paint paint = getPaint();
        int color = paint.getColor();
        paint.setColor(getCurrentHintTextColor());
        float x = getCompoundPaddingLeft() + paint.measureText(typed);
        canvas.drawText(hintText.substring(typed.length()), x, getBaseline(), paint);
        paint.setColor(color);
    }
}
