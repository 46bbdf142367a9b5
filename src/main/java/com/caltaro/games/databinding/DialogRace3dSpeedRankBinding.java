/*
 * Holds the views of the race 3D speed rank dialog layout as final fields, and builds instances of
 * itself from R.layout.dialog_race_3d_speed_rank. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal, and the bind overloads into the library's bind. In both cases
 * the data binding runtime creates the concrete binding, which is returned cast to this type.
 * Calls that omit a binding component use DataBindingUtil.getDefaultComponent().
 */
package com.caltaro.games.databinding;

import com.caltaro.games.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.widget.CustomNavigationBar;
import com.jalmezo.commonmodule.widget.RawPagImageView;

/**
 * Declared abstract so the generated subclass can supply view mapping and rebind logic while
 * callers use these fields.
 */
public abstract class DialogRace3dSpeedRankBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final CustomNavigationBar customNavigationBar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivRoad;
    @NonNull
    public final RawPagImageView pagFlag;
    @NonNull
    public final RawPagImageView pagRoad;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvRoad;

    /**
     * Assigns the seven view fields once; a subclass must pass the views in exactly this parameter
     * order.
     */
    public DialogRace3dSpeedRankBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomNavigationBar customNavigationBar, ImageView ivBack, ImageView ivRoad, RawPagImageView pagFlag, RawPagImageView pagRoad, RecyclerView recyclerView, TextView tvRoad) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customNavigationBar = customNavigationBar;
        this.ivBack = ivBack;
        this.ivRoad = ivRoad;
        this.pagFlag = pagFlag;
        this.pagRoad = pagRoad;
        this.recyclerView = recyclerView;
        this.tvRoad = tvRoad;
    }

    @NonNull
    public static DialogRace3dSpeedRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged, adding only the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogRace3dSpeedRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent by routing through the overload that uses a null root
        // and false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRace3dSpeedRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Hardwires a null root and no attach; the type argument fixes only the return type, and
        // the layout id selects the binding.
        return ViewDataBinding.<DialogRace3dSpeedRankBinding>inflateInternal(inflater, R.layout.dialog_race_3d_speed_rank, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static DialogRace3dSpeedRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate paths end here, so this layout id governs every inflate overload.
        return ViewDataBinding.<DialogRace3dSpeedRankBinding>inflateInternal(inflater, R.layout.dialog_race_3d_speed_rank, root, attachToRoot, bindingComponent);
    }
    public static DialogRace3dSpeedRankBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogRace3dSpeedRankBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds through the library with the speed rank layout id and casts the result to this
        // type.
        return (DialogRace3dSpeedRankBinding)bind(bindingComponent, view, R.layout.dialog_race_3d_speed_rank);
    }

}
