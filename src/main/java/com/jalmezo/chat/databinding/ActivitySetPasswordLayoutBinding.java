/*
 * Exposes a layout with two text inputs, a title view and a confirm text as public final fields,
 * which a concrete subclass sets once. The inflate and bind overloads reach
 * ViewDataBinding.inflateInternal or bind with one shared layout id literal. When no component is
 * given, they use DataBindingUtil.getDefaultComponent().
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.CommonTitleView;

public abstract class ActivitySetPasswordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText editEnterPassword;

  @NonNull
  public final EditText editReenterPassword;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The subclass passes 0 for _localFieldCount because this layout has no observed field.
   */
  public ActivitySetPasswordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editEnterPassword, EditText editReenterPassword,
      CommonTitleView titleView, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editEnterPassword = editEnterPassword;
    this.editReenterPassword = editReenterPassword;
    this.titleView = titleView;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Routes to the four-argument overload with the default component. Only that overload and the
   * two-argument one call inflateInternal directly.
   */
  @NonNull
  public static ActivitySetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id literal is shared with the other inflate overload and with bind, and all
    // three must name the same layout.
    return ViewDataBinding.<ActivitySetPasswordLayoutBinding>inflateInternal(inflater, 2131558551, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<ActivitySetPasswordLayoutBinding>inflateInternal(inflater, 2131558551, null, false, component);
  }

  /**
   * Binds an already inflated tree of this layout rather than inflating a new one.
   */
  public static ActivitySetPasswordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPasswordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySetPasswordLayoutBinding)bind(component, view, 2131558551);
  }
}
