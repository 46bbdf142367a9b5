package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemUserVisitorGroupListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clOneFamilyGroup;

  @NonNull
  public final android.widget.TextView fivNext;

  @NonNull
  public final android.widget.ImageView imgGroupPic;

  @NonNull
  public final android.widget.ImageView ivFamilyFlag;

  @NonNull
  public final android.widget.TextView tvGroupMember;

  @NonNull
  public final android.widget.TextView tvGroupName;

  @NonNull
  public final android.widget.TextView tvGroupTag;

  protected ItemUserVisitorGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clOneFamilyGroup, android.widget.TextView fivNext, android.widget.ImageView imgGroupPic, android.widget.ImageView ivFamilyFlag, android.widget.TextView tvGroupMember, android.widget.TextView tvGroupName, android.widget.TextView tvGroupTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOneFamilyGroup = clOneFamilyGroup;
    this.fivNext = fivNext;
    this.imgGroupPic = imgGroupPic;
    this.ivFamilyFlag = ivFamilyFlag;
    this.tvGroupMember = tvGroupMember;
    this.tvGroupName = tvGroupName;
    this.tvGroupTag = tvGroupTag;
  }

  @NonNull
  public static ItemUserVisitorGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserVisitorGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemUserVisitorGroupListBinding)inflateInternal(inflater, R.layout.item_user_visitor_group_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserVisitorGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserVisitorGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemUserVisitorGroupListBinding)inflateInternal(inflater, R.layout.item_user_visitor_group_list, null, false, component);
  }

  public static ItemUserVisitorGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserVisitorGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserVisitorGroupListBinding)bind(component, view, R.layout.item_user_visitor_group_list);
  }
}
