package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLiveIdolsRankBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView civUserCountry;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout rlUserHead;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final com.jalmezo.commonmodule.widget.VipDrawable vipUser;

  protected ItemLiveIdolsRankBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView civUserCountry, com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout rlUserHead, android.widget.TextView tvUserName, com.jalmezo.commonmodule.widget.VipDrawable vipUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civUserCountry = civUserCountry;
    this.rlUserHead = rlUserHead;
    this.tvUserName = tvUserName;
    this.vipUser = vipUser;
  }

  @NonNull
  public static ItemLiveIdolsRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveIdolsRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLiveIdolsRankBinding)inflateInternal(inflater, R.layout.item_live_idols_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveIdolsRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveIdolsRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemLiveIdolsRankBinding)inflateInternal(inflater, R.layout.item_live_idols_rank, null, false, component);
  }

  public static ItemLiveIdolsRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveIdolsRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLiveIdolsRankBinding)bind(component, view, R.layout.item_live_idols_rank);
  }
}
