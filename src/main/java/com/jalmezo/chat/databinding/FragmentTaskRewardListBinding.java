/*
 * Declares the abstract binding for the task reward list layout, which holds eleven view
 * references. These are four FrameLayouts, a LinearLayout, a rounded image view, an SVGA image
 * view, a RecyclerView and three plain Views. This class declares no nested bindings, only the
 * views themselves. Every bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with one shared layout id, and the concrete subclass supplies the field values
 * through the constructor.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.widget.RawSvgaImageView;
import com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView;

public abstract class FragmentTaskRewardListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flPointProgress;
    @NonNull
    public final FrameLayout flTasksRewardTop;
    @NonNull
    public final FrameLayout flTopUpMonthCard;
    @NonNull
    public final RoundedImageView ivTopUpMonthCard;
    @NonNull
    public final LinearLayout llRewardTitle;
    @NonNull
    public final FrameLayout llTaskRewardContent;
    @NonNull
    public final RecyclerView rvTaskReward;
    @NonNull
    public final RawSvgaImageView svgaTopUpMonthCard;
    @NonNull
    public final View vRewardProgress;
    @NonNull
    public final View vRewardProgress0;
    @NonNull
    public final View vRewardProgressCurrent;
    
    /**
     * Arguments are assigned in declaration order. The subclass passes a localFieldCount of 0 and
     * views cast from its slot array.
     */
    public FragmentTaskRewardListBinding(Object renamed, View root, int localFieldCount, FrameLayout flPointProgress, FrameLayout flTasksRewardTop, FrameLayout flTopUpMonthCard, RoundedImageView ivTopUpMonthCard, LinearLayout llRewardTitle, FrameLayout llTaskRewardContent, RecyclerView rvTaskReward, RawSvgaImageView svgaTopUpMonthCard, View vRewardProgress, View vRewardProgress0, View vRewardProgressCurrent) {
        super(renamed, root, localFieldCount);
        this.flPointProgress = flPointProgress;
        this.flTasksRewardTop = flTasksRewardTop;
        this.flTopUpMonthCard = flTopUpMonthCard;
        this.ivTopUpMonthCard = ivTopUpMonthCard;
        this.llRewardTitle = llRewardTitle;
        this.llTaskRewardContent = llTaskRewardContent;
        this.rvTaskReward = rvTaskReward;
        this.svgaTopUpMonthCard = svgaTopUpMonthCard;
        this.vRewardProgress = vRewardProgress;
        this.vRewardProgress0 = vRewardProgress0;
        this.vRewardProgressCurrent = vRewardProgressCurrent;
    }

    /**
     * Uses DataBindingUtil's default component and expects a view that is already inflated.
     */
    public static FragmentTaskRewardListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTaskRewardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTaskRewardListBinding bind(@NonNull View view, @Nullable Object component) {
        // component may be null. It goes to the runtime unchanged, and the returned binding is
        // cast to this class.
        return (FragmentTaskRewardListBinding) ViewDataBinding.bind(component, view, 2131559070);
    }

    @Deprecated
    @NonNull
    public static FragmentTaskRewardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The three-argument inflate delegates to this overload, and root and attachToRoot reach
        // the inflater as given.
        return (FragmentTaskRewardListBinding) ViewDataBinding.inflateInternal(inflater, 2131559070, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTaskRewardListBinding inflate(@NonNull LayoutInflater inflater) {
        // Having no parent argument, this delegates to the two-argument overload, which inflates
        // the layout detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTaskRewardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and a false attach flag mean the returned root view is not in any hierarchy
        // until the caller adds it.
        return (FragmentTaskRewardListBinding) ViewDataBinding.inflateInternal(inflater, 2131559070, null, false, component);
    }
}
