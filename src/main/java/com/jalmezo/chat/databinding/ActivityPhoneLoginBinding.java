/*
 * Gives typed, final access to the views of a login layout and offers static factories to inflate
 * that layout or wrap an existing inflated view. Each factory ends in ViewDataBinding with one
 * fixed layout resource id, and the instance it returns is the concrete subclass that casts the
 * mapped views into these fields. Overloads without a component fill in DataBindingUtil's default
 * one before delegating.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.editText.HintEditText;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;

public abstract class ActivityPhoneLoginBinding extends ViewDataBinding {
    /**
     * Each field is assigned once, in the constructor, and is never reassigned.
     */
    @NonNull
    public final ConstraintLayout areaCodeLayout;
    @NonNull
    public final FontIconView back;
    @NonNull
    public final ConstraintLayout clPhoneEditView;
    @NonNull
    public final HintEditText editPhoneNumber;
    @NonNull
    public final AppCompatEditText etAreaCode;
    @NonNull
    public final FontIconView fivDeletePhone;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final CircleImageView ivCountryFlag;
    @NonNull
    public final ConstraintLayout llCountry;
    @NonNull
    public final View statusBar;
    @NonNull
    public final TextView tvAreaCode;
    @NonNull
    public final TextView tvCountry;
    @NonNull
    public final TextView tvHello;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final View vLine;

    /**
     * Arguments are stored in the order received; tvAreaCode, tvCountry, tvHello and tvNext are
     * all TextView, and statusBar and vLine are both plain View, so a subclass passing them out of
     * order would compile yet bind the wrong view.
     */
    public ActivityPhoneLoginBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout areaCodeLayout, FontIconView back, ConstraintLayout clPhoneEditView, HintEditText editPhoneNumber, AppCompatEditText etAreaCode, FontIconView fivDeletePhone, ImageView ivArrow, CircleImageView ivCountryFlag, ConstraintLayout llCountry, View statusBar, TextView tvAreaCode, TextView tvCountry, TextView tvHello, TextView tvNext, View vLine) {
        super(bindingComponent, view, localFieldCount);
        this.areaCodeLayout = areaCodeLayout;
        this.back = back;
        this.clPhoneEditView = clPhoneEditView;
        this.editPhoneNumber = editPhoneNumber;
        this.etAreaCode = etAreaCode;
        this.fivDeletePhone = fivDeletePhone;
        this.ivArrow = ivArrow;
        this.ivCountryFlag = ivCountryFlag;
        this.llCountry = llCountry;
        this.statusBar = statusBar;
        this.tvAreaCode = tvAreaCode;
        this.tvCountry = tvCountry;
        this.tvHello = tvHello;
        this.tvNext = tvNext;
        this.vLine = vLine;
    }

    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with the default component, which stays null unless the app set one.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // The root is inflated with no parent and not attached, so it has no parent layout params
        // until the caller places it, for example with setContentView.
        return (ActivityPhoneLoginBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558524, null, false, bindingComponent);
    }

    public static ActivityPhoneLoginBinding bind(@NonNull View view) {
        // Binds a view that already exists rather than inflating, using the same default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Same path as the four-argument form, only filling in the default component.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPhoneLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The returned binding is cast to this type, which holds only if the view came from this
        // layout id; a binding already stored on the view is returned as is.
        return (ActivityPhoneLoginBinding) ViewDataBinding.bind(bindingComponent, view, 2131558524);
    }

    @Deprecated
    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When viewGroup is non-null the root takes its layout params from it, and attachToRoot
        // true also adds the root to viewGroup.
        return (ActivityPhoneLoginBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558524, viewGroup, attachToRoot, bindingComponent);
    }
}
