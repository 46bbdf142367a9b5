/*
 * Typed holder for a task-detail item view tree with eight named views, among them reward image
 * and text views, a ConstraintLayout and a RawPagImageView. Static factories either inflate the
 * tree or bind an existing view. Every factory reaches the ViewDataBinding helpers with one fixed
 * layout id and casts the result to this type. The short overloads supply DataBindingUtil's
 * default component and forward to the deprecated overloads that accept a component. The root
 * FrameLayout is not exposed here; only the subclass holds it.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.RawPagImageView;

public abstract class ItemTaskDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRewardPic;

  @NonNull
  public final ImageView ivSignSuccess;

  @NonNull
  public final ImageView ivVideoTag;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final RawPagImageView svgaClickSignGuide;

  @NonNull
  public final AppCompatTextView tvRewardName;

  @NonNull
  public final TextView tvRewardNum;

  @NonNull
  public final TextView tvVideoTime;

  /**
   * Assigns the eight views in field-name order. The layout's root is not among them, so there is
   * no field for the outer container.
   */
  public ItemTaskDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRewardPic, ImageView ivSignSuccess, ImageView ivVideoTag, ConstraintLayout llContent,
      RawPagImageView svgaClickSignGuide, AppCompatTextView tvRewardName, TextView tvRewardNum,
      TextView tvVideoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRewardPic = ivRewardPic;
    this.ivSignSuccess = ivSignSuccess;
    this.ivVideoTag = ivVideoTag;
    this.llContent = llContent;
    this.svgaClickSignGuide = svgaClickSignGuide;
    this.tvRewardName = tvRewardName;
    this.tvRewardNum = tvRewardNum;
    this.tvVideoTime = tvVideoTime;
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static ItemTaskDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskDetailInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The same fixed layout id appears in all four deprecated factories; they must stay equal so
    // bound and inflated trees match.
    return (ItemTaskDetailInfoBinding)bind(component, view, 2131559338);
  }

  @Deprecated
  @NonNull
  public static ItemTaskDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, which then must be non-null.
    return (ItemTaskDetailInfoBinding)inflateInternal(inflater, 2131559338, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the tree detached, so the caller must add it to a parent.
    return (ItemTaskDetailInfoBinding)inflateInternal(inflater, 2131559338, null, false, component);
  }
}
