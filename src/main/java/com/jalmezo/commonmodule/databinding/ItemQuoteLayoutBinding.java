/*
 * Declares the view fields of the quote layout and the static entry points that produce a binding
 * for it. Every inflate overload ends in inflateInternal with R.layout.item_quote_layout, and
 * every bind overload ends in ViewDataBinding.bind with the same layout id. The overloads that
 * take no component fill in DataBindingUtil.getDefaultComponent(). A concrete subclass finds the
 * views and passes them through the constructor, which assigns each one to its final field.
 */
package com.jalmezo.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView;

public abstract class ItemQuoteLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseQuote;

  @NonNull
  public final RoundedImageView ivQuotePic;

  @NonNull
  public final ImageView ivQuoteVideo;

  @NonNull
  public final View line;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvQuoteName;

  @NonNull
  public final TextView tvQuoteTextContent;

  /**
   * The seven views arrive already located by the subclass; _localFieldCount tells the runtime how
   * many observable fields that subclass tracks.
   */
  public ItemQuoteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloseQuote, RoundedImageView ivQuotePic, ImageView ivQuoteVideo, View line,
      View lineTop, TextView tvQuoteName, TextView tvQuoteTextContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseQuote = ivCloseQuote;
    this.ivQuotePic = ivQuotePic;
    this.ivQuoteVideo = ivQuoteVideo;
    this.line = line;
    this.lineTop = lineTop;
    this.tvQuoteName = tvQuoteName;
    this.tvQuoteTextContent = tvQuoteTextContent;
  }

  @NonNull
  public static ItemQuoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the application-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the data-binding runtime, so the object returned is the concrete binding
    // registered for this layout; attachToRoot is forwarded unchanged.
    return ViewDataBinding.<ItemQuoteLayoutBinding>inflateInternal(inflater, R.layout.item_quote_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemQuoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add getRoot() to a view tree.
    return ViewDataBinding.<ItemQuoteLayoutBinding>inflateInternal(inflater, R.layout.item_quote_layout, null, false, component);
  }

  public static ItemQuoteLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuoteLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime chooses the binding class by the layout id, and the cast assumes the view was
    // inflated from item_quote_layout.
    return (ItemQuoteLayoutBinding)bind(component, view, R.layout.item_quote_layout);
  }
}
