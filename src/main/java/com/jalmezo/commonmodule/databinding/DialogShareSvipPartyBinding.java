/*
 * Declares the abstract binding for R.layout.dialog_share_svip_party: a nested binding for an
 * included layout plus two TextViews, each set once by the constructor. The static bind and
 * inflate methods pass this layout id to ViewDataBinding and cast what it returns to this type.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


public abstract class DialogShareSvipPartyBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view, of the same type that DialogShareCommonBinding uses for
   * its friends section.
   */
  @NonNull
  public final IncludeShareFriendsBinding llShareFriendsContent;

  @NonNull
  public final TextView tvShareBtn;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount comes from the subclass and sizes the base class's table of observed fields;
   * the arguments are stored without null checks.
   */
  public DialogShareSvipPartyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeShareFriendsBinding llShareFriendsContent, TextView tvShareBtn, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llShareFriendsContent = llShareFriendsContent;
    this.tvShareBtn = tvShareBtn;
    this.tvTitle = tvTitle;
  }

  public static DialogShareSvipPartyBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent, which is null unless one was installed through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareSvipPartyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding type by layout id, so the cast holds only for a view
    // inflated from this layout.
    return (DialogShareSvipPartyBinding)bind(component, view, R.layout.dialog_share_svip_party);
  }

  @NonNull
  public static DialogShareSvipPartyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShareSvipPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when non-null, supplies LayoutParams; attachToRoot decides whether the view is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareSvipPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal hands the layout id to DataBindingUtil, which inflates it and builds the
    // binding the cast expects.
    return (DialogShareSvipPartyBinding)inflateInternal(inflater, R.layout.dialog_share_svip_party, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogShareSvipPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogShareSvipPartyBinding)inflateInternal(inflater, R.layout.dialog_share_svip_party, null, false, component);
  }
}
