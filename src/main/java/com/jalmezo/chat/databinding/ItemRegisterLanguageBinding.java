/*
 * Gives typed access to five views of a language row: two ImageViews, a TextView and two plain
 * Views. The static bind and inflate overloads are the only entry points. The overloads without a
 * component fetch DataBindingUtil's default component and delegate to the component-taking ones.
 * Those call the ViewDataBinding helpers with one fixed integer constant. The constructor stores
 * the views in the order given, so the subclass must match that order when it picks array slots.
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

public abstract class ItemRegisterLanguageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivMoreFlag;

    @NonNull
    public final ImageView ivSelectFlag;

    @NonNull
    public final TextView tvLanguageName;

    /**
     * Declared as a plain View, so only View methods are available on it without a cast; the same
     * holds for vTopLine.
     */
    @NonNull
    public final View vSelectLayout;

    @NonNull
    public final View vTopLine;

    /**
     * The parameter order is ivMoreFlag, ivSelectFlag, tvLanguageName, vSelectLayout, vTopLine;
     * the subclass passes slots 3, 5, 2, 1 and 4 in that order.
     */
    public ItemRegisterLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMoreFlag, ImageView ivSelectFlag, TextView tvLanguageName, View vSelectLayout, View vTopLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMoreFlag = ivMoreFlag;
        this.ivSelectFlag = ivSelectFlag;
        this.tvLanguageName = tvLanguageName;
        this.vSelectLayout = vSelectLayout;
        this.vTopLine = vTopLine;
    }

    public static ItemRegisterLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRegisterLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The integer constant here must equal the one in both component-taking inflate overloads.
     */
    @Deprecated
    public static ItemRegisterLanguageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemRegisterLanguageBinding) bind(bindingComponent, view, 2131559308);
    }

    @Deprecated
    @NonNull
    public static ItemRegisterLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemRegisterLanguageBinding) inflateInternal(inflater, 2131559308, root, attachToRoot, bindingComponent);
    }

    /**
     * Detached inflation with a null parent; the caller attaches getRoot() itself.
     */
    @NonNull
    public static ItemRegisterLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRegisterLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemRegisterLanguageBinding) inflateInternal(inflater, 2131559308, null, false, bindingComponent);
    }
}
