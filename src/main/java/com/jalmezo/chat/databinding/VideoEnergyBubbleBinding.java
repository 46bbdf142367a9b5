/*
 * Abstract data binding for a layout whose root is a ConstraintLayout holding an ImageView and a
 * MarqueeTextView; it declares no bindable variables. The static bind and inflate overloads
 * without a component fill in the default binding component and forward to deprecated overloads.
 * Those overloads give the layout ID to the data binding library, which builds the concrete
 * subclass with the three views.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.MarqueeTextView;

public abstract class VideoEnergyBubbleBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout energyBubbleLayout;
    @NonNull
    public final ImageView ivMsgBg;
    @NonNull
    public final MarqueeTextView tvMsgMarquee;

    /**
     * energyBubbleLayout receives the layout's root view from the subclass, along with the two
     * child views.
     */
    public VideoEnergyBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout energyBubbleLayout, ImageView ivMsgBg, MarqueeTextView tvMsgMarquee) {
        super(_bindingComponent, _root, _localFieldCount);
        this.energyBubbleLayout = energyBubbleLayout;
        this.ivMsgBg = ivMsgBg;
        this.tvMsgMarquee = tvMsgMarquee;
    }

    public static VideoEnergyBubbleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoEnergyBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoEnergyBubbleBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for an already inflated view of this layout; the cast assumes the
        // library matched it to the same layout ID.
        return (VideoEnergyBubbleBinding) bind(component, view, 2131559735);
    }

    @Deprecated
    @NonNull
    public static VideoEnergyBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; when it is false, root, if
        // given, only supplies layout parameters.
        return (VideoEnergyBubbleBinding) ViewDataBinding.inflateInternal(inflater, 2131559735, root, attachToRoot, component);
    }

    @NonNull
    public static VideoEnergyBubbleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoEnergyBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent layout parameters.
        return (VideoEnergyBubbleBinding) ViewDataBinding.inflateInternal(inflater, 2131559735, (ViewGroup) null, false, component);
    }
}
