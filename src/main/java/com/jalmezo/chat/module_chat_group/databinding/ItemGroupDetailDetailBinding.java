package com.jalmezo.chat.module_chat_group.databinding;

import com.jalmezo.chat.module_chat_group.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGroupDetailDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clGroupMembers;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clGroupMoment;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clIntroductionContent;

  @NonNull
  public final android.widget.ImageView fontIconLead;

  @NonNull
  public final android.widget.ImageView fontIconLeadManager;

  @NonNull
  public final com.jalmezo.commonmodule.widget.roundview.CircleImageView imgGroupHeadPic;

  @NonNull
  public final android.widget.ImageView imgGroupHostCountry;

  @NonNull
  public final android.widget.ImageView ivBgContent;

  @NonNull
  public final android.widget.ImageView ivFamilyFlag;

  @NonNull
  public final android.widget.ImageView ivGroupMembersTip;

  @NonNull
  public final android.widget.ImageView ivGroupMomentTip;

  @NonNull
  public final android.widget.ImageView ivIntroductionTip;

  @NonNull
  public final com.jalmezo.commonmodule.widget.FontIconView ivVisitorTip;

  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.widget.LinearLayout llGoMembers;

  @NonNull
  public final android.widget.LinearLayout llGroupCreateTime;

  @NonNull
  public final android.widget.LinearLayout llGroupIdentityLabel;

  @NonNull
  public final android.widget.LinearLayout llGroupIdentityLeader;

  @NonNull
  public final android.widget.LinearLayout llGroupIdentityManager;

  @NonNull
  public final android.widget.LinearLayout llGroupIdentityVisitor;

  @NonNull
  public final android.widget.LinearLayout llGroupNameContent;

  @NonNull
  public final android.widget.LinearLayout llGroupNumber;

  @NonNull
  public final android.widget.LinearLayout llGroupUser;

  @NonNull
  public final android.widget.LinearLayout llHonor;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagImageView svgaLive;

  @NonNull
  public final android.widget.TextView tvGroupCountryNumber;

  @NonNull
  public final android.widget.TextView tvGroupCreateTime;

  @NonNull
  public final android.widget.TextView tvGroupDetailMembers;

  @NonNull
  public final android.widget.TextView tvGroupDetailMembersNum;

  @NonNull
  public final android.widget.TextView tvGroupDetailMoment;

  @NonNull
  public final android.widget.TextView tvGroupDetailMomentNum;

  @NonNull
  public final android.widget.TextView tvGroupFemaleNumber;

  @NonNull
  public final android.widget.TextView tvGroupIdentity;

  @NonNull
  public final android.widget.TextView tvGroupIdentityManager;

  @NonNull
  public final android.widget.TextView tvGroupIntroduce;

  @NonNull
  public final android.widget.TextView tvGroupMaleNumber;

  @NonNull
  public final android.widget.TextView tvGroupName;

  @NonNull
  public final android.widget.TextView tvHonorDesc;

  protected ItemGroupDetailDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clGroupMembers, androidx.constraintlayout.widget.ConstraintLayout clGroupMoment, androidx.constraintlayout.widget.ConstraintLayout clIntroductionContent, android.widget.ImageView fontIconLead, android.widget.ImageView fontIconLeadManager, com.jalmezo.commonmodule.widget.roundview.CircleImageView imgGroupHeadPic, android.widget.ImageView imgGroupHostCountry, android.widget.ImageView ivBgContent, android.widget.ImageView ivFamilyFlag, android.widget.ImageView ivGroupMembersTip, android.widget.ImageView ivGroupMomentTip, android.widget.ImageView ivIntroductionTip, com.jalmezo.commonmodule.widget.FontIconView ivVisitorTip, android.view.View line, android.widget.LinearLayout llGoMembers, android.widget.LinearLayout llGroupCreateTime, android.widget.LinearLayout llGroupIdentityLabel, android.widget.LinearLayout llGroupIdentityLeader, android.widget.LinearLayout llGroupIdentityManager, android.widget.LinearLayout llGroupIdentityVisitor, android.widget.LinearLayout llGroupNameContent, android.widget.LinearLayout llGroupNumber, android.widget.LinearLayout llGroupUser, android.widget.LinearLayout llHonor, com.jalmezo.commonmodule.widget.RawPagImageView svgaLive, android.widget.TextView tvGroupCountryNumber, android.widget.TextView tvGroupCreateTime, android.widget.TextView tvGroupDetailMembers, android.widget.TextView tvGroupDetailMembersNum, android.widget.TextView tvGroupDetailMoment, android.widget.TextView tvGroupDetailMomentNum, android.widget.TextView tvGroupFemaleNumber, android.widget.TextView tvGroupIdentity, android.widget.TextView tvGroupIdentityManager, android.widget.TextView tvGroupIntroduce, android.widget.TextView tvGroupMaleNumber, android.widget.TextView tvGroupName, android.widget.TextView tvHonorDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGroupMembers = clGroupMembers;
    this.clGroupMoment = clGroupMoment;
    this.clIntroductionContent = clIntroductionContent;
    this.fontIconLead = fontIconLead;
    this.fontIconLeadManager = fontIconLeadManager;
    this.imgGroupHeadPic = imgGroupHeadPic;
    this.imgGroupHostCountry = imgGroupHostCountry;
    this.ivBgContent = ivBgContent;
    this.ivFamilyFlag = ivFamilyFlag;
    this.ivGroupMembersTip = ivGroupMembersTip;
    this.ivGroupMomentTip = ivGroupMomentTip;
    this.ivIntroductionTip = ivIntroductionTip;
    this.ivVisitorTip = ivVisitorTip;
    this.line = line;
    this.llGoMembers = llGoMembers;
    this.llGroupCreateTime = llGroupCreateTime;
    this.llGroupIdentityLabel = llGroupIdentityLabel;
    this.llGroupIdentityLeader = llGroupIdentityLeader;
    this.llGroupIdentityManager = llGroupIdentityManager;
    this.llGroupIdentityVisitor = llGroupIdentityVisitor;
    this.llGroupNameContent = llGroupNameContent;
    this.llGroupNumber = llGroupNumber;
    this.llGroupUser = llGroupUser;
    this.llHonor = llHonor;
    this.svgaLive = svgaLive;
    this.tvGroupCountryNumber = tvGroupCountryNumber;
    this.tvGroupCreateTime = tvGroupCreateTime;
    this.tvGroupDetailMembers = tvGroupDetailMembers;
    this.tvGroupDetailMembersNum = tvGroupDetailMembersNum;
    this.tvGroupDetailMoment = tvGroupDetailMoment;
    this.tvGroupDetailMomentNum = tvGroupDetailMomentNum;
    this.tvGroupFemaleNumber = tvGroupFemaleNumber;
    this.tvGroupIdentity = tvGroupIdentity;
    this.tvGroupIdentityManager = tvGroupIdentityManager;
    this.tvGroupIntroduce = tvGroupIntroduce;
    this.tvGroupMaleNumber = tvGroupMaleNumber;
    this.tvGroupName = tvGroupName;
    this.tvHonorDesc = tvHonorDesc;
  }

  @NonNull
  public static ItemGroupDetailDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupDetailDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGroupDetailDetailBinding)inflateInternal(inflater, R.layout.item_group_detail_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupDetailDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupDetailDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemGroupDetailDetailBinding)inflateInternal(inflater, R.layout.item_group_detail_detail, null, false, component);
  }

  public static ItemGroupDetailDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupDetailDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGroupDetailDetailBinding)bind(component, view, R.layout.item_group_detail_detail);
  }
}
