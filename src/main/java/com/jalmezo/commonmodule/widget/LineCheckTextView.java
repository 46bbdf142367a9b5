package com.jalmezo.commonmodule.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that tells its line-check listener how many lines the text takes once it is laid
 * out, and again whenever that count changes, so a caller can pick a one-line or multi-line
 * background.
 */
public class LineCheckTextView extends AppCompatTextView {
    private OnLineCheckResult lineCheckResult;
    private int reportedLineCount = -1;

    public interface OnLineCheckResult {
        void onLineCount(int lineCount);
    }

    public LineCheckTextView(Context context) {
        super(context);
    }

    public LineCheckTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLineCheckResult(OnLineCheckResult lineCheckResult) {
        this.lineCheckResult = lineCheckResult;
        reportedLineCount = -1;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        reportedLineCount = -1;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int lineCount = getLineCount();
        if (lineCheckResult != null && getLayout() != null && lineCount != reportedLineCount) {
            reportedLineCount = lineCount;
            lineCheckResult.onLineCount(lineCount);
        }
    }
}
