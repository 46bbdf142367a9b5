/*
 * Draws the theme's list divider between the items of a linear RecyclerView: below each item for
 * VERTICAL, and to the right of each item otherwise. The constructor accepts only
 * LinearLayoutManager.VERTICAL or HORIZONTAL and reads the drawable from
 * android.R.attr.listDivider. Both the reserved offsets and the drawn band use dividerSize pixels.
 * When the theme supplies no drawable, the space is still reserved but nothing is drawn.
 */
package com.example.album.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 画RecyclerView分割线
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    /**
     * 分割线对于系统有个内置的设置属性
     */
    public static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    /**
     * 分割的线条
     */
    public Drawable divider;

    /**
     * 布局方向
     */
    public int orientation;

    /**
     * Thickness in pixels of both the reserved space and the drawn band.
     */
    public int dividerSize = 2;

    public RecycleViewDivider(Context context, int orientation) {
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL)
            throw new IllegalArgumentException("请输入正确的参数！");

        this.orientation = orientation;
        // obtainStyledAttributes resolves ATTRS against the context's theme, and the array is
        // recycled as soon as the drawable has been read.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // A VERTICAL orientation goes to drawVertical; any other value goes to drawHorizontal.
        if(orientation == LinearLayoutManager.VERTICAL) drawVertical(c,parent);
        else drawHorizontal(c,parent);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Reserves dividerSize below every item, whatever the orientation.
        outRect.set(0,0,0,dividerSize);
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        // The band spans the list's width inside its padding and starts just past the child's
        // bottom margin; for example, a child ending at 200 with margin 4 gets a band from 204 to
        // 206 at the default size.
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        // getChildCount covers only attached children, so only items currently laid out get a
        // band.
        final int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + layoutParams.bottomMargin;
            final int bottom = top + dividerSize;
            if (divider != null) {
                divider.setBounds(left,top, right,bottom);
                divider.draw(canvas);
            }
        }
    }
    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        // Mirrors drawVertical: the band spans the padded height and starts just past the child's
        // right margin.
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + layoutParams.rightMargin;
            final int right = left + dividerSize;
            if (divider != null) {
                divider.setBounds(left,top, right,bottom);
                divider.draw(canvas);
            }
        }
    }


}
