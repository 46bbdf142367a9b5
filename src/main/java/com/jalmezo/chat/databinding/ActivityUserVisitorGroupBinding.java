/*
 * Declares the three views of the user visitor group screen: a refresh layout, a list, and a title
 * bar. It also provides the static factories that build the binding. The overloads without a
 * component fill in DataBindingUtil's default and forward to the deprecated ones. Those call
 * ViewDataBinding's bind or inflateInternal with one fixed constant and cast the result to this
 * type.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.widget.CommonTitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityUserVisitorGroupBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvGroupList;

    @NonNull
    public final CommonTitleView titleView;

    /**
     * Keeps the views that the concrete subclass resolved from its binding slots. Each one is
     * final, so it cannot be replaced after construction.
     */
    public ActivityUserVisitorGroupBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvGroupList,
        CommonTitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvGroupList = rvGroupList;
        this.titleView = titleView;
    }

    /**
     * Attaches to a view tree that is already inflated, using the default component.
     */
    public static ActivityUserVisitorGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserVisitorGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether root becomes the parent or only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserVisitorGroupBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Shares its constant with both inflateInternal calls below, so changing one alone would
        // mismatch them.
        return (ActivityUserVisitorGroupBinding)bind(component, view, 2131558568);
    }

    @Deprecated
    @NonNull
    public static ActivityUserVisitorGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityUserVisitorGroupBinding)inflateInternal(inflater, 2131558568, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserVisitorGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned root has no container yet.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserVisitorGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false returns a detached tree.
        return (ActivityUserVisitorGroupBinding)inflateInternal(inflater, 2131558568, null, false, component);
    }
}
