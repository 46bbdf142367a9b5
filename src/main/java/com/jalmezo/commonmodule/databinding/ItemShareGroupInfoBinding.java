/*
 * Declares the public view fields and a bindable group entity for the item_share_group_info
 * layout, with static factories that inflate or bind it through the ViewDataBinding runtime.
 * Callers hand a MyGroupListEntity to setGroupInfo, which the generated subclass implements. That
 * implementation stores the entity in mGroupInfo and schedules a rebind that fills the views, and
 * getGroupInfo reads the same field back.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;
import com.jalmezo.moment.entity.MyGroupListEntity;

public abstract class ItemShareGroupInfoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgGroupPic;

  @NonNull
  public final ImageView ivFamilyFlag;

  @NonNull
  public final LinearLayout rlGroupName;

  @NonNull
  public final RelativeLayout rlRightContent;

  @NonNull
  public final ImageView selectShareGroup;

  @NonNull
  public final TextView tvGroupIntroduce;

  @NonNull
  public final TextView tvGroupName;

  @Bindable
  protected MyGroupListEntity mGroupInfo;

  /**
   * Views must be passed in this parameter order; the subclass maps them from its slot array.
   */
  public ItemShareGroupInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgGroupPic, ImageView ivFamilyFlag, LinearLayout rlGroupName,
      RelativeLayout rlRightContent, ImageView selectShareGroup, TextView tvGroupIntroduce,
      TextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGroupPic = imgGroupPic;
    this.ivFamilyFlag = ivFamilyFlag;
    this.rlGroupName = rlGroupName;
    this.rlRightContent = rlRightContent;
    this.selectShareGroup = selectShareGroup;
    this.tvGroupIntroduce = tvGroupIntroduce;
    this.tvGroupName = tvGroupName;
  }

  @NonNull
  public static ItemShareGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root element.
    return ViewDataBinding.<ItemShareGroupInfoBinding>inflateInternal(inflater, R.layout.item_share_group_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the view anywhere.
    return ViewDataBinding.<ItemShareGroupInfoBinding>inflateInternal(inflater, R.layout.item_share_group_info, null, false, component);
  }

  public static ItemShareGroupInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareGroupInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShareGroupInfoBinding)bind(component, view, R.layout.item_share_group_info);
  }

  @Nullable
  public MyGroupListEntity getGroupInfo() {
    // Returns null until setGroupInfo has been called, and also after it is called with null.
    return mGroupInfo;
  }

  /**
   * Implementations store the entity, mark it dirty and request a rebind, so the views update on
   * the next binding pass rather than at once.
   */
  public abstract void setGroupInfo(@Nullable MyGroupListEntity groupInfo);
}
