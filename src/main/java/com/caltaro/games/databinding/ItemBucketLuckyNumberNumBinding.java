package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBucketLuckyNumberNumBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomBg;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clNumButton;

  @NonNull
  public final android.widget.ProgressBar cvProgress;

  @NonNull
  public final android.widget.ProgressBar leftProgress;

  @NonNull
  public final android.widget.ProgressBar maxProgress;

  @NonNull
  public final android.widget.ImageView progressIndicator;

  @NonNull
  public final android.widget.ProgressBar rightProgress;

  @NonNull
  public final android.view.View space;

  @NonNull
  public final android.widget.TextView tvBettingDiamonds;

  @NonNull
  public final android.widget.TextView tvNumber;

  protected ItemBucketLuckyNumberNumBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout bottomBg, androidx.constraintlayout.widget.ConstraintLayout clNumButton, android.widget.ProgressBar cvProgress, android.widget.ProgressBar leftProgress, android.widget.ProgressBar maxProgress, android.widget.ImageView progressIndicator, android.widget.ProgressBar rightProgress, android.view.View space, android.widget.TextView tvBettingDiamonds, android.widget.TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBg = bottomBg;
    this.clNumButton = clNumButton;
    this.cvProgress = cvProgress;
    this.leftProgress = leftProgress;
    this.maxProgress = maxProgress;
    this.progressIndicator = progressIndicator;
    this.rightProgress = rightProgress;
    this.space = space;
    this.tvBettingDiamonds = tvBettingDiamonds;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static ItemBucketLuckyNumberNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBucketLuckyNumberNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBucketLuckyNumberNumBinding)inflateInternal(inflater, R.layout.item_bucket_lucky_number_num, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBucketLuckyNumberNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBucketLuckyNumberNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemBucketLuckyNumberNumBinding)inflateInternal(inflater, R.layout.item_bucket_lucky_number_num, null, false, component);
  }

  public static ItemBucketLuckyNumberNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBucketLuckyNumberNumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBucketLuckyNumberNumBinding)bind(component, view, R.layout.item_bucket_lucky_number_num);
  }
}
