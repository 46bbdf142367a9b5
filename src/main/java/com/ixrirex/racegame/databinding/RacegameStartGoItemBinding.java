package com.ixrirex.racegame.databinding;

import com.ixrirex.racegame.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RacegameStartGoItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView car;

  @NonNull
  public final android.view.View view;

  protected RacegameStartGoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView car, android.view.View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.car = car;
    this.view = view;
  }

  @NonNull
  public static RacegameStartGoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RacegameStartGoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RacegameStartGoItemBinding)inflateInternal(inflater, R.layout.racegame_start_go_item, root, attachToRoot, component);
  }

  @NonNull
  public static RacegameStartGoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RacegameStartGoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (RacegameStartGoItemBinding)inflateInternal(inflater, R.layout.racegame_start_go_item, null, false, component);
  }

  public static RacegameStartGoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RacegameStartGoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RacegameStartGoItemBinding)bind(component, view, R.layout.racegame_start_go_item);
  }
}
