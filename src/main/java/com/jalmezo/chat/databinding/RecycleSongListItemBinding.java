/*
 * Declares the views of the song list item as final fields and provides static entry points that
 * create or attach a data binding for that layout. Every inflate and bind overload funnels into
 * the ViewDataBinding helpers with the layout id recycle_song_list_item. The overloads without a
 * component argument supply DataBindingUtil's default component. A subclass constructor resolves
 * the concrete views from the inflated hierarchy and passes them in.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.CircularProgressView;
import com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView;
import com.jalmezo.nim.R;

public abstract class RecycleSongListItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgVideoCover;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final CircularProgressView progress;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewContainer;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which uses it to size its tracking of
   * observable fields. The views arrive already resolved and are stored without checks.
   */
  public RecycleSongListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgVideoCover, ImageView ivDownload, LinearLayout llIcon,
      CircularProgressView progress, TextView tvDuration, TextView tvTitle,
      LinearLayout viewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVideoCover = imgVideoCover;
    this.ivDownload = ivDownload;
    this.llIcon = llIcon;
    this.progress = progress;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
    this.viewContainer = viewContainer;
  }

  @NonNull
  public static RecycleSongListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecycleSongListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the item is added to root; otherwise root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecycleSongListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecycleSongListItemBinding>inflateInternal(inflater, R.layout.recycle_song_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecycleSongListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null with false inflates the item without a parent, so its root gets no layout
    // params from any container.
    return ViewDataBinding.<RecycleSongListItemBinding>inflateInternal(inflater, R.layout.recycle_song_list_item, null, false, component);
  }

  public static RecycleSongListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecycleSongListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the helper which binding to build for the view. The cast assumes the
    // view was inflated from recycle_song_list_item.
    return (RecycleSongListItemBinding)bind(component, view, R.layout.recycle_song_list_item);
  }
}
