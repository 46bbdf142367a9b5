/*
 * Declares the binding holder for a level item: a LinearLayout, a NextFontView, an ImageView,
 * three TextViews and a ProgressBar, with no bindable variable. The static inflate overloads go
 * through ViewDataBinding.inflateInternal and bind goes through ViewDataBinding.bind, each with
 * the same layout id. The forms without a component use DataBindingUtil.getDefaultComponent(). The
 * concrete subclass supplies the seven views from its mapped array.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.NextFontView;

public abstract class ItemMineLevelLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout LevelNumTv;
    @NonNull
    public final NextFontView arrowIv;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView level;
    @NonNull
    public final ProgressBar levelProgressBar;
    @NonNull
    public final TextView nextVlevel;

    /**
     * The three TextView arguments share a type, so swapping label, level or nextVlevel would
     * compile but bind the wrong views. The order must match the subclass's slot mapping.
     */
    public ItemMineLevelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout LevelNumTv, NextFontView arrowIv, ImageView icon, TextView label, TextView level,
            ProgressBar levelProgressBar, TextView nextVlevel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LevelNumTv = LevelNumTv;
        this.arrowIv = arrowIv;
        this.icon = icon;
        this.label = label;
        this.level = level;
        this.levelProgressBar = levelProgressBar;
        this.nextVlevel = nextVlevel;
    }

    @NonNull
    public static ItemMineLevelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument form with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMineLevelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // This layout id is shared with every other inflate and bind overload in this class.
        return ViewDataBinding.<ItemMineLevelLayoutBinding>inflateInternal(inflater, 2131559245, root,
                attachToRoot, component);
    }

    @NonNull
    public static ItemMineLevelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMineLevelLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMineLevelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller adds the returned root where
        // it is needed.
        return ViewDataBinding.<ItemMineLevelLayoutBinding>inflateInternal(inflater, 2131559245, null, false,
                component);
    }

    @Deprecated
    public static ItemMineLevelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout and casts the result to this type.
        return (ItemMineLevelLayoutBinding)bind(component, view, 2131559245);
    }
}
