/*
 * Gives typed access to the views of one inflated layout: two tappable ConstraintLayout areas,
 * three TextViews and a single bindable click listener. Every static inflate and bind factory ends
 * in ViewDataBinding, which builds the concrete subclass, so callers receive the views already
 * looked up. setClick is abstract here. The implementation stores the listener and sends taps from
 * both areas to it.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLiveLineModeBinding extends ViewDataBinding {
  /**
   * Each view is assigned once in the constructor from the slot array the subclass builds. The
   * fields are final, so a binding never points at a different view later.
   */
  @NonNull
  public final ConstraintLayout layoutFriends;

  @NonNull
  public final ConstraintLayout layoutRandom;

  @NonNull
  public final TextView tvApplyLineCount;

  @NonNull
  public final TextView tvLineWithFriend;

  @NonNull
  public final TextView tvRandomLabel;

  /**
   * The subclass reads this on every tap, so a new listener takes effect on the next tap without
   * attaching anything to the views again.
   */
  @Bindable
  protected View.OnClickListener mClick;

  public FragmentLiveLineModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutFriends, ConstraintLayout layoutRandom, TextView tvApplyLineCount,
      TextView tvLineWithFriend, TextView tvRandomLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFriends = layoutFriends;
    this.layoutRandom = layoutRandom;
    this.tvApplyLineCount = tvApplyLineCount;
    this.tvLineWithFriend = tvLineWithFriend;
    this.tvRandomLabel = tvRandomLabel;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * Returns whatever setClick last stored, which is null until it is first called.
   */
  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default component. With attachToRoot false, the caller adds the returned root view
   * itself.
   */
  @NonNull
  public static FragmentLiveLineModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is passed, so the root's layout_ attributes are not applied, just as when
   * LayoutInflater is given a null root.
   */
  @NonNull
  public static FragmentLiveLineModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveLineModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind overload here passes the same integer layout id. If one changed
    // alone, inflate and bind would target different layouts.
    return ViewDataBinding.<FragmentLiveLineModeBinding>inflateInternal(inflater, 2131559025, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLiveLineModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveLineModeBinding>inflateInternal(inflater, 2131559025, null, false, component);
  }

  public static FragmentLiveLineModeBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated elsewhere instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveLineModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveLineModeBinding)bind(component, view, 2131559025);
  }
}
