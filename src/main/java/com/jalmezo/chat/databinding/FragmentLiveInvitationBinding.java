/*
 * Declares the typed view fields and two bindable values for an invitation layout: a number that
 * picks apply or invite mode, and one shared click listener. The setters are left to a subclass.
 * The static inflate and bind methods create or attach the binding for one fixed layout resource,
 * and the overloads without a component use the default data-binding component.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.ShapeBgView;

public abstract class FragmentLiveInvitationBinding extends ViewDataBinding {

    @NonNull
    public final ShapeBgView apply;

    @NonNull
    public final FontIconView checkboxAcceptvideo;

    @NonNull
    public final FontIconView checkboxCameraon;

    @NonNull
    public final LinearLayout layoutAcceptChat;

    @NonNull
    public final LinearLayout layoutCamera;

    @NonNull
    public final ShapeBgView negativeBtn;

    @NonNull
    public final ShapeBgView positiveBtn;

    @NonNull
    public final TextView titleTv;

    /**
     * Read by the subclass when it binds, to decide which buttons are visible; null is allowed.
     */
    @Bindable
    protected Integer mApplyOrInvites;

    /**
     * One listener serves every clickable view in the layout; it may be null.
     */
    @Bindable
    protected View.OnClickListener mClick;

    public FragmentLiveInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeBgView apply, FontIconView checkboxAcceptvideo, FontIconView checkboxCameraon
        , LinearLayout layoutAcceptChat, LinearLayout layoutCamera, ShapeBgView negativeBtn
        , ShapeBgView positiveBtn, TextView titleTv) {
        // _localFieldCount is the number of watched fields the subclass tracks;
        // FragmentLiveInvitationBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.apply = apply;
        this.checkboxAcceptvideo = checkboxAcceptvideo;
        this.checkboxCameraon = checkboxCameraon;
        this.layoutAcceptChat = layoutAcceptChat;
        this.layoutCamera = layoutCamera;
        this.negativeBtn = negativeBtn;
        this.positiveBtn = positiveBtn;
        this.titleTv = titleTv;
    }

    /**
     * FragmentLiveInvitationBindingImpl stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setApplyOrInvites(@Nullable Integer ApplyOrInvites);

    @Nullable
    public Integer getApplyOrInvites() {
        return mApplyOrInvites;
    }

    public abstract void setClick(@Nullable View.OnClickListener Click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentLiveInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent is used only for layout parameters and the new view
        // is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLiveInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLiveInvitationBinding>inflateInternal(inflater, 2131559024, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLiveInvitationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLiveInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentLiveInvitationBinding>inflateInternal(inflater, 2131559024, null, false, component);
    }

    public static FragmentLiveInvitationBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLiveInvitationBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLiveInvitationBinding)bind(component, view, 2131559024);
    }
}
