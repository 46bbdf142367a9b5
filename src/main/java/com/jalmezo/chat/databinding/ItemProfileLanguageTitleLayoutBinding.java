/*
 * Holds a single TextView, tvLanguageTitle, for a language list title row. Callers obtain it
 * through the static bind and inflate overloads. Those without a component argument read
 * DataBindingUtil's default component and forward. The others call the ViewDataBinding helpers
 * with a fixed integer constant and cast the outcome. The subclass passes the TextView into the
 * constructor, which only stores it.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * profile 语言列表标题
 */
public abstract class ItemProfileLanguageTitleLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvLanguageTitle;

    /**
     * The TextView is stored after the base constructor runs; the subclass passes bindings[0], so
     * this view is also the layout's root.
     */
    public ItemProfileLanguageTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLanguageTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLanguageTitle = tvLanguageTitle;
    }

    public static ItemProfileLanguageTitleLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null root, attachToRoot has no effect and the view comes back unattached.
     */
    @NonNull
    public static ItemProfileLanguageTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The same integer constant appears in both component-taking inflate overloads; keep all three
     * equal.
     */
    @Deprecated
    public static ItemProfileLanguageTitleLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemProfileLanguageTitleLayoutBinding) bind(bindingComponent, view, 2131559287);
    }

    @Deprecated
    @NonNull
    public static ItemProfileLanguageTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemProfileLanguageTitleLayoutBinding) inflateInternal(inflater, 2131559287, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so no container's layout params apply until the caller adds the
     * view.
     */
    @NonNull
    public static ItemProfileLanguageTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProfileLanguageTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemProfileLanguageTitleLayoutBinding) inflateInternal(inflater, 2131559287, null, false, bindingComponent);
    }
}
