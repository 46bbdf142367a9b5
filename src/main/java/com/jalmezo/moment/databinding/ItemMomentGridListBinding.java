package com.jalmezo.moment.databinding;

import com.jalmezo.moment.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMomentGridListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.ImageView ivPlayCount;

  @NonNull
  public final android.widget.ImageView ivTopTip;

  @NonNull
  public final android.widget.ImageView ivVideoTip;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.TextView tvPlayNum;

  @NonNull
  public final android.view.View viewBottomLine;

  @NonNull
  public final android.view.View viewEndLine;

  protected ItemMomentGridListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCover, android.widget.ImageView ivPlayCount, android.widget.ImageView ivTopTip, android.widget.ImageView ivVideoTip, androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView tvPlayNum, android.view.View viewBottomLine, android.view.View viewEndLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivPlayCount = ivPlayCount;
    this.ivTopTip = ivTopTip;
    this.ivVideoTip = ivVideoTip;
    this.rootView = rootView;
    this.tvPlayNum = tvPlayNum;
    this.viewBottomLine = viewBottomLine;
    this.viewEndLine = viewEndLine;
  }

  @NonNull
  public static ItemMomentGridListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMomentGridListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMomentGridListBinding)inflateInternal(inflater, R.layout.item_moment_grid_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMomentGridListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMomentGridListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemMomentGridListBinding)inflateInternal(inflater, R.layout.item_moment_grid_list, null, false, component);
  }

  public static ItemMomentGridListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMomentGridListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMomentGridListBinding)bind(component, view, R.layout.item_moment_grid_list);
  }
}
