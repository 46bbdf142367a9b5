/*
 * Declares the data-binding class for the fragment_face_verification layout, holding five of its
 * views as final fields. Each inflate and bind overload either supplies
 * DataBindingUtil.getDefaultComponent or forwards the component it is given. All of them end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, called with this layout's resource ID.
 * Those library calls build the concrete subclass, whose constructor fills the fields through the
 * constructor here.
 */
package com.jalmezo.videochat.databinding;

import com.jalmezo.videochat.R;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.CustomStatusBar;
import com.jalmezo.commonmodule.widget.roundview.CircleProgressView;
import com.jalmezo.videochat.view.MaskPierceView;

public abstract class FragmentFaceVerificationBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgressView customProgressBar;

  @NonNull
  public final MaskPierceView maskPierce;

  @NonNull
  public final CustomStatusBar statusBar;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView tvNoFaceTip;

  /**
   * Forwards the component, root and local field count to ViewDataBinding and stores the views;
   * FragmentFaceVerificationBindingImpl passes 0 for the count, along with the views it found by
   * ID.
   */
  public FragmentFaceVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgressView customProgressBar, MaskPierceView maskPierce, CustomStatusBar statusBar,
      TextureView textureView, TextView tvNoFaceTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customProgressBar = customProgressBar;
    this.maskPierce = maskPierce;
    this.statusBar = statusBar;
    this.textureView = textureView;
    this.tvNoFaceTip = tvNoFaceTip;
  }

  @NonNull
  public static FragmentFaceVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaceVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding for its root, cast to this type; attachToRoot is
    // passed through unchanged.
    return ViewDataBinding.<FragmentFaceVerificationBinding>inflateInternal(inflater, R.layout.fragment_face_verification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFaceVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaceVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<FragmentFaceVerificationBinding>inflateInternal(inflater, R.layout.fragment_face_verification, null, false, component);
  }

  public static FragmentFaceVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaceVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree already inflated from fragment_face_verification and casts the result to
    // this type.
    return (FragmentFaceVerificationBinding)bind(component, view, R.layout.fragment_face_verification);
  }
}
