package com.caltaro.renderer.databinding;

import com.caltaro.renderer.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogStickerBottomBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.widget.recyclerview.LoadMoreRecyclerView recyclerview;

  protected DialogStickerBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.widget.recyclerview.LoadMoreRecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static DialogStickerBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStickerBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogStickerBottomBinding)inflateInternal(inflater, R.layout.dialog_sticker_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStickerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStickerBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogStickerBottomBinding)inflateInternal(inflater, R.layout.dialog_sticker_bottom, null, false, component);
  }

  public static DialogStickerBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStickerBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogStickerBottomBinding)bind(component, view, R.layout.dialog_sticker_bottom);
  }
}
