/*
 * Abstract binding for a discover list layout that keeps four views: an empty-state view, a
 * SmartRefreshLayout, its RecyclerView and an SVGA frame.
 */
package com.jalmezo.chat.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.chat.recommend.view.FastLiveButton;
import com.jalmezo.commonmodule.widget.RawSvgaImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentDiscoverListBinding extends ViewDataBinding {
    @NonNull
    public final View emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final FrameLayout svgFrame;

    /**
     * Arguments bind by position; the subclass passes its slots 1, 6, 5, 4, 2 and 3 in this order.
     */
    public FragmentDiscoverListBinding(Object _bindingComponent, View _root, int _localFieldCount,
       View emptyView, FastLiveButton fastLiveButton, RecyclerView recyclerView,
       SmartRefreshLayout refreshLayout, FrameLayout svgFrame,
       RawSvgaImageView svgaImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.svgFrame = svgFrame;
    }
}
