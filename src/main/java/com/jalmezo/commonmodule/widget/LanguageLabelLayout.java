/*
 * Arranges language entries as wrapping rows of tappable labels. setLabels inflates one
 * item_share_language view per entry, styles it as selected when its language number equals the id
 * from setLabelSelectedId, and passes taps to the listener set with setOnContactsClickListener.
 * onMeasure counts rows with the same wrap test that onLayout uses. It also stores the container
 * width in a field that onLayout reads, so layout depends on an earlier measure pass. Rows run
 * left to right, or right to left when LanguageUtil.isRtl() is true.
 */
package com.jalmezo.commonmodule.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.entity.LanguageListEntity;
import com.jalmezo.commonmodule.util.LanguageUtil;

import java.util.ArrayList;
import java.util.List;

public class LanguageLabelLayout extends ViewGroup {

    private static final String TAG = "LanguageLabelLayout";
    private OnClickListener mOnClickListener;
    private List<LanguageListEntity.LanguageListBean> labels;
    /**
     * Compared with each entry's getLanguageNo() while setLabels builds views, so it must be set
     * before setLabels to affect styling; changing it later does not restyle existing children.
     */
    private String labelSelectedId = "";
    /**
     * Written by onMeasure from the width spec and read by onLayout as the row width; it is 0
     * until the first measure.
     */
    private int width;//容器宽度

    private int LEFT_RIGHT_SPACE;//item之间的左右间距，可在自定义属性中设置
    private int ROW_SPACE;//item行与行之间的上下间距，可在自定义属性中设置

    public LanguageLabelLayout(Context context) {
        this(context, null);
    }

    public LanguageLabelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LanguageLabelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BaseLabelLayout);
        // Both spacings default to 10 raw pixels, not dp, when the BaseLabelLayout attributes are
        // absent.
        LEFT_RIGHT_SPACE = ta.getDimensionPixelSize(R.styleable.BaseLabelLayout_leftAndRightSpace, 10);
        ROW_SPACE = ta.getDimensionPixelSize(R.styleable.BaseLabelLayout_rowSpace, 10);
        ta.recycle();
        Log.v(TAG, "ROW_SPACE=" + ROW_SPACE + "   LEFT_RIGHT_SPACE=" + LEFT_RIGHT_SPACE);
    }

    /**
     * 对子布局进行分布逻辑布局
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Each child is placed at its own measured size. A row's top is row × (childHeight +
        // ROW_SPACE), using the current child's height, so rows line up only when items share a
        // height.
        int row = 0;// 第row行
        int lengthX = 0;  // 从左向右的横向长度
        int lengthRtlX = width; // 从右向左的横坐标
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            int measuredWidth = view.getMeasuredWidth();
            int measuredHeight = view.getMeasuredHeight();
            if (!LanguageUtil.isRtl()) {
                // Example with width 300, items 100 wide, spacing 10 and height 40: the first two
                // items end at 100 and 210. The third would end at 320 > 300, so it moves to row 1
                // at x 0–100, with top 50 and bottom 90.
                lengthX += measuredWidth;
                int levelHeight = measuredHeight * (row + 1) + ROW_SPACE * row;
                if (lengthX > width) { // 换行
                    lengthX = measuredWidth;
                    row++;
                    levelHeight = measuredHeight * (row + 1) + ROW_SPACE * row;
                }
                view.layout(lengthX - measuredWidth, levelHeight - measuredHeight,
                        lengthX, levelHeight);
                // Spacing is added after an item is placed, so it never comes before the first
                // item of a row.
                lengthX += LEFT_RIGHT_SPACE;
            } else {  // rtl方向
                // Mirror of the left-to-right case: lengthRtlX is the current item's left edge,
                // counting down from width. A negative edge means the item does not fit, so it
                // starts a new row flush with the right edge.
                lengthRtlX -= measuredWidth;
                int levelHeight = measuredHeight * (row + 1) + ROW_SPACE * row;
                if (lengthRtlX < 0) { // 换行
                    lengthRtlX = width - measuredWidth;
                    row++;
                    levelHeight = measuredHeight * (row + 1) + ROW_SPACE * row;
                }
                view.layout(lengthRtlX, levelHeight - measuredHeight,
                        lengthRtlX + measuredWidth, levelHeight);
                lengthRtlX -= LEFT_RIGHT_SPACE;
            }
        }
    }

    /**
     * 测量子控件，并在高度不固定时按换行计算自身高度
     *
     * @param widthMeasureSpec  宽度限制
     * @param heightMeasureSpec 高度限制
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured against this view's own specs before any row counting, since the
        // loop below reads their measured widths.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        int height = sizeHeight;
        // 计算自定义的ViewGroup中所有子控件的测量高度和宽度
        if (modeHeight != MeasureSpec.EXACTLY) {
            height = 0;
            int childCount = getChildCount();
            if (childCount > 0) {
                // Here lengthX is the space left in the current row, and wrapping when it is less
                // than the child width matches onLayout's test of end position > width. With width
                // 300, items 100 and spacing 10, the space left goes 300, 190, 80, so the third
                // item wraps and there are two rows.
                int lengthX = width;  // 从左向右的横向长度
                int row = 1;// 第row行
                for (int i = 0; i < childCount; i++) {
                    View child = getChildAt(i);
                    int measuredWidth = child.getMeasuredWidth();
                    // 判断是否折行
                    if (lengthX < measuredWidth) {
                        row++;
                        lengthX = width;
                    }
                    lengthX -= measuredWidth;
                    lengthX -= LEFT_RIGHT_SPACE;
                }
                // Every row is taken to be as tall as the first child: with height 40 and
                // ROW_SPACE 10, two rows give 40×2+10 = 90. With no children the height stays 0.
                height = getChildAt(0).getMeasuredHeight() * row + ROW_SPACE * (row - 1);
            }
        }
        setMeasuredDimension(width, height);
    }

    public void setLabelSelectedId(String labelSelectedId) {
        this.labelSelectedId = labelSelectedId;
    }

    /**
     * With addAll the entries are appended to the stored list; otherwise the stored list is
     * cleared and replaced by the caller's list. Either way one view per entry in the passed
     * labels is appended with addView, and existing children are not removed here.
     */
    public void setLabels(List<LanguageListEntity.LanguageListBean> labels, boolean addAll, int sex) {
        if (this.labels == null) {
            this.labels = new ArrayList<>();
        }
        if (addAll) {
            this.labels.addAll(labels);
        } else {
            this.labels.clear();
            this.labels = labels;
        }
        if (labels != null && labels.size() > 0) {
            LayoutInflater inflater = LayoutInflater.from(getContext());

            for (LanguageListEntity.LanguageListBean name : labels) {
                ViewGroup layout = (ViewGroup) inflater
                        .inflate(R.layout.item_share_language, null);
                final TextView textViewContact = layout
                        .findViewById(R.id.list_item_country_name);
                textViewContact.setText(name.getLanguageName());
                // getLanguageNo() is dereferenced, so each entry needs a non-null language number.
                // When sex is 8 the selected style uses the bg_1a9b44fd_cir99 background and
                // color_9B44FD text; any other value gives white text on
                // bg_country_list_item_select_cir20.
                if (name.getLanguageNo().equals(labelSelectedId)) {
                    textViewContact.setSelected(true);
                    if (sex == 8) {
                        textViewContact.setBackgroundResource(R.drawable.bg_1a9b44fd_cir99);
                        textViewContact.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_9B44FD));
                    } else {
                        textViewContact.setTextColor(getResources().getColor(R.color.white));
                        textViewContact.setBackgroundResource(R.drawable.bg_country_list_item_select_cir20);
                    }
                } else {
                    textViewContact.setSelected(false);
                    textViewContact.setTextColor(getResources().getColor(R.color.color_443956));
                    textViewContact.setBackgroundResource(R.drawable.bg_country_list_item_unselected_cir20);
                }
                // A tap marks only this label as selected and applies the selected style; the
                // other labels keep their state. The tapped entry is then passed to the listener,
                // if one is set.
                textViewContact.setOnClickListener(v -> {
                    textViewContact.setSelected(true);
                    if (textViewContact.isSelected()) {
                        if (sex == 8) {
                            textViewContact.setBackgroundResource(R.drawable.bg_1a9b44fd_cir99);
                            textViewContact.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_9B44FD));
                        } else {
                            textViewContact.setTextColor(getResources().getColor(R.color.white));
                            textViewContact.setBackgroundResource(R.drawable.bg_country_list_item_select_cir20);
                        }
                    } else {
                        textViewContact.setTextColor(getResources().getColor(R.color.color_443956));
                        textViewContact.setBackgroundResource(R.drawable.bg_country_list_item_unselected_cir20);
                    }
                    if (mOnClickListener != null) {
                        mOnClickListener.onContactsClicked(name);
                    }
                });
                addView(layout); //将生成的子View添加到该布局中
            }
        }
    }

    /**
     * The listener is read at tap time, so it can be set before or after setLabels.
     */
    public void setOnContactsClickListener(OnClickListener onContactsClickListener) {
        mOnClickListener = onContactsClickListener;
    }

    /**
     * 触发事件接口，当联系人标签点击时回调接口
     */
    public interface OnClickListener {
        void onContactsClicked(LanguageListEntity.LanguageListBean contactsBean);
    }
}
