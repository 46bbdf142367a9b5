package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLivePkLiningBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnOnMore;

  @NonNull
  public final com.jalmezo.chat.singleLive.view.CustomPKStartView customPkStart;

  @NonNull
  public final android.widget.ImageView ivPkLogo;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagImageView leftIncreaseSvga;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagSmallImageView leftResultPag;

  @NonNull
  public final android.widget.LinearLayout llStreamContent;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagSmallImageView pagCenterLine;

  @NonNull
  public final com.caltaro.renderer.widget.BeautyDownloadProgressView progressLeft;

  @NonNull
  public final com.caltaro.renderer.widget.BeautyDownloadProgressView progressRight;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerviewLeft;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerviewRight;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagImageView rightIncreaseSvga;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagSmallImageView rightResultPag;

  @NonNull
  public final android.view.View rlPKTime;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagImageView svgaPkResult;

  @NonNull
  public final com.jalmezo.videochat.view.CostEarnView tvEarnLeft;

  @NonNull
  public final com.jalmezo.videochat.view.CostEarnView tvEarnRight;

  @NonNull
  public final android.widget.TextView tvPkTime;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout vPkResultBg;

  protected LayoutLivePkLiningBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnOnMore, com.jalmezo.chat.singleLive.view.CustomPKStartView customPkStart, android.widget.ImageView ivPkLogo, com.jalmezo.commonmodule.widget.RawPagImageView leftIncreaseSvga, com.jalmezo.commonmodule.widget.RawPagSmallImageView leftResultPag, android.widget.LinearLayout llStreamContent, com.jalmezo.commonmodule.widget.RawPagSmallImageView pagCenterLine, com.caltaro.renderer.widget.BeautyDownloadProgressView progressLeft, com.caltaro.renderer.widget.BeautyDownloadProgressView progressRight, androidx.recyclerview.widget.RecyclerView recyclerviewLeft, androidx.recyclerview.widget.RecyclerView recyclerviewRight, com.jalmezo.commonmodule.widget.RawPagImageView rightIncreaseSvga, com.jalmezo.commonmodule.widget.RawPagSmallImageView rightResultPag, android.view.View rlPKTime, com.jalmezo.commonmodule.widget.RawPagImageView svgaPkResult, com.jalmezo.videochat.view.CostEarnView tvEarnLeft, com.jalmezo.videochat.view.CostEarnView tvEarnRight, android.widget.TextView tvPkTime, androidx.constraintlayout.widget.ConstraintLayout vPkResultBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOnMore = btnOnMore;
    this.customPkStart = customPkStart;
    this.ivPkLogo = ivPkLogo;
    this.leftIncreaseSvga = leftIncreaseSvga;
    this.leftResultPag = leftResultPag;
    this.llStreamContent = llStreamContent;
    this.pagCenterLine = pagCenterLine;
    this.progressLeft = progressLeft;
    this.progressRight = progressRight;
    this.recyclerviewLeft = recyclerviewLeft;
    this.recyclerviewRight = recyclerviewRight;
    this.rightIncreaseSvga = rightIncreaseSvga;
    this.rightResultPag = rightResultPag;
    this.rlPKTime = rlPKTime;
    this.svgaPkResult = svgaPkResult;
    this.tvEarnLeft = tvEarnLeft;
    this.tvEarnRight = tvEarnRight;
    this.tvPkTime = tvPkTime;
    this.vPkResultBg = vPkResultBg;
  }

  @NonNull
  public static LayoutLivePkLiningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLivePkLiningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutLivePkLiningBinding)inflateInternal(inflater, R.layout.layout_live_pk_lining, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLivePkLiningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLivePkLiningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutLivePkLiningBinding)inflateInternal(inflater, R.layout.layout_live_pk_lining, null, false, component);
  }

  public static LayoutLivePkLiningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLivePkLiningBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLivePkLiningBinding)bind(component, view, R.layout.layout_live_pk_lining);
  }
}
