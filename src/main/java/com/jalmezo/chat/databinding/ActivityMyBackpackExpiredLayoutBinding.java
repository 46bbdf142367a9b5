/*
 * Holds typed references to the four views of its layout, and provides static factories that
 * inflate that layout or bind an existing view of it. Every factory passes the same integer
 * 2131558521 to ViewDataBinding. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() before delegating.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.widget.CommonTitleView;

@SuppressWarnings("unchecked")
public abstract class ActivityMyBackpackExpiredLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clItem;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final RecyclerView rvBackpackList;

    @NonNull
    public final CommonTitleView titleView;

    /**
     * Only stores the views it is given. The parameter order must match the positional casts the
     * subclass makes from its bindings array, or a cast fails or a field gets the wrong view.
     */
    public ActivityMyBackpackExpiredLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clItem, ImageView ivEmpty, RecyclerView rvBackpackList,
        CommonTitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItem = clItem;
        this.ivEmpty = ivEmpty;
        this.rvBackpackList = rvBackpackList;
        this.titleView = titleView;
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root. Otherwise root, which may
     * be null, only supplies layout parameters.
     */
    @NonNull
    public static ActivityMyBackpackExpiredLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyBackpackExpiredLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This integer must equal the one used by the other inflate overload and by bind, so that
        // all entry points target one layout.
        return ViewDataBinding.<ActivityMyBackpackExpiredLayoutBinding>inflateInternal(inflater, 2131558521, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyBackpackExpiredLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyBackpackExpiredLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityMyBackpackExpiredLayoutBinding>inflateInternal(inflater, 2131558521, null, false, component);
    }

    /**
     * Wraps a view that is already inflated. The view must come from the same layout, because the
     * lookup uses the same integer.
     */
    public static ActivityMyBackpackExpiredLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyBackpackExpiredLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityMyBackpackExpiredLayoutBinding)bind(component, view, 2131558521);
    }
}
