/*
 * Exposes nineteen views of a settings row as public final fields, from plain Views and TextViews
 * to CircleImageView, RawPagSmallImageView and NextFontView. Instances come only from the static
 * bind and inflate overloads. Those without a component fetch DataBindingUtil's default component
 * and forward. Those with one call ViewDataBinding's bind or inflateInternal with a fixed integer
 * constant and cast the result. The constructor stores each view in parameter order, so any
 * subclass that calls it must pass all nineteen in exactly that sequence.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.NextFontView;
import com.jalmezo.commonmodule.widget.RawPagSmallImageView;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;

public abstract class ItemSettingLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView civCarPic;

    @NonNull
    public final ImageView civCosmeticsFrame;

    /**
     * Typed as RawPagSmallImageView, so the view the subclass supplies for this field must be of
     * that class or the cast into this parameter fails.
     */
    @NonNull
    public final RawPagSmallImageView civCosmeticsFramePag;

    @NonNull
    public final CircleImageView civCountryImage;

    @NonNull
    public final CircleImageView civDefaultImage;

    @NonNull
    public final FrameLayout flLineContent;

    @NonNull
    public final ConstraintLayout googleBindTipLayout;

    @NonNull
    public final NextFontView ivArrow;

    /**
     * Declared as a plain View, so only View methods are available on it without a cast; the same
     * holds for line1 and line10.
     */
    @NonNull
    public final View ivRedDot;

    @NonNull
    public final ImageView ivTipIcon;

    @NonNull
    public final View line1;

    @NonNull
    public final View line10;

    @NonNull
    public final LinearLayout llRedDot;

    /**
     * This field is separate from the _root constructor argument, which goes to the base class;
     * the two are stored independently and need not be the same view.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvCenterName;

    @NonNull
    public final TextView tvCopyBtn;

    @NonNull
    public final TextView tvDefaultName;

    @NonNull
    public final TextView tvSettingName;

    @NonNull
    public final TextView tvThirdBindTip;

    /**
     * Many parameters share a type, for example five TextViews, three ImageViews and three Views,
     * so swapped arguments would still compile and put views in the wrong fields.
     */
    public ItemSettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView civCarPic, ImageView civCosmeticsFrame, RawPagSmallImageView civCosmeticsFramePag, CircleImageView civCountryImage, CircleImageView civDefaultImage, FrameLayout flLineContent, ConstraintLayout googleBindTipLayout, NextFontView ivArrow, View ivRedDot, ImageView ivTipIcon, View line1, View line10, LinearLayout llRedDot, ConstraintLayout root, TextView tvCenterName, TextView tvCopyBtn, TextView tvDefaultName, TextView tvSettingName, TextView tvThirdBindTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civCarPic = civCarPic;
        this.civCosmeticsFrame = civCosmeticsFrame;
        this.civCosmeticsFramePag = civCosmeticsFramePag;
        this.civCountryImage = civCountryImage;
        this.civDefaultImage = civDefaultImage;
        this.flLineContent = flLineContent;
        this.googleBindTipLayout = googleBindTipLayout;
        this.ivArrow = ivArrow;
        this.ivRedDot = ivRedDot;
        this.ivTipIcon = ivTipIcon;
        this.line1 = line1;
        this.line10 = line10;
        this.llRedDot = llRedDot;
        this.root = root;
        this.tvCenterName = tvCenterName;
        this.tvCopyBtn = tvCopyBtn;
        this.tvDefaultName = tvDefaultName;
        this.tvSettingName = tvSettingName;
        this.tvThirdBindTip = tvThirdBindTip;
    }

    /**
     * Binds an existing view using the default component.
     */
    public static ItemSettingLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Root may be null; then nothing is attached, whatever attachToRoot says.
     */
    @NonNull
    public static ItemSettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All three component-taking methods pass the same integer constant, and it must stay the same
     * across them.
     */
    @Deprecated
    public static ItemSettingLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemSettingLayoutBinding) bind(bindingComponent, view, 2131559316);
    }

    @Deprecated
    @NonNull
    public static ItemSettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemSettingLayoutBinding) inflateInternal(inflater, 2131559316, root, attachToRoot, bindingComponent);
    }

    /**
     * Returns a detached binding with no parent; the caller adds getRoot() to a container.
     */
    @NonNull
    public static ItemSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemSettingLayoutBinding) inflateInternal(inflater, 2131559316, null, false, bindingComponent);
    }
}
