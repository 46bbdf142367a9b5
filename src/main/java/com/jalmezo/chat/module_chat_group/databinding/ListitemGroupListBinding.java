package com.jalmezo.chat.module_chat_group.databinding;

import com.jalmezo.chat.module_chat_group.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListitemGroupListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView fontIconLead;

  @NonNull
  public final android.widget.ImageView fontIconLeadManager;

  @NonNull
  public final com.jalmezo.commonmodule.widget.roundview.CircleImageView imgGroupPic;

  @NonNull
  public final android.widget.ImageView ivFamilyFlag;

  @NonNull
  public final android.widget.LinearLayout llGroupIdentityLabel;

  @NonNull
  public final android.widget.LinearLayout llGroupIdentityLeader;

  @NonNull
  public final android.widget.LinearLayout llGroupIdentityManager;

  @NonNull
  public final android.widget.LinearLayout llGroupTitle;

  @NonNull
  public final android.widget.LinearLayout llHonor;

  @NonNull
  public final com.jalmezo.commonmodule.databinding.ItemGroupVisitorTipBinding llVisitorTip;

  @NonNull
  public final android.widget.RelativeLayout rlGroupItem;

  @NonNull
  public final android.widget.LinearLayout rlGroupName;

  @NonNull
  public final android.widget.RelativeLayout rlRightContent;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagImageView svgaLive;

  @NonNull
  public final android.widget.TextView tvGroupIdentity;

  @NonNull
  public final android.widget.TextView tvGroupIdentityManager;

  @NonNull
  public final android.widget.TextView tvGroupIntroduce;

  @NonNull
  public final android.widget.TextView tvGroupMember;

  @NonNull
  public final android.widget.TextView tvGroupName;

  @NonNull
  public final android.widget.TextView tvHonorDesc;

  @Bindable
  protected com.jalmezo.chat.module_chat_group.page.entity.RecommendListEntity mData;

  protected ListitemGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView fontIconLead, android.widget.ImageView fontIconLeadManager, com.jalmezo.commonmodule.widget.roundview.CircleImageView imgGroupPic, android.widget.ImageView ivFamilyFlag, android.widget.LinearLayout llGroupIdentityLabel, android.widget.LinearLayout llGroupIdentityLeader, android.widget.LinearLayout llGroupIdentityManager, android.widget.LinearLayout llGroupTitle, android.widget.LinearLayout llHonor, com.jalmezo.commonmodule.databinding.ItemGroupVisitorTipBinding llVisitorTip, android.widget.RelativeLayout rlGroupItem, android.widget.LinearLayout rlGroupName, android.widget.RelativeLayout rlRightContent, com.jalmezo.commonmodule.widget.RawPagImageView svgaLive, android.widget.TextView tvGroupIdentity, android.widget.TextView tvGroupIdentityManager, android.widget.TextView tvGroupIntroduce, android.widget.TextView tvGroupMember, android.widget.TextView tvGroupName, android.widget.TextView tvHonorDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fontIconLead = fontIconLead;
    this.fontIconLeadManager = fontIconLeadManager;
    this.imgGroupPic = imgGroupPic;
    this.ivFamilyFlag = ivFamilyFlag;
    this.llGroupIdentityLabel = llGroupIdentityLabel;
    this.llGroupIdentityLeader = llGroupIdentityLeader;
    this.llGroupIdentityManager = llGroupIdentityManager;
    this.llGroupTitle = llGroupTitle;
    this.llHonor = llHonor;
    this.llVisitorTip = llVisitorTip;
    this.rlGroupItem = rlGroupItem;
    this.rlGroupName = rlGroupName;
    this.rlRightContent = rlRightContent;
    this.svgaLive = svgaLive;
    this.tvGroupIdentity = tvGroupIdentity;
    this.tvGroupIdentityManager = tvGroupIdentityManager;
    this.tvGroupIntroduce = tvGroupIntroduce;
    this.tvGroupMember = tvGroupMember;
    this.tvGroupName = tvGroupName;
    this.tvHonorDesc = tvHonorDesc;
  }

  public abstract void setData(@Nullable com.jalmezo.chat.module_chat_group.page.entity.RecommendListEntity data);

  @Nullable
  public com.jalmezo.chat.module_chat_group.page.entity.RecommendListEntity getData() {
    return mData;
  }

  @NonNull
  public static ListitemGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListitemGroupListBinding)inflateInternal(inflater, R.layout.listitem_group_list, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ListitemGroupListBinding)inflateInternal(inflater, R.layout.listitem_group_list, null, false, component);
  }

  public static ListitemGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemGroupListBinding)bind(component, view, R.layout.listitem_group_list);
  }
}
