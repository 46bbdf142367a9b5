/*
 * A view whose height is the system status bar height and whose width is whatever the parent
 * offers. The height is looked up from the platform "status_bar_height" dimension and cached in a
 * static field shared by all instances.
 */
package com.chat.adlib.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 添加statusBar额外距离
 */
public class StatusBarView extends View {

    public static int statusBarHeight;

    public StatusBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The lookup runs only while the cache is 0. If the resource is missing, the id is 0 and
        // the height stays 0, so the next new instance tries again.
        if (statusBarHeight == 0) {
            Resources res = context.getResources();
            int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                int height = res.getDimensionPixelSize(resourceId);
                statusBarHeight = height;
            }
        }
        statusBarHeight = statusBarHeight;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height ignores heightMeasureSpec, and the width is the spec's size even in
        // UNSPECIFIED mode.
        setMeasuredDimension(width, statusBarHeight);
    }
}
