package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFestivalMessageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clItem;

  @NonNull
  public final android.widget.ImageView ivMainPic;

  @NonNull
  public final android.widget.ImageView ivPicMoreOne;

  @NonNull
  public final android.widget.ImageView ivPicMoreThree;

  @NonNull
  public final android.widget.ImageView ivPicMoreTwo;

  @NonNull
  public final android.widget.ImageView ivPicOne;

  @NonNull
  public final android.widget.ImageView ivPicThreeOne;

  @NonNull
  public final android.widget.ImageView ivPicThreeThree;

  @NonNull
  public final android.widget.ImageView ivPicThreeTwo;

  @NonNull
  public final android.widget.ImageView ivPicTwoOne;

  @NonNull
  public final android.widget.ImageView ivPicTwoTwo;

  @NonNull
  public final android.widget.ImageView ivSystemFestivalPic;

  @NonNull
  public final android.widget.LinearLayout llItemMore;

  @NonNull
  public final android.widget.LinearLayout llItemOne;

  @NonNull
  public final android.widget.LinearLayout llItemThree;

  @NonNull
  public final android.widget.LinearLayout llItemTwo;

  @NonNull
  public final android.widget.TextView tvDescribeMoreOne;

  @NonNull
  public final android.widget.TextView tvDescribeMoreThree;

  @NonNull
  public final android.widget.TextView tvDescribeMoreTwo;

  @NonNull
  public final android.widget.TextView tvDescribeOne;

  @NonNull
  public final android.widget.TextView tvDescribeThreeOne;

  @NonNull
  public final android.widget.TextView tvDescribeThreeThree;

  @NonNull
  public final android.widget.TextView tvDescribeThreeTwo;

  @NonNull
  public final android.widget.TextView tvDescribeTwoOne;

  @NonNull
  public final android.widget.TextView tvDescribeTwoTwo;

  @NonNull
  public final android.widget.TextView tvFestivalContent;

  @NonNull
  public final android.widget.TextView tvFestivalMessageTime;

  @NonNull
  public final android.widget.TextView tvFestivalMessageTitle;

  @NonNull
  public final android.widget.TextView tvNumMoreOne;

  @NonNull
  public final android.widget.TextView tvNumMoreThree;

  @NonNull
  public final android.widget.TextView tvNumMoreTwo;

  @NonNull
  public final android.widget.TextView tvNumOne;

  @NonNull
  public final android.widget.TextView tvNumThreeOne;

  @NonNull
  public final android.widget.TextView tvNumThreeThree;

  @NonNull
  public final android.widget.TextView tvNumThreeTwo;

  @NonNull
  public final android.widget.TextView tvNumTwoOne;

  @NonNull
  public final android.widget.TextView tvNumTwoTwo;

  @NonNull
  public final android.widget.TextView tvViewMore;

  protected DialogFestivalMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clItem, android.widget.ImageView ivMainPic, android.widget.ImageView ivPicMoreOne, android.widget.ImageView ivPicMoreThree, android.widget.ImageView ivPicMoreTwo, android.widget.ImageView ivPicOne, android.widget.ImageView ivPicThreeOne, android.widget.ImageView ivPicThreeThree, android.widget.ImageView ivPicThreeTwo, android.widget.ImageView ivPicTwoOne, android.widget.ImageView ivPicTwoTwo, android.widget.ImageView ivSystemFestivalPic, android.widget.LinearLayout llItemMore, android.widget.LinearLayout llItemOne, android.widget.LinearLayout llItemThree, android.widget.LinearLayout llItemTwo, android.widget.TextView tvDescribeMoreOne, android.widget.TextView tvDescribeMoreThree, android.widget.TextView tvDescribeMoreTwo, android.widget.TextView tvDescribeOne, android.widget.TextView tvDescribeThreeOne, android.widget.TextView tvDescribeThreeThree, android.widget.TextView tvDescribeThreeTwo, android.widget.TextView tvDescribeTwoOne, android.widget.TextView tvDescribeTwoTwo, android.widget.TextView tvFestivalContent, android.widget.TextView tvFestivalMessageTime, android.widget.TextView tvFestivalMessageTitle, android.widget.TextView tvNumMoreOne, android.widget.TextView tvNumMoreThree, android.widget.TextView tvNumMoreTwo, android.widget.TextView tvNumOne, android.widget.TextView tvNumThreeOne, android.widget.TextView tvNumThreeThree, android.widget.TextView tvNumThreeTwo, android.widget.TextView tvNumTwoOne, android.widget.TextView tvNumTwoTwo, android.widget.TextView tvViewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivMainPic = ivMainPic;
    this.ivPicMoreOne = ivPicMoreOne;
    this.ivPicMoreThree = ivPicMoreThree;
    this.ivPicMoreTwo = ivPicMoreTwo;
    this.ivPicOne = ivPicOne;
    this.ivPicThreeOne = ivPicThreeOne;
    this.ivPicThreeThree = ivPicThreeThree;
    this.ivPicThreeTwo = ivPicThreeTwo;
    this.ivPicTwoOne = ivPicTwoOne;
    this.ivPicTwoTwo = ivPicTwoTwo;
    this.ivSystemFestivalPic = ivSystemFestivalPic;
    this.llItemMore = llItemMore;
    this.llItemOne = llItemOne;
    this.llItemThree = llItemThree;
    this.llItemTwo = llItemTwo;
    this.tvDescribeMoreOne = tvDescribeMoreOne;
    this.tvDescribeMoreThree = tvDescribeMoreThree;
    this.tvDescribeMoreTwo = tvDescribeMoreTwo;
    this.tvDescribeOne = tvDescribeOne;
    this.tvDescribeThreeOne = tvDescribeThreeOne;
    this.tvDescribeThreeThree = tvDescribeThreeThree;
    this.tvDescribeThreeTwo = tvDescribeThreeTwo;
    this.tvDescribeTwoOne = tvDescribeTwoOne;
    this.tvDescribeTwoTwo = tvDescribeTwoTwo;
    this.tvFestivalContent = tvFestivalContent;
    this.tvFestivalMessageTime = tvFestivalMessageTime;
    this.tvFestivalMessageTitle = tvFestivalMessageTitle;
    this.tvNumMoreOne = tvNumMoreOne;
    this.tvNumMoreThree = tvNumMoreThree;
    this.tvNumMoreTwo = tvNumMoreTwo;
    this.tvNumOne = tvNumOne;
    this.tvNumThreeOne = tvNumThreeOne;
    this.tvNumThreeThree = tvNumThreeThree;
    this.tvNumThreeTwo = tvNumThreeTwo;
    this.tvNumTwoOne = tvNumTwoOne;
    this.tvNumTwoTwo = tvNumTwoTwo;
    this.tvViewMore = tvViewMore;
  }

  @NonNull
  public static DialogFestivalMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFestivalMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogFestivalMessageBinding)inflateInternal(inflater, R.layout.dialog_festival_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFestivalMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFestivalMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogFestivalMessageBinding)inflateInternal(inflater, R.layout.dialog_festival_message, null, false, component);
  }

  public static DialogFestivalMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFestivalMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFestivalMessageBinding)bind(component, view, R.layout.dialog_festival_message);
  }
}
