/*
 * Holds typed references to the views of the dialog_box_live_room layout and provides the static
 * ways to obtain them. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id. Every bind overload ends in ViewDataBinding.bind on a view that is already inflated.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent(). The concrete
 * subclass looks up the views and passes them to the constructor, which stores them in final
 * fields so callers can reach them without findViewById.
 */
package com.jalmezo.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.widget.RawPagSmallImageView;

public abstract class DialogBoxLiveRoomBinding extends ViewDataBinding {
  /**
   * Each view field is final and set exactly once, in the constructor, in the order of its
   * parameters.
   */
  @NonNull
  public final View bgDialogShadow;

  /**
   * clRoot is the layout's root view, held at index 0 of the subclass's lookup array, not a child
   * found by id.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imgGiftBtnIcon;

  @NonNull
  public final ImageView imgLineBtnIcon;

  @NonNull
  public final ImageView imgMusicBtnIcon;

  @NonNull
  public final ImageView imgPkBtnIcon;

  @NonNull
  public final ConstraintLayout indicatorContainer;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivOldPk;

  @NonNull
  public final LinearLayout llHostSetBtn;

  /**
   * pagPk has the module's own RawPagSmallImageView type, so the view at this id must be that
   * class or the subclass's cast throws ClassCastException.
   */
  @NonNull
  public final RawPagSmallImageView pagPk;

  /**
   * Only the RecyclerView reference is held; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycleLiveBox;

  @NonNull
  public final RelativeLayout rlGift;

  @NonNull
  public final RelativeLayout rlLine;

  @NonNull
  public final RelativeLayout rlMusic;

  @NonNull
  public final RelativeLayout rlOldPk;

  @NonNull
  public final RelativeLayout rlPk;

  @NonNull
  public final ConstraintLayout settingLayout;

  @NonNull
  public final ImageView svipIndicator;

  @NonNull
  public final ImageView svipShareIcon;

  @NonNull
  public final TextView svipShareText;

  @NonNull
  public final ImageView svipTipIcon;

  @NonNull
  public final TextView svipTipText;

  @NonNull
  public final ConstraintLayout svipTipTopLayout;

  @NonNull
  public final ImageView svipTopBg;

  @NonNull
  public final View topSpace;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvOldPK;

  @NonNull
  public final TextView tvPK;

  @NonNull
  public final View vLine;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the subclass
   * passes 0. Each later parameter is a view already cast by the subclass and stored unchanged.
   */
  public DialogBoxLiveRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgDialogShadow, ConstraintLayout clRoot, ImageView imgGiftBtnIcon,
      ImageView imgLineBtnIcon, ImageView imgMusicBtnIcon, ImageView imgPkBtnIcon,
      ConstraintLayout indicatorContainer, ImageView ivLogo, ImageView ivOldPk,
      LinearLayout llHostSetBtn, RawPagSmallImageView pagPk, RecyclerView recycleLiveBox,
      RelativeLayout rlGift, RelativeLayout rlLine, RelativeLayout rlMusic, RelativeLayout rlOldPk,
      RelativeLayout rlPk, ConstraintLayout settingLayout, ImageView svipIndicator,
      ImageView svipShareIcon, TextView svipShareText, ImageView svipTipIcon, TextView svipTipText,
      ConstraintLayout svipTipTopLayout, ImageView svipTopBg, View topSpace, TextView tvLine,
      TextView tvOldPK, TextView tvPK, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgDialogShadow = bgDialogShadow;
    this.clRoot = clRoot;
    this.imgGiftBtnIcon = imgGiftBtnIcon;
    this.imgLineBtnIcon = imgLineBtnIcon;
    this.imgMusicBtnIcon = imgMusicBtnIcon;
    this.imgPkBtnIcon = imgPkBtnIcon;
    this.indicatorContainer = indicatorContainer;
    this.ivLogo = ivLogo;
    this.ivOldPk = ivOldPk;
    this.llHostSetBtn = llHostSetBtn;
    this.pagPk = pagPk;
    this.recycleLiveBox = recycleLiveBox;
    this.rlGift = rlGift;
    this.rlLine = rlLine;
    this.rlMusic = rlMusic;
    this.rlOldPk = rlOldPk;
    this.rlPk = rlPk;
    this.settingLayout = settingLayout;
    this.svipIndicator = svipIndicator;
    this.svipShareIcon = svipShareIcon;
    this.svipShareText = svipShareText;
    this.svipTipIcon = svipTipIcon;
    this.svipTipText = svipTipText;
    this.svipTipTopLayout = svipTipTopLayout;
    this.svipTopBg = svipTopBg;
    this.topSpace = topSpace;
    this.tvLine = tvLine;
    this.tvOldPK = tvOldPK;
    this.tvPK = tvPK;
    this.vLine = vLine;
  }

  /**
   * Same as the component overload, using the process-wide default DataBindingComponent.
   */
  @NonNull
  public static DialogBoxLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBoxLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means LayoutInflater ignores the root element's
    // layout_ attributes. Use the ViewGroup overload when those must take effect.
    return ViewDataBinding.<DialogBoxLiveRoomBinding>inflateInternal(inflater, R.layout.dialog_box_live_room, null, false, component);
  }

  @NonNull
  public static DialogBoxLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBoxLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBoxLiveRoomBinding>inflateInternal(inflater, R.layout.dialog_box_live_room, root, attachToRoot, component);
  }

  /**
   * Pass the root of a view inflated from dialog_box_live_room, because the lookup is keyed to
   * this layout id.
   */
  public static DialogBoxLiveRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBoxLiveRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because ViewDataBinding.bind is asked for this layout id, which resolves to
    // this layout's binding type.
    return (DialogBoxLiveRoomBinding)bind(component, view, R.layout.dialog_box_live_room);
  }
}
