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

public abstract class FragmentHomeFastmatchNewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView count;

  @NonNull
  public final com.jalmezo.chat.recommend.view.FastMatchButton fastMatchButton;

  @NonNull
  public final android.widget.LinearLayout girlsLayout;

  @NonNull
  public final android.widget.ImageView imgActivity;

  @NonNull
  public final android.widget.ImageView ivFirstImage;

  @NonNull
  public final android.widget.ImageView ivFourthImage;

  @NonNull
  public final android.widget.ImageView ivSecondImage;

  @NonNull
  public final android.widget.LinearLayout linearLayout3;

  @NonNull
  public final com.jalmezo.chat.databinding.ItemBottomFastMatchBtnBinding mboundView4;

  @NonNull
  public final android.widget.LinearLayout llIconContent;

  @NonNull
  public final android.view.View llVideoView;

  @NonNull
  public final androidx.cardview.widget.CardView matchButtonLayout;

  @NonNull
  public final android.widget.RelativeLayout rlCardsCount;

  @NonNull
  public final android.widget.RelativeLayout rlFastMatchHistory;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout0;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHistoryList;

  @NonNull
  public final android.view.View statusBarView;

  @NonNull
  public final com.jalmezo.commonmodule.widget.FixedTextureVideoView previewTextureView;

  @NonNull
  public final android.widget.TextView tvCardsCount;

  @NonNull
  public final android.widget.TextView tvSex;

  @Bindable
  protected android.view.View.OnClickListener mClickHandler;

  protected FragmentHomeFastmatchNewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView count, com.jalmezo.chat.recommend.view.FastMatchButton fastMatchButton, android.widget.LinearLayout girlsLayout, android.widget.ImageView imgActivity, android.widget.ImageView ivFirstImage, android.widget.ImageView ivFourthImage, android.widget.ImageView ivSecondImage, android.widget.LinearLayout linearLayout3, com.jalmezo.chat.databinding.ItemBottomFastMatchBtnBinding mboundView4, android.widget.LinearLayout llIconContent, android.view.View llVideoView, androidx.cardview.widget.CardView matchButtonLayout, android.widget.RelativeLayout rlCardsCount, android.widget.RelativeLayout rlFastMatchHistory, androidx.constraintlayout.widget.ConstraintLayout constraintLayout0, androidx.recyclerview.widget.RecyclerView rvHistoryList, android.view.View statusBarView, com.jalmezo.commonmodule.widget.FixedTextureVideoView previewTextureView, android.widget.TextView tvCardsCount, android.widget.TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.fastMatchButton = fastMatchButton;
    this.girlsLayout = girlsLayout;
    this.imgActivity = imgActivity;
    this.ivFirstImage = ivFirstImage;
    this.ivFourthImage = ivFourthImage;
    this.ivSecondImage = ivSecondImage;
    this.linearLayout3 = linearLayout3;
    this.mboundView4 = mboundView4;
    this.llIconContent = llIconContent;
    this.llVideoView = llVideoView;
    this.matchButtonLayout = matchButtonLayout;
    this.rlCardsCount = rlCardsCount;
    this.rlFastMatchHistory = rlFastMatchHistory;
    this.constraintLayout0 = constraintLayout0;
    this.rvHistoryList = rvHistoryList;
    this.statusBarView = statusBarView;
    this.previewTextureView = previewTextureView;
    this.tvCardsCount = tvCardsCount;
    this.tvSex = tvSex;
  }

  public abstract void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler);

  @Nullable
  public android.view.View.OnClickListener getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static FragmentHomeFastmatchNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeFastmatchNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHomeFastmatchNewBinding)inflateInternal(inflater, R.layout.fragment_home_fastmatch_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeFastmatchNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeFastmatchNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentHomeFastmatchNewBinding)inflateInternal(inflater, R.layout.fragment_home_fastmatch_new, null, false, component);
  }

  public static FragmentHomeFastmatchNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeFastmatchNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeFastmatchNewBinding)bind(component, view, R.layout.fragment_home_fastmatch_new);
  }
}
