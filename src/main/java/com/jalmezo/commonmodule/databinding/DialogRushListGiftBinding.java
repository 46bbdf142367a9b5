package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRushListGiftBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clGetGift;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clGiftInfo;

  @NonNull
  public final android.widget.ImageView ivGiftTagPic;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout rlUserHead;

  @NonNull
  public final android.widget.TextView tvActivityName;

  @NonNull
  public final android.widget.TextView tvAwesome;

  @NonNull
  public final android.widget.TextView tvGetGiftEarned;

  @NonNull
  public final android.widget.TextView tvGetGiftInfo;

  @NonNull
  public final android.widget.TextView tvNotNow;

  @NonNull
  public final android.widget.TextView tvOk;

  @NonNull
  public final android.widget.TextView tvRushListTitle;

  protected DialogRushListGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clGetGift, androidx.constraintlayout.widget.ConstraintLayout clGiftInfo, android.widget.ImageView ivGiftTagPic, com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout rlUserHead, android.widget.TextView tvActivityName, android.widget.TextView tvAwesome, android.widget.TextView tvGetGiftEarned, android.widget.TextView tvGetGiftInfo, android.widget.TextView tvNotNow, android.widget.TextView tvOk, android.widget.TextView tvRushListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGetGift = clGetGift;
    this.clGiftInfo = clGiftInfo;
    this.ivGiftTagPic = ivGiftTagPic;
    this.rlUserHead = rlUserHead;
    this.tvActivityName = tvActivityName;
    this.tvAwesome = tvAwesome;
    this.tvGetGiftEarned = tvGetGiftEarned;
    this.tvGetGiftInfo = tvGetGiftInfo;
    this.tvNotNow = tvNotNow;
    this.tvOk = tvOk;
    this.tvRushListTitle = tvRushListTitle;
  }

  @NonNull
  public static DialogRushListGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRushListGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogRushListGiftBinding)inflateInternal(inflater, R.layout.dialog_rush_list_gift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRushListGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRushListGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogRushListGiftBinding)inflateInternal(inflater, R.layout.dialog_rush_list_gift, null, false, component);
  }

  public static DialogRushListGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRushListGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRushListGiftBinding)bind(component, view, R.layout.dialog_rush_list_gift);
  }
}
