/*
 * Abstract data binding for a layout with one TextView and one RawPagSmallImageView, plus two
 * bindable variables: a nullable DiamoldNum and a boolean visibility flag. Callers get an instance
 * only through the static bind and inflate methods. Each overload without a component passes the
 * default binding component to a deprecated overload. That overload hands the layout ID to the
 * data binding library, which builds the concrete subclass with the views it found.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.RawPagSmallImageView;

public abstract class RegisterCommonRightFemaleIconBinding extends ViewDataBinding {
    @NonNull
    public final TextView operateTv;
    @NonNull
    public final RawPagSmallImageView svgaRegisterGold;
    @Bindable
    protected Integer mDiamoldNum;
    @Bindable
    protected boolean mIsVisible;

    /**
     * The subclass passes in views it has already located; the local field count goes to the
     * library, which sizes its tracking of observable fields from it.
     */
    public RegisterCommonRightFemaleIconBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView operateTv, RawPagSmallImageView svgaRegisterGold) {
        super(_bindingComponent, _root, _localFieldCount);
        this.operateTv = operateTv;
        this.svgaRegisterGold = svgaRegisterGold;
    }

    public static RegisterCommonRightFemaleIconBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegisterCommonRightFemaleIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public Integer getDiamoldNum() {
        return this.mDiamoldNum;
    }

    public boolean getIsVisible() {
        return this.mIsVisible;
    }

    @Deprecated
    public static RegisterCommonRightFemaleIconBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the library with this class's layout ID; the cast relies on the library
        // returning a binding for that same layout.
        return (RegisterCommonRightFemaleIconBinding) bind(component, view, 2131559713);
    }

    @Deprecated
    @NonNull
    public static RegisterCommonRightFemaleIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return (RegisterCommonRightFemaleIconBinding) ViewDataBinding.inflateInternal(inflater, 2131559713, root, attachToRoot, component);
    }

    @NonNull
    public static RegisterCommonRightFemaleIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RegisterCommonRightFemaleIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view has no parent layout parameters until it is
        // added somewhere.
        return (RegisterCommonRightFemaleIconBinding) ViewDataBinding.inflateInternal(inflater, 2131559713, (ViewGroup) null, false, component);
    }

    /**
     * setVariable in the subclass routes variable ID 19 here; the subclass decides what storing
     * the value does.
     */
    public abstract void setDiamoldNum(@Nullable Integer num);

    public abstract void setIsVisible(boolean z);
}
