package com.jalmezo.chat.recommend.view;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal cover-flow carousel: items overlap, each one step of intervalRatio times its width
 * from the last, the one at the centre in front. Items away from the centre shrink (unless flat),
 * fade (alphaItem) and turn grey (greyItem). Only the items in view are laid out, so an endless
 * adapter (Integer.MAX_VALUE items) is fine; the carousel scrolls by scrollBy and
 * scrollToPosition.
 */
public class CoverFlowLayoutManger extends RecyclerView.LayoutManager {
    private final boolean isFlat;
    private final boolean isGreyItem;
    private final boolean isAlphaItem;
    private final float intervalRatio;

    private int offset;
    private int pendingPosition = RecyclerView.NO_POSITION;
    private int itemWidth;
    private int itemHeight;

    public CoverFlowLayoutManger(boolean isFlat, boolean isGreyItem, boolean isAlphaItem, float intervalRatio) {
        this.isFlat = isFlat;
        this.isGreyItem = isGreyItem;
        this.isAlphaItem = isAlphaItem;
        this.intervalRatio = intervalRatio;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    private int interval() {
        return Math.max(1, Math.round(itemWidth * intervalRatio));
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
            return;
        }
        if (itemWidth == 0) {
            View probe = recycler.getViewForPosition(0);
            measureChildWithMargins(probe, 0, 0);
            itemWidth = getDecoratedMeasuredWidth(probe);
            itemHeight = getDecoratedMeasuredHeight(probe);
            recycler.recycleView(probe);
        }
        if (pendingPosition != RecyclerView.NO_POSITION) {
            offset = pendingPosition * interval();
            pendingPosition = RecyclerView.NO_POSITION;
        }
        layoutVisible(recycler, state);
    }

    /** Lays out the items whose place falls in the view, the nearest to the centre drawn last. */
    private void layoutVisible(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int step = interval();
        int centreLeft = (getWidth() - itemWidth) / 2;
        int top = (getHeight() - itemHeight) / 2;
        int first = Math.max(0, (offset - centreLeft - itemWidth) / step);
        int last = (int) Math.min((long) state.getItemCount() - 1, (long) (offset + getWidth() - centreLeft) / step + 1);
        int centre = Math.round(offset / (float) step);
        int reach = Math.max(Math.abs(first - centre), Math.abs(last - centre));
        for (int d = reach; d >= 0; d--) {
            // far items first, then the near ones on top of them
            for (int i = centre - d; i <= centre + d; i += Math.max(1, 2 * d)) {
                if (i < first || i > last) {
                    continue;
                }
                View child = recycler.getViewForPosition(i);
                addView(child);
                measureChildWithMargins(child, 0, 0);
                int left = centreLeft + i * step - offset;
                layoutDecorated(child, left, top, left + itemWidth, top + itemHeight);
                float away = Math.min(1f, Math.abs(left - centreLeft) / (float) Math.max(1, getWidth() / 2));
                float scale = isFlat ? 1f : 1f - 0.2f * away;
                child.setScaleX(scale);
                child.setScaleY(scale);
                child.setAlpha(isAlphaItem ? 1f - 0.5f * away : 1f);
                if (isGreyItem) {
                    ColorMatrix grey = new ColorMatrix();
                    grey.setSaturation(1f - away);
                    Paint paint = new Paint();
                    paint.setColorFilter(new ColorMatrixColorFilter(grey));
                    child.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
                }
            }
        }
        for (RecyclerView.ViewHolder scrap : recycler.getScrapList().toArray(new RecyclerView.ViewHolder[0])) {
            recycler.recycleView(scrap.itemView);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 && state.getItemCount() == 0) {
            return 0;
        }
        long max = (long) (state.getItemCount() - 1) * interval();
        int travel = (int) Math.max(-offset, Math.min(dx, max - offset));
        offset += travel;
        layoutVisible(recycler, state);
        return travel;
    }

    @Override
    public void scrollToPosition(int position) {
        pendingPosition = position;
        requestLayout();
    }
}
