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
  public final androidx.cardview.widget.CardView bottomInnerBgContainer;

  protected ReturnDiamondProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView bottomInnerBgContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomInnerBgContainer = bottomInnerBgContainer;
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
