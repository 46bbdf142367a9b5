/*
 * Declares the views of a layout with a back icon, a title bar, a text input, a commit image, a
 * loading view and two text views, plus static entry points that bind or inflate it. Each overload
 * without a component passes DataBindingUtil.getDefaultComponent() to its counterpart that takes
 * one. That counterpart calls ViewDataBinding with the same layout id and casts the result to this
 * type. The constructor only stores the views that its subclass passes in.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.databinding.LayoutLoadingViewBinding;
import com.jalmezo.commonmodule.widget.FontIconView;

public abstract class ActivityEditRemarkBinding extends ViewDataBinding {
  @NonNull
  public final FontIconView back;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivCommit;

  @NonNull
  public final LayoutLoadingViewBinding loadingView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContentNumber;

  /**
   * Receives views already located by the subclass. _localFieldCount is the number of observed
   * fields; ActivityEditRemarkBindingImpl passes 0.
   */
  public ActivityEditRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontIconView back, ConstraintLayout clTitle, EditText etContent, ImageView ivCommit,
      LayoutLoadingViewBinding loadingView, TextView title, TextView tvContentNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clTitle = clTitle;
    this.etContent = etContent;
    this.ivCommit = ivCommit;
    this.loadingView = loadingView;
    this.title = title;
    this.tvContentNumber = tvContentNumber;
  }

  public static ActivityEditRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view tree, which must have been inflated from this layout id for the
    // cast to hold.
    return (ActivityEditRemarkBinding)ViewDataBinding.bind(component, view, 2131558486);
  }

  @NonNull
  public static ActivityEditRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (ActivityEditRemarkBinding)ViewDataBinding.inflateInternal(inflater, 2131558486, null, false, component);
  }

  @NonNull
  public static ActivityEditRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters. With true, the
    // inflated view is added to root.
    return (ActivityEditRemarkBinding)ViewDataBinding.inflateInternal(inflater, 2131558486, root, attachToRoot, component);
  }
}
