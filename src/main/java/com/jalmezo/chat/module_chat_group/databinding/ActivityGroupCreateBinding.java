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

public abstract class ActivityGroupCreateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etCreateGroupName;

  @NonNull
  public final android.widget.ImageView ivGroupPoster;

  @NonNull
  public final android.widget.LinearLayout llAddGroupHeadPic;

  @NonNull
  public final android.widget.RelativeLayout rlBasicGroup;

  @NonNull
  public final android.widget.RelativeLayout rlFamilyGroup;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.TextView tvCreateGroup;

  @Bindable
  protected java.lang.Object mCurrentGroupType;

  protected ActivityGroupCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etCreateGroupName, android.widget.ImageView ivGroupPoster, android.widget.LinearLayout llAddGroupHeadPic, android.widget.RelativeLayout rlBasicGroup, android.widget.RelativeLayout rlFamilyGroup, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView tvCreateGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCreateGroupName = etCreateGroupName;
    this.ivGroupPoster = ivGroupPoster;
    this.llAddGroupHeadPic = llAddGroupHeadPic;
    this.rlBasicGroup = rlBasicGroup;
    this.rlFamilyGroup = rlFamilyGroup;
    this.rootLayout = rootLayout;
    this.tvCreateGroup = tvCreateGroup;
  }

  public abstract void setCurrentGroupType(@Nullable java.lang.Object currentGroupType);

  @Nullable
  public java.lang.Object getCurrentGroupType() {
    return mCurrentGroupType;
  }

  @NonNull
  public static ActivityGroupCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityGroupCreateBinding)inflateInternal(inflater, R.layout.activity_group_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityGroupCreateBinding)inflateInternal(inflater, R.layout.activity_group_create, null, false, component);
  }

  public static ActivityGroupCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupCreateBinding)bind(component, view, R.layout.activity_group_create);
  }
}
