package com.jalmezo.moment.databinding;

import com.jalmezo.moment.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSendCommentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContent;

  @NonNull
  public final android.widget.EditText editComment;

  @NonNull
  public final android.widget.ImageView ivCommentPic;

  @NonNull
  public final android.widget.ImageView ivDeletePhoto;

  @NonNull
  public final android.widget.ImageView ivSendComment;

  @NonNull
  public final com.jalmezo.commonmodule.databinding.LayoutPageLoadingBinding llLoadingView;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  protected DialogSendCommentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clContent, android.widget.EditText editComment, android.widget.ImageView ivCommentPic, android.widget.ImageView ivDeletePhoto, android.widget.ImageView ivSendComment, com.jalmezo.commonmodule.databinding.LayoutPageLoadingBinding llLoadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.editComment = editComment;
    this.ivCommentPic = ivCommentPic;
    this.ivDeletePhoto = ivDeletePhoto;
    this.ivSendComment = ivSendComment;
    this.llLoadingView = llLoadingView;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogSendCommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendCommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogSendCommentLayoutBinding)inflateInternal(inflater, R.layout.dialog_send_comment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendCommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogSendCommentLayoutBinding)inflateInternal(inflater, R.layout.dialog_send_comment_layout, null, false, component);
  }

  public static DialogSendCommentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSendCommentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSendCommentLayoutBinding)bind(component, view, R.layout.dialog_send_comment_layout);
  }
}
