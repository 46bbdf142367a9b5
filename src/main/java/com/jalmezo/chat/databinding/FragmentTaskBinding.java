/*
 * Holds typed references to the 28 views of one layout and a single bindable variable, a click
 * listener, which is the only value a caller supplies. Instances come from the static inflate
 * methods or from bind on an existing view. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and then take the deprecated path through
 * ViewDataBinding.inflateInternal or bind. The constructor stores each view in a final field once,
 * so the references never change after construction.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalmezo.commonmodule.widget.AutoScaleTextView;
import com.jalmezo.commonmodule.widget.CustomStatusBar;
import com.jalmezo.commonmodule.widget.FontIconView;

public abstract class FragmentTaskBinding extends ViewDataBinding {
  @NonNull
  public final FontIconView back;

  @NonNull
  public final FrameLayout flPointAddAnimator;

  @NonNull
  public final FontIconView fvMonthlyPassHistory;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivMonthlyCard;

  @NonNull
  public final ConstraintLayout layoutTopView;

  @NonNull
  public final ViewPager2 layoutViewpager;

  @NonNull
  public final LinearLayout llMonthlyHistory;

  @NonNull
  public final LinearLayout llMyPoints;

  /**
   * Typed as a plain ScrollView despite the leading n in its name, so only ScrollView methods are
   * available on it.
   */
  @NonNull
  public final ScrollView nScrollView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomStatusBar statusBar;

  @NonNull
  public final TextView tvFemaleTaskCountDown;

  @NonNull
  public final AutoScaleTextView tvFemaleTaskTip;

  @NonNull
  public final TextView tvGetReward;

  @NonNull
  public final TextView tvMonthlyPass;

  @NonNull
  public final TextView tvMyPoints;

  /**
   * The four point TextViews numbered 0 to 3 are separate fields, so code that walks them must
   * name each one. A fifth would need its own field, constructor argument and assignment.
   */
  @NonNull
  public final TextView tvPointsAnimator0;

  @NonNull
  public final TextView tvPointsAnimator1;

  @NonNull
  public final TextView tvPointsAnimator2;

  @NonNull
  public final TextView tvPointsAnimator3;

  @NonNull
  public final TextView tvPointsNumber;

  @NonNull
  public final TextView tvRewardRedTag;

  /**
   * Both tab fields are AppCompatTextView, unlike the other text fields, which are TextView or
   * AutoScaleTextView.
   */
  @NonNull
  public final AppCompatTextView tvTabRewards;

  @NonNull
  public final AppCompatTextView tvTabTasks;

  @NonNull
  public final TextView tvTaskCountDown;

  @NonNull
  public final AutoScaleTextView tvTaskTip;

  /**
   * Bindable listener with no data variable alongside it. Nothing here assigns it, so getClick
   * returns null until setClick's implementation stores a value.
   */
  @Bindable
  protected View.OnClickListener mClick;

  public FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontIconView back, FrameLayout flPointAddAnimator, FontIconView fvMonthlyPassHistory,
      ImageView image, ImageView ivBackground, ImageView ivMonthlyCard,
      ConstraintLayout layoutTopView, ViewPager2 layoutViewpager, LinearLayout llMonthlyHistory,
      LinearLayout llMyPoints, ScrollView nScrollView, ConstraintLayout rootView,
      CustomStatusBar statusBar, TextView tvFemaleTaskCountDown, AutoScaleTextView tvFemaleTaskTip,
      TextView tvGetReward, TextView tvMonthlyPass, TextView tvMyPoints, TextView tvPointsAnimator0,
      TextView tvPointsAnimator1, TextView tvPointsAnimator2, TextView tvPointsAnimator3,
      TextView tvPointsNumber, TextView tvRewardRedTag, AppCompatTextView tvTabRewards,
      AppCompatTextView tvTabTasks, TextView tvTaskCountDown, AutoScaleTextView tvTaskTip) {
    // The superclass call must run before any field assignment, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    // One assignment per final field, in the same order as the parameters. Parameters of the same
    // type, such as the eleven TextView ones, can be swapped by a caller without a compile error,
    // which would silently misroute views.
    this.back = back;
    this.flPointAddAnimator = flPointAddAnimator;
    this.fvMonthlyPassHistory = fvMonthlyPassHistory;
    this.image = image;
    this.ivBackground = ivBackground;
    this.ivMonthlyCard = ivMonthlyCard;
    this.layoutTopView = layoutTopView;
    this.layoutViewpager = layoutViewpager;
    this.llMonthlyHistory = llMonthlyHistory;
    this.llMyPoints = llMyPoints;
    this.nScrollView = nScrollView;
    this.rootView = rootView;
    this.statusBar = statusBar;
    this.tvFemaleTaskCountDown = tvFemaleTaskCountDown;
    this.tvFemaleTaskTip = tvFemaleTaskTip;
    this.tvGetReward = tvGetReward;
    this.tvMonthlyPass = tvMonthlyPass;
    this.tvMyPoints = tvMyPoints;
    this.tvPointsAnimator0 = tvPointsAnimator0;
    this.tvPointsAnimator1 = tvPointsAnimator1;
    this.tvPointsAnimator2 = tvPointsAnimator2;
    this.tvPointsAnimator3 = tvPointsAnimator3;
    this.tvPointsNumber = tvPointsNumber;
    this.tvRewardRedTag = tvRewardRedTag;
    this.tvTabRewards = tvTabRewards;
    this.tvTabTasks = tvTabTasks;
    this.tvTaskCountDown = tvTaskCountDown;
    this.tvTaskTip = tvTaskTip;
  }

  /**
   * Abstract setter; how the listener is wired to views lies with the implementing binding.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the returned root view has no parent
    // layout params and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id is shared by both deprecated inflate overloads and bind. All three must
    // change together, or inflate and bind would refer to different layouts.
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, 2131559068, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, 2131559068, null, false, component);
  }

  public static FragmentTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base-class result to this type, so view must come from the same layout id used
    // above.
    return (FragmentTaskBinding)bind(component, view, 2131559068);
  }
}
