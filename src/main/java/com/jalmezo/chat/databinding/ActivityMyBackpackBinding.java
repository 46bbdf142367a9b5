/*
 * Holds typed references to the views of the backpack screen layout, and offers static factories
 * that either inflate that layout or wrap a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same integer 2131558520, so all
 * of them must keep that value in step. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. After creation,
 * callers read the public final fields directly, and none of them can be reassigned.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalmezo.commonmodule.widget.CommonTitleView;

@SuppressWarnings("unchecked")
public abstract class ActivityMyBackpackBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group: setting its visibility applies it to every view the group
     * references, so a whole section can be shown or hidden with one call.
     */
    @NonNull
    public final Group groupAllTools;

    @NonNull
    public final Group groupEmpty;

    @NonNull
    public final Group groupInUser;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView ivAllTools;

    @NonNull
    public final ImageView ivAllToolsBg;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final ImageView ivInUser;

    @NonNull
    public final ImageView ivInUserBg;

    @NonNull
    public final RecyclerView recycleViewInUser;

    @NonNull
    public final TabLayout tabTypes;

    @NonNull
    public final CommonTitleView titleView;

    @NonNull
    public final TextView tvAllTools;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvInUser;

    @NonNull
    public final ViewPager2 viewpager;

    /**
     * Only stores the views it is given. Callers must keep this parameter order, because the
     * subclass passes positional casts from its bindings array. A swapped argument would either
     * fail its cast or put the wrong view in a field. _localFieldCount goes to the superclass
     * unchanged.
     */
    public ActivityMyBackpackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Group groupAllTools, Group groupEmpty, Group groupInUser, Guideline guideline,
        ImageView ivAllTools, ImageView ivAllToolsBg, ImageView ivEmpty, ImageView ivInUser,
        ImageView ivInUserBg, RecyclerView recycleViewInUser, TabLayout tabTypes,
        CommonTitleView titleView, TextView tvAllTools, TextView tvEmpty, TextView tvInUser,
        ViewPager2 viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupAllTools = groupAllTools;
        this.groupEmpty = groupEmpty;
        this.groupInUser = groupInUser;
        this.guideline = guideline;
        this.ivAllTools = ivAllTools;
        this.ivAllToolsBg = ivAllToolsBg;
        this.ivEmpty = ivEmpty;
        this.ivInUser = ivInUser;
        this.ivInUserBg = ivInUserBg;
        this.recycleViewInUser = recycleViewInUser;
        this.tabTypes = tabTypes;
        this.titleView = titleView;
        this.tvAllTools = tvAllTools;
        this.tvEmpty = tvEmpty;
        this.tvInUser = tvInUser;
        this.viewpager = viewpager;
    }

    /**
     * attachToRoot follows the LayoutInflater rule. When it is true, the inflated layout is added
     * to root. When it is false, root only supplies layout parameters. root may be null.
     */
    @NonNull
    public static ActivityMyBackpackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyBackpackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The integer here must equal the one in the other inflate overload and in bind, so that
        // every entry point targets the same layout.
        return ViewDataBinding.<ActivityMyBackpackBinding>inflateInternal(inflater, 2131558520, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent. The returned root has no layout parameters until it is added to a
     * container.
     */
    @NonNull
    public static ActivityMyBackpackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyBackpackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityMyBackpackBinding>inflateInternal(inflater, 2131558520, null, false, component);
    }

    /**
     * Wraps an existing view instead of inflating a new one. The view must come from the same
     * layout, because the lookup uses the same integer as inflate.
     */
    public static ActivityMyBackpackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyBackpackBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is not checked at compile time. If the lookup returns a binding of another
        // type, it fails here with ClassCastException.
        return (ActivityMyBackpackBinding)bind(component, view, 2131558520);
    }
}
