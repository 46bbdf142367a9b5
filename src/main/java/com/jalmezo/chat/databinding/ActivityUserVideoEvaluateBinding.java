/*
 * Declares the view fields of the user video evaluate screen and the static entry points that
 * create its binding. Callers either inflate a new view tree or attach to an existing one with
 * bind. The short overloads supply DataBindingUtil's default component and forward to the
 * deprecated overloads. Those hand the work to ViewDataBinding with one fixed constant and cast
 * the result. A concrete subclass passes the already-found views through the constructor, so each
 * field is set once and never reassigned.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.CustomStatusBar;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;

public abstract class ActivityUserVideoEvaluateBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout back;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final CircleImageView civUserHead;

    @NonNull
    public final CircleImageView ivCountryFlag;

    @NonNull
    public final ImageView ivFellow;

    @NonNull
    public final LinearLayout ivFollowBg;

    @NonNull
    public final ImageView ivMessage;

    @NonNull
    public final LinearLayout ivMessageBg;

    @NonNull
    public final ImageView ivUserInfoBackGround;

    @NonNull
    public final LinearLayout llEarnContent;

    @NonNull
    public final FrameLayout llSubmitContent;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final CustomStatusBar statusBar;

    @NonNull
    public final TextView tvBackToLive;

    @NonNull
    public final AppCompatTextView tvFellow;

    @NonNull
    public final AppCompatTextView tvMessage;

    @NonNull
    public final TextView tvUserName;

    /**
     * Stores each view, already cast by the subclass, in the field of the same name.
     * _localFieldCount is passed to ViewDataBinding, which uses it to size its tracking of
     * observable fields.
     */
    public ActivityUserVideoEvaluateBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout back, TextView btnSubmit, CircleImageView civUserHead,
        CircleImageView ivCountryFlag, ImageView ivFellow, LinearLayout ivFollowBg,
        ImageView ivMessage, LinearLayout ivMessageBg, ImageView ivUserInfoBackGround,
        LinearLayout llEarnContent, FrameLayout llSubmitContent, ScrollView scrollView,
        CustomStatusBar statusBar, TextView tvBackToLive, AppCompatTextView tvFellow,
        AppCompatTextView tvMessage, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.btnSubmit = btnSubmit;
        this.civUserHead = civUserHead;
        this.ivCountryFlag = ivCountryFlag;
        this.ivFellow = ivFellow;
        this.ivFollowBg = ivFollowBg;
        this.ivMessage = ivMessage;
        this.ivMessageBg = ivMessageBg;
        this.ivUserInfoBackGround = ivUserInfoBackGround;
        this.llEarnContent = llEarnContent;
        this.llSubmitContent = llSubmitContent;
        this.scrollView = scrollView;
        this.statusBar = statusBar;
        this.tvBackToLive = tvBackToLive;
        this.tvFellow = tvFellow;
        this.tvMessage = tvMessage;
        this.tvUserName = tvUserName;
    }

    /**
     * Forwards with DataBindingUtil's default component, which stays null unless one was set
     * there.
     */
    public static ActivityUserVideoEvaluateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the new tree is added to root. With false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityUserVideoEvaluateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserVideoEvaluateBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The constant here must equal the one used by every inflateInternal call in this class.
        // The cast relies on the library returning a binding of this type for that view.
        return (ActivityUserVideoEvaluateBinding)bind(component, view, 2131558567);
    }

    /**
     * Same inflation path as the short overload, but the caller picks the binding component.
     */
    @Deprecated
    @NonNull
    public static ActivityUserVideoEvaluateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityUserVideoEvaluateBinding)inflateInternal(inflater, 2131558567, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout parameters from a
     * container.
     */
    @NonNull
    public static ActivityUserVideoEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserVideoEvaluateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false gives a detached tree, which the caller must add to
        // a parent itself.
        return (ActivityUserVideoEvaluateBinding)inflateInternal(inflater, 2131558567, null, false, component);
    }
}
