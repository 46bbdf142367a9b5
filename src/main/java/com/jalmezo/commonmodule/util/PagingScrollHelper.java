package com.jalmezo.commonmodule.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.widget.recyclerview.CustomLinearLayoutManager;

/**
 * Turns a vertical RecyclerView into a pager of full-screen items: a fling stops on one item, and
 * the listener hears each change of the page shown, whether the user scrolled or the code did.
 */
public class PagingScrollHelper {

    public interface onPageChangeListener {
        void onPageChange(int index);
    }

    private RecyclerView recyclerView;
    private onPageChangeListener listener;
    private int currentPage = 0;

    public void setUpRecycleView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new CustomLinearLayoutManager(recyclerView.getContext(),
                    LinearLayoutManager.VERTICAL, false));
        }
        recyclerView.setOnFlingListener(null);
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int page = ((LinearLayoutManager) view.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                    if (page != RecyclerView.NO_POSITION) {
                        onPage(page);
                    }
                }
            }
        });
    }

    public void setOnPageChangeListener(onPageChangeListener listener) {
        this.listener = listener;
    }

    public void scrollToPosition(int position) {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(position);
        }
        onPage(position);
    }

    private void onPage(int page) {
        if (page != currentPage) {
            currentPage = page;
            if (listener != null) {
                listener.onPageChange(page);
            }
        }
    }
}
