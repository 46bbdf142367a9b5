/*
 * Holds the sixteen views of the login layout as public final fields, plus two bindable variables:
 * a click listener and a last-login-type string. Static factories either bind an existing view or
 * inflate the layout. The overloads without a component use DataBindingUtil's default component
 * and delegate to the deprecated overloads, which pass one integer layout reference to bind or
 * inflateInternal. The getters return the stored variables, and the setters are abstract so the
 * implementing class can record the new value and schedule a rebind.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.FixedTextureVideoView;

public abstract class ActivityLoginActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnPhoneLogin;
    @NonNull
    public final FrameLayout flDeviceLogin;
    @NonNull
    public final FrameLayout flGmailLogin;
    @NonNull
    public final FrameLayout flGoogleLogin;
    @NonNull
    public final FrameLayout flPhoneLogin;
    @NonNull
    public final ImageView ivAgree;
    @NonNull
    public final LinearLayout llAgreeContent;
    @NonNull
    public final LinearLayout llLoginBtnContent;
    @NonNull
    public final LinearLayout llLoginTypeMore;
    @NonNull
    public final TextView tvAgreeContent;
    @NonNull
    public final TextView tvLastDevice;
    @NonNull
    public final TextView tvLastGmail;
    @NonNull
    public final TextView tvLastGoogle;
    @NonNull
    public final TextView tvLastPhone;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final FixedTextureVideoView videoLoginBg;

    @Bindable
    protected View.OnClickListener mClick;

    @Bindable
    protected String mLastLoginType;

    /**
     * Stores the views in parameter order. Several share a type, such as the four FrameLayouts and
     * six TextViews, so a misordered call would compile and wire the wrong view.
     */
    public ActivityLoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnPhoneLogin, FrameLayout flDeviceLogin, FrameLayout flGmailLogin, FrameLayout flGoogleLogin, FrameLayout flPhoneLogin, ImageView ivAgree, LinearLayout llAgreeContent, LinearLayout llLoginBtnContent, LinearLayout llLoginTypeMore, TextView tvAgreeContent, TextView tvLastDevice, TextView tvLastGmail, TextView tvLastGoogle, TextView tvLastPhone, TextView tvMore, FixedTextureVideoView videoLoginBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPhoneLogin = btnPhoneLogin;
        this.flDeviceLogin = flDeviceLogin;
        this.flGmailLogin = flGmailLogin;
        this.flGoogleLogin = flGoogleLogin;
        this.flPhoneLogin = flPhoneLogin;
        this.ivAgree = ivAgree;
        this.llAgreeContent = llAgreeContent;
        this.llLoginBtnContent = llLoginBtnContent;
        this.llLoginTypeMore = llLoginTypeMore;
        this.tvAgreeContent = tvAgreeContent;
        this.tvLastDevice = tvLastDevice;
        this.tvLastGmail = tvLastGmail;
        this.tvLastGoogle = tvLastGoogle;
        this.tvLastPhone = tvLastPhone;
        this.tvMore = tvMore;
        this.videoLoginBg = videoLoginBg;
    }

    public static ActivityLoginActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginActivityBinding bind(@NonNull View view, @Nullable Object obj) {
        // The result is cast to this type, so the integer must name the same layout as the one
        // passed to inflateInternal below.
        return (ActivityLoginActivityBinding) bind(obj, view, 2131558512);
    }

    @NonNull
    public static ActivityLoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean root) {
        // With root true the inflated layout is attached to viewGroup; with false, viewGroup only
        // supplies layout parameters.
        return inflate(inflater, viewGroup, root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean root, @Nullable Object obj) {
        return (ActivityLoginActivityBinding) ViewDataBinding.inflateInternal(inflater, 2131558512, viewGroup, root, obj);
    }

    @Deprecated
    @NonNull
    public static ActivityLoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        // Passes a null parent and false, so the inflated root is returned unattached.
        return (ActivityLoginActivityBinding) ViewDataBinding.inflateInternal(inflater, 2131558512, null, false, obj);
    }

    /**
     * Returns the stored listener without a lock, so it reflects whatever the last setClick
     * assigned.
     */
    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Abstract so the implementation can store the listener and mark its dirty state; this class
     * only keeps the field.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public String getLastLoginType() {
        return mLastLoginType;
    }

    /**
     * Abstract for the same reason as setClick: the implementation stores the value and decides
     * how to schedule the rebind.
     */
    public abstract void setLastLoginType(@Nullable String lastLoginType);
}
