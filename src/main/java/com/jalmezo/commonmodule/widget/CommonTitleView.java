/*
 * A title bar that inflates a shared layout into itself and keeps references to its back control,
 * title text, right-hand text action and flag image. Every constructor runs initView, so these
 * references exist before any public method is used. Callers then set the back control and title
 * through one of the initTitleView overloads, and add the right action with initRightView. Getters
 * expose the right text and flag image for direct styling.
 */
package com.jalmezo.commonmodule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.R;

/**
 * 头部标题widget
 */

public class CommonTitleView extends RelativeLayout {

    private TextView backTextView;
    private TextView titleTv;
    private TextView tvRight;
    private ImageView ivFlag;

    public CommonTitleView(Context context) {
        super(context);
        initView();
    }

    public CommonTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CommonTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Runs after super(...) because it inflates into this view. Each id must exist in
     * layout_common_title, or the field stays null and later calls throw.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_common_title, this);
        backTextView = findViewById(R.id.back);
        // The back control is a TextView showing a glyph from a string resource, which is why its
        // color is changed with setTextColor.
        backTextView.setText(R.string.all_icon_back);
        titleTv = findViewById(R.id.title);
        tvRight = findViewById(R.id.right);
        ivFlag = findViewById(R.id.ivFlag);
    }

    public ImageView getIvFlag() {
        return ivFlag;
    }

    public TextView getTvRight() {
        return tvRight;
    }

    public void initTitleView(boolean showBack, OnClickListener backClick, String title) {
        if (showBack) {
            backTextView.setVisibility(VISIBLE);
            // With a null listener the back control is still shown, and any listener set earlier
            // is kept.
            if (null != backClick) {
                backTextView.setOnClickListener(backClick::onClick);
            }

        } else {
            backTextView.setVisibility(GONE);
        }

        titleTv.setText(title);
    }

    public void setBackTextViewColor(int color){
        backTextView.setTextColor(color);
    }

    /**
     * colorRes is a resource id resolved through getColor, unlike setBackTextViewColor, which
     * takes an already resolved color value.
     */
    public void initTitleView(boolean showBack, OnClickListener backClick, String title, @ColorRes int colorRes) {
        if (showBack) {
            backTextView.setVisibility(VISIBLE);
            if (null != backClick) {
                backTextView.setOnClickListener(backClick::onClick);
            }

        } else {
            backTextView.setVisibility(GONE);
        }

        titleTv.setText(title);

        backTextView.setTextColor(getContext().getResources().getColor(colorRes));
        titleTv.setTextColor(getContext().getResources().getColor(colorRes));
    }

    public void initTitleView(boolean showBack, OnClickListener backClick, @StringRes int title) {
        // The string id is resolved through the application context from Utils, not this view's
        // context.
        initTitleView(showBack, backClick, Utils.getApp().getString(title));
    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }

    public void setTitleSize(float size) {
        titleTv.setTextSize(size);
    }

    public void setTitle(@StringRes int title) {
        titleTv.setText(title);
    }

    public void initRightView(OnClickListener listener, String content) {
        tvRight.setVisibility(VISIBLE);
        tvRight.setText(content);
        // listener must be non-null, because the method reference evaluates it at once and throws
        // NullPointerException on null.
        tvRight.setOnClickListener(listener::onClick);
    }

}
