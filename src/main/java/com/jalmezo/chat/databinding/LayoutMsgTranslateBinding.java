/*
 * Holds typed references to the views of one message layout with a translation area, and offers
 * static entry points that either inflate that layout or bind to a view that is already inflated.
 * The public final fields are set once by the constructor, which a concrete subclass calls with
 * the views it has looked up, so callers reach widgets such as contentTv or progressBar directly
 * rather than searching by id. Every bind and inflate overload ends in a ViewDataBinding call with
 * the same numeric layout id, and the shorter overloads only add DataBindingUtil's default
 * component.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView;

public abstract class LayoutMsgTranslateBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentTranslateTv;
    @NonNull
    public final TextView contentTv;
    @NonNull
    public final View dividerTranslate;
    @NonNull
    public final FrameLayout flTranslate;
    @NonNull
    public final RoundedImageView ivPic;
    @NonNull
    public final TextView labelTranslateTv;
    @NonNull
    public final LinearLayout llMsgTranslateRoot;
    @NonNull
    public final LinearLayout llTranslate;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView tvComplain;
    @NonNull
    public final TextView tvEarnLimitApply;
    @NonNull
    public final ImageView tvTranslate;

    /**
     * Stores each view exactly as given, and passes localFieldCount to ViewDataBinding for its
     * tracking of observable fields. Several parameters share a type (four TextViews, two
     * LinearLayouts), so a swapped argument still compiles and silently binds the wrong widget;
     * subclasses must keep this order.
     */
    public LayoutMsgTranslateBinding(Object bindingComponent, View view, int localFieldCount, TextView contentTranslateTv, TextView contentTv, View dividerTranslate, FrameLayout flTranslate, RoundedImageView ivPic, TextView labelTranslateTv, LinearLayout llMsgTranslateRoot, LinearLayout llTranslate, ProgressBar progressBar, TextView titleTv, TextView tvComplain, TextView tvEarnLimitApply, ImageView tvTranslate) {
        super(bindingComponent, view, localFieldCount);
        this.contentTranslateTv = contentTranslateTv;
        this.contentTv = contentTv;
        this.dividerTranslate = dividerTranslate;
        this.flTranslate = flTranslate;
        this.ivPic = ivPic;
        this.labelTranslateTv = labelTranslateTv;
        this.llMsgTranslateRoot = llMsgTranslateRoot;
        this.llTranslate = llTranslate;
        this.progressBar = progressBar;
        this.titleTv = titleTv;
        this.tvComplain = tvComplain;
        this.tvEarnLimitApply = tvEarnLimitApply;
        this.tvTranslate = tvTranslate;
    }

    public static LayoutMsgTranslateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMsgTranslateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMsgTranslateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind returning the binding for this layout id, so the
        // view must come from that layout. The same id appears in both inflateInternal calls
        // below, so changing it means changing all three.
        return (LayoutMsgTranslateBinding) ViewDataBinding.bind(component, view, 2131559471);
    }

    @Deprecated
    @NonNull
    public static LayoutMsgTranslateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (LayoutMsgTranslateBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131559471, viewGroup, attachToParent, component);
    }

    @NonNull
    public static LayoutMsgTranslateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMsgTranslateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root is attached nowhere and the caller
        // must add getRoot() to a container itself.
        return (LayoutMsgTranslateBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131559471, null, false, component);
    }
}
