/*
 * Declares the six view fields of the quote display layout and the static ways to get a binding
 * for it. The inflate overloads all reach inflateInternal with R.layout.item_quote_show_content,
 * and the bind overloads reach ViewDataBinding.bind with that same id. The shorter overloads
 * supply DataBindingUtil.getDefaultComponent() before delegating. The views come from a concrete
 * subclass through the constructor, so the fields hold whatever that subclass located in the
 * inflated tree.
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

public abstract class ItemQuoteShowContentBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivQuotePic;

  @NonNull
  public final ImageView ivQuoteVideo;

  @NonNull
  public final View line;

  @NonNull
  public final View lineEnd;

  @NonNull
  public final TextView tvQuoteName;

  @NonNull
  public final TextView tvQuoteTextContent;

  /**
   * The parameter order here fixes the order in which the subclass must pass its mapped views.
   */
  public ItemQuoteShowContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivQuotePic, ImageView ivQuoteVideo, View line, View lineEnd,
      TextView tvQuoteName, TextView tvQuoteTextContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQuotePic = ivQuotePic;
    this.ivQuoteVideo = ivQuoteVideo;
    this.line = line;
    this.lineEnd = lineEnd;
    this.tvQuoteName = tvQuoteName;
    this.tvQuoteTextContent = tvQuoteTextContent;
  }

  @NonNull
  public static ItemQuoteShowContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuoteShowContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and defers to the two-argument overload, which inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuoteShowContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout and builds the binding class registered for it; root and
    // attachToRoot are passed through as given.
    return ViewDataBinding.<ItemQuoteShowContentBinding>inflateInternal(inflater, R.layout.item_quote_show_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemQuoteShowContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is not attached, and its layout params are not resolved against
    // any container.
    return ViewDataBinding.<ItemQuoteShowContentBinding>inflateInternal(inflater, R.layout.item_quote_show_content, null, false, component);
  }

  public static ItemQuoteShowContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuoteShowContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_quote_show_content, since the runtime
    // selects the binding by that layout id.
    return (ItemQuoteShowContentBinding)bind(component, view, R.layout.item_quote_show_content);
  }
}
