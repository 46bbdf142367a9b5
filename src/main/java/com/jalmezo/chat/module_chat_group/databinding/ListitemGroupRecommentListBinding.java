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

public abstract class ListitemGroupRecommentListBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.widget.roundview.CircleImageView countryIcon;

  @NonNull
  public final com.jalmezo.commonmodule.widget.roundview.CircleImageView imgGroupPic;

  @NonNull
  public final android.widget.ImageView ivFamilyFlag;

  @NonNull
  public final android.widget.RelativeLayout llGroupVlevel;

  @NonNull
  public final android.widget.LinearLayout rlGroupName;

  @NonNull
  public final android.widget.RelativeLayout rlHead;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout rlVlevelHead;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMomentList;

  @NonNull
  public final android.widget.TextView tvGroupIntroduce;

  @NonNull
  public final android.widget.TextView tvGroupMember;

  @NonNull
  public final android.widget.TextView tvGroupName;

  @NonNull
  public final android.widget.TextView tvLevel;

  @Bindable
  protected com.jalmezo.chat.module_chat_group.page.entity.RecommendListEntity mData;

  protected ListitemGroupRecommentListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.widget.roundview.CircleImageView countryIcon, com.jalmezo.commonmodule.widget.roundview.CircleImageView imgGroupPic, android.widget.ImageView ivFamilyFlag, android.widget.RelativeLayout llGroupVlevel, android.widget.LinearLayout rlGroupName, android.widget.RelativeLayout rlHead, com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout rlVlevelHead, androidx.recyclerview.widget.RecyclerView rvMomentList, android.widget.TextView tvGroupIntroduce, android.widget.TextView tvGroupMember, android.widget.TextView tvGroupName, android.widget.TextView tvLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryIcon = countryIcon;
    this.imgGroupPic = imgGroupPic;
    this.ivFamilyFlag = ivFamilyFlag;
    this.llGroupVlevel = llGroupVlevel;
    this.rlGroupName = rlGroupName;
    this.rlHead = rlHead;
    this.rlVlevelHead = rlVlevelHead;
    this.rvMomentList = rvMomentList;
    this.tvGroupIntroduce = tvGroupIntroduce;
    this.tvGroupMember = tvGroupMember;
    this.tvGroupName = tvGroupName;
    this.tvLevel = tvLevel;
  }

  public abstract void setData(@Nullable com.jalmezo.chat.module_chat_group.page.entity.RecommendListEntity data);

  @Nullable
  public com.jalmezo.chat.module_chat_group.page.entity.RecommendListEntity getData() {
    return mData;
  }

  @NonNull
  public static ListitemGroupRecommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemGroupRecommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListitemGroupRecommentListBinding)inflateInternal(inflater, R.layout.listitem_group_recomment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemGroupRecommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemGroupRecommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ListitemGroupRecommentListBinding)inflateInternal(inflater, R.layout.listitem_group_recomment_list, null, false, component);
  }

  public static ListitemGroupRecommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemGroupRecommentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemGroupRecommentListBinding)bind(component, view, R.layout.listitem_group_recomment_list);
  }
}
