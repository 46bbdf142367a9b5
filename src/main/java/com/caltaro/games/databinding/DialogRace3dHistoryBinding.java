/*
 * Exposes the views of the race 3D history dialog layout as final fields, and creates instances by
 * inflating that layout or binding a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_race_3d_history. Both bind overloads end in
 * the library's bind with the same layout id. The data binding runtime builds the concrete
 * binding, and the caller gets it back cast to this type. Overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.caltaro.games.databinding;

import com.caltaro.games.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.widget.CustomNavigationBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract because the runtime constructs a subclass that maps the views and implements the rebind
 * methods; the fields here are set once and never reassigned.
 */
public abstract class DialogRace3dHistoryBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final CustomNavigationBar customNavigationBar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivHistory;
    @NonNull
    public final ImageView ivMyHistory;
    @NonNull
    public final LinearLayout lytTitle;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvHistory;
    @NonNull
    public final TextView tvMyHistory;

    /**
     * Each view reference is stored exactly once. Subclasses must pass the views in this parameter
     * order. _localFieldCount sizes the library's table of observed fields.
     */
    public DialogRace3dHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomNavigationBar customNavigationBar, ImageView ivBack, ImageView ivHistory, ImageView ivMyHistory, LinearLayout lytTitle, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvHistory, TextView tvMyHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customNavigationBar = customNavigationBar;
        this.ivBack = ivBack;
        this.ivHistory = ivHistory;
        this.ivMyHistory = ivMyHistory;
        this.lytTitle = lytTitle;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvHistory = tvHistory;
        this.tvMyHistory = tvMyHistory;
    }

    @NonNull
    public static DialogRace3dHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attachToRoot; with attachToRoot false the layout is not
        // added to root, and root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogRace3dHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the layout's root is not resolved against any
        // container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRace3dHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The generic argument only fixes the return type; the layout id is what selects the
        // binding the runtime creates.
        return ViewDataBinding.<DialogRace3dHistoryBinding>inflateInternal(inflater, R.layout.dialog_race_3d_history, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static DialogRace3dHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload reaches this call, so changing the layout id here changes all of
        // them.
        return ViewDataBinding.<DialogRace3dHistoryBinding>inflateInternal(inflater, R.layout.dialog_race_3d_history, root, attachToRoot, bindingComponent);
    }
    public static DialogRace3dHistoryBinding bind(@NonNull View view) {
        // For a view that is already inflated; it supplies the default component and otherwise
        // delegates.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogRace3dHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is expected to come from dialog_race_3d_history; the result of the library call
        // is cast to this type.
        return (DialogRace3dHistoryBinding)bind(bindingComponent, view, R.layout.dialog_race_3d_history);
    }

}
