/*
 * Declares the view references of a live setting manager list item and the static ways to get a
 * binding for it: inflating layout resource 2131559235, or binding a view already inflated from
 * it. The shorter overloads fill in DataBindingUtil's default component and forward to the
 * deprecated overloads, which call the shared ViewDataBinding inflate and bind routines for that
 * resource. The class holds no bindable variables, and every view field is fixed at construction.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.widget.VipDrawable;

public abstract class ItemLiveSettingManagerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivRoomAdmin;

  @NonNull
  public final VipDrawable liveQueueLevel;

  @NonNull
  public final TextView liveQueueNick;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView nationalFlagIv;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final CMProfilePhotoRelativeLayout rlHead;

  /**
   * Each view argument is kept as a final field. _localFieldCount goes on to ViewDataBinding, and
   * the subclass passes 0, so no observable fields are watched.
   */
  public ItemLiveSettingManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ImageView ivRoomAdmin, VipDrawable liveQueueLevel,
      TextView liveQueueNick, LinearLayout llContent, ImageView nationalFlagIv, ImageView remove,
      CMProfilePhotoRelativeLayout rlHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivRoomAdmin = ivRoomAdmin;
    this.liveQueueLevel = liveQueueLevel;
    this.liveQueueNick = liveQueueNick;
    this.llContent = llContent;
    this.nationalFlagIv = nationalFlagIv;
    this.remove = remove;
    this.rlHead = rlHead;
  }

  @NonNull
  public static ItemLiveSettingManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveSettingManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveSettingManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemLiveSettingManagerBinding>inflateInternal(inflater, 2131559235, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLiveSettingManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row is inflated without layout parameters from a container and
    // is not attached anywhere.
    return ViewDataBinding.<ItemLiveSettingManagerBinding>inflateInternal(inflater, 2131559235, null, false, component);
  }

  public static ItemLiveSettingManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveSettingManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from layout 2131559235 and casts the result to this type.
    return (ItemLiveSettingManagerBinding)bind(component, view, 2131559235);
  }
}
