package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSvipUpdateLevelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView bgBottom;

  @NonNull
  public final android.view.View cardTop;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagSmallImageView pagDiamond;

  @NonNull
  public final android.view.View svip_blue;

  @NonNull
  public final android.view.View svip_pink;

  @NonNull
  public final android.view.View svip_purple;

  @NonNull
  public final com.jalmezo.commonmodule.widget.GradientColorTextView tvDiamondVipLevel;

  @NonNull
  public final android.widget.TextView tvGotIt;

  protected DialogSvipUpdateLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView bgBottom, android.view.View cardTop, com.jalmezo.commonmodule.widget.RawPagSmallImageView pagDiamond, android.view.View svip_blue, android.view.View svip_pink, android.view.View svip_purple, com.jalmezo.commonmodule.widget.GradientColorTextView tvDiamondVipLevel, android.widget.TextView tvGotIt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBottom = bgBottom;
    this.cardTop = cardTop;
    this.pagDiamond = pagDiamond;
    this.svip_blue = svip_blue;
    this.svip_pink = svip_pink;
    this.svip_purple = svip_purple;
    this.tvDiamondVipLevel = tvDiamondVipLevel;
    this.tvGotIt = tvGotIt;
  }

  @NonNull
  public static DialogSvipUpdateLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSvipUpdateLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogSvipUpdateLevelBinding)inflateInternal(inflater, R.layout.dialog_svip_update_level, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSvipUpdateLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSvipUpdateLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogSvipUpdateLevelBinding)inflateInternal(inflater, R.layout.dialog_svip_update_level, null, false, component);
  }

  public static DialogSvipUpdateLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSvipUpdateLevelBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSvipUpdateLevelBinding)bind(component, view, R.layout.dialog_svip_update_level);
  }
}
