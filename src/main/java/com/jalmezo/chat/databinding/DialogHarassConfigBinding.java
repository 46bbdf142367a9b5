/*
 * Declares typed handles for four views of one dialog layout: two ImageViews, a WheelPicker and a
 * TextView. The constructor stores them in public final fields. The static overloads without a
 * component use DataBindingUtil's default one and delegate to deprecated overloads that call
 * ViewDataBinding.bind or inflateInternal with one shared constant, then cast the result to this
 * type.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.luckynumber.wheel.WheelPicker;

public abstract class DialogHarassConfigBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivSure;

    @NonNull
    public final WheelPicker picker;

    @NonNull
    public final TextView tvTipStr;

    /**
     * Subclasses must pass the views in this order, with the WheelPicker third; swapping ivClose
     * and ivSure still compiles but exchanges the two fields.
     */
    public DialogHarassConfigBinding(Object bindingComponent, View view, int localFieldCount, ImageView ivClose, ImageView ivSure, WheelPicker picker, TextView tvTipStr) {
        super(bindingComponent, view, localFieldCount);
        this.ivClose = ivClose;
        this.ivSure = ivSure;
        this.picker = picker;
        this.tvTipStr = tvTipStr;
    }

    public static DialogHarassConfigBinding bind(@NonNull View view) {
        // Expects a view already inflated from the matching layout; the default component may be
        // null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogHarassConfigBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent and without attaching to one.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogHarassConfigBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogHarassConfigBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the library maps this constant to a type outside
        // this hierarchy; the three deprecated overloads share the constant and must change
        // together.
        return (DialogHarassConfigBinding) ViewDataBinding.bind(component, view, 2131558843);
    }

    @Deprecated
    @NonNull
    public static DialogHarassConfigBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (DialogHarassConfigBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558843, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DialogHarassConfigBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the inflated root is added to viewGroup before the binding is
        // returned.
        return (DialogHarassConfigBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558843, viewGroup, attachToParent, component);
    }
}
