/*
 * Gives typed access to the views of one screen layout through public final fields that a concrete
 * subclass fills once in its constructor. Every static entry point ends in either
 * ViewDataBinding.inflateInternal, which builds a new view tree, or ViewDataBinding.bind, which
 * wraps a tree that already exists. Both paths use the same layout id literal. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), so callers usually need only the
 * inflater or the view.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.databinding.ItemAlbumVideoLayoutBinding;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;

public abstract class ActivitySendAlbumBinding extends ViewDataBinding {
  @NonNull
  public final FontIconView back;

  @NonNull
  public final ConstraintLayout clAlbumMode;

  @NonNull
  public final ConstraintLayout clAlbumPrivateRemind;

  @NonNull
  public final ConstraintLayout clReference;

  @NonNull
  public final EditText etAlbumDes;

  @NonNull
  public final EditText etAlbumTitle;

  @NonNull
  public final ImageView ivAlbumDelete;

  @NonNull
  public final ImageView ivAlbumMode;

  @NonNull
  public final CircleImageView ivReference1;

  @NonNull
  public final CircleImageView ivReference2;

  @NonNull
  public final CircleImageView ivReference3;

  @NonNull
  public final ImageView ivReferenceOk1;

  @NonNull
  public final ImageView ivReferenceOk2;

  @NonNull
  public final ImageView ivReferenceOk3;

  @NonNull
  public final RelativeLayout llTitle;

  /**
   * Unlike the other fields, this holds a nested binding for an included layout rather than a
   * view, and its views are reached through that binding's own fields.
   */
  @NonNull
  public final ItemAlbumVideoLayoutBinding llVideoContent;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final TextView tvAlbumPrivateMode;

  @NonNull
  public final TextView tvAlbumPrivateRemind;

  @NonNull
  public final TextView tvDesLength;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvReference;

  @NonNull
  public final TextView tvTitleLength;

  /**
   * Receives every view already resolved, in the order the subclass supplies them.
   * _localFieldCount tells the base class how many observed local fields to track, and the
   * subclass passes 1 for the included binding.
   */
  public ActivitySendAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontIconView back, ConstraintLayout clAlbumMode, ConstraintLayout clAlbumPrivateRemind,
      ConstraintLayout clReference, EditText etAlbumDes, EditText etAlbumTitle,
      ImageView ivAlbumDelete, ImageView ivAlbumMode, CircleImageView ivReference1,
      CircleImageView ivReference2, CircleImageView ivReference3, ImageView ivReferenceOk1,
      ImageView ivReferenceOk2, ImageView ivReferenceOk3, RelativeLayout llTitle,
      ItemAlbumVideoLayoutBinding llVideoContent, RecyclerView rvAlbum,
      TextView tvAlbumPrivateMode, TextView tvAlbumPrivateRemind, TextView tvDesLength,
      TextView tvPost, TextView tvReference, TextView tvTitleLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clAlbumMode = clAlbumMode;
    this.clAlbumPrivateRemind = clAlbumPrivateRemind;
    this.clReference = clReference;
    this.etAlbumDes = etAlbumDes;
    this.etAlbumTitle = etAlbumTitle;
    this.ivAlbumDelete = ivAlbumDelete;
    this.ivAlbumMode = ivAlbumMode;
    this.ivReference1 = ivReference1;
    this.ivReference2 = ivReference2;
    this.ivReference3 = ivReference3;
    this.ivReferenceOk1 = ivReferenceOk1;
    this.ivReferenceOk2 = ivReferenceOk2;
    this.ivReferenceOk3 = ivReferenceOk3;
    this.llTitle = llTitle;
    this.llVideoContent = llVideoContent;
    this.rvAlbum = rvAlbum;
    this.tvAlbumPrivateMode = tvAlbumPrivateMode;
    this.tvAlbumPrivateRemind = tvAlbumPrivateRemind;
    this.tvDesLength = tvDesLength;
    this.tvPost = tvPost;
    this.tvReference = tvReference;
    this.tvTitleLength = tvTitleLength;
  }

  /**
   * Inflates a new tree; when attachToRoot is true the result is added to root, otherwise a
   * non-null root only supplies layout parameters.
   */
  @NonNull
  public static ActivitySendAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches, by way of the two-argument overload below.
   */
  @NonNull
  public static ActivitySendAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The integer literal is this binding's layout resource id, repeated in the other inflate
   * overload and in bind; all three must stay equal.
   */
  @Deprecated
  @NonNull
  public static ActivitySendAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySendAlbumBinding>inflateInternal(inflater, 2131558549, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySendAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySendAlbumBinding>inflateInternal(inflater, 2131558549, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of creating a new one.
   */
  public static ActivitySendAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast to this type.
    return (ActivitySendAlbumBinding)bind(component, view, 2131558549);
  }
}
