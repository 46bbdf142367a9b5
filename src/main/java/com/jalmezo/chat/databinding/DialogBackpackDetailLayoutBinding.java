package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBackpackDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnGo;

  @NonNull
  public final android.widget.TextView btnPreview;

  @NonNull
  public final android.widget.TextView btnSingle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBtnDoubleContent;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout cmPreviewUserHead;

  @NonNull
  public final android.widget.FrameLayout flResourceContent;

  @NonNull
  public final android.widget.ImageView ivPreviewPic;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawSvgaImageView svgaPreview;

  @NonNull
  public final android.widget.TextView tvInUserTag;

  @NonNull
  public final android.widget.TextView tvOverdueTag;

  @NonNull
  public final android.widget.TextView tvSourceLink;

  @NonNull
  public final android.widget.TextView tvSourceTime;

  protected DialogBackpackDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnGo, android.widget.TextView btnPreview, android.widget.TextView btnSingle, androidx.constraintlayout.widget.ConstraintLayout clBtnDoubleContent, com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout cmPreviewUserHead, android.widget.FrameLayout flResourceContent, android.widget.ImageView ivPreviewPic, com.jalmezo.commonmodule.widget.RawSvgaImageView svgaPreview, android.widget.TextView tvInUserTag, android.widget.TextView tvOverdueTag, android.widget.TextView tvSourceLink, android.widget.TextView tvSourceTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGo = btnGo;
    this.btnPreview = btnPreview;
    this.btnSingle = btnSingle;
    this.clBtnDoubleContent = clBtnDoubleContent;
    this.cmPreviewUserHead = cmPreviewUserHead;
    this.flResourceContent = flResourceContent;
    this.ivPreviewPic = ivPreviewPic;
    this.svgaPreview = svgaPreview;
    this.tvInUserTag = tvInUserTag;
    this.tvOverdueTag = tvOverdueTag;
    this.tvSourceLink = tvSourceLink;
    this.tvSourceTime = tvSourceTime;
  }

  @NonNull
  public static DialogBackpackDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBackpackDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogBackpackDetailLayoutBinding)inflateInternal(inflater, R.layout.dialog_backpack_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBackpackDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBackpackDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogBackpackDetailLayoutBinding)inflateInternal(inflater, R.layout.dialog_backpack_detail_layout, null, false, component);
  }

  public static DialogBackpackDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBackpackDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBackpackDetailLayoutBinding)bind(component, view, R.layout.dialog_backpack_detail_layout);
  }
}
