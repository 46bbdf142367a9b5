/*
 * Declares the fields and factory methods for a room-item layout whose views are a rounded poster
 * image, a host count text, a marquee text inside a LinearLayout, and a root ConstraintLayout,
 * plus one bindable entity variable. The non-deprecated inflate and bind overloads fill in the
 * library's default component and forward to the deprecated ones. Those use the data binding
 * library to inflate or bind the layout resource and hand back the concrete subclass. Callers then
 * set the entity through setEntity and read it back with getEntity.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.nim.R;
import com.jalmezo.chat.entity.LiveListEntity;
import com.jalmezo.commonmodule.widget.MarqueeTextView;
import com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView;

public abstract class IncludeLiveRecommendRoomItemBinding extends ViewDataBinding {

  @NonNull
  public final RoundedImageView civPoster;

  @NonNull
  public final TextView hostCount;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MarqueeTextView tvRecommendTypeName;

  @NonNull
  public final LinearLayout typeNameLayout;

  /**
   * Written by the subclass's setEntity and returned unchanged by getEntity, and it starts null
   * until a value is set.
   */
  @Bindable
  protected LiveListEntity mEntity;

  public IncludeLiveRecommendRoomItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView civPoster, TextView hostCount, ConstraintLayout root,
      MarqueeTextView tvRecommendTypeName, LinearLayout typeNameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civPoster = civPoster;
    this.hostCount = hostCount;
    this.root = root;
    this.tvRecommendTypeName = tvRecommendTypeName;
    this.typeNameLayout = typeNameLayout;
  }

  /**
   * Left abstract so the concrete binding decides what storing the entity does, and setVariable
   * routes to it.
   */
  public abstract void setEntity(@Nullable LiveListEntity Entity);

  @Nullable
  public LiveListEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static IncludeLiveRecommendRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one, and attachToRoot true puts the
    // inflated view into root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeLiveRecommendRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeLiveRecommendRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The library inflates the layout and creates the matching binding, so the cast return type
    // depends on the layout's binding being this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_live_recommend_room_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static IncludeLiveRecommendRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the view is inflated without container layout parameters
    // and stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_live_recommend_room_item, null, false, bindingComponent);
  }

  public static IncludeLiveRecommendRoomItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLiveRecommendRoomItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from this same layout, and the layout id tells the
    // library which binding to build.
    return (IncludeLiveRecommendRoomItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.include_live_recommend_room_item);
  }
}
