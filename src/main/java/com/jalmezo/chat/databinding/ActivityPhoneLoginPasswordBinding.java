/*
 * Holds final, typed references to the views of a password login layout and provides static
 * factories that inflate it or wrap a view already inflated from it. Every factory ends at
 * ViewDataBinding with one layout resource id, and the concrete subclass fills these fields from
 * the mapped views. Factories without a component argument pass DataBindingUtil's default one.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;

public abstract class ActivityPhoneLoginPasswordBinding extends ViewDataBinding {
    /**
     * Each field is set once from a constructor argument and never reassigned.
     */
    @NonNull
    public final FontIconView back;
    @NonNull
    public final EditText editPassword;
    @NonNull
    public final FontIconView fivDeletePassword;
    @NonNull
    public final CircleImageView ivCountryFlag;
    @NonNull
    public final LinearLayout llPhoneEditView;
    @NonNull
    public final View statusBar;
    @NonNull
    public final ImageView topPic;
    @NonNull
    public final TextView tvAreaCode;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvLoginVia;
    @NonNull
    public final TextView tvPhoneNumber;

    /**
     * Fields are assigned in argument order; tvAreaCode, tvLogin, tvLoginVia and tvPhoneNumber are
     * all TextView, so a caller passing them in another order would compile yet bind the wrong
     * views.
     */
    public ActivityPhoneLoginPasswordBinding(Object bindingComponent, View view, int localFieldCount, FontIconView back, EditText editPassword, FontIconView fivDeletePassword, CircleImageView ivCountryFlag, LinearLayout llPhoneEditView, View statusBar, ImageView topPic, TextView tvAreaCode, TextView tvLogin, TextView tvLoginVia, TextView tvPhoneNumber) {
        super(bindingComponent, view, localFieldCount);
        this.back = back;
        this.editPassword = editPassword;
        this.fivDeletePassword = fivDeletePassword;
        this.ivCountryFlag = ivCountryFlag;
        this.llPhoneEditView = llPhoneEditView;
        this.statusBar = statusBar;
        this.topPic = topPic;
        this.tvAreaCode = tvAreaCode;
        this.tvLogin = tvLogin;
        this.tvLoginVia = tvLoginVia;
        this.tvPhoneNumber = tvPhoneNumber;
    }

    @NonNull
    public static ActivityPhoneLoginPasswordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses the default component, which is null unless the app set one.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPhoneLoginPasswordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // No parent and no attaching: the root carries no parent layout params until the caller
        // adds it somewhere, such as through setContentView.
        return (ActivityPhoneLoginPasswordBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558525, null, false, bindingComponent);
    }

    public static ActivityPhoneLoginPasswordBinding bind(@NonNull View view) {
        // Wraps an existing inflated view rather than creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhoneLoginPasswordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Fills in the default component and follows the four-argument path.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPhoneLoginPasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns a binding already attached to the view if there is one; the cast holds only for
        // a view from this layout id.
        return (ActivityPhoneLoginPasswordBinding) ViewDataBinding.bind(bindingComponent, view, 2131558525);
    }

    @Deprecated
    @NonNull
    public static ActivityPhoneLoginPasswordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null viewGroup supplies layout params for the root, and attachToRoot true also
        // adds the root to it.
        return (ActivityPhoneLoginPasswordBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558525, viewGroup, attachToRoot, bindingComponent);
    }
}
