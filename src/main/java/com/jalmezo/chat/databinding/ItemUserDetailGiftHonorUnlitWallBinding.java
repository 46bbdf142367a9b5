package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemUserDetailGiftHonorUnlitWallBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgGiftPic;

  @NonNull
  public final android.widget.ImageView imgGiftPicMark;

  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.view.View line2;

  @NonNull
  public final android.widget.TextView tvNumbers;

  protected ItemUserDetailGiftHonorUnlitWallBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgGiftPic, android.widget.ImageView imgGiftPicMark, android.view.View line, android.view.View line2, android.widget.TextView tvNumbers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGiftPic = imgGiftPic;
    this.imgGiftPicMark = imgGiftPicMark;
    this.line = line;
    this.line2 = line2;
    this.tvNumbers = tvNumbers;
  }

  @NonNull
  public static ItemUserDetailGiftHonorUnlitWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserDetailGiftHonorUnlitWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemUserDetailGiftHonorUnlitWallBinding)inflateInternal(inflater, R.layout.item_user_detail_gift_honor_unlit_wall, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserDetailGiftHonorUnlitWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserDetailGiftHonorUnlitWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemUserDetailGiftHonorUnlitWallBinding)inflateInternal(inflater, R.layout.item_user_detail_gift_honor_unlit_wall, null, false, component);
  }

  public static ItemUserDetailGiftHonorUnlitWallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserDetailGiftHonorUnlitWallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserDetailGiftHonorUnlitWallBinding)bind(component, view, R.layout.item_user_detail_gift_honor_unlit_wall);
  }
}
