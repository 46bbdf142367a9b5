/*
 * Declares typed handles for the views of one dialog layout, plus static ways to obtain them, as a
 * base type that a concrete binding fills in. Its constructor stores 18 views, passed in
 * alphabetical order of field name, into public final fields and forwards the component, root view
 * and local field count to ViewDataBinding. The bind and inflate overloads that take no component
 * fetch DataBindingUtil's default component and fall through to the deprecated overloads. Those
 * overloads call ViewDataBinding.bind or inflateInternal with one shared constant and cast the
 * result to this type.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.CustomNavigationBar;
import com.jalmezo.commonmodule.widget.GradientColorTextView;
import com.jalmezo.commonmodule.widget.recyclerview.LoadMoreRecyclerView;

public abstract class DialogGiftHonorWallBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clEmptyView;

    @NonNull
    public final ConstraintLayout clGiftHonorWall;

    @NonNull
    public final ConstraintLayout clGiftHonorWallLit;

    @NonNull
    public final ConstraintLayout clGiftHonorWallNotLit;

    @NonNull
    public final ImageView ivBgPic;

    @NonNull
    public final ImageView ivEmptyPic;

    @NonNull
    public final ImageView ivGiftWallInfo;

    @NonNull
    public final CustomNavigationBar navigationBar;

    /**
     * Lit and not-lit gifts each get their own list, and both references are fixed at
     * construction.
     */
    @NonNull
    public final LoadMoreRecyclerView rvGiftsLit;

    @NonNull
    public final LoadMoreRecyclerView rvGiftsNotLit;

    @NonNull
    public final TextView tvEmptyContent;

    @NonNull
    public final TextView tvEmptyGo;

    @NonNull
    public final TextView tvGiftHonorLit;

    @NonNull
    public final TextView tvGiftHonorLitCount;

    @NonNull
    public final TextView tvGiftHonorNotLit;

    @NonNull
    public final TextView tvGiftHonorNotLitCount;

    @NonNull
    public final GradientColorTextView tvTitle;

    @NonNull
    public final TextView tvWeeklyInfo;

    /**
     * Parameter order is the contract with subclasses: each view must arrive in exactly this
     * position, for example rvGiftsLit as the ninth view argument after localFieldCount. Swapping
     * two arguments of the same type still compiles but stores the wrong view in each field.
     */
    public DialogGiftHonorWallBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout clEmptyView, ConstraintLayout clGiftHonorWall, ConstraintLayout clGiftHonorWallLit, ConstraintLayout clGiftHonorWallNotLit, ImageView ivBgPic, ImageView ivEmptyPic, ImageView ivGiftWallInfo, CustomNavigationBar navigationBar, LoadMoreRecyclerView rvGiftsLit, LoadMoreRecyclerView rvGiftsNotLit, TextView tvEmptyContent, TextView tvEmptyGo, TextView tvGiftHonorLit, TextView tvGiftHonorLitCount, TextView tvGiftHonorNotLit, TextView tvGiftHonorNotLitCount, GradientColorTextView tvTitle, TextView tvWeeklyInfo) {
        // localFieldCount goes straight to ViewDataBinding and is not kept here.
        super(bindingComponent, view, localFieldCount);
        this.clEmptyView = clEmptyView;
        this.clGiftHonorWall = clGiftHonorWall;
        this.clGiftHonorWallLit = clGiftHonorWallLit;
        this.clGiftHonorWallNotLit = clGiftHonorWallNotLit;
        this.ivBgPic = ivBgPic;
        this.ivEmptyPic = ivEmptyPic;
        this.ivGiftWallInfo = ivGiftWallInfo;
        this.navigationBar = navigationBar;
        this.rvGiftsLit = rvGiftsLit;
        this.rvGiftsNotLit = rvGiftsNotLit;
        this.tvEmptyContent = tvEmptyContent;
        this.tvEmptyGo = tvEmptyGo;
        this.tvGiftHonorLit = tvGiftHonorLit;
        this.tvGiftHonorLitCount = tvGiftHonorLitCount;
        this.tvGiftHonorNotLit = tvGiftHonorNotLit;
        this.tvGiftHonorNotLitCount = tvGiftHonorNotLitCount;
        this.tvTitle = tvTitle;
        this.tvWeeklyInfo = tvWeeklyInfo;
    }

    public static DialogGiftHonorWallBinding bind(@NonNull View view) {
        // Expects a view already inflated from the matching layout; the default component may be
        // null if none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGiftHonorWallBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the root gets no layout parameters
        // from a container.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGiftHonorWallBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true the inflated root is added to viewGroup; with false, viewGroup
        // only supplies layout parameters.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGiftHonorWallBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library maps this constant to a subclass of this type, and
        // otherwise throws ClassCastException. All three deprecated overloads use the same
        // constant, so they must change together.
        return (DialogGiftHonorWallBinding) ViewDataBinding.bind(component, view, 2131558837);
    }

    @Deprecated
    @NonNull
    public static DialogGiftHonorWallBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Behaves like the four-argument overload below with a null parent and no attaching.
        return (DialogGiftHonorWallBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558837, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DialogGiftHonorWallBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates the layout and binds the result in one call, returning the
        // binding rather than the view.
        return (DialogGiftHonorWallBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558837, viewGroup, attachToParent, component);
    }
}
