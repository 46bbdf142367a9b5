/*
 * Declares the bound views and five bindable values of one list item layout, plus the static
 * factories that create its binding. The views are handed to the constructor once and kept in
 * final fields. The values sit in protected fields that the getters read and that the abstract
 * setters, implemented by a subclass, write. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with one fixed layout id, and uses
 * DataBindingUtil's default component when none is given.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView;

public abstract class ItemMyGreetingWordsBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivAlbumTag;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RoundedImageView ivMassMessagePic;

  @NonNull
  public final ImageView ivVideoTag;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAuditStatus;

  @NonNull
  public final TextView tvSendMassMessage;

  @NonNull
  public final View vSelectMessage;

  /**
   * Bindable fields hold the last values passed to the setters; the getters only return them and
   * never trigger a rebind.
   */
  @Bindable
  protected int mAuditStatus;

  @Bindable
  protected String mImagePath;

  @Bindable
  protected boolean mIsSelect;

  @Bindable
  protected boolean mIsShowEdit;

  @Bindable
  protected String mTxMessage;

  /**
   * Receives views already located in the inflated tree and only stores them; it does no lookup of
   * its own.
   */
  public ItemMyGreetingWordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, ConstraintLayout clContent, ImageView ivAlbumTag, ImageView ivEdit,
      RoundedImageView ivMassMessagePic, ImageView ivVideoTag, ConstraintLayout rootView,
      AppCompatTextView tvAuditStatus, TextView tvSendMassMessage, View vSelectMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.clContent = clContent;
    this.ivAlbumTag = ivAlbumTag;
    this.ivEdit = ivEdit;
    this.ivMassMessagePic = ivMassMessagePic;
    this.ivVideoTag = ivVideoTag;
    this.rootView = rootView;
    this.tvAuditStatus = tvAuditStatus;
    this.tvSendMassMessage = tvSendMassMessage;
    this.vSelectMessage = vSelectMessage;
  }

  public abstract void setAuditStatus(int auditStatus);

  public abstract void setImagePath(@Nullable String imagePath);

  public abstract void setIsSelect(boolean isSelect);

  public abstract void setIsShowEdit(boolean isShowEdit);

  public abstract void setTxMessage(@Nullable String txMessage);

  public int getAuditStatus() {
    return mAuditStatus;
  }

  @Nullable
  public String getImagePath() {
    return mImagePath;
  }

  public boolean getIsSelect() {
    return mIsSelect;
  }

  public boolean getIsShowEdit() {
    return mIsShowEdit;
  }

  @Nullable
  public String getTxMessage() {
    return mTxMessage;
  }

  /**
   * When attachToRoot is true the new view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemMyGreetingWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static ItemMyGreetingWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyGreetingWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id here matches the other inflate overload and bind; all three have to stay
    // equal.
    return ViewDataBinding.<ItemMyGreetingWordsBinding>inflateInternal(inflater, 2131559253, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemMyGreetingWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyGreetingWordsBinding>inflateInternal(inflater, 2131559253, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default binding component.
   */
  public static ItemMyGreetingWordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyGreetingWordsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyGreetingWordsBinding)bind(component, view, 2131559253);
  }
}
