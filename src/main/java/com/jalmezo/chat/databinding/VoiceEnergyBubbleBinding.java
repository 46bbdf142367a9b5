/*
 * Declares the typed view fields of a bubble layout made of a ConstraintLayout root, a background
 * ImageView and a scrolling MarqueeTextView, on top of the data binding base class. The plain
 * inflate and bind methods add the default binding component and delegate to the deprecated
 * overloads. Those hand one fixed layout id to ViewDataBinding, which returns the concrete
 * subclass holding the views. The fields are final and set once, so callers can read them right
 * after inflation.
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

/**
 * Abstract; a concrete instance is chosen by ViewDataBinding from the layout id, never built
 * directly by callers.
 */
public abstract class VoiceEnergyBubbleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout energyBubbleLayout;

  @NonNull
  public final ImageView ivMsgBg;

  @NonNull
  public final MarqueeTextView tvMsgMarquee;

  /**
   * The super call must come first, so the view fields stay unset until it returns.
   */
  public VoiceEnergyBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout energyBubbleLayout, ImageView ivMsgBg, MarqueeTextView tvMsgMarquee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.energyBubbleLayout = energyBubbleLayout;
    this.ivMsgBg = ivMsgBg;
    this.tvMsgMarquee = tvMsgMarquee;
  }

  @NonNull
  public static VoiceEnergyBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil.getDefaultComponent can be null when no default is set, which these
    // overloads allow.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceEnergyBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static VoiceEnergyBubbleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoiceEnergyBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // This numeric id is repeated in all three deprecated overloads and must match in each.
    return ViewDataBinding.<VoiceEnergyBubbleBinding>inflateInternal(inflater, 2131559797, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static VoiceEnergyBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false skips attaching, so the caller adds the root to a container
    // itself.
    return ViewDataBinding.<VoiceEnergyBubbleBinding>inflateInternal(inflater, 2131559797, null, false, component);
  }

  @Deprecated
  public static VoiceEnergyBubbleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the view was inflated from a different layout.
    return (VoiceEnergyBubbleBinding)bind(component, view, 2131559797);
  }
}
