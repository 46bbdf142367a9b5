/*
 * Declares typed handles for four LinearLayouts of one dialog layout and exposes its root as
 * rootView. The constructor stores all five views in public final fields. The overloads without a
 * component use DataBindingUtil's default one and delegate to deprecated overloads that call
 * ViewDataBinding.bind or inflateInternal with one shared constant and cast the result to this
 * type.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogHomeSelectActionBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llFastMatch;

    @NonNull
    public final LinearLayout llLive;

    @NonNull
    public final LinearLayout llParty;

    /**
     * The root is a public field here, so callers reach it directly instead of only through
     * getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Subclasses must pass the four LinearLayouts in this order, followed by the root; the four
     * have the same type, so a misordered call still compiles.
     */
    public DialogHomeSelectActionBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout llContent, LinearLayout llFastMatch, LinearLayout llLive, LinearLayout llParty, ConstraintLayout rootView) {
        super(bindingComponent, view, localFieldCount);
        this.llContent = llContent;
        this.llFastMatch = llFastMatch;
        this.llLive = llLive;
        this.llParty = llParty;
        this.rootView = rootView;
    }

    public static DialogHomeSelectActionBinding bind(@NonNull View view) {
        // Expects a view already inflated from the matching layout; the default component may be
        // null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogHomeSelectActionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent and without attaching to one.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogHomeSelectActionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogHomeSelectActionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the library maps this constant to another type;
        // every deprecated overload uses the same constant.
        return (DialogHomeSelectActionBinding) ViewDataBinding.bind(component, view, 2131558844);
    }

    @Deprecated
    @NonNull
    public static DialogHomeSelectActionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (DialogHomeSelectActionBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558844, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DialogHomeSelectActionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the root is added to viewGroup; with false, viewGroup only
        // supplies layout parameters.
        return (DialogHomeSelectActionBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558844, viewGroup, attachToParent, component);
    }
}
