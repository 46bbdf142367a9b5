/*
 * Places its children left to right in wrapping rows, mirrored for right-to-left languages, with
 * horizontal and vertical gaps read from the BaseLabelLayout style attributes. onMeasure counts
 * rows from the children's widths to choose a height, capped at two rows when the height is not
 * exact. onLayout then places each child with its own wrap test. Row height comes from the child
 * being placed in onLayout and from the first child in onMeasure.
 */
package com.jalmezo.chat.mine;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.jalmezo.chat.R;
import com.jalmezo.commonmodule.util.LanguageUtil;

public class RemarkLabelLayout extends ViewGroup {

    /**
     * Vertical gap in pixels between rows, 10 px when rowSpace is absent; both passes read it each
     * time they run.
     */
    public int ROW_SPACE;
    /**
     * Horizontal gap in pixels after each child, 10 px when leftAndRightSpace is absent; onLayout
     * also keeps twice this value free at the right edge.
     */
    public int LEFT_RIGHT_SPACE;

    public RemarkLabelLayout(Context context) {
        this(context, null);

    }

    public RemarkLabelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RemarkLabelLayout(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseLabelLayout);
        LEFT_RIGHT_SPACE = typedArray.getDimensionPixelSize(R.styleable.BaseLabelLayout_leftAndRightSpace, 10);
        ROW_SPACE = typedArray.getDimensionPixelSize(R.styleable.BaseLabelLayout_rowSpace, 10);
        typedArray.recycle();
        Log.v("CountryLabelLayout", "ROW_SPACE=" + ROW_SPACE + "   LEFT_RIGHT_SPACE=" + LEFT_RIGHT_SPACE);

    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int linesLeft = 0, linesTop = 0;
        int lines = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            int childWidth = childView.getMeasuredWidth();
            int childHeight = childView.getMeasuredHeight();
            // linesLeft is the current child's right edge, so the width is added before placement
            // and the gap after it.
            linesLeft += childWidth;
            // linesTop is the child's bottom edge, from the row index and this child's height, so
            // rows line up only when children share a height.
            linesTop = lines * (ROW_SPACE + childHeight) + childHeight;
            // Wrap when the right edge would pass the view width minus twice the item spacing. The wrapped
            // child starts the new row at x 0.
            if (linesLeft > (r - l) - LEFT_RIGHT_SPACE * 2) {
                // Example: width 300, gap 10, 100-wide children: right edges 100 and 210, then 320
                // exceeds 280, so the third child moves to row 1 at 0..100.
                lines++;
                linesLeft = childWidth;
                linesTop = lines * (ROW_SPACE + childHeight) + childHeight;
            }
            //矩形的左上角坐标和右下角坐标
            int left = linesLeft - childWidth;
            int top = linesTop - childHeight;
            int right = linesLeft;
            int bottom = linesTop;
            Log.d("CountryLabelLayout", "left = " + left + " top = " + top + " right = " + right + " botom = " + bottom);
            if (LanguageUtil.isNeedRtl()) {
                // Mirrors the horizontal span: a child at 0..100 in a 300-wide view goes to
                // 200..300.
                childView.layout(getWidth() - right, top, getWidth() - right + childWidth, bottom);
            } else {
                childView.layout(left, top, right, bottom);
            }

            linesLeft += LEFT_RIGHT_SPACE;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children must be measured before their widths are read below.
        this.measureChildren(widthMeasureSpec, heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecFinal = sizeHeight;
        int widthSpecFinal = sizeWidth;

        if (MeasureSpec.EXACTLY != modeHeight) {
            //重新设置view高度
            int childCount = getChildCount();
            heightSpecFinal = 0;
            if (childCount > 0) {
                int singleLineWidth = sizeWidth;
                int rowNum = 1;
                //循环次数为item个数
                for (int i = 0; i < childCount; i++) {
                    View childView = getChildAt(i);
                    int childWidth = childView.getMeasuredWidth();
                    Log.v("CountryLabelLayout", "标签宽度:" + childWidth + " 行数：" + rowNum + "  剩余宽度：" + singleLineWidth);
                    //判断宽度空间
                    if (singleLineWidth >= childWidth + LEFT_RIGHT_SPACE) {
                        singleLineWidth -= childWidth;
                    } else {//换行
                        rowNum++;
                        singleLineWidth = sizeWidth - childWidth;
                    }
                    singleLineWidth -= LEFT_RIGHT_SPACE;
                }
                int firstChildHeight = getChildAt(0).getMeasuredHeight();
                // Rows times the first child's height plus the gaps between rows, capped at two
                // rows: with height 40 and gap 10, one row gives 40 and two or more give 90.
                heightSpecFinal = rowNum <= 2 ? firstChildHeight * rowNum + (rowNum - 1) * ROW_SPACE : firstChildHeight * 2 + ROW_SPACE;
                Log.v("CountryLabelLayout", "总高度:" + heightSpecFinal + " 行数：" + rowNum + "  标签高度：" + firstChildHeight);
            }
        }
        // Width is always the spec size; with no children and a non-exact height the height is 0.
        setMeasuredDimension(widthSpecFinal, heightSpecFinal);
    }



}
