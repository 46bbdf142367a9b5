/*
 * Holds typed references to five views of one layout and offers static factories that either
 * inflate that layout or wrap a view already inflated from it. Each factory passes the fixed
 * layout id 2131559089 to ViewDataBinding. The constructor is called by
 * IncludeItemTaskRewardGiftBindingImpl, which locates the views and passes them in. Overloads
 * taking no component fill in DataBindingUtil's default component, and the deprecated overloads
 * accept the component explicitly.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;

public abstract class IncludeItemTaskRewardGiftBinding extends ViewDataBinding {
  @NonNull
  public final CMProfilePhotoRelativeLayout headFrameReward;

  @NonNull
  public final ImageView ivGiftPic;

  @NonNull
  public final ImageView ivReceiveStatus;

  @NonNull
  public final AppCompatTextView tvGiftName;

  @NonNull
  public final AppCompatTextView tvGiftNum;

  /**
   * Forwards the component, root and observed-field count to ViewDataBinding, then stores each
   * view; a subclass must supply every view, since the fields are declared non-null.
   */
  public IncludeItemTaskRewardGiftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CMProfilePhotoRelativeLayout headFrameReward, ImageView ivGiftPic,
      ImageView ivReceiveStatus, AppCompatTextView tvGiftName, AppCompatTextView tvGiftNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headFrameReward = headFrameReward;
    this.ivGiftPic = ivGiftPic;
    this.ivReceiveStatus = ivReceiveStatus;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
  }

  @NonNull
  public static IncludeItemTaskRewardGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both overloads
    // produce the same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeItemTaskRewardGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the new view is
    // not added to it.
    return ViewDataBinding.<IncludeItemTaskRewardGiftBinding>inflateInternal(inflater, 2131559089, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeItemTaskRewardGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the two-argument overload then inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeItemTaskRewardGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root element's layout parameters are ignored,
    // and the caller must attach the view itself.
    return ViewDataBinding.<IncludeItemTaskRewardGiftBinding>inflateInternal(inflater, 2131559089, null, false, component);
  }

  public static IncludeItemTaskRewardGiftBinding bind(@NonNull View view) {
    // Uses the default component; the view must already hold this layout's contents.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeItemTaskRewardGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses or creates the binding for the view under the fixed layout id and casts it to this
    // type.
    return (IncludeItemTaskRewardGiftBinding)bind(component, view, 2131559089);
  }
}
