/*
 * List fragment base: initView finds the empty-state group, refresh layout and RecyclerView in
 * fragment_recycle_base, configures them, and routes pull-to-refresh and load-more gestures to the
 * abstract onRefresh and onLoadMore. Subclasses then call stopRefreshing or stopLoadingMore when
 * their data arrives.
 */
package com.jalmezo.commonmodule.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public abstract class RecycleBaseFragment extends BaseAppFragment {
    public Group emptyGroup;
    public TextView emptyText;
    public ImageView emptyImage;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    public RecycleBaseFragment() {
    }

    public abstract void onLoadMore();

    public abstract void onRefresh();

    public abstract RecyclerView.LayoutManager createLayoutManager();

    public void setEmptyVisible(Boolean isVisible) {
        // Every helper here uses views assigned in initView, so calling one before the view exists
        // throws NullPointerException.
        emptyGroup.setVisibility(isVisible?View.VISIBLE:View.GONE);
    }

    public void setRefreshEnabled(Boolean enabled) {
        refreshLayout.setEnableRefresh(enabled);
    }

    public int getLayoutId() {
        return R.layout.fragment_recycle_base;
    }

    /**
     * Each id looked up here must exist in fragment_recycle_base, or the calls that follow fail on
     * null.
     */
    public void initView(View view) {
        emptyGroup = view.findViewById(R.id.group_empty);
        emptyText = view.findViewById(R.id.tv_empty);
        emptyImage = view.findViewById(R.id.iv_empty);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setPrimaryColorsId(R.color.color_9B44FD, android.R.color.white);
        refreshLayout.setEnableLoadMore(true);
        // A finish duration of 0 hides the footer as soon as load-more finishes.
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext).setFinishDuration(0));
        recyclerView = view.findViewById(R.id.recyclerView);
        // createLayoutManager is called once per view creation, so it must return a new manager
        // each time, since a manager can belong to only one RecyclerView.
        recyclerView.setLayoutManager(createLayoutManager());
        // Tells the RecyclerView that item changes do not change its own size, so it can skip
        // relayout of itself on updates.
        recyclerView.setHasFixedSize(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The qualified call reaches the fragment's abstract onRefresh rather than
                // recursing into this listener method of the same name.
                RecycleBaseFragment.this.onRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                RecycleBaseFragment.this.onLoadMore();
            }
        });
    }

    public void stopRefreshing() {
        // Ends the refresh indicator; subclasses call it once onRefresh's load finishes.
        refreshLayout.finishRefresh();
    }

    public void stopLoadingMore() {
        refreshLayout.finishLoadMore();
    }

    /**
     * Both arguments are resource ids, a drawable and a string.
     */
    public void setEmptyContent(int resImg, int strRes) {
        emptyImage.setImageResource(resImg);
        emptyText.setText(strRes);
    }
}
