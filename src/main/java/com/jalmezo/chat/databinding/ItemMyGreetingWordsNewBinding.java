/*
 * Declares the bound views and six bindable values of a list item layout, plus the static
 * factories that create its binding. Compared with the five-value item binding above, it adds a
 * refresh flag, a refresh container and icon, an extra flag icon and a result container, and has
 * no send-message text view. Views are stored once in final fields. Values are written through
 * abstract setters that a subclass implements, and the getters only return the stored fields.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView;

public abstract class ItemMyGreetingWordsNewBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivAiFlag;

  @NonNull
  public final ImageView ivAlbumTag;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RoundedImageView ivMassMessagePic;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivVideoTag;

  @NonNull
  public final LinearLayout layoutRefresh;

  @NonNull
  public final LinearLayout lytResult;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAuditStatus;

  @NonNull
  public final View vSelectMessage;

  @Bindable
  protected int mAuditStatus;

  @Bindable
  protected String mImagePath;

  @Bindable
  protected boolean mIsSelect;

  @Bindable
  protected boolean mIsShowEdit;

  /**
   * This sixth value is absent from the older item binding; its setter is abstract like the rest,
   * so every implementation must handle it.
   */
  @Bindable
  protected boolean mIsShowRefresh;

  @Bindable
  protected String mTxMessage;

  /**
   * Argument order must match the order in which a subclass passes the located views; swapping two
   * views of the same type still compiles but binds the wrong view.
   */
  public ItemMyGreetingWordsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, ConstraintLayout clContent, ImageView ivAiFlag, ImageView ivAlbumTag,
      ImageView ivEdit, RoundedImageView ivMassMessagePic, ImageView ivRefresh,
      ImageView ivVideoTag, LinearLayout layoutRefresh, LinearLayout lytResult,
      ConstraintLayout rootView, AppCompatTextView tvAuditStatus, View vSelectMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.clContent = clContent;
    this.ivAiFlag = ivAiFlag;
    this.ivAlbumTag = ivAlbumTag;
    this.ivEdit = ivEdit;
    this.ivMassMessagePic = ivMassMessagePic;
    this.ivRefresh = ivRefresh;
    this.ivVideoTag = ivVideoTag;
    this.layoutRefresh = layoutRefresh;
    this.lytResult = lytResult;
    this.rootView = rootView;
    this.tvAuditStatus = tvAuditStatus;
    this.vSelectMessage = vSelectMessage;
  }

  public abstract void setAuditStatus(int auditStatus);

  public abstract void setImagePath(@Nullable String imagePath);

  public abstract void setIsSelect(boolean isSelect);

  public abstract void setIsShowEdit(boolean isShowEdit);

  public abstract void setIsShowRefresh(boolean isShowRefresh);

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

  public boolean getIsShowRefresh() {
    return mIsShowRefresh;
  }

  @Nullable
  public String getTxMessage() {
    return mTxMessage;
  }

  /**
   * Adds the result to root only when attachToRoot is true; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemMyGreetingWordsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static ItemMyGreetingWordsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyGreetingWordsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses its own layout id, different from the older item binding's; the inflate overloads and
    // bind here must all use this same id.
    return ViewDataBinding.<ItemMyGreetingWordsNewBinding>inflateInternal(inflater, 2131559254, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemMyGreetingWordsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyGreetingWordsNewBinding>inflateInternal(inflater, 2131559254, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout; binds with the default component.
   */
  public static ItemMyGreetingWordsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyGreetingWordsNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyGreetingWordsNewBinding)bind(component, view, 2131559254);
  }
}
