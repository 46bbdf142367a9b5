/*
 * Exposes the views of one layout as final fields and offers static factories that either inflate
 * that layout or attach to a view already inflated from it. Every inflate overload ends in
 * inflateInternal and every bind overload ends in the library's bind, each passing the same layout
 * id. The library then builds the concrete subclass, which fills these fields through the
 * constructor, and callers read the view references directly from then on.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.TranslateFontView;
import com.jalmezo.commonmodule.widget.recyclerview.LoadMoreRecyclerView;

public abstract class ActivityCustomerServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final EditText editEt;

  @NonNull
  public final FontIconView ivBack;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCenter;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  @NonNull
  public final FrameLayout translateTipsFl;

  @NonNull
  public final TranslateFontView translateView;

  @NonNull
  public final TextView tvName;

  /**
   * The view parameters follow the fields' alphabetical order, not their order in the layout, so a
   * subclass must pass each view in exactly this position. Swapping the two LinearLayout
   * arguments, for example, still compiles but leaves layoutBottom and layoutCenter pointing at
   * each other's views.
   */
  public ActivityCustomerServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnSend, EditText editEt, FontIconView ivBack,
      LinearLayout layoutBottom, LinearLayout layoutCenter, RelativeLayout layoutTop,
      LoadMoreRecyclerView recyclerView, FrameLayout translateTipsFl, TranslateFontView translateView,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.editEt = editEt;
    this.ivBack = ivBack;
    this.layoutBottom = layoutBottom;
    this.layoutCenter = layoutCenter;
    this.layoutTop = layoutTop;
    this.recyclerView = recyclerView;
    this.translateTipsFl = translateTipsFl;
    this.translateView = translateView;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the app-wide default component and defers to the component overload, which inflates
    // with a null parent and attachToRoot false, so the returned root is not yet in any hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id must match the one in the other factories; otherwise inflate and bind would
    // produce bindings for different layouts.
    return ViewDataBinding.<ActivityCustomerServiceBinding>inflateInternal(inflater, 2131558471, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerServiceBinding>inflateInternal(inflater, 2131558471, null, false, component);
  }

  public static ActivityCustomerServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (ActivityCustomerServiceBinding)bind(component, view, 2131558471);
  }
}
