/*
 * Declares the binding type for a live-member row. It holds four views (a divider, a sound icon, a
 * profile photo layout and an SVIP level widget), and its static factories either inflate the
 * row's layout or wrap a view already inflated from it. Every factory path passes the same layout
 * id into ViewDataBinding.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.SVIPLevel;

public abstract class ItemLiveMemberBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final FontIconView memberSoundTv;

  @NonNull
  public final CMProfilePhotoRelativeLayout rlHead;

  @NonNull
  public final SVIPLevel sVipLevel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The four views are stored as final
   * fields that the subclass supplies from its bindings array.
   */
  public ItemLiveMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, FontIconView memberSoundTv, CMProfilePhotoRelativeLayout rlHead,
      SVIPLevel sVipLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.memberSoundTv = memberSoundTv;
    this.rlHead = rlHead;
    this.sVipLevel = sVipLevel;
  }

  @NonNull
  public static ItemLiveMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component from DataBindingUtil, so the view has no parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // This id also appears in the other inflate path and in bind. All three must stay equal, or
    // the paths would build different layouts.
    return ViewDataBinding.<ItemLiveMemberBinding>inflateInternal(inflater, 2131559221, null, false, bindingComponent);
  }

  @NonNull
  public static ItemLiveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the three-argument overload, but fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemLiveMemberBinding>inflateInternal(inflater, 2131559221, root, attachToRoot, bindingComponent);
  }

  public static ItemLiveMemberBinding bind(@NonNull View view) {
    // Wraps an already-inflated view with the default component, without inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveMemberBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The library's bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ItemLiveMemberBinding)bind(bindingComponent, view, 2131559221);
  }
}
