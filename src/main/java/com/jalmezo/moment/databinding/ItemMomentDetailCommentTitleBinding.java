package com.jalmezo.moment.databinding;

import com.jalmezo.moment.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMomentDetailCommentTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llCommentTitle;

  @NonNull
  public final android.widget.TextView tvHotComment;

  @NonNull
  public final android.widget.TextView tvNewComment;

  protected ItemMomentDetailCommentTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llCommentTitle, android.widget.TextView tvHotComment, android.widget.TextView tvNewComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCommentTitle = llCommentTitle;
    this.tvHotComment = tvHotComment;
    this.tvNewComment = tvNewComment;
  }

  public static ItemMomentDetailCommentTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMomentDetailCommentTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMomentDetailCommentTitleBinding)inflateInternal(inflater, R.layout.item_moment_detail_comment_title, root, attachToRoot, component);
  }

  public static ItemMomentDetailCommentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMomentDetailCommentTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemMomentDetailCommentTitleBinding)inflateInternal(inflater, R.layout.item_moment_detail_comment_title, null, false, component);
  }

  public static ItemMomentDetailCommentTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMomentDetailCommentTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMomentDetailCommentTitleBinding)bind(component, view, R.layout.item_moment_detail_comment_title);
  }

}
