package com.jalmezo.moment.databinding;

import com.jalmezo.moment.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCommentListBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.moment.databinding.ItemMomentDetailCommentTitleBinding itemMomentDetailCommentTitle;

  @NonNull
  public final android.widget.LinearLayout llCommentListEmptyView;

  @NonNull
  public final android.widget.LinearLayout llSendComment;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayoutMoment;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCommentList;

  @NonNull
  public final android.widget.TextView tvCommentContent;

  protected DialogCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.moment.databinding.ItemMomentDetailCommentTitleBinding itemMomentDetailCommentTitle, android.widget.LinearLayout llCommentListEmptyView, android.widget.LinearLayout llSendComment, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayoutMoment, androidx.recyclerview.widget.RecyclerView rvCommentList, android.widget.TextView tvCommentContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMomentDetailCommentTitle = itemMomentDetailCommentTitle;
    this.llCommentListEmptyView = llCommentListEmptyView;
    this.llSendComment = llSendComment;
    this.refreshLayoutMoment = refreshLayoutMoment;
    this.rvCommentList = rvCommentList;
    this.tvCommentContent = tvCommentContent;
  }

  public static DialogCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCommentListBinding)inflateInternal(inflater, R.layout.dialog_comment_list, root, attachToRoot, component);
  }

  public static DialogCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogCommentListBinding)inflateInternal(inflater, R.layout.dialog_comment_list, null, false, component);
  }

  public static DialogCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCommentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCommentListBinding)bind(component, view, R.layout.dialog_comment_list);
  }

}
