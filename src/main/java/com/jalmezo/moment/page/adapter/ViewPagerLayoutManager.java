/*
 * A vertical LinearLayoutManager that refuses vertical scrolling while either static touch flag on
 * MNViewPager is set, attaches a PagerSnapHelper to its RecyclerView once attached to a window,
 * and records the most recent requested scroll delta. snapHelper must be assigned before
 * attachment because onAttachedToWindow calls it; attachListener is registered on attach and
 * removed on detach.
 */
package com.jalmezo.moment.page.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.widget.MNViewPager;

public class ViewPagerLayoutManager extends LinearLayoutManager {

    public PagerSnapHelper snapHelper;

    public RecyclerView.OnChildAttachStateChangeListener attachListener;

    protected ViewPagerLayoutManager() {
        // LinearLayoutManager's context constructor gives vertical, non-reversed layout.
        super(null);
    }

    @Override
    public boolean canScrollVertically() {
        // Horizontal scrolling is unaffected; only the vertical check consults the flags.
        if (MNViewPager.isTouch || MNViewPager.isTouch2) {
            return false;
        }
        return super.canScrollVertically();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
        recyclerView = view;
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        view.removeOnChildAttachStateChangeListener(attachListener);
        super.onDetachedFromWindow(view, recycler);
    }

    public RecyclerView recyclerView;
    public int lastScrollDelta;

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            View view = snapHelper.findSnapView(this);
            if (view != null) {
                getPosition(view);
            }
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Stores the requested delta, not the consumed amount that super returns; positive means
        // scrolling toward later items.
        lastScrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        lastScrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }
}
