package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRandomMatchBonus2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnAwesome;

  @NonNull
  public final android.widget.TextView dialogTitleTxt;

  @NonNull
  public final android.widget.ImageView ivGiftTypeIcon;

  protected DialogRandomMatchBonus2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnAwesome, android.widget.TextView dialogTitleTxt, android.widget.ImageView ivGiftTypeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAwesome = btnAwesome;
    this.dialogTitleTxt = dialogTitleTxt;
    this.ivGiftTypeIcon = ivGiftTypeIcon;
  }

  @NonNull
  public static DialogRandomMatchBonus2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRandomMatchBonus2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogRandomMatchBonus2Binding)inflateInternal(inflater, R.layout.dialog_random_match_bonus2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRandomMatchBonus2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRandomMatchBonus2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogRandomMatchBonus2Binding)inflateInternal(inflater, R.layout.dialog_random_match_bonus2, null, false, component);
  }

  public static DialogRandomMatchBonus2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRandomMatchBonus2Binding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRandomMatchBonus2Binding)bind(component, view, R.layout.dialog_random_match_bonus2);
  }
}
