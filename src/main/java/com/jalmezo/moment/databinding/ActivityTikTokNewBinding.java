/*
 * Declares the typed view fields of the activity_tik_tok_new layout (a back icon, a container
 * frame and the root constraint layout) together with static factories that inflate or bind it.
 * The short overloads fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads that take an explicit component. Those overloads call inflateInternal or bind with
 * R.layout.activity_tik_tok_new, and the layout id lets the library pick the concrete binding
 * class.
 */
package com.jalmezo.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.moment.R;

public abstract class ActivityTikTokNewBinding extends ViewDataBinding {
  @NonNull
  public final FontIconView back;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Subclasses pass the views already found by mapBindings. _localFieldCount is how many observed
   * fields the base class tracks.
   */
  public ActivityTikTokNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontIconView back, FrameLayout container, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.container = container;
    this.rootView = rootView;
  }

  @NonNull
  public static ActivityTikTokNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTikTokNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from this layout, because the layout id is what selects the binding class.
   */
  public static ActivityTikTokNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTikTokNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTikTokNewBinding>inflateInternal(inflater, R.layout.activity_tik_tok_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTikTokNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created without parent layout parameters and is not
    // attached.
    return ViewDataBinding.<ActivityTikTokNewBinding>inflateInternal(inflater, R.layout.activity_tik_tok_new, null, false, component);
  }

  @Deprecated
  public static ActivityTikTokNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding looked up for this layout id is of this type.
    return (ActivityTikTokNewBinding)bind(component, view, R.layout.activity_tik_tok_new);
  }
}
