/*
 * Gives the gift-item layout on the user-detail screen typed, final references to its views: a
 * container, the gift picture, rank and limited-edition backgrounds, and count and rank texts. The
 * inflate overloads reach ViewDataBinding.inflateInternal and the bind overloads reach
 * ViewDataBinding.bind, all with one layout id. The library then creates the concrete subclass,
 * which passes the views to the constructor.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.limitedgift.view.LimitedGiftTextViewWithStoke;
import com.jalmezo.commonmodule.widget.shadow.CMSpecialTextView;

/**
 * Abstract so the concrete subclass can supply the binding lifecycle, while this type fixes the
 * fields and factories.
 */
public abstract class ActivityUserDetailGiftItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ImageView imgGiftPic;
    @NonNull
    public final ImageView limitedBg;
    /**
     * limitedGiftCount and tvLimitedRank share this custom type, so their two constructor
     * arguments can be swapped without a compile error.
     */
    @NonNull
    public final LimitedGiftTextViewWithStoke limitedGiftCount;
    @NonNull
    public final LimitedGiftTextViewWithStoke tvLimitedRank;
    @NonNull
    public final CMSpecialTextView tvNumbers;
    @NonNull
    public final ImageView vGiftRankBg;

    /**
     * Arguments are positional. Besides the shared text type, three parameters are ImageView
     * (imgGiftPic, limitedBg and vGiftRankBg), so the caller's order alone decides which view each
     * field gets.
     */
    public ActivityUserDetailGiftItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clContent, ImageView imgGiftPic, ImageView limitedBg, LimitedGiftTextViewWithStoke limitedGiftCount, LimitedGiftTextViewWithStoke tvLimitedRank, CMSpecialTextView tvNumbers, ImageView vGiftRankBg) {
        super(bindingComponent, root, localFieldCount);
        this.clContent = clContent;
        this.imgGiftPic = imgGiftPic;
        this.limitedBg = limitedBg;
        this.limitedGiftCount = limitedGiftCount;
        this.tvLimitedRank = tvLimitedRank;
        this.tvNumbers = tvNumbers;
        this.vGiftRankBg = vGiftRankBg;
    }

    @NonNull
    public static ActivityUserDetailGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserDetailGiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserDetailGiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because the library maps this layout id to this binding type, and
        // every inflate overload goes through this or the next method.
        return (ActivityUserDetailGiftItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558561, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityUserDetailGiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityUserDetailGiftItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558561, null, false, component);
    }

    public static ActivityUserDetailGiftItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserDetailGiftItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from this same layout, since the lookup uses the same
        // layout id.
        return (ActivityUserDetailGiftItemBinding) ViewDataBinding.bind(component, view, 2131558561);
    }
}
