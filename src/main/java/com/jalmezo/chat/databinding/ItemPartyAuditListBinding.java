/*
 * Declares public final references to the thirteen views of a party audit list item, along with
 * the static factories that produce a binding for it. The constructor only stores the views it is
 * given, and a concrete subclass finds them in the inflated tree. Every bind and inflate overload
 * ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with the same integer layout
 * literal. The overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.CMActivityLabelLayout;
import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.widget.RawPagSmallImageView;
import com.jalmezo.commonmodule.widget.SVIPLevel;

/**
 * Cannot be built directly, so each factory returns an instance of a concrete subclass typed as
 * this class.
 */
public abstract class ItemPartyAuditListBinding extends ViewDataBinding {
    /**
     * The subclass fills this from slot 0, so it is the item's root view.
     */
    @NonNull
    public final ConstraintLayout clRootView;
    @NonNull
    public final ImageView ivEarnIcon;
    @NonNull
    public final ImageView ivEmptySeat;
    @NonNull
    public final CMActivityLabelLayout llActivityLabel;
    @NonNull
    public final ConstraintLayout llContent;
    @NonNull
    public final LinearLayout llEarnView;
    @NonNull
    public final LinearLayout llWon;
    @NonNull
    public final RawPagSmallImageView pagWon;
    @NonNull
    public final SVIPLevel sVipLevel;
    @NonNull
    public final TextView tvEarn;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final AppCompatTextView tvWon;
    @NonNull
    public final CMProfilePhotoRelativeLayout userHead;

    /**
     * Each field is final and assigned only here, so every view reference is fixed for the
     * binding's life. _localFieldCount goes to ViewDataBinding as the number of observed fields,
     * and the subclass passes 0.
     */
    public ItemPartyAuditListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ConstraintLayout clRootView, ImageView ivEarnIcon, ImageView ivEmptySeat,
                                        CMActivityLabelLayout llActivityLabel, ConstraintLayout llContent,
                                        LinearLayout llEarnView, LinearLayout llWon, RawPagSmallImageView pagWon,
                                        SVIPLevel sVipLevel, TextView tvEarn, TextView tvUserName,
                                        AppCompatTextView tvWon, CMProfilePhotoRelativeLayout userHead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRootView = clRootView;
        this.ivEarnIcon = ivEarnIcon;
        this.ivEmptySeat = ivEmptySeat;
        this.llActivityLabel = llActivityLabel;
        this.llContent = llContent;
        this.llEarnView = llEarnView;
        this.llWon = llWon;
        this.pagWon = pagWon;
        this.sVipLevel = sVipLevel;
        this.tvEarn = tvEarn;
        this.tvUserName = tvUserName;
        this.tvWon = tvWon;
        this.userHead = userHead;
    }

    public static ItemPartyAuditListBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPartyAuditListBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the component's mapper must return a binding of this
        // class for this layout literal.
        return (ItemPartyAuditListBinding)ViewDataBinding.bind(component, view, 2131559267);
    }

    @NonNull
    public static ItemPartyAuditListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the item is added to root. With false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPartyAuditListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        // Uses the same literal as bind, so inflating and binding resolve to one layout.
        return (ItemPartyAuditListBinding)ViewDataBinding.inflateInternal(inflater, 2131559267, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPartyAuditListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload below, which passes a null parent and false, so no parent
        // layout parameters are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPartyAuditListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with a null root and attachToRoot false, so the
        // view comes back unattached.
        return (ItemPartyAuditListBinding)ViewDataBinding.inflateInternal(inflater, 2131559267, (ViewGroup)null, false, component);
    }
}
