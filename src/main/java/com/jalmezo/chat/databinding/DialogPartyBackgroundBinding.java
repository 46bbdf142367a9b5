package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPartyBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.jalmezo.commonmodule.widget.VideoLoadingView svgviewLoad;

  protected DialogPartyBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.jalmezo.commonmodule.widget.VideoLoadingView svgviewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.svgviewLoad = svgviewLoad;
  }

  @NonNull
  public static DialogPartyBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPartyBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPartyBackgroundBinding)inflateInternal(inflater, R.layout.dialog_party_background, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPartyBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPartyBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogPartyBackgroundBinding)inflateInternal(inflater, R.layout.dialog_party_background, null, false, component);
  }

  public static DialogPartyBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPartyBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPartyBackgroundBinding)bind(component, view, R.layout.dialog_party_background);
  }
}
