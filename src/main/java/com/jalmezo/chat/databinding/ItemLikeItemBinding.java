package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLikeItemBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.chat.module_chat_group.page.weight.MyGroupSVGAImageView callAnimationView;

  @NonNull
  public final android.widget.ImageView callButton;

  @NonNull
  public final android.widget.LinearLayout callRateLayout;

  @NonNull
  public final android.view.View callRole;

  @NonNull
  public final android.widget.LinearLayout chatPriceLayout;

  @NonNull
  public final android.widget.TextView chatPriceText;

  @NonNull
  public final android.widget.ImageView countryFlagImage;

  @NonNull
  public final android.widget.TextView countryNameText;

  @NonNull
  public final android.widget.ImageView messageIcon;

  @NonNull
  public final android.widget.TextView nickNameText;

  @NonNull
  public final android.widget.ImageView onlineStatusImage;

  @NonNull
  public final android.widget.TextView onlineStatusText;

  @NonNull
  public final com.jalmezo.chat.recommend.view.CardVideoLayout sitWaitLayout;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView svgaStatus;

  @NonNull
  public final android.widget.TextView sweetCountText;

  @NonNull
  public final android.widget.LinearLayout sweetLayout;

  @NonNull
  public final android.widget.TextView yearText;

  protected ItemLikeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.chat.module_chat_group.page.weight.MyGroupSVGAImageView callAnimationView, android.widget.ImageView callButton, android.widget.LinearLayout callRateLayout, android.view.View callRole, android.widget.LinearLayout chatPriceLayout, android.widget.TextView chatPriceText, android.widget.ImageView countryFlagImage, android.widget.TextView countryNameText, android.widget.ImageView messageIcon, android.widget.TextView nickNameText, android.widget.ImageView onlineStatusImage, android.widget.TextView onlineStatusText, com.jalmezo.chat.recommend.view.CardVideoLayout sitWaitLayout, com.opensource.svgaplayer.SVGAImageView svgaStatus, android.widget.TextView sweetCountText, android.widget.LinearLayout sweetLayout, android.widget.TextView yearText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callAnimationView = callAnimationView;
    this.callButton = callButton;
    this.callRateLayout = callRateLayout;
    this.callRole = callRole;
    this.chatPriceLayout = chatPriceLayout;
    this.chatPriceText = chatPriceText;
    this.countryFlagImage = countryFlagImage;
    this.countryNameText = countryNameText;
    this.messageIcon = messageIcon;
    this.nickNameText = nickNameText;
    this.onlineStatusImage = onlineStatusImage;
    this.onlineStatusText = onlineStatusText;
    this.sitWaitLayout = sitWaitLayout;
    this.svgaStatus = svgaStatus;
    this.sweetCountText = sweetCountText;
    this.sweetLayout = sweetLayout;
    this.yearText = yearText;
  }

  @NonNull
  public static ItemLikeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLikeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLikeItemBinding)inflateInternal(inflater, R.layout.item_like_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLikeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemLikeItemBinding)inflateInternal(inflater, R.layout.item_like_item, null, false, component);
  }

  public static ItemLikeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLikeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLikeItemBinding)bind(component, view, R.layout.item_like_item);
  }
}
