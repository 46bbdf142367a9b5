package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDialogMassmessageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dialogMsg;

  @NonNull
  public final com.jalmezo.commonmodule.widget.roundview.CircleImageView ivPhoto;

  @NonNull
  public final android.widget.LinearLayout layout1;

  @NonNull
  public final android.widget.LinearLayout layout2;

  @NonNull
  public final android.widget.LinearLayout layout3;

  @NonNull
  public final android.widget.TextView negativeBtn;

  @NonNull
  public final android.widget.TextView positiveBtn;

  @NonNull
  public final android.widget.TextView tv1;

  @NonNull
  public final android.widget.TextView tv2;

  @NonNull
  public final android.widget.TextView tv3;

  @Bindable
  protected android.view.View.OnClickListener callRole;

  protected ActivityDialogMassmessageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView dialogMsg, com.jalmezo.commonmodule.widget.roundview.CircleImageView ivPhoto, android.widget.LinearLayout layout1, android.widget.LinearLayout layout2, android.widget.LinearLayout layout3, android.widget.TextView negativeBtn, android.widget.TextView positiveBtn, android.widget.TextView tv1, android.widget.TextView tv2, android.widget.TextView tv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogMsg = dialogMsg;
    this.ivPhoto = ivPhoto;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return callRole;
  }

  @NonNull
  public static ActivityDialogMassmessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDialogMassmessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDialogMassmessageBinding)inflateInternal(inflater, R.layout.activity_dialog_massmessage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDialogMassmessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDialogMassmessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityDialogMassmessageBinding)inflateInternal(inflater, R.layout.activity_dialog_massmessage, null, false, component);
  }

  public static ActivityDialogMassmessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDialogMassmessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDialogMassmessageBinding)bind(component, view, R.layout.activity_dialog_massmessage);
  }
}
