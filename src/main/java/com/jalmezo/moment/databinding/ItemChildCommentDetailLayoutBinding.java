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

public abstract class ItemChildCommentDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivChildCommentMore;

  @NonNull
  public final android.widget.ImageView ivChildCommenterHead;

  @NonNull
  public final android.widget.TextView tvChildCommentContent;

  @Bindable
  protected java.lang.Object mChildCommentInfo;

  protected ItemChildCommentDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivChildCommentMore, android.widget.ImageView ivChildCommenterHead, android.widget.TextView tvChildCommentContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChildCommentMore = ivChildCommentMore;
    this.ivChildCommenterHead = ivChildCommenterHead;
    this.tvChildCommentContent = tvChildCommentContent;
  }

  public abstract void setChildCommentInfo(@Nullable java.lang.Object childCommentInfo);

  @Nullable
  public java.lang.Object getChildCommentInfo() {
    return mChildCommentInfo;
  }

  @NonNull
  public static ItemChildCommentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildCommentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemChildCommentDetailLayoutBinding)inflateInternal(inflater, R.layout.item_child_comment_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildCommentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildCommentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemChildCommentDetailLayoutBinding)inflateInternal(inflater, R.layout.item_child_comment_detail_layout, null, false, component);
  }

  public static ItemChildCommentDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildCommentDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChildCommentDetailLayoutBinding)bind(component, view, R.layout.item_child_comment_detail_layout);
  }
}
