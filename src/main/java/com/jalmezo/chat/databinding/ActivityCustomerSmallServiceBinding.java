/*
 * Gives typed access to the eleven views of one layout and provides the factories that create that
 * access. The inflate overloads converge on inflateInternal and the bind overloads on the
 * library's bind, all using one layout id. The library creates the concrete subclass, whose
 * constructor hands the located views to this class's constructor, where they are fixed in final
 * fields.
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

public abstract class ActivityCustomerSmallServiceBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bgClose;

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
   * Parameters after _localFieldCount run in the fields' alphabetical order, starting with
   * bgClose. A subclass has to supply each view in that position, because a swap between two
   * arguments of the same type, such as layoutBottom and layoutCenter, compiles without complaint.
   */
  public ActivityCustomerSmallServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgClose, ImageView btnSend, EditText editEt,
      FontIconView ivBack, LinearLayout layoutBottom, LinearLayout layoutCenter,
      RelativeLayout layoutTop, LoadMoreRecyclerView recyclerView, FrameLayout translateTipsFl,
      TranslateFontView translateView, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgClose = bgClose;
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
  public static ActivityCustomerSmallServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the chosen overload passes a null parent and
    // attachToRoot false, so the caller must place the returned root in a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomerSmallServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerSmallServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each factory here uses this one layout id; changing it in only one place would split inflate
    // and bind across layouts.
    return ViewDataBinding.<ActivityCustomerSmallServiceBinding>inflateInternal(inflater, 2131558472, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerSmallServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout parameters of the root view cannot come from a
    // container.
    return ViewDataBinding.<ActivityCustomerSmallServiceBinding>inflateInternal(inflater, 2131558472, null, false, component);
  }

  public static ActivityCustomerSmallServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerSmallServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ActivityCustomerSmallServiceBinding)bind(component, view, 2131558472);
  }
}
