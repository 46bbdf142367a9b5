/*
 * Gives typed access to the two views of the include_share_group layout, a RecyclerView and a
 * LinearLayout. Static factories either inflate the layout or attach to a view already inflated
 * from it. Each factory goes through ViewDataBinding.bind or inflateInternal with
 * R.layout.include_share_group, and IncludeShareGroupBindingImpl supplies the views found through
 * its id table.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


public abstract class IncludeShareGroupBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llEmptyView;
    @NonNull
    public final RecyclerView rvShareGroup;

    /**
     * llEmptyView arrives from slot 2 and rvShareGroup from slot 1 in the Impl, so the parameter
     * order does not follow the slot order.
     */
    public IncludeShareGroupBinding(Object obj, View view, int i, LinearLayout llEmptyView, RecyclerView rvShareGroup) {
        super(obj, view, i);
        this.llEmptyView = llEmptyView;
        this.rvShareGroup = rvShareGroup;
    }

    public static IncludeShareGroupBinding bind(@NonNull View view) {
        // Uses the DataBindingUtil default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeShareGroupBinding bind(@NonNull View view, @Nullable Object obj) {
        // Works only on a view inflated from include_share_group, because the lookup is keyed on
        // that layout id.
        return (IncludeShareGroupBinding) ViewDataBinding.bind(obj, view, R.layout.include_share_group);
    }

    @NonNull
    public static IncludeShareGroupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeShareGroupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Parentless, unattached inflate: the root's layout params stay unresolved until the
        // caller adds it to a container.
        return (IncludeShareGroupBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.include_share_group, null, false, obj);
    }

    @NonNull
    public static IncludeShareGroupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeShareGroupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // With z true the inflater has already added the root to viewGroup, so the caller must not
        // add it again.
        return (IncludeShareGroupBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.include_share_group, viewGroup, z, obj);
    }
}
