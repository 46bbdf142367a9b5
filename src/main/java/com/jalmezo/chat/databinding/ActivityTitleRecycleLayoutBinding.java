/*
 * Declares the typed view fields and static entry points for a layout holding a back icon, a
 * title, a right image and a RecyclerView. Every inflate and bind overload funnels into
 * ViewDataBinding with the same literal layout id, passing either a component the caller supplies
 * or DataBindingUtil's default. The concrete subclass locates the views and hands them to the
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.widget.FontIconView;

public abstract class ActivityTitleRecycleLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FontIconView back;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView right;
    @NonNull
    public final TextView title;

    /**
     * The views arrive already located and cast by the subclass, so this constructor only stores
     * them; _localFieldCount tells the base class how many observable fields it must track.
     */
    public ActivityTitleRecycleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FontIconView back, RecyclerView recyclerView, ImageView right, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.recyclerView = recyclerView;
        this.right = right;
        this.title = title;
    }

    @NonNull
    public static ActivityTitleRecycleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTitleRecycleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this abstract type, so whatever binding the library builds for
        // this layout id must extend it.
        return (ActivityTitleRecycleLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558556, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTitleRecycleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTitleRecycleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root and false for attach leaves the returned view with no parent and no
        // layout parameters from a container.
        return (ActivityTitleRecycleLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558556, null, false, component);
    }

    public static ActivityTitleRecycleLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTitleRecycleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view and layout id go to the data-binding library, and the binding it returns is
        // cast to this class.
        return (ActivityTitleRecycleLayoutBinding) ViewDataBinding.bind(component, view, 2131558556);
    }
}
