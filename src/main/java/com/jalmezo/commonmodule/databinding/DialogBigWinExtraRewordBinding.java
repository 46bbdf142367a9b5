/*
 * Holds typed references to four views of the dialog_big_win_extra_reword layout. It offers
 * inflate and bind entry points, all keyed to R.layout.dialog_big_win_extra_reword. Unlike
 * DialogBigWinBinding, the root view itself is exposed: DialogBigWinExtraRewordBindingImpl fills
 * llLuckyContent from slot 0 of the mapped array.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


public abstract class DialogBigWinExtraRewordBinding extends ViewDataBinding {
  @NonNull
  public final TextView finish;

  /**
   * Slot 0 in the Impl, the root of the mapped tree, which is the same view getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout llLuckyContent;

  @NonNull
  public final AppCompatTextView tvEnergy;

  @NonNull
  public final TextView tvSource;

  public DialogBigWinExtraRewordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView finish, ConstraintLayout llLuckyContent,
      AppCompatTextView tvEnergy, TextView tvSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finish = finish;
    this.llLuckyContent = llLuckyContent;
    this.tvEnergy = tvEnergy;
    this.tvSource = tvSource;
  }

  @NonNull
  public static DialogBigWinExtraRewordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBigWinExtraRewordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent() into this one
    // or its parentless twin below.
    return ViewDataBinding.<DialogBigWinExtraRewordBinding>inflateInternal(inflater, R.layout.dialog_big_win_extra_reword, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBigWinExtraRewordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBigWinExtraRewordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new tree is returned unattached.
    return ViewDataBinding.<DialogBigWinExtraRewordBinding>inflateInternal(inflater, R.layout.dialog_big_win_extra_reword, null, false, component);
  }

  public static DialogBigWinExtraRewordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBigWinExtraRewordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This three-argument call resolves to ViewDataBinding's static bind, which builds the binding
    // for this layout id from an inflated view.
    return (DialogBigWinExtraRewordBinding)bind(component, view, R.layout.dialog_big_win_extra_reword);
  }
}
