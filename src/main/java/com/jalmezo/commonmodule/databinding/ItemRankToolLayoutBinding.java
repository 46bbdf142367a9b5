/*
 * Declares the two view fields of the rank tool item layout, an image view and a RawSvgaImageView,
 * along with the static factories for its binding. Every inflate path ends in inflateInternal with
 * R.layout.item_rank_tool_layout, and every bind path ends in ViewDataBinding.bind with the same
 * id. The overloads without a component argument fill in the default component.
 */
package com.jalmezo.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.widget.RawSvgaImageView;

public abstract class ItemRankToolLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView toolPic;

  @NonNull
  public final RawSvgaImageView toolSvg;

  /**
   * The subclass passes both views already found in the inflated tree.
   */
  public ItemRankToolLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView toolPic, RawSvgaImageView toolSvg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolPic = toolPic;
    this.toolSvg = toolSvg;
  }

  @NonNull
  public static ItemRankToolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRankToolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankToolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data-binding runtime inflates the layout and builds the binding class registered for its
    // id.
    return ViewDataBinding.<ItemRankToolLayoutBinding>inflateInternal(inflater, R.layout.item_rank_tool_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRankToolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the root itself.
    return ViewDataBinding.<ItemRankToolLayoutBinding>inflateInternal(inflater, R.layout.item_rank_tool_layout, null, false, component);
  }

  public static ItemRankToolLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankToolLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding by layout id, so the cast assumes the view came from
    // item_rank_tool_layout.
    return (ItemRankToolLayoutBinding)bind(component, view, R.layout.item_rank_tool_layout);
  }
}
