// Stand-in for the tab library com.zhengsr.tablib (not served by the registry): the tabs of a tab strip, one
// item view inflated from layoutId per entry and filled by onItemViewConvert.
package com.zhengsr.tablib.adapter;

import android.view.View;

import java.util.List;

public abstract class TabFlowAdapter<T> {
    private final int layoutId;
    private final List<T> data;

    public TabFlowAdapter(int layoutId, List<T> data) {
        this.layoutId = layoutId;
        this.data = data;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public List<T> getData() {
        return data;
    }

    public abstract void onItemViewConvert(View view, T data, int position);
}
