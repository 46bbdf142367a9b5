/*
 * Declares the fields and factory methods for a party-type layout with three LinearLayout rows,
 * each holding a text view, plus two animation image views, all under a root ConstraintLayout. The
 * non-deprecated inflate and bind overloads fill in the library's default component and forward to
 * the deprecated ones. Those use the data binding library to inflate or bind the layout resource
 * and return the concrete subclass. There are no bindable variables, so the binding only exposes
 * the views through final fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.nim.R;
import com.jalmezo.commonmodule.widget.RawPagSmallImageView;

public abstract class IncludePartyTypeLayoutBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout layoutAudioType;

  @NonNull
  public final LinearLayout layoutGameType;

  @NonNull
  public final LinearLayout layoutVideoType;

  /**
   * The layout's root view, which the concrete subclass takes from slot 0 of its binding array.
   */
  @NonNull
  public final ConstraintLayout llPartyRoomType;
  @NonNull
  public final RawPagSmallImageView pagGameGuide;
  @NonNull
  public final RawPagSmallImageView pagGameGuideSecond;
  @NonNull
  public final TextView tvAudioType;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvVideoType;

  /**
   * Subclasses must pass the views in exactly this parameter order, because each argument is
   * stored into the field of the same name.
   */
  public IncludePartyTypeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutAudioType, LinearLayout layoutGameType,
      LinearLayout layoutVideoType, ConstraintLayout llPartyRoomType, RawPagSmallImageView pagGameGuide,
      RawPagSmallImageView pagGameGuideSecond, TextView tvAudioType, TextView tvGameType, TextView tvVideoType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAudioType = layoutAudioType;
    this.layoutGameType = layoutGameType;
    this.layoutVideoType = layoutVideoType;
    this.llPartyRoomType = llPartyRoomType;
    this.pagGameGuide = pagGameGuide;
    this.pagGameGuideSecond = pagGameGuideSecond;
    this.tvAudioType = tvAudioType;
    this.tvGameType = tvGameType;
    this.tvVideoType = tvVideoType;
  }

  @NonNull
  public static IncludePartyTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, and with attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludePartyTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the inflated root is detached and has no container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludePartyTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The library inflates the layout resource and builds its binding, and the result is returned
    // as this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_party_type_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static IncludePartyTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null parent and false, so attaching the view is left to the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_party_type_layout, null, false, bindingComponent);
  }

  public static IncludePartyTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePartyTypeLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if the view came from this same layout, since the library picks the
    // binding from the layout id.
    return (IncludePartyTypeLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.include_party_type_layout);
  }
}
