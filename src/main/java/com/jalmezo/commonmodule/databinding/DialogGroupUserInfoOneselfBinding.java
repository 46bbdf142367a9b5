/*
 * Declares the view fields of the dialog_group_user_info_oneself layout and supplies static
 * inflate and bind entry points that create or attach a binding for it. The fields are final and
 * set once in the constructor, which the concrete binding calls after resolving each view. Two of
 * the fields are nested bindings rather than views and give access to the included svip info and
 * visitor tip layouts. The overloads without a component fill in DataBindingUtil's default
 * component and defer to the deprecated ones that take it explicitly.
 */
package com.jalmezo.commonmodule.databinding;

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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.album.AlbumListView;
import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.widget.CustomNavigationBar;
import com.jalmezo.commonmodule.widget.SVIPLevel;
import com.jalmezo.commonmodule.widget.TagLabelLayout;
import com.jalmezo.commonmodule.widget.VipDrawable;

public abstract class DialogGroupUserInfoOneselfBinding extends ViewDataBinding {
  @NonNull
  public final AlbumListView albumListView;

  @NonNull
  public final FrameLayout clContent;

  @NonNull
  public final CustomNavigationBar customNavigationBar;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final SVIPLevel ivSVip;

  @NonNull
  public final ImageView ivSVipWings;

  /**
   * A binding for the included svip info layout, not a view; its root sits inside this layout.
   */
  @NonNull
  public final LayoutDialogSvipInfoBinding layoutMystery;

  @NonNull
  public final LinearLayout llOneselfProfileInfo;

  /**
   * A binding for the included visitor tip layout, whose root sits inside llOneselfProfileInfo.
   */
  @NonNull
  public final ItemGroupVisitorTipBinding llOneselfVisitorTip;

  @NonNull
  public final TagLabelLayout oneselfLlUserLabel;

  @NonNull
  public final TextView oneselfProfileName;

  @NonNull
  public final RecyclerView recyclerMomentOneself;

  @NonNull
  public final CMProfilePhotoRelativeLayout rlOneselfHead;

  @NonNull
  public final CardView selfCarBgColorView;

  @NonNull
  public final VipDrawable vipDrawable;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the subclass passes 2, one
   * per nested binding. Each view argument is stored as given with no null check, so the caller
   * must supply resolved views.
   */
  public DialogGroupUserInfoOneselfBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AlbumListView albumListView, FrameLayout clContent,
      CustomNavigationBar customNavigationBar, ImageView ivMask, ImageView ivOfficial,
      SVIPLevel ivSVip, ImageView ivSVipWings, LayoutDialogSvipInfoBinding layoutMystery,
      LinearLayout llOneselfProfileInfo, ItemGroupVisitorTipBinding llOneselfVisitorTip,
      TagLabelLayout oneselfLlUserLabel, TextView oneselfProfileName,
      RecyclerView recyclerMomentOneself, CMProfilePhotoRelativeLayout rlOneselfHead,
      CardView selfCarBgColorView, VipDrawable vipDrawable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumListView = albumListView;
    this.clContent = clContent;
    this.customNavigationBar = customNavigationBar;
    this.ivMask = ivMask;
    this.ivOfficial = ivOfficial;
    this.ivSVip = ivSVip;
    this.ivSVipWings = ivSVipWings;
    this.layoutMystery = layoutMystery;
    this.llOneselfProfileInfo = llOneselfProfileInfo;
    this.llOneselfVisitorTip = llOneselfVisitorTip;
    this.oneselfLlUserLabel = oneselfLlUserLabel;
    this.oneselfProfileName = oneselfProfileName;
    this.recyclerMomentOneself = recyclerMomentOneself;
    this.rlOneselfHead = rlOneselfHead;
    this.selfCarBgColorView = selfCarBgColorView;
    this.vipDrawable = vipDrawable;
  }

  @NonNull
  public static DialogGroupUserInfoOneselfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGroupUserInfoOneselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGroupUserInfoOneselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_group_user_info_oneself and builds the binding through the
    // given component, which may be null.
    return ViewDataBinding.<DialogGroupUserInfoOneselfBinding>inflateInternal(inflater, R.layout.dialog_group_user_info_oneself, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogGroupUserInfoOneselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null parent with attachToRoot false.
    return ViewDataBinding.<DialogGroupUserInfoOneselfBinding>inflateInternal(inflater, R.layout.dialog_group_user_info_oneself, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static DialogGroupUserInfoOneselfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGroupUserInfoOneselfBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built for the view; the cast assumes the view
    // came from dialog_group_user_info_oneself.
    return (DialogGroupUserInfoOneselfBinding)bind(component, view, R.layout.dialog_group_user_info_oneself);
  }
}
