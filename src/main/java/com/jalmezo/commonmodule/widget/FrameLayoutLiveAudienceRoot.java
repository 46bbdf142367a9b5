/*
 * FrameLayout that behaves like its parent but logs a debug line after each measure, layout and
 * draw pass, so the log shows how often the container goes through these passes.
 */
package com.jalmezo.commonmodule.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;

public class FrameLayoutLiveAudienceRoot extends FrameLayout {

    public FrameLayoutLiveAudienceRoot(@NonNull Context context) {
        super(context);
    }

    public FrameLayoutLiveAudienceRoot(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FrameLayoutLiveAudienceRoot(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A FrameLayout skips its own onDraw unless it has something to draw, such as a background, so
     * this line may log less often than the other two.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LogUtils.d("onDraw ----->");
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        LogUtils.d("onLayout ----->");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        LogUtils.d("onMeasure ----->");
    }

}
