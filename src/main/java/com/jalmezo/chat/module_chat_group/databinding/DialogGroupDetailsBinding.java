package com.jalmezo.chat.module_chat_group.databinding;

import com.jalmezo.chat.module_chat_group.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogGroupDetailsBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.widget.FontIconView fontIconLead;

  @NonNull
  public final android.widget.ImageView fonticonFamily;

  @NonNull
  public final com.jalmezo.commonmodule.widget.roundview.CircleImageView imgGroupHeadPic;

  @NonNull
  public final android.widget.ImageView imgGroupHostCountry;

  @NonNull
  public final android.widget.LinearLayout llGroupCreateTime;

  @NonNull
  public final android.widget.LinearLayout llGroupIdentity;

  @NonNull
  public final android.widget.LinearLayout llGroupIntroduce;

  @NonNull
  public final android.widget.LinearLayout llGroupNumber;

  @NonNull
  public final android.widget.LinearLayout llHeadPic;

  @NonNull
  public final android.widget.TextView tvGroupCountryNumber;

  @NonNull
  public final android.widget.TextView tvGroupCreateTime;

  @NonNull
  public final android.widget.TextView tvGroupFemaleNumber;

  @NonNull
  public final android.widget.TextView tvGroupIdentity;

  @NonNull
  public final android.widget.TextView tvGroupIntroduce;

  @NonNull
  public final android.widget.TextView tvGroupJoin;

  @NonNull
  public final android.widget.TextView tvGroupMaleNumber;

  @NonNull
  public final android.widget.TextView tvGroupName;

  protected DialogGroupDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.widget.FontIconView fontIconLead, android.widget.ImageView fonticonFamily, com.jalmezo.commonmodule.widget.roundview.CircleImageView imgGroupHeadPic, android.widget.ImageView imgGroupHostCountry, android.widget.LinearLayout llGroupCreateTime, android.widget.LinearLayout llGroupIdentity, android.widget.LinearLayout llGroupIntroduce, android.widget.LinearLayout llGroupNumber, android.widget.LinearLayout llHeadPic, android.widget.TextView tvGroupCountryNumber, android.widget.TextView tvGroupCreateTime, android.widget.TextView tvGroupFemaleNumber, android.widget.TextView tvGroupIdentity, android.widget.TextView tvGroupIntroduce, android.widget.TextView tvGroupJoin, android.widget.TextView tvGroupMaleNumber, android.widget.TextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fontIconLead = fontIconLead;
    this.fonticonFamily = fonticonFamily;
    this.imgGroupHeadPic = imgGroupHeadPic;
    this.imgGroupHostCountry = imgGroupHostCountry;
    this.llGroupCreateTime = llGroupCreateTime;
    this.llGroupIdentity = llGroupIdentity;
    this.llGroupIntroduce = llGroupIntroduce;
    this.llGroupNumber = llGroupNumber;
    this.llHeadPic = llHeadPic;
    this.tvGroupCountryNumber = tvGroupCountryNumber;
    this.tvGroupCreateTime = tvGroupCreateTime;
    this.tvGroupFemaleNumber = tvGroupFemaleNumber;
    this.tvGroupIdentity = tvGroupIdentity;
    this.tvGroupIntroduce = tvGroupIntroduce;
    this.tvGroupJoin = tvGroupJoin;
    this.tvGroupMaleNumber = tvGroupMaleNumber;
    this.tvGroupName = tvGroupName;
  }

  @NonNull
  public static DialogGroupDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGroupDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogGroupDetailsBinding)inflateInternal(inflater, R.layout.dialog_group_details, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGroupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGroupDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogGroupDetailsBinding)inflateInternal(inflater, R.layout.dialog_group_details, null, false, component);
  }

  public static DialogGroupDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGroupDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGroupDetailsBinding)bind(component, view, R.layout.dialog_group_details);
  }
}
