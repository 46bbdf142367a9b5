/*
 * Gives typed access to the views of the race 3D won rank dialog layout and builds instances from
 * R.layout.dialog_race_3d_won_rank. Inflate overloads end in ViewDataBinding.inflateInternal, and
 * bind overloads end in the library's bind. The runtime creates the concrete binding, which comes
 * back cast to this type. Missing component arguments are filled with
 * DataBindingUtil.getDefaultComponent().
 */
package com.caltaro.games.databinding;

import com.caltaro.games.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.widget.CustomNavigationBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract so the generated subclass can map the four views and implement rebinding; these fields
 * are fixed after construction.
 */
public abstract class DialogRace3dWonRankBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final CustomNavigationBar customNavigationBar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Stores the four views once; subclasses pass them in this order after the component, root and
     * field count.
     */
    public DialogRace3dWonRankBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomNavigationBar customNavigationBar, ImageView ivBack, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customNavigationBar = customNavigationBar;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static DialogRace3dWonRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged and adds the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogRace3dWonRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the overload that uses a null root and false, so nothing is attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRace3dWonRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The layout id decides which binding is built; the type argument only sets the return
        // type.
        return ViewDataBinding.<DialogRace3dWonRankBinding>inflateInternal(inflater, R.layout.dialog_race_3d_won_rank, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static DialogRace3dWonRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload reaches this line, so its layout id applies to all of them.
        return ViewDataBinding.<DialogRace3dWonRankBinding>inflateInternal(inflater, R.layout.dialog_race_3d_won_rank, root, attachToRoot, bindingComponent);
    }
    public static DialogRace3dWonRankBinding bind(@NonNull View view) {
        // For a view inflated earlier from this layout; it adds the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogRace3dWonRankBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates with the won rank layout id and casts what the library returns.
        return (DialogRace3dWonRankBinding)bind(bindingComponent, view, R.layout.dialog_race_3d_won_rank);
    }

}
