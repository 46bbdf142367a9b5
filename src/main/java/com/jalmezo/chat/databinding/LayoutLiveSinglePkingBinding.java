/*
 * Keeps final, non-null references to a layout's views, which come in mirrored left and right
 * groups: country, mute and report images, nickname and earnings text, recycler lists and progress
 * views. Shared centre, timer and result views sit between the two groups. It also holds one
 * bindable click listener. Callers get an instance from the inflate or bind factories, which all
 * reach the data-binding base class with the same layout id literal, and then pass the listener to
 * setClick. The abstract setter leaves storing and rebinding to a concrete subclass, while
 * getClick reads the protected field directly.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.chat.singleLive.view.CustomPKStartView;
import com.jalmezo.commonmodule.widget.CMActivityLabelLayout;
import com.jalmezo.commonmodule.widget.RawPagSmallImageView;

public abstract class LayoutLiveSinglePkingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOnMore;

  @NonNull
  public final CustomPKStartView customPkStart;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final RelativeLayout flRoot;

  @NonNull
  public final RelativeLayout flTop;

  @NonNull
  public final ImageView imageNoFace0;

  @NonNull
  public final ImageView imageNoFace1;

  @NonNull
  public final ImageView ivLeftCountry;

  @NonNull
  public final ImageView ivLeftMute;

  @NonNull
  public final ImageView ivPkLeftReport;

  @NonNull
  public final ImageView ivPkLogo;

  @NonNull
  public final ImageView ivPkRightReport;

  @NonNull
  public final ImageView ivRightCountry;

  @NonNull
  public final ImageView ivRightMute;

  /**
   * RawPagSmallImageView, a project widget, backs four fields here: leftIncreaseSvga, pagLine,
   * rightIncreaseSvga and svgaPkResult.
   */
  @NonNull
  public final RawPagSmallImageView leftIncreaseSvga;

  @NonNull
  public final LinearLayout llPkTexture;

  @NonNull
  public final CMActivityLabelLayout llRightRankView;

  @NonNull
  public final TextView noFaceText0;

  @NonNull
  public final TextView noFaceText1;

  @NonNull
  public final RawPagSmallImageView pagLine;

  @NonNull
  public final LinearLayout pk1;

  @NonNull
  public final LinearLayout pkProgressGroup;

  @NonNull
  public final LinearLayout pkProgressGroup1;

  @NonNull
  public final ConstraintLayout pkProgressGroup2;

  /**
   * The progress views are declared as plain View, so only View-level members such as layout
   * params or visibility are reachable without a cast. They come in three left and right pairs,
   * with no suffix, 1 and 2.
   */
  @NonNull
  public final View progressLeft;

  @NonNull
  public final View progressLeft1;

  @NonNull
  public final View progressLeft2;

  @NonNull
  public final View progressRight;

  @NonNull
  public final View progressRight1;

  @NonNull
  public final View progressRight2;

  /**
   * The left and right lists are separate RecyclerView instances. Each one needs its own adapter
   * and layout manager before it shows anything.
   */
  @NonNull
  public final RecyclerView recyclerviewLeft;

  @NonNull
  public final RecyclerView recyclerviewRight;

  @NonNull
  public final RawPagSmallImageView rightIncreaseSvga;

  @NonNull
  public final RawPagSmallImageView svgaPkResult;

  @NonNull
  public final TextView tvEarnLeft;

  @NonNull
  public final TextView tvEarnRight;

  @NonNull
  public final TextView tvLeftNickname;

  @NonNull
  public final TextView tvPkTime;

  @NonNull
  public final TextView tvRightNickname;

  @NonNull
  public final View vCenter;

  @NonNull
  public final View vCenterOut;

  @NonNull
  public final View vPkResultBg;

  @NonNull
  public final FrameLayout view0;

  @NonNull
  public final FrameLayout view1;

  @Bindable
  protected View.OnClickListener mClick;

  public LayoutLiveSinglePkingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnOnMore, CustomPKStartView customPkStart, FrameLayout flProgress,
      RelativeLayout flRoot, RelativeLayout flTop, ImageView imageNoFace0, ImageView imageNoFace1,
      ImageView ivLeftCountry, ImageView ivLeftMute, ImageView ivPkLeftReport, ImageView ivPkLogo,
      ImageView ivPkRightReport, ImageView ivRightCountry, ImageView ivRightMute,
      RawPagSmallImageView leftIncreaseSvga, LinearLayout llPkTexture,
      CMActivityLabelLayout llRightRankView, TextView noFaceText0, TextView noFaceText1,
      RawPagSmallImageView pagLine, LinearLayout pk1, LinearLayout pkProgressGroup,
      LinearLayout pkProgressGroup1, ConstraintLayout pkProgressGroup2, View progressLeft,
      View progressLeft1, View progressLeft2, View progressRight, View progressRight1,
      View progressRight2, RecyclerView recyclerviewLeft, RecyclerView recyclerviewRight,
      RawPagSmallImageView rightIncreaseSvga, RawPagSmallImageView svgaPkResult, TextView tvEarnLeft,
      TextView tvEarnRight, TextView tvLeftNickname, TextView tvPkTime, TextView tvRightNickname,
      View vCenter, View vCenterOut, View vPkResultBg, FrameLayout view0, FrameLayout view1) {
    // The base class receives the component, the root view and the count of observed local fields
    // before any view field is stored. The long argument list is positional: swapping two
    // arguments of the same type, such as the left and right nicknames, would compile but wire the
    // wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOnMore = btnOnMore;
    this.customPkStart = customPkStart;
    this.flProgress = flProgress;
    this.flRoot = flRoot;
    this.flTop = flTop;
    this.imageNoFace0 = imageNoFace0;
    this.imageNoFace1 = imageNoFace1;
    this.ivLeftCountry = ivLeftCountry;
    this.ivLeftMute = ivLeftMute;
    this.ivPkLeftReport = ivPkLeftReport;
    this.ivPkLogo = ivPkLogo;
    this.ivPkRightReport = ivPkRightReport;
    this.ivRightCountry = ivRightCountry;
    this.ivRightMute = ivRightMute;
    this.leftIncreaseSvga = leftIncreaseSvga;
    this.llPkTexture = llPkTexture;
    this.llRightRankView = llRightRankView;
    this.noFaceText0 = noFaceText0;
    this.noFaceText1 = noFaceText1;
    this.pagLine = pagLine;
    this.pk1 = pk1;
    this.pkProgressGroup = pkProgressGroup;
    this.pkProgressGroup1 = pkProgressGroup1;
    this.pkProgressGroup2 = pkProgressGroup2;
    this.progressLeft = progressLeft;
    this.progressLeft1 = progressLeft1;
    this.progressLeft2 = progressLeft2;
    this.progressRight = progressRight;
    this.progressRight1 = progressRight1;
    this.progressRight2 = progressRight2;
    this.recyclerviewLeft = recyclerviewLeft;
    this.recyclerviewRight = recyclerviewRight;
    this.rightIncreaseSvga = rightIncreaseSvga;
    this.svgaPkResult = svgaPkResult;
    this.tvEarnLeft = tvEarnLeft;
    this.tvEarnRight = tvEarnRight;
    this.tvLeftNickname = tvLeftNickname;
    this.tvPkTime = tvPkTime;
    this.tvRightNickname = tvRightNickname;
    this.vCenter = vCenter;
    this.vCenterOut = vCenterOut;
    this.vPkResultBg = vPkResultBg;
    this.view0 = view0;
    this.view1 = view1;
  }

  /**
   * The body lives in the subclass, which decides how the listener is stored and when the views
   * are refreshed. A null argument is allowed by the signature, and its effect depends on that
   * body.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the field as it currently stands, or null before any listener has been stored.
    return mClick;
  }

  @NonNull
  public static LayoutLiveSinglePkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLiveSinglePkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view becomes a child of root. With false, root only
    // supplies layout params, and a null root gives none.
    return ViewDataBinding.<LayoutLiveSinglePkingBinding>inflateInternal(inflater, 2131559462, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLiveSinglePkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLiveSinglePkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached root view that has no parent layout params, so it
    // must be added to a container by the caller.
    return ViewDataBinding.<LayoutLiveSinglePkingBinding>inflateInternal(inflater, 2131559462, null, false, component);
  }

  public static LayoutLiveSinglePkingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLiveSinglePkingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a view inflated from this same layout id. The base result is
    // cast to this class.
    return (LayoutLiveSinglePkingBinding)bind(component, view, 2131559462);
  }
}
