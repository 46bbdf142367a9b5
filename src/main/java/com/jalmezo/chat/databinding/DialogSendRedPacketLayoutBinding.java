/*
 * Holds typed references to the views of a dialog layout that contains a VipRedPacketSendView,
 * along with inflate and bind entry points. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and every path hands the same numeric id to
 * ViewDataBinding. A subclass finds the five views and passes them to the constructor, which
 * stores each one in a final field.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.chat.redpacket.VipRedPacketSendView;

public abstract class DialogSendRedPacketLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopBg;

  /**
   * The field is typed as VipRedPacketSendView, so the matching slot must hold that class or the
   * subclass's cast fails.
   */
  @NonNull
  public final VipRedPacketSendView sendRedPacketView;

  @NonNull
  public final ConstraintLayout topTitleLayout;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * The two TextViews, tvTip and tvTitle, sit next to each other here; swapping them would compile
   * and show text in the wrong view.
   */
  public DialogSendRedPacketLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTopBg, VipRedPacketSendView sendRedPacketView,
      ConstraintLayout topTitleLayout, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopBg = ivTopBg;
    this.sendRedPacketView = sendRedPacketView;
    this.topTitleLayout = topTitleLayout;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * This works only on a view inflated from this layout, because the result is cast to this
   * binding type.
   */
  public static DialogSendRedPacketLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSendRedPacketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSendRedPacketLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogSendRedPacketLayoutBinding)bind(component, view, 2131558917);
  }

  @Deprecated
  @NonNull
  public static DialogSendRedPacketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only to build layout params for the new tree's root
    // element.
    return ViewDataBinding.<DialogSendRedPacketLayoutBinding>inflateInternal(inflater, 2131558917, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendRedPacketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSendRedPacketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_* attributes are not applied.
    return ViewDataBinding.<DialogSendRedPacketLayoutBinding>inflateInternal(inflater, 2131558917, null, false, component);
  }
}
