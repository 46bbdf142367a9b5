package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLiveRecommendInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView commonLanguageText;

  @NonNull
  public final android.widget.ImageView countryFlagImage;

  @NonNull
  public final android.widget.ImageView countryNameText;

  @NonNull
  public final android.widget.TextView infoText;

  @NonNull
  public final android.widget.TextView roomNameText;

  @Bindable
  protected java.lang.Object mLiveListEntity;

  protected ItemLiveRecommendInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView commonLanguageText, android.widget.ImageView countryFlagImage, android.widget.ImageView countryNameText, android.widget.TextView infoText, android.widget.TextView roomNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonLanguageText = commonLanguageText;
    this.countryFlagImage = countryFlagImage;
    this.countryNameText = countryNameText;
    this.infoText = infoText;
    this.roomNameText = roomNameText;
  }

  public abstract void setLiveListEntity(@Nullable java.lang.Object liveListEntity);

  @Nullable
  public java.lang.Object getLiveListEntity() {
    return mLiveListEntity;
  }

  @NonNull
  public static ItemLiveRecommendInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveRecommendInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLiveRecommendInfoBinding)inflateInternal(inflater, R.layout.item_live_recommend_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveRecommendInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveRecommendInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemLiveRecommendInfoBinding)inflateInternal(inflater, R.layout.item_live_recommend_info, null, false, component);
  }

  public static ItemLiveRecommendInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveRecommendInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLiveRecommendInfoBinding)bind(component, view, R.layout.item_live_recommend_info);
  }
}
