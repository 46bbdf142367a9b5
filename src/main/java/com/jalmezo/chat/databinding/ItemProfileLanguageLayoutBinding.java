/*
 * Holds a profile language row's two views, ivSelectFlag and tvLanguageTitle, in public final
 * fields. The static bind and inflate overloads are the entry points. The overloads without a
 * component use DataBindingUtil's default component and delegate. The component-taking overloads
 * call ViewDataBinding's bind or inflateInternal with one fixed integer constant and cast the
 * result. The concrete subclass supplies the views through the constructor, so each field's
 * content depends on the order in which it passes them.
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

/**
 * profile 语言条目
 */
public abstract class ItemProfileLanguageLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSelectFlag;

    @NonNull
    public final TextView tvLanguageTitle;

    /**
     * Stores both views after the base constructor has run; the image comes first and the text
     * second, and a subclass must pass them in that order.
     */
    public ItemProfileLanguageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSelectFlag, TextView tvLanguageTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelectFlag = ivSelectFlag;
        this.tvLanguageTitle = tvLanguageTitle;
    }

    /**
     * For a view that is already inflated; the default component is looked up again on every call.
     */
    public static ItemProfileLanguageLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProfileLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Shares its integer constant with the two component-taking inflate overloads below; all three
     * must keep the same value.
     */
    @Deprecated
    public static ItemProfileLanguageLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemProfileLanguageLayoutBinding) bind(bindingComponent, view, 2131559286);
    }

    @Deprecated
    @NonNull
    public static ItemProfileLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemProfileLanguageLayoutBinding) inflateInternal(inflater, 2131559286, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates detached with a null parent; the caller attaches getRoot() where it needs it.
     */
    @NonNull
    public static ItemProfileLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProfileLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemProfileLanguageLayoutBinding) inflateInternal(inflater, 2131559286, null, false, bindingComponent);
    }
}
