/*
 * Declares the nickname registration screen's binding: public final references to its views and to
 * the included icon layout's binding, four @Bindable state fields with getters, and abstract
 * setters that a subclass implements to record changes and refresh the views. Static inflate
 * overloads build an instance from one fixed layout resource, and the bind overloads wrap a view
 * that is already inflated. The overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.RawPagSmallImageView;

public abstract class ActivityReigsterNickBinding extends ViewDataBinding {
  @NonNull
  public final FontIconView back;

  @NonNull
  public final ImageView btnCorrect;

  @NonNull
  public final FrameLayout cyEdit;

  @NonNull
  public final EditText editEtNick;

  @NonNull
  public final ImageView imgRegisterGift;

  @NonNull
  public final ImageView imgRegisterGold;

  @NonNull
  public final ImageView imgRightRegisterGift;

  /**
   * This is the binding of the included layout, not a view; its root view comes from getRoot().
   */
  @NonNull
  public final RegisterCommonRightFemaleIconBinding rightCommonIconView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final RawPagSmallImageView svgaRegisterGift;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNickHint;

  @NonNull
  public final TextView tvRewardHint;

  @NonNull
  public final TextView tvSkipHint;

  /**
   * A nullable diamond count that the subclass forwards to the included binding.
   */
  @Bindable
  protected Integer mDiamoldNum;

  /**
   * Decides the confirm button's alpha in the subclass.
   */
  @Bindable
  protected boolean mNickCheckPassed;

  /**
   * Nullable; the subclass reads null the same as 0.
   */
  @Bindable
  protected Integer mSex;

  @Bindable
  protected boolean mShowRightIcon;

  /**
   * Stores each reference in parameter order. _localFieldCount is the number of observed fields,
   * and the subclass's positional call must match this parameter order.
   */
  public ActivityReigsterNickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontIconView back, ImageView btnCorrect, FrameLayout cyEdit, EditText editEtNick,
      ImageView imgRegisterGift, ImageView imgRegisterGold, ImageView imgRightRegisterGift,
      RegisterCommonRightFemaleIconBinding rightCommonIconView, View statusBar,
      RawPagSmallImageView svgaRegisterGift, TextView tvConfirm, TextView tvNickHint,
      TextView tvRewardHint, TextView tvSkipHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnCorrect = btnCorrect;
    this.cyEdit = cyEdit;
    this.editEtNick = editEtNick;
    this.imgRegisterGift = imgRegisterGift;
    this.imgRegisterGold = imgRegisterGold;
    this.imgRightRegisterGift = imgRightRegisterGift;
    this.rightCommonIconView = rightCommonIconView;
    this.statusBar = statusBar;
    this.svgaRegisterGift = svgaRegisterGift;
    this.tvConfirm = tvConfirm;
    this.tvNickHint = tvNickHint;
    this.tvRewardHint = tvRewardHint;
    this.tvSkipHint = tvSkipHint;
  }

  /**
   * Implementations store the value, set a dirty bit and request a rebind; the getter returns
   * whatever was last stored, which may be null.
   */
  public abstract void setDiamoldNum(@Nullable Integer diamoldNum);

  @Nullable
  public Integer getDiamoldNum() {
    return mDiamoldNum;
  }

  public abstract void setNickCheckPassed(boolean nickCheckPassed);

  public boolean getNickCheckPassed() {
    return mNickCheckPassed;
  }

  public abstract void setSex(@Nullable Integer sex);

  @Nullable
  public Integer getSex() {
    return mSex;
  }

  public abstract void setShowRightIcon(boolean showRightIcon);

  public boolean getShowRightIcon() {
    return mShowRightIcon;
  }

  @NonNull
  public static ActivityReigsterNickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates into root, attaching only when attachToRoot is true, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReigsterNickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind overload uses the same fixed layout id, so the result always matches
    // the views declared here.
    return ViewDataBinding.<ActivityReigsterNickBinding>inflateInternal(inflater, 2131558542, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReigsterNickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReigsterNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReigsterNickBinding>inflateInternal(inflater, 2131558542, null, false, component);
  }

  public static ActivityReigsterNickBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReigsterNickBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReigsterNickBinding)bind(component, view, 2131558542);
  }
}
