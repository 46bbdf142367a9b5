package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRace3dCarOddBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContent;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagImageView pagFlag;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected DialogRace3dCarOddBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clContent, android.widget.ImageView ivBack, com.jalmezo.commonmodule.widget.RawPagImageView pagFlag, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivBack = ivBack;
    this.pagFlag = pagFlag;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogRace3dCarOddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRace3dCarOddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogRace3dCarOddBinding)inflateInternal(inflater, R.layout.dialog_race_3d_car_odd, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRace3dCarOddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRace3dCarOddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogRace3dCarOddBinding)inflateInternal(inflater, R.layout.dialog_race_3d_car_odd, null, false, component);
  }

  public static DialogRace3dCarOddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRace3dCarOddBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRace3dCarOddBinding)bind(component, view, R.layout.dialog_race_3d_car_odd);
  }
}
