package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ReturnDiamondProgressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.widget.RadiusCardView bottomInnerBgContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.view.View topBorder;

  protected ReturnDiamondProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.widget.RadiusCardView bottomInnerBgContainer, androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View topBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomInnerBgContainer = bottomInnerBgContainer;
    this.rootView = rootView;
    this.topBorder = topBorder;
  }

  @NonNull
  public static ReturnDiamondProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReturnDiamondProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReturnDiamondProgressLayoutBinding)inflateInternal(inflater, R.layout.return_diamond_progress_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ReturnDiamondProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReturnDiamondProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ReturnDiamondProgressLayoutBinding)inflateInternal(inflater, R.layout.return_diamond_progress_layout, null, false, component);
  }

  public static ReturnDiamondProgressLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReturnDiamondProgressLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReturnDiamondProgressLayoutBinding)bind(component, view, R.layout.return_diamond_progress_layout);
  }
}
