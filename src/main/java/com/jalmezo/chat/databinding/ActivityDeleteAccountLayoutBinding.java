/*
 * Holds typed references to the thirty-two views of one layout and offers the static factories
 * that produce them. The inflate overloads lead to inflateInternal and the bind overloads lead to
 * the library's bind, all with the same layout id, and the library's concrete subclass then passes
 * the located views into the constructor. Every field is final and set once there, so the view set
 * is fixed for the life of the binding. Callers read and change the views directly, because this
 * class declares no variables of its own.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.CommonTitleView;
import com.jalmezo.commonmodule.widget.VipDrawable;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;

public abstract class ActivityDeleteAccountLayoutBinding extends ViewDataBinding {
  /**
   * The only EditText among the fields, and so the only editable field this binding exposes.
   */
  @NonNull
  public final EditText editReason;

  /**
   * One of three CircleImageView fields, along with ivSexFlag and userHead; changing that widget's
   * type changes all three.
   */
  @NonNull
  public final CircleImageView ivCountryFlag;

  @NonNull
  public final ImageView ivDeleteAccountIcon;

  @NonNull
  public final CircleImageView ivSexFlag;

  /**
   * This and the next four fields are plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View lineBalance;

  @NonNull
  public final View lineReturnDiamond;

  @NonNull
  public final LinearLayout llCountryContent;

  @NonNull
  public final LinearLayout llSexContent;

  /**
   * A CommonTitleView from the shared widget module rather than a platform view.
   */
  @NonNull
  public final CommonTitleView titleView;

  /**
   * Starts a run of eighteen consecutive TextView fields, from tvAccountTip through tvUserName.
   */
  @NonNull
  public final TextView tvAccountTip;

  @NonNull
  public final TextView tvAccountTip1;

  @NonNull
  public final TextView tvAccountTip2;

  @NonNull
  public final TextView tvAgeName;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvDeleteBtn;

  @NonNull
  public final TextView tvGoogleAccount;

  @NonNull
  public final TextView tvGoogleAccountInfo;

  @NonNull
  public final TextView tvMyBalance;

  @NonNull
  public final TextView tvMyBalanceCount;

  @NonNull
  public final TextView tvMyEarning;

  @NonNull
  public final TextView tvMyEarningCount;

  @NonNull
  public final TextView tvMyEarningTip;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneAccount;

  @NonNull
  public final TextView tvReturnDiamond;

  @NonNull
  public final TextView tvReturnDiamondCount;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final CircleImageView userHead;

  /**
   * A VipDrawable field held as a view reference like the others.
   */
  @NonNull
  public final VipDrawable vipDrawable;

  /**
   * The 32 view parameters follow the fields' alphabetical order, which differs from their layout
   * order. Positions matter most in the eighteen-argument TextView run: swapping tvMyBalance and
   * tvMyBalanceCount, for instance, compiles but makes each field refer to the other's view. The
   * five plain View parameters from line to lineReturnDiamond can be swapped just as silently.
   */
  public ActivityDeleteAccountLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editReason, CircleImageView ivCountryFlag,
      ImageView ivDeleteAccountIcon, CircleImageView ivSexFlag, View line, View line1, View line2,
      View lineBalance, View lineReturnDiamond, LinearLayout llCountryContent,
      LinearLayout llSexContent, CommonTitleView titleView, TextView tvAccountTip,
      TextView tvAccountTip1, TextView tvAccountTip2, TextView tvAgeName, TextView tvCountryName,
      TextView tvDeleteBtn, TextView tvGoogleAccount, TextView tvGoogleAccountInfo,
      TextView tvMyBalance, TextView tvMyBalanceCount, TextView tvMyEarning,
      TextView tvMyEarningCount, TextView tvMyEarningTip, TextView tvPhone,
      TextView tvPhoneAccount, TextView tvReturnDiamond, TextView tvReturnDiamondCount,
      TextView tvUserName, CircleImageView userHead, VipDrawable vipDrawable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editReason = editReason;
    this.ivCountryFlag = ivCountryFlag;
    this.ivDeleteAccountIcon = ivDeleteAccountIcon;
    this.ivSexFlag = ivSexFlag;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.lineBalance = lineBalance;
    this.lineReturnDiamond = lineReturnDiamond;
    this.llCountryContent = llCountryContent;
    this.llSexContent = llSexContent;
    this.titleView = titleView;
    this.tvAccountTip = tvAccountTip;
    this.tvAccountTip1 = tvAccountTip1;
    this.tvAccountTip2 = tvAccountTip2;
    this.tvAgeName = tvAgeName;
    this.tvCountryName = tvCountryName;
    this.tvDeleteBtn = tvDeleteBtn;
    this.tvGoogleAccount = tvGoogleAccount;
    this.tvGoogleAccountInfo = tvGoogleAccountInfo;
    this.tvMyBalance = tvMyBalance;
    this.tvMyBalanceCount = tvMyBalanceCount;
    this.tvMyEarning = tvMyEarning;
    this.tvMyEarningCount = tvMyEarningCount;
    this.tvMyEarningTip = tvMyEarningTip;
    this.tvPhone = tvPhone;
    this.tvPhoneAccount = tvPhoneAccount;
    this.tvReturnDiamond = tvReturnDiamond;
    this.tvReturnDiamondCount = tvReturnDiamondCount;
    this.tvUserName = tvUserName;
    this.userHead = userHead;
    this.vipDrawable = vipDrawable;
  }

  @NonNull
  public static ActivityDeleteAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the overload that passes a null parent and attachToRoot
    // false, so the returned root is detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeleteAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // the layout parameters of the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeleteAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here appears in every factory of this class and must stay identical in
    // all of them.
    return ViewDataBinding.<ActivityDeleteAccountLayoutBinding>inflateInternal(inflater, 2131558474, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDeleteAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation path without a parent container.
    return ViewDataBinding.<ActivityDeleteAccountLayoutBinding>inflateInternal(inflater, 2131558474, null, false, component);
  }

  public static ActivityDeleteAccountLayoutBinding bind(@NonNull View view) {
    // Attaches to an existing view using the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeleteAccountLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (ActivityDeleteAccountLayoutBinding)bind(component, view, 2131558474);
  }
}
