package com.jalmezo.moment.databinding;

import com.jalmezo.moment.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialgoCommontDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText editComment;

  @NonNull
  public final android.widget.FrameLayout flCommentTitle;

  @NonNull
  public final android.widget.ImageView ivSendComment;

  @NonNull
  public final android.widget.ImageView ivTitleBack;

  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  @NonNull
  public final com.jalmezo.moment.databinding.ItemCommentDetailLayoutBinding llCommentDetailLay;

  @NonNull
  public final android.widget.LinearLayout llEmptyView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayoutComment;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCommentCommentList;

  @NonNull
  public final android.widget.TextView tvRepliesTitle;

  protected DialgoCommontDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText editComment, android.widget.FrameLayout flCommentTitle, android.widget.ImageView ivSendComment, android.widget.ImageView ivTitleBack, android.view.View line, android.widget.LinearLayout llBottom, com.jalmezo.moment.databinding.ItemCommentDetailLayoutBinding llCommentDetailLay, android.widget.LinearLayout llEmptyView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayoutComment, androidx.recyclerview.widget.RecyclerView rvCommentCommentList, android.widget.TextView tvRepliesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editComment = editComment;
    this.flCommentTitle = flCommentTitle;
    this.ivSendComment = ivSendComment;
    this.ivTitleBack = ivTitleBack;
    this.line = line;
    this.llBottom = llBottom;
    this.llCommentDetailLay = llCommentDetailLay;
    this.llEmptyView = llEmptyView;
    this.refreshLayoutComment = refreshLayoutComment;
    this.rvCommentCommentList = rvCommentCommentList;
    this.tvRepliesTitle = tvRepliesTitle;
  }

  @NonNull
  public static DialgoCommontDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialgoCommontDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialgoCommontDetailBinding)inflateInternal(inflater, R.layout.dialgo_commont_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialgoCommontDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialgoCommontDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialgoCommontDetailBinding)inflateInternal(inflater, R.layout.dialgo_commont_detail, null, false, component);
  }

  public static DialgoCommontDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialgoCommontDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialgoCommontDetailBinding)bind(component, view, R.layout.dialgo_commont_detail);
  }
}
