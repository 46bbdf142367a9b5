/*
 * Declares typed access to the dialog_receive_task_reward_success layout: two FrameLayouts, two
 * LinearLayouts, three TextViews and the binding of an included layout. The static factories route
 * either to ViewDataBinding.inflateInternal or to the library bind, always with this layout id,
 * and the library returns the concrete subclass for that layout. Overloads without a component
 * object pass DataBindingUtil.getDefaultComponent(). All fields are final and set once by the
 * constructor.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.databinding.LayoutFastMatchFreeBinding;
import com.jalmezo.nim.R;

public abstract class DialogReceiveTaskRewardSuccessBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flPopup;
    @NonNull
    public final FrameLayout flRoot;
    @NonNull
    public final LinearLayout llContent;
    /**
     * Unlike the other fields, this is not a view but the binding of an included layout. Its views
     * are reached through its own fields.
     */
    @NonNull
    public final LayoutFastMatchFreeBinding llRandomMatchBtn;
    @NonNull
    public final LinearLayout llRewardContent;
    @NonNull
    public final TextView tvAwesome;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvYouGot;

    /**
     * Binds an existing view tree, checking it against this layout id, with an explicit component
     * object. The result is cast to this type.
     */
    @Deprecated
    public static DialogReceiveTaskRewardSuccessBinding bind(@NonNull View view, @Nullable Object obj) {
        return (DialogReceiveTaskRewardSuccessBinding) bind(obj, view, R.layout.dialog_receive_task_reward_success);
    }

    /**
     * Creates the binding with the default component, a null parent and no attaching.
     */
    @NonNull
    public static DialogReceiveTaskRewardSuccessBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogReceiveTaskRewardSuccessBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (DialogReceiveTaskRewardSuccessBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_receive_task_reward_success, (ViewGroup) null, false, obj);
    }

    /**
     * Same as the four-argument inflate, but with the default component filled in. viewGroup gives
     * layout params, and z decides whether the new root is attached to it.
     */
    @NonNull
    public static DialogReceiveTaskRewardSuccessBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view tree that already exists, using the default component. The view must come from
     * this same layout.
     */
    public static DialogReceiveTaskRewardSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogReceiveTaskRewardSuccessBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (DialogReceiveTaskRewardSuccessBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_receive_task_reward_success, viewGroup, z, obj);
    }

    /**
     * Subclasses pass the resolved views in this parameter order. The order does not follow the
     * order of the views in the layout.
     */
    public DialogReceiveTaskRewardSuccessBinding(Object obj, View view, int i, FrameLayout frameLayout, FrameLayout frameLayout2, LinearLayout linearLayout, LayoutFastMatchFreeBinding layoutFastMatchFreeBinding, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.flPopup = frameLayout;
        this.flRoot = frameLayout2;
        this.llContent = linearLayout;
        this.llRandomMatchBtn = layoutFastMatchFreeBinding;
        this.llRewardContent = linearLayout2;
        this.tvAwesome = textView;
        this.tvTitle = textView2;
        this.tvYouGot = textView3;
    }
}
