/*
 * Declares the abstract binding for the task list layout. It exposes two frame containers, three
 * nested bindings for included sub-layouts and a RecyclerView as final fields. Every bind and
 * inflate overload ends in ViewDataBinding.bind or inflateInternal with the same layout id, and
 * the concrete subclass fills the fields through the constructor.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentTaskListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout llSignInfo;
    @NonNull
    public final ItemTaskSignInfoSignSuccessBinding llSignSuccess;
    @NonNull
    public final ItemTaskInfoBinding llTaskContent;
    @NonNull
    public final FrameLayout llTaskInfo;
    @NonNull
    public final ItemTaskSignInfoUnSignBinding llUnSign;
    @NonNull
    public final RecyclerView recyclerview;
    
    /**
     * Only the generated subclass calls this, after mapping the view tree. localFieldCount is the
     * number of observed slots the base class tracks, and each view argument is stored unchanged
     * in its field.
     */
    public FragmentTaskListBinding(Object renamed, View root, int localFieldCount, FrameLayout llSignInfo, ItemTaskSignInfoSignSuccessBinding llSignSuccess, ItemTaskInfoBinding llTaskContent, FrameLayout llTaskInfo, ItemTaskSignInfoUnSignBinding llUnSign, RecyclerView recyclerview) {
        super(renamed, root, localFieldCount);
        this.llSignInfo = llSignInfo;
        this.llSignSuccess = llSignSuccess;
        this.llTaskContent = llTaskContent;
        this.llTaskInfo = llTaskInfo;
        this.llUnSign = llUnSign;
        this.recyclerview = recyclerview;
    }

    /**
     * Binds to a view that is already inflated rather than creating one, and passes
     * DataBindingUtil's default component.
     */
    public static FragmentTaskListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTaskListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTaskListBinding) ViewDataBinding.bind(component, view, 2131559069);
    }

    @Deprecated
    @NonNull
    public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentTaskListBinding) ViewDataBinding.inflateInternal(inflater, 2131559069, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentTaskListBinding) ViewDataBinding.inflateInternal(inflater, 2131559069, null, false, component);
    }
}
