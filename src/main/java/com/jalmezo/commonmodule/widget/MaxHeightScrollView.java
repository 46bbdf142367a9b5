/*
 * A ScrollView limited to maxHeight pixels. The constructor takes the mxheight attribute, which
 * defaults to 88 dp, and replaces it with a share of the screen height when mxheight_percent is
 * above 0. onMeasure then caps the height spec.
 */
package com.jalmezo.commonmodule.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jalmezo.commonmodule.R;

public class MaxHeightScrollView extends ScrollView {
    private int maxHeight;

    public MaxHeightScrollView(Context context) {
        this(context, null);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private float percent;
    /**
     * Field initializers run after the superclass constructor and before the rest of this one, so
     * defaultHeight is set when the constructor reads it.
     */
    int defaultHeight = SizeUtils.dp2px(88);

    public MaxHeightScrollView(Context context, AttributeSet attrs,
                               int defStyle) {
        super(context, attrs, defStyle);
        maxHeight = defaultHeight;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.maxheightscrollview);
        maxHeight = a.getDimensionPixelSize(R.styleable.maxheightscrollview_mxheight, defaultHeight);
        percent = a.getFloat(R.styleable.maxheightscrollview_mxheight_percent, 0.0f);
        a.recycle();
        if (percent > 0) {
            // Percent overrides mxheight: a 2000 px screen with percent 0.5 gives 1000.
            maxHeight = (int) (ScreenUtils.getScreenHeight() * percent);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST maxHeight, unless the parent already allows less.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                || MeasureSpec.getSize(heightMeasureSpec) > maxHeight) {
            // There is no positive-value check, so a cap of 0 turns any larger or unbounded spec
            // into AT_MOST 0.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight,
                    MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setMaxHeight(int maxHeight) {
        // The new cap is used on the next measure pass; this setter does not request one.
        this.maxHeight = maxHeight;
    }
}
