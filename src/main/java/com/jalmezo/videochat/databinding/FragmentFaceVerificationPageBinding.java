/*
 * Declares the data-binding class for the fragment_face_verification_page layout. It holds
 * fourteen views as final fields, one of them the binding of an included loading layout, plus a
 * bindable click listener. The static inflate and bind overloads follow the same pattern as
 * FragmentFaceVerificationBinding, calling ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's ID and either the given or the default component. The listener is kept in
 * mClick and read by getClick. setClick has no body here, so a concrete subclass must supply it
 * and decides what is done with the listener.
 */
package com.jalmezo.videochat.databinding;

import com.jalmezo.videochat.R;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.databinding.LayoutLoadingViewBinding;
import com.jalmezo.commonmodule.widget.CustomStatusBar;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.roundview.CircleProgressView;
import com.jalmezo.videochat.view.MaskPierceView;

public abstract class FragmentFaceVerificationPageBinding extends ViewDataBinding {
  /**
   * Holds a LayoutLoadingViewBinding rather than a View, so the views of the included layout are
   * reached through that binding's own fields.
   */
  @NonNull
  public final LayoutLoadingViewBinding clUploadLoading;

  @NonNull
  public final FontIconView closeTv;

  @NonNull
  public final CircleProgressView customProgressBar;

  @NonNull
  public final FontIconView ivAgree;

  @NonNull
  public final LinearLayout llFaceVerification;

  @NonNull
  public final MaskPierceView maskPierce;

  @NonNull
  public final TextView rectInfo;

  @NonNull
  public final RelativeLayout rlMotionDetectionTip;

  @NonNull
  public final CustomStatusBar statusBar;

  @NonNull
  public final TextureView ttvFastMatchPrepare;

  @NonNull
  public final TextView tvAgreeContent;

  @NonNull
  public final TextView tvMotionDetectionTip;

  @NonNull
  public final TextView tvNoFaceTip;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Stores each view in the order given. Several parameters share the TextView and FontIconView
   * types, so a subclass that passes two of them in the wrong order still compiles but gets the
   * wrong views.
   */
  public FragmentFaceVerificationPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutLoadingViewBinding clUploadLoading, FontIconView closeTv,
      CircleProgressView customProgressBar, FontIconView ivAgree, LinearLayout llFaceVerification,
      MaskPierceView maskPierce, TextView rectInfo, RelativeLayout rlMotionDetectionTip,
      CustomStatusBar statusBar, TextureView ttvFastMatchPrepare, TextView tvAgreeContent,
      TextView tvMotionDetectionTip, TextView tvNoFaceTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUploadLoading = clUploadLoading;
    this.closeTv = closeTv;
    this.customProgressBar = customProgressBar;
    this.ivAgree = ivAgree;
    this.llFaceVerification = llFaceVerification;
    this.maskPierce = maskPierce;
    this.rectInfo = rectInfo;
    this.rlMotionDetectionTip = rlMotionDetectionTip;
    this.statusBar = statusBar;
    this.ttvFastMatchPrepare = ttvFastMatchPrepare;
    this.tvAgreeContent = tvAgreeContent;
    this.tvMotionDetectionTip = tvMotionDetectionTip;
    this.tvNoFaceTip = tvNoFaceTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentFaceVerificationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaceVerificationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding cast to this type, attaching it to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentFaceVerificationPageBinding>inflateInternal(inflater, R.layout.fragment_face_verification_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFaceVerificationPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaceVerificationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must place the returned root itself.
    return ViewDataBinding.<FragmentFaceVerificationPageBinding>inflateInternal(inflater, R.layout.fragment_face_verification_page, null, false, component);
  }

  public static FragmentFaceVerificationPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaceVerificationPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree already inflated from this layout and casts the result to this type.
    return (FragmentFaceVerificationPageBinding)bind(component, view, R.layout.fragment_face_verification_page);
  }

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Abstract, so only a subclass decides whether the listener is stored in mClick; getClick reads
   * that field directly.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);
}
