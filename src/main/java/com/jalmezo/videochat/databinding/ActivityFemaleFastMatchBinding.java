/*
 * Holds direct references to the views of the activity_female_fast_match layout, so screen code
 * can reach them without id lookups. The views fall into a no-face prompt, a matching state, a
 * match-success panel with accept and reject controls, a go-live area and a verification card,
 * along with a camera-style TextureView and a status bar. The static inflate and bind factories
 * all create the concrete binding through ViewDataBinding for that one layout id, either with the
 * default binding component or with an explicit one. Every field is final and is set once in the
 * constructor.
 */
package com.jalmezo.videochat.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.CustomStatusBar;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.RawPagImageView;
import com.jalmezo.commonmodule.widget.RawPagSmallImageView;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;
import com.jalmezo.videochat.R;

public abstract class ActivityFemaleFastMatchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBeauty;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnLetGo;

  @NonNull
  public final CardView cardVerification;

  @NonNull
  public final ImageView imageNoFace;

  /**
   * The accept control is a RawPagImageView rather than a plain ImageView, so it is typed as that
   * class.
   */
  @NonNull
  public final RawPagImageView ivAccept;

  @NonNull
  public final ImageView ivCallBg;

  @NonNull
  public final ImageView ivCallMask;

  @NonNull
  public final ImageView ivCallRandom;

  @NonNull
  public final ImageView ivCountryPic;

  @NonNull
  public final ImageView ivReject;

  @NonNull
  public final LinearLayout layoutGoLive;

  @NonNull
  public final ConstraintLayout layoutLoading;

  @NonNull
  public final LinearLayout layoutMatching;

  @NonNull
  public final ConstraintLayout layoutMatchingSuccess;

  @NonNull
  public final ConstraintLayout layoutNoFace;

  @NonNull
  public final RawPagSmallImageView noFacePag;

  @NonNull
  public final TextView noFaceText;

  @NonNull
  public final CircleImageView rlHead;

  @NonNull
  public final RelativeLayout rlVerificationStatus;

  @NonNull
  public final CustomStatusBar statusBar;

  /**
   * A TextureView, so code using this binding can draw content into it, unlike the image views
   * around it.
   */
  @NonNull
  public final TextureView ttvFastMatchPrepare;

  @NonNull
  public final TextView tvGoLive;

  @NonNull
  public final TextView tvMatching;

  @NonNull
  public final TextView tvMatchingSuccessTip;

  @NonNull
  public final TextView tvMatchingTip;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRejectTime;

  @NonNull
  public final TextView tvUserCountry;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVerificationGuide;

  @NonNull
  public final FontIconView verificationStatus;

  /**
   * Takes every view as a separate argument in a fixed order, and the concrete subclass must pass
   * them in exactly that order. _localFieldCount is the number of observable fields the binding
   * tracks.
   */
  public ActivityFemaleFastMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBeauty, ImageView btnClose, TextView btnLetGo, CardView cardVerification,
      ImageView imageNoFace, RawPagImageView ivAccept, ImageView ivCallBg, ImageView ivCallMask,
      ImageView ivCallRandom, ImageView ivCountryPic, ImageView ivReject, LinearLayout layoutGoLive,
      ConstraintLayout layoutLoading, LinearLayout layoutMatching,
      ConstraintLayout layoutMatchingSuccess, ConstraintLayout layoutNoFace,
      RawPagSmallImageView noFacePag, TextView noFaceText, CircleImageView rlHead,
      RelativeLayout rlVerificationStatus, CustomStatusBar statusBar,
      TextureView ttvFastMatchPrepare, TextView tvGoLive, TextView tvMatching,
      TextView tvMatchingSuccessTip, TextView tvMatchingTip, TextView tvPrice,
      TextView tvRejectTime, TextView tvUserCountry, TextView tvUserName,
      TextView tvVerificationGuide, FontIconView verificationStatus) {
    // The base class gets the component, root and field count first; then each view is stored in
    // its own final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBeauty = btnBeauty;
    this.btnClose = btnClose;
    this.btnLetGo = btnLetGo;
    this.cardVerification = cardVerification;
    this.imageNoFace = imageNoFace;
    this.ivAccept = ivAccept;
    this.ivCallBg = ivCallBg;
    this.ivCallMask = ivCallMask;
    this.ivCallRandom = ivCallRandom;
    this.ivCountryPic = ivCountryPic;
    this.ivReject = ivReject;
    this.layoutGoLive = layoutGoLive;
    this.layoutLoading = layoutLoading;
    this.layoutMatching = layoutMatching;
    this.layoutMatchingSuccess = layoutMatchingSuccess;
    this.layoutNoFace = layoutNoFace;
    this.noFacePag = noFacePag;
    this.noFaceText = noFaceText;
    this.rlHead = rlHead;
    this.rlVerificationStatus = rlVerificationStatus;
    this.statusBar = statusBar;
    this.ttvFastMatchPrepare = ttvFastMatchPrepare;
    this.tvGoLive = tvGoLive;
    this.tvMatching = tvMatching;
    this.tvMatchingSuccessTip = tvMatchingSuccessTip;
    this.tvMatchingTip = tvMatchingTip;
    this.tvPrice = tvPrice;
    this.tvRejectTime = tvRejectTime;
    this.tvUserCountry = tvUserCountry;
    this.tvUserName = tvUserName;
    this.tvVerificationGuide = tvVerificationGuide;
    this.verificationStatus = verificationStatus;
  }

  /**
   * Uses the default binding component. root and attachToRoot behave as they do for
   * LayoutInflater.inflate: the parent supplies layout params and, if attachToRoot is true,
   * receives the view.
   */
  @NonNull
  public static ActivityFemaleFastMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit-component inflate with a parent. Like the other inflate overloads, it passes the
   * fixed layout id to inflateInternal, so the class that is built always matches this layout.
   */
  @NonNull
  @Deprecated
  public static ActivityFemaleFastMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFemaleFastMatchBinding>inflateInternal(inflater, R.layout.activity_female_fast_match, root, attachToRoot, component);
  }

  /**
   * Inflating without a parent means the root's layout params from the XML are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityFemaleFastMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFemaleFastMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached; the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<ActivityFemaleFastMatchBinding>inflateInternal(inflater, R.layout.activity_female_fast_match, null, false, component);
  }

  /**
   * Binds a view that already exists, rather than inflating a new one, using the default
   * component.
   */
  public static ActivityFemaleFastMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFemaleFastMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which class to build; the cast assumes the view was
    // inflated from activity_female_fast_match.
    return (ActivityFemaleFastMatchBinding)bind(component, view, R.layout.activity_female_fast_match);
  }
}
