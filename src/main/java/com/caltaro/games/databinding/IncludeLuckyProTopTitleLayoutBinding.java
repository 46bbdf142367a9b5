package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeLuckyProTopTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivInfo;

  @NonNull
  public final android.widget.ImageView ivRank;

  @NonNull
  public final android.widget.LinearLayout myDiamondLayout;

  @NonNull
  public final android.widget.TextView tvMyDiamond;

  protected IncludeLuckyProTopTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivInfo, android.widget.ImageView ivRank, android.widget.LinearLayout myDiamondLayout, android.widget.TextView tvMyDiamond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInfo = ivInfo;
    this.ivRank = ivRank;
    this.myDiamondLayout = myDiamondLayout;
    this.tvMyDiamond = tvMyDiamond;
  }

  @NonNull
  public static IncludeLuckyProTopTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLuckyProTopTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludeLuckyProTopTitleLayoutBinding)inflateInternal(inflater, R.layout.include_lucky_pro_top_title_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLuckyProTopTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLuckyProTopTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (IncludeLuckyProTopTitleLayoutBinding)inflateInternal(inflater, R.layout.include_lucky_pro_top_title_layout, null, false, component);
  }

  public static IncludeLuckyProTopTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLuckyProTopTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeLuckyProTopTitleLayoutBinding)bind(component, view, R.layout.include_lucky_pro_top_title_layout);
  }
}
