/*
 * A RecyclerView whose width spec is replaced by AT_MOST the maxWidth attribute whenever that
 * attribute is positive.
 */
package com.jalmezo.commonmodule.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.R;

public class MaxWidthRecyclerView extends RecyclerView {

    private int mMaxWidth;

    /**
     * Skips initialize, leaving mMaxWidth at 0 and the width spec untouched.
     */
    public MaxWidthRecyclerView(Context context) {
        super(context);
    }

    public MaxWidthRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxWidthRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxWidthRecyclerView);
        mMaxWidth = typedArray.getLayoutDimension(R.styleable.MaxWidthRecyclerView_maxWidth, mMaxWidth);
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        if (mMaxWidth > 0) {
            // Unlike the height caps, this does not check the parent's mode or size: an EXACTLY
            // 300 spec and an AT_MOST 200 spec both become AT_MOST mMaxWidth.
            widthSpec = MeasureSpec.makeMeasureSpec(mMaxWidth, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
