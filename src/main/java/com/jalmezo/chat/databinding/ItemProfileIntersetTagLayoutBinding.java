/*
 * Exposes the views of one profile item as public final fields: a ConstraintLayout clTitle, an
 * ImageView, a TextView and an InterestTagTextLabelLayout called label. Callers get an instance
 * only through the static bind and inflate overloads. Those without a component argument fetch
 * DataBindingUtil's default component and forward to the overloads that take one. Those overloads
 * call the ViewDataBinding base helpers with one fixed integer constant and cast the result. The
 * constructor just stores what it is given, so the subclass that calls it decides which view lands
 * in which field.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.labellayout.InterestTagTextLabelLayout;

/**
 * 展示用户兴趣标签的控件
 */
public abstract class ItemProfileIntersetTagLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final ImageView ivLabelTitle;

    /**
     * Typed as InterestTagTextLabelLayout; the subclass casts slot 4 of its bindings array to this
     * type, so the view found for that slot must be one.
     */
    @NonNull
    public final InterestTagTextLabelLayout label;

    @NonNull
    public final TextView tvLabelTitle;

    /**
     * The base constructor runs first and receives the local field count unchanged; the four views
     * are then stored in the order the parameters list them.
     */
    public ItemProfileIntersetTagLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clTitle, ImageView ivLabelTitle, InterestTagTextLabelLayout label, TextView tvLabelTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitle = clTitle;
        this.ivLabelTitle = ivLabelTitle;
        this.label = label;
        this.tvLabelTitle = tvLabelTitle;
    }

    /**
     * Wraps a view that is already inflated; the cast in the two-argument overload throws if the
     * binding returned by the base class is not of this type.
     */
    public static ItemProfileIntersetTagLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null root nothing is attached and no parent layout params are applied, whatever
     * attachToRoot says.
     */
    @NonNull
    public static ItemProfileIntersetTagLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProfileIntersetTagLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemProfileIntersetTagLayoutBinding) bind(bindingComponent, view, 2131559285);
    }

    @Deprecated
    @NonNull
    public static ItemProfileIntersetTagLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemProfileIntersetTagLayoutBinding) inflateInternal(inflater, 2131559285, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static ItemProfileIntersetTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProfileIntersetTagLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemProfileIntersetTagLayoutBinding) inflateInternal(inflater, 2131559285, null, false, bindingComponent);
    }
}
