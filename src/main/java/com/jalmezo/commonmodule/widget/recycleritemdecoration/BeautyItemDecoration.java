package com.jalmezo.commonmodule.widget.recycleritemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of a horizontal row of beauty items: space before every item, and after the last of
 * itemCount items.
 */
public class BeautyItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int itemCount;

    public BeautyItemDecoration(int space, int itemCount) {
        this.space = space;
        this.itemCount = itemCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.left = space;
        if (parent.getChildAdapterPosition(view) == itemCount - 1) {
            outRect.right = space;
        }
    }
}
