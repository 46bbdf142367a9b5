package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogGameSuspendBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView llContent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout0;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvTimeH;

  @NonNull
  public final android.widget.TextView tvTimeM;

  @NonNull
  public final android.widget.TextView tvTimeS;

  protected DialogGameSuspendBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView llContent, androidx.constraintlayout.widget.ConstraintLayout constraintLayout0, android.widget.TextView tvConfirm, android.widget.TextView tvDesc, android.widget.TextView tvTimeH, android.widget.TextView tvTimeM, android.widget.TextView tvTimeS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.constraintLayout0 = constraintLayout0;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvTimeH = tvTimeH;
    this.tvTimeM = tvTimeM;
    this.tvTimeS = tvTimeS;
  }

  @NonNull
  public static DialogGameSuspendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameSuspendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogGameSuspendBinding)inflateInternal(inflater, R.layout.dialog_game_suspend, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGameSuspendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameSuspendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogGameSuspendBinding)inflateInternal(inflater, R.layout.dialog_game_suspend, null, false, component);
  }

  public static DialogGameSuspendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameSuspendBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGameSuspendBinding)bind(component, view, R.layout.dialog_game_suspend);
  }
}
