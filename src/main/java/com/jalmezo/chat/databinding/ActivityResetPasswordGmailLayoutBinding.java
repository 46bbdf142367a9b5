package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.CommonTitleView;

/**
 * Abstract binding for the Gmail reset-password layout. It exposes five views and declares no
 * variables.
 */
public abstract class ActivityResetPasswordGmailLayoutBinding extends ViewDataBinding {

    @NonNull
    public final EditText editCode;
    @NonNull
    public final TextView send;
    @NonNull
    public final CommonTitleView titleView;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvResetPasswordTips;

    /**
     * Each view is assigned once here. _localFieldCount is whatever the implementation observes.
     */
    public ActivityResetPasswordGmailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    , EditText editCode, TextView send, CommonTitleView titleView, TextView tvNext, TextView tvResetPasswordTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editCode = editCode;
        this.send = send;
        this.titleView = titleView;
        this.tvNext = tvNext;
        this.tvResetPasswordTips = tvResetPasswordTips;
    }

    /**
     * Inflates the views included in the layout according to the {@link androidx.databinding.DataBindingUtil#getDefaultComponent() default component}.
     * This is a convenience method for calling {@link #inflate(LayoutInflater, Object)}.
     * @param inflater The LayoutInflater used to inflate the views.
     * @return The new ActivityResetPasswordGmailLayoutBinding instance,
     * which includes the views from the layout XML and has its variables set.
     */
    @NonNull
    public static ActivityResetPasswordGmailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the views included in the layout according to the given {@link androidx.databinding.DataBindingComponent component}.
     * Binding components may be registered either at one time through the
     * {@link androidx.databinding.DataBindingUtil#setDefaultComponent(androidx.databinding.DataBindingComponent) registration mechanism}
     * or passed in here.
     * @param inflater The LayoutInflater used to inflate the views.
     * @param bindingComponent The binding component to use, or null to use only those registered through
     * {@link androidx.databinding.DataBindingUtil#setDefaultComponent(androidx.databinding.DataBindingComponent) registration}.
     * @return The new ActivityResetPasswordGmailLayoutBinding instance,
     * which includes the views from the layout XML and have its variables set.
     */
    @Deprecated
    @NonNull
    public static ActivityResetPasswordGmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object bindingComponent) {
        // A null parent and false mean the root is returned unattached. The layout resource id
        // must stay the same as in the other inflate and bind methods.
        return (ActivityResetPasswordGmailLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558545, null, false, bindingComponent);
    }

    /**
     * Inflates the views included in the layout according to the {@link androidx.databinding.DataBindingUtil#getDefaultComponent() default component}.
     * This is a convenience method for calling
     * {@link #inflate(LayoutInflater, ViewGroup, boolean, Object)}.
     * @param inflater The LayoutInflater used to inflate the views.
     * @param parent The view group that is the parent of the inflated views.
     * @param attachToParent Whether the inflated hierarchy should be attached to the
     * parent parameter.
     * @return The new ActivityResetPasswordGmailLayoutBinding instance,
     * which includes the views from the layout XML and has its variables set.
     */
    @NonNull
    public static ActivityResetPasswordGmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component and keeps the caller's attach choice.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the views included in the layout according to the given {@link androidx.databinding.DataBindingComponent component}.
     * Binding components may be registered either at one time through the
     * {@link androidx.databinding.DataBindingUtil#setDefaultComponent(androidx.databinding.DataBindingComponent) registration mechanism}
     * or passed in here.
     * @param inflater The LayoutInflater used to inflate the views.
     * @param parent The view group that is the parent of the inflated views.
     * @param attachToParent Whether the inflated hierarchy should be attached to the
     * parent parameter.
     * @param bindingComponent The binding component to use, or null to use only those registered through
     * {@link androidx.databinding.DataBindingUtil#setDefaultComponent(androidx.databinding.DataBindingComponent) registration}.
     * @return The new ActivityResetPasswordGmailLayoutBinding instance,
     * which includes the views from the layout XML and have its variables set.
     */
    @Deprecated
    @NonNull
    public static ActivityResetPasswordGmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent,
    @Nullable Object bindingComponent) {
        // With attachToParent true, the inflated root is added to parent.
        return (ActivityResetPasswordGmailLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558545, parent, attachToParent, bindingComponent);
    }

    /**
     * Binds the views included in the layout according to the {@link androidx.databinding.DataBindingUtil#getDefaultComponent() default component}.
     * This is a convenience method for calling {@link #bind(View, Object)}
     * with the root component.
     * @param view The view that represents the binding target in the layout.
     * @return The new ActivityResetPasswordGmailLayoutBinding instance,
     * which includes the views from the layout XML and has its variables set.
     */
    public static ActivityResetPasswordGmailLayoutBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the views included in the layout according to the given {@link androidx.databinding.DataBindingComponent component}.
     * @param view The view that represents the binding target in the layout.
     * @param bindingComponent The binding component to use, or null to use only those registered through
     * {@link androidx.databinding.DataBindingUtil#setDefaultComponent(androidx.databinding.DataBindingComponent) registration}.
     * @return The new ActivityResetPasswordGmailLayoutBinding instance,
     * which includes the views from the layout XML and has its variables set.
     */
    @Deprecated
    public static ActivityResetPasswordGmailLayoutBinding bind(@NonNull View view,
    @Nullable Object bindingComponent) {
        // The cast assumes the layout id maps to this binding class.
        return (ActivityResetPasswordGmailLayoutBinding) ViewDataBinding.bind(bindingComponent, view, 2131558545);
    }
}
