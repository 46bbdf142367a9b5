/*
 * Abstract data binding for a layout of three ConstraintLayouts, two TextViews and a
 * BigWinDragView, with no bindable variables. It holds the views as public final fields, and
 * callers get an instance through the static bind and inflate methods. The overloads without a
 * component use the default binding component and forward to the deprecated overloads. Those pass
 * the layout ID to the data binding library, which constructs the concrete subclass.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.bigwin.BigWinDragView;

public abstract class ViewBigwinPendantLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout appleMasterLayout;
    @NonNull
    public final TextView appleMasterPoolValue;
    @NonNull
    public final BigWinDragView bigWinLayout;
    @NonNull
    public final TextView poolValue;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout topWheelLayout;

    /**
     * Parameter order here, not slot order in the subclass's view array, decides which view lands
     * in which field. Swapping two arguments of the same type would compile but put a view in the
     * wrong field.
     */
    public ViewBigwinPendantLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout appleMasterLayout, TextView appleMasterPoolValue, BigWinDragView bigWinLayout, TextView poolValue, ConstraintLayout rootView, ConstraintLayout topWheelLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appleMasterLayout = appleMasterLayout;
        this.appleMasterPoolValue = appleMasterPoolValue;
        this.bigWinLayout = bigWinLayout;
        this.poolValue = poolValue;
        // The subclass passes the layout's root view into this field.
        this.rootView = rootView;
        this.topWheelLayout = topWheelLayout;
    }

    public static ViewBigwinPendantLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBigwinPendantLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewBigwinPendantLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Fetches or creates the binding for an inflated view of this layout; the cast relies on
        // the library matching the same layout ID.
        return (ViewBigwinPendantLayoutBinding) bind(component, view, 2131559760);
    }

    @Deprecated
    @NonNull
    public static ViewBigwinPendantLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters and the new views stay
        // detached.
        return (ViewBigwinPendantLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131559760, root, attachToRoot, component);
    }

    @NonNull
    public static ViewBigwinPendantLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewBigwinPendantLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent at all, so the root view gets no parent layout parameters.
        return (ViewBigwinPendantLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131559760, (ViewGroup) null, false, component);
    }
}
