/*
 * A NestedScrollView whose height is capped at 60% of the screen height, which the project
 * ScreenUtils computes on each measure pass.
 */
package com.jalmezo.commonmodule.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.jalmezo.commonmodule.util.ScreenUtils;

public class MaxPercentage60NestedScrollView extends NestedScrollView {


    public MaxPercentage60NestedScrollView(@NonNull Context context) {
        super(context);
    }

    public MaxPercentage60NestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxPercentage60NestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            // Example: a 2000 px screen gives a cap of 1200, so an EXACTLY 1500 spec becomes
            // AT_MOST 1200 while AT_MOST 900 is kept.
            int maxHeight = (int) (ScreenUtils.getScreenHeight(getContext()) * 0.6f);
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                    || MeasureSpec.getSize(heightMeasureSpec) > maxHeight) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
