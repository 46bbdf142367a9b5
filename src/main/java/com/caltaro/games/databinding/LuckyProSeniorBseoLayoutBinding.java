/*
 * Exposes the four bet button views and the LinearLayout holding them in the
 * lucky_pro_senior_bseo_layout resource. The buttons are typed as plain View, so callers can set
 * listeners or visibility but need a cast for widget-specific state. The static bind and inflate
 * overloads hand the layout id to the data binding library. Overloads without a component use
 * DataBindingUtil's default.
 */
package com.caltaro.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltaro.games.R;

public abstract class LuckyProSeniorBseoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout betBtnLayout;

  @NonNull
  public final View btnBetB;

  @NonNull
  public final View btnBetE;

  @NonNull
  public final View btnBetO;

  @NonNull
  public final View btnBetS;

  /**
   * Arguments are stored as given; the concrete subclass decides which found view goes to each
   * parameter.
   */
  public LuckyProSeniorBseoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout betBtnLayout, View btnBetB, View btnBetE, View btnBetO,
      View btnBetS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.betBtnLayout = betBtnLayout;
    this.btnBetB = btnBetB;
    this.btnBetE = btnBetE;
    this.btnBetO = btnBetO;
    this.btnBetS = btnBetS;
  }

  public static LuckyProSeniorBseoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LuckyProSeniorBseoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the library returns for this layout id.
    return (LuckyProSeniorBseoLayoutBinding)bind(component, view, R.layout.lucky_pro_senior_bseo_layout);
  }

  @NonNull
  public static LuckyProSeniorBseoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LuckyProSeniorBseoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root provides layout params, and attachToRoot decides whether the new tree is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LuckyProSeniorBseoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LuckyProSeniorBseoLayoutBinding)inflateInternal(inflater, R.layout.lucky_pro_senior_bseo_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LuckyProSeniorBseoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent, and nothing is attached.
    return (LuckyProSeniorBseoLayoutBinding)inflateInternal(inflater, R.layout.lucky_pro_senior_bseo_layout, null, false, component);
  }
}
