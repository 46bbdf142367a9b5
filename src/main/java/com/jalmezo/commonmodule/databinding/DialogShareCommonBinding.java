/*
 * Declares the abstract binding for R.layout.dialog_share_common, which combines View, TextView,
 * LinearLayout and ConstraintLayout references with three nested bindings for included layouts.
 * The nested bindings sit in fields next to the view references, so callers reach an included
 * layout's own views through them. The concrete subclass passes every view and nested binding into
 * the constructor; callers use the static bind and inflate methods, which resolve the layout id
 * through ViewDataBinding and cast the result to this type.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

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


public abstract class DialogShareCommonBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final View lineFriends;

  @NonNull
  public final View lineGroup;

  @NonNull
  public final View lineWith;

  @NonNull
  public final ConstraintLayout llShareFriends;

  /**
   * A nested binding object rather than a view; its root and children belong to the included
   * layout, and the subclass registers it as a contained binding.
   */
  @NonNull
  public final IncludeShareFriendsBinding llShareFriendsContent;

  @NonNull
  public final ConstraintLayout llShareGroup;

  @NonNull
  public final IncludeShareGroupBinding llShareGroupContent;

  @NonNull
  public final ConstraintLayout llShareWith;

  @NonNull
  public final IncludeShareWithBinding llShareWithContent;

  @NonNull
  public final LinearLayout llTabContent;

  @NonNull
  public final TextView tvShareBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleShareFriends;

  @NonNull
  public final TextView tvTitleShareGroup;

  @NonNull
  public final TextView tvTitleShareWith;

  /**
   * The subclass passes 3 for _localFieldCount, one observed slot per nested binding, so their
   * change notifications reach its onFieldChange.
   */
  public DialogShareCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, View lineFriends, View lineGroup, View lineWith, ConstraintLayout llShareFriends,
      IncludeShareFriendsBinding llShareFriendsContent, ConstraintLayout llShareGroup,
      IncludeShareGroupBinding llShareGroupContent, ConstraintLayout llShareWith,
      IncludeShareWithBinding llShareWithContent, LinearLayout llTabContent, TextView tvShareBtn,
      TextView tvTitle, TextView tvTitleShareFriends, TextView tvTitleShareGroup,
      TextView tvTitleShareWith) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.lineFriends = lineFriends;
    this.lineGroup = lineGroup;
    this.lineWith = lineWith;
    this.llShareFriends = llShareFriends;
    this.llShareFriendsContent = llShareFriendsContent;
    this.llShareGroup = llShareGroup;
    this.llShareGroupContent = llShareGroupContent;
    this.llShareWith = llShareWith;
    this.llShareWithContent = llShareWithContent;
    this.llTabContent = llTabContent;
    this.tvShareBtn = tvShareBtn;
    this.tvTitle = tvTitle;
    this.tvTitleShareFriends = tvTitleShareFriends;
    this.tvTitleShareGroup = tvTitleShareGroup;
    this.tvTitleShareWith = tvTitleShareWith;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless one was installed through
   * DataBindingUtil.
   */
  public static DialogShareCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding type by layout id, so the cast holds only for a view
    // inflated from this layout.
    return (DialogShareCommonBinding)bind(component, view, R.layout.dialog_share_common);
  }

  @NonNull
  public static DialogShareCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShareCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when non-null, supplies LayoutParams; attachToRoot decides whether the view is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil inflates the layout and builds its binding, nested bindings included, before
    // the cast.
    return (DialogShareCommonBinding)inflateInternal(inflater, R.layout.dialog_share_common, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogShareCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogShareCommonBinding)inflateInternal(inflater, R.layout.dialog_share_common, null, false, component);
  }
}
