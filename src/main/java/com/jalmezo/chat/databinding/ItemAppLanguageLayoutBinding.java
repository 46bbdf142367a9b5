/*
 * Declares the fields and factory methods for a language-list item made of a flag image view and a
 * title text view. The non-deprecated inflate and bind overloads add the library's default
 * component and forward to the deprecated ones. Those use the data binding library to inflate or
 * bind the item layout and return the concrete subclass. No field exposes the root view, so
 * callers reach it through getRoot.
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

import com.jalmezo.nim.R;

public abstract class ItemAppLanguageLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelectFlag;

    @NonNull
    public final TextView tvLanguageTitle;

    /**
     * Subclasses pass the image view before the text view, matching the field assignments below.
     */
    public ItemAppLanguageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivSelectFlag
        , android.widget.TextView tvLanguageTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelectFlag = ivSelectFlag;
        this.tvLanguageTitle = tvLanguageTitle;
    }

    @NonNull
    public static ItemAppLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component, and attachToRoot true adds the inflated item to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAppLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAppLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The library inflates the layout resource and creates its binding, which is returned as
        // this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_app_language_layout, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemAppLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false means the item is inflated detached and without container
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_app_language_layout, null, false, bindingComponent);
    }
    public static ItemAppLanguageLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAppLanguageLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Calls the library's static bind with the layout id, and the cast assumes the view came
        // from this layout.
        return (ItemAppLanguageLayoutBinding)bind(bindingComponent, view, R.layout.item_app_language_layout);
    }
}
