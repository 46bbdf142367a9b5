/*
 * Holds typed references to the views of one dialog layout, plus static entry points that produce
 * them. inflate builds a new view tree from a LayoutInflater, and bind attaches to a tree that
 * already exists. Each short overload fills in DataBindingUtil.getDefaultComponent() and delegates
 * to an overload that takes a component. Every path passes the same numeric id to ViewDataBinding,
 * so inflate and bind always agree on the layout. The nine view fields are final and are set once
 * by the constructor, which a concrete subclass calls with views it has already found.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.FontIconView;

public abstract class DialogSameDeviceRegisterTipBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, in the constructor, and cannot be reassigned, so
   * callers may keep the reference for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout clLastUserInfo;

  @NonNull
  public final FontIconView next;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIgnore;

  @NonNull
  public final TextView tvLastAccount;

  @NonNull
  public final TextView tvLastPhoneNumber;

  @NonNull
  public final TextView tvLastUserName;

  @NonNull
  public final TextView tvLogin;

  /**
   * The views arrive in a fixed parameter order, and seven of them share the type TextView. A
   * swapped argument would still compile and silently wire the wrong field.
   */
  public DialogSameDeviceRegisterTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLastUserInfo, FontIconView next, TextView title,
      TextView tvContent, TextView tvIgnore, TextView tvLastAccount, TextView tvLastPhoneNumber,
      TextView tvLastUserName, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLastUserInfo = clLastUserInfo;
    this.next = next;
    this.title = title;
    this.tvContent = tvContent;
    this.tvIgnore = tvIgnore;
    this.tvLastAccount = tvLastAccount;
    this.tvLastPhoneNumber = tvLastPhoneNumber;
    this.tvLastUserName = tvLastUserName;
    this.tvLogin = tvLogin;
  }

  /**
   * The returned binding is cast to this type, so the view must have come from this same layout.
   */
  public static DialogSameDeviceRegisterTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSameDeviceRegisterTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSameDeviceRegisterTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The deprecated overloads still carry the real work; the non-deprecated ones only supply the
    // default component.
    return (DialogSameDeviceRegisterTipBinding)bind(component, view, 2131558908);
  }

  @Deprecated
  @NonNull
  public static DialogSameDeviceRegisterTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<DialogSameDeviceRegisterTipBinding>inflateInternal(inflater, 2131558908, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSameDeviceRegisterTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSameDeviceRegisterTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so LayoutInflater does not apply the root element's layout_*
    // attributes.
    return ViewDataBinding.<DialogSameDeviceRegisterTipBinding>inflateInternal(inflater, 2131558908, null, false, component);
  }
}
