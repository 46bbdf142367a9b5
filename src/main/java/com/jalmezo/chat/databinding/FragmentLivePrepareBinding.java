/*
 * Holds typed references to the many views of the live prepare screen, along with one bindable
 * click listener that a subclass must apply. Static inflate and bind factories create the binding:
 * overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or bind. The constructor stores
 * each view passed to it in a final field. Only mClick can change later; it is written through the
 * abstract setClick and read back through getClick.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.chat.live.view.LiveOnLiveVideoLayout;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.RawPagImageView;
import com.jalmezo.commonmodule.widget.RawPagSmallImageView;

public abstract class FragmentLivePrepareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout acceptCallSettingLayout;

  @NonNull
  public final ImageView btnBeauty;

  @NonNull
  public final TextView btnLive;

  @NonNull
  public final ImageView btnSticker;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final CardView clPoster;

  @NonNull
  public final CardView clUnVerification;

  @NonNull
  public final ImageView closeTv;

  @NonNull
  public final FontIconView coverStatus;

  @NonNull
  public final LinearLayout fastNewHint;

  @NonNull
  public final TextView firstLiveGuide;

  @NonNull
  public final ImageView imgCoverIcon;

  @NonNull
  public final ImageView ivAccept;

  @NonNull
  public final ImageView ivCoverImage;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivPosterAdd;

  @NonNull
  public final ImageView ivVerificationTip;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llFunctionIcon;

  @NonNull
  public final LinearLayout llUploadGuideView;

  @NonNull
  public final RawPagSmallImageView pagPrice;

  @NonNull
  public final ConstraintLayout prepareView;

  @NonNull
  public final RelativeLayout rlBtn;

  @NonNull
  public final RelativeLayout rlCoverStatus;

  @NonNull
  public final RelativeLayout rlVerificationStatus;

  @NonNull
  public final View statusBar;

  @NonNull
  public final RawPagImageView svgMatchMotionFace;

  @NonNull
  public final ConstraintLayout textureGroup;

  /**
   * textureView and textureViewRemote through textureViewRemote4 are six LiveOnLiveVideoLayout
   * fields; the concrete binding fills them from slots 9 to 14, in that order.
   */
  @NonNull
  public final LiveOnLiveVideoLayout textureView;

  @NonNull
  public final LiveOnLiveVideoLayout textureViewRemote;

  @NonNull
  public final LiveOnLiveVideoLayout textureViewRemote1;

  @NonNull
  public final LiveOnLiveVideoLayout textureViewRemote2;

  @NonNull
  public final LiveOnLiveVideoLayout textureViewRemote3;

  @NonNull
  public final LiveOnLiveVideoLayout textureViewRemote4;

  @NonNull
  public final View topLayoutBg;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvCoverGuide;

  @NonNull
  public final AppCompatTextView tvCoverStatus;

  @NonNull
  public final TextView tvFastPrize;

  /**
   * tvRoomTitle is typed as an EditText rather than a TextView, so callers read and edit its text
   * through that type.
   */
  @NonNull
  public final EditText tvRoomTitle;

  @NonNull
  public final TextView tvVerificationGuide;

  @NonNull
  public final FontIconView verificationStatus;

  /**
   * A single listener shared by every clickable view in the concrete binding; each click forwards
   * the tapped View, so the handler must tell clicks apart by that argument.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The parameters follow the field order, and a subclass must pass each view already cast to the
   * declared type; a wrong order would put views in the wrong fields.
   */
  public FragmentLivePrepareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout acceptCallSettingLayout, ImageView btnBeauty, TextView btnLive,
      ImageView btnSticker, ConstraintLayout clLayout, CardView clPoster,
      CardView clUnVerification, ImageView closeTv, FontIconView coverStatus,
      LinearLayout fastNewHint, TextView firstLiveGuide, ImageView imgCoverIcon, ImageView ivAccept,
      ImageView ivCoverImage, ImageView ivMusic, ImageView ivPosterAdd, ImageView ivVerificationTip,
      View line, LinearLayout llFunctionIcon, LinearLayout llUploadGuideView,
      RawPagSmallImageView pagPrice, ConstraintLayout prepareView, RelativeLayout rlBtn,
      RelativeLayout rlCoverStatus, RelativeLayout rlVerificationStatus, View statusBar,
      RawPagImageView svgMatchMotionFace, ConstraintLayout textureGroup,
      LiveOnLiveVideoLayout textureView, LiveOnLiveVideoLayout textureViewRemote,
      LiveOnLiveVideoLayout textureViewRemote1, LiveOnLiveVideoLayout textureViewRemote2,
      LiveOnLiveVideoLayout textureViewRemote3, LiveOnLiveVideoLayout textureViewRemote4,
      View topLayoutBg, TextView tvAccept, TextView tvCoverGuide,
      AppCompatTextView tvCoverStatus, TextView tvFastPrize, EditText tvRoomTitle,
      TextView tvVerificationGuide, FontIconView verificationStatus) {
    // The views are stored as given and never reassigned, so these references stay valid for as
    // long as the binding lives.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptCallSettingLayout = acceptCallSettingLayout;
    this.btnBeauty = btnBeauty;
    this.btnLive = btnLive;
    this.btnSticker = btnSticker;
    this.clLayout = clLayout;
    this.clPoster = clPoster;
    this.clUnVerification = clUnVerification;
    this.closeTv = closeTv;
    this.coverStatus = coverStatus;
    this.fastNewHint = fastNewHint;
    this.firstLiveGuide = firstLiveGuide;
    this.imgCoverIcon = imgCoverIcon;
    this.ivAccept = ivAccept;
    this.ivCoverImage = ivCoverImage;
    this.ivMusic = ivMusic;
    this.ivPosterAdd = ivPosterAdd;
    this.ivVerificationTip = ivVerificationTip;
    this.line = line;
    this.llFunctionIcon = llFunctionIcon;
    this.llUploadGuideView = llUploadGuideView;
    this.pagPrice = pagPrice;
    this.prepareView = prepareView;
    this.rlBtn = rlBtn;
    this.rlCoverStatus = rlCoverStatus;
    this.rlVerificationStatus = rlVerificationStatus;
    this.statusBar = statusBar;
    this.svgMatchMotionFace = svgMatchMotionFace;
    this.textureGroup = textureGroup;
    this.textureView = textureView;
    this.textureViewRemote = textureViewRemote;
    this.textureViewRemote1 = textureViewRemote1;
    this.textureViewRemote2 = textureViewRemote2;
    this.textureViewRemote3 = textureViewRemote3;
    this.textureViewRemote4 = textureViewRemote4;
    this.topLayoutBg = topLayoutBg;
    this.tvAccept = tvAccept;
    this.tvCoverGuide = tvCoverGuide;
    this.tvCoverStatus = tvCoverStatus;
    this.tvFastPrize = tvFastPrize;
    this.tvRoomTitle = tvRoomTitle;
    this.tvVerificationGuide = tvVerificationGuide;
    this.verificationStatus = verificationStatus;
  }

  /**
   * Implementations store the listener in mClick and schedule a rebind; passing null means later
   * clicks are ignored.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * Returns whatever setClick last stored, or null before any call.
   */
  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentLivePrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLivePrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same numeric literal appears in both inflateInternal calls and in bind; all of them must
    // name the same resource for the cast result to match this class.
    return ViewDataBinding.<FragmentLivePrepareBinding>inflateInternal(inflater, 2131559030, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLivePrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLivePrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached and the
    // caller must attach it.
    return ViewDataBinding.<FragmentLivePrepareBinding>inflateInternal(inflater, 2131559030, null, false, component);
  }

  /**
   * Resolves the binding for a view that was already inflated, using the default component; the
   * view must come from this screen's resource.
   */
  public static FragmentLivePrepareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLivePrepareBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass lookup is cast to this type, so a view from any other resource cannot be
    // bound here.
    return (FragmentLivePrepareBinding)bind(component, view, 2131559030);
  }
}
