/*
 * Binds the views of the user-info dialog, video_dialog_user_info, to typed fields and carries one
 * bindable UserHomePageEntity that the layout's expressions can read. Callers obtain an instance
 * either by inflating the layout through the static inflate overloads or by binding an existing
 * view tree through bind. The overloads without a component argument supply DataBindingUtil's
 * default component and delegate to the deprecated ones. Data flows in through the abstract
 * setData and is read back from mData by getData.
 */
package com.jalmezo.videochat.databinding;

import com.jalmezo.videochat.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.entity.UserHomePageEntity;
import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.SVIPLevel;
import com.jalmezo.commonmodule.widget.TagLabelLayout;
import com.jalmezo.commonmodule.widget.VipDrawable;

public abstract class VideoDialogUserInfoBinding extends ViewDataBinding {

  @NonNull
  public final CardView carBgColorView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final SVIPLevel ivSVip;

  @NonNull
  public final ImageView ivSVipWings;

  @NonNull
  public final LinearLayout llProfileName;

  @NonNull
  public final TagLabelLayout llUserLabel;

  @NonNull
  public final FrameLayout profileGift;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final RecyclerView recyclerMoment;

  @NonNull
  public final CMProfilePhotoRelativeLayout rlHead;

  @NonNull
  public final FontIconView tvReport;

  @NonNull
  public final VipDrawable vipDrawable;

  /**
   * Entity last passed to setData; getData returns it unchanged and it is null before the first
   * call or after passing null.
   */
  @Bindable
  protected UserHomePageEntity mData;

  public VideoDialogUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView carBgColorView, ConstraintLayout clContent, ImageView ivFollow, ImageView ivOfficial,
      SVIPLevel ivSVip, ImageView ivSVipWings, LinearLayout llProfileName,
      TagLabelLayout llUserLabel, FrameLayout profileGift, TextView profileName,
      RecyclerView recyclerMoment, CMProfilePhotoRelativeLayout rlHead, FontIconView tvReport,
      VipDrawable vipDrawable) {
    // Passes the component, root and locally observed field count up first, then stores each typed
    // view reference in its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.carBgColorView = carBgColorView;
    this.clContent = clContent;
    this.ivFollow = ivFollow;
    this.ivOfficial = ivOfficial;
    this.ivSVip = ivSVip;
    this.ivSVipWings = ivSVipWings;
    this.llProfileName = llProfileName;
    this.llUserLabel = llUserLabel;
    this.profileGift = profileGift;
    this.profileName = profileName;
    this.recyclerMoment = recyclerMoment;
    this.rlHead = rlHead;
    this.tvReport = tvReport;
    this.vipDrawable = vipDrawable;
  }

  /**
   * Abstract, so the concrete binding class decides how the entity is stored and when the bound
   * views reflect it.
   */
  public abstract void setData(@Nullable UserHomePageEntity data);

  @Nullable
  public UserHomePageEntity getData() {
    return mData;
  }

  @NonNull
  public static VideoDialogUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which can be null, and forwards to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoDialogUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component, forwarded to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoDialogUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates video_dialog_user_info through inflateInternal; when attachToRoot is false, root
    // only supplies layout parameters and the tree is not added to it.
    return ViewDataBinding.<VideoDialogUserInfoBinding>inflateInternal(inflater, R.layout.video_dialog_user_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoDialogUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false attach flag, so the returned tree is detached and has no
    // parent-derived layout parameters.
    return ViewDataBinding.<VideoDialogUserInfoBinding>inflateInternal(inflater, R.layout.video_dialog_user_info, null, false, component);
  }

  public static VideoDialogUserInfoBinding bind(@NonNull View view) {
    // For a view already inflated from video_dialog_user_info, for example a dialog's content
    // view, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoDialogUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static bind with this layout's id and casts the returned binding to this
    // type.
    return (VideoDialogUserInfoBinding)bind(component, view, R.layout.video_dialog_user_info);
  }
}
