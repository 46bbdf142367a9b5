/*
 * Gives a grid with spanCount columns equal gaps between neighbouring cells, splitting each gap
 * between the two cells that share it.
 */
package com.example.album.decoration;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration{
    public int spanCount;
    public int topSpacing;
    public int bottomSpacing;
    public int spacing;

    public GridSpacingItemDecoration(int spanCount, int spacing) {

        this.spanCount = spanCount;

        Paint p = new Paint();
        p.setColor(Color.BLUE);

        this.spacing = spacing;
        // Splits the gap between rows; for example, spacing 3 gives top 1 and bottom 2, so two
        // rows meet with 3 between them.
        topSpacing = spacing/2;
        bottomSpacing = spacing - topSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int itemPosition = parent.getChildAdapterPosition(view);
        // The column is derived from the adapter position, one span per item, filled left to
        // right.
        int column = itemPosition % spanCount;

        outRect.top = topSpacing;
        outRect.bottom = bottomSpacing;
        // With spanCount 3 and spacing 3, columns 0, 1 and 2 get left 0, 1, 2 and right 2, 1, 0,
        // so each gap between columns is 2+1 or 1+2, which is 3.
        outRect.left = spacing * column / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;

    }
}
