/*
 * Holds typed references to the five custom video, loading and no-face views of the live player
 * screen, and gives static factories that either inflate that screen or attach to a view that is
 * already inflated. The inflate and bind overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The constructor only stores the views a
 * concrete subclass hands it, so the fields never change after construction.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.chat.live.view.LivePKLineVideoLayout;
import com.jalmezo.chat.live.view.LivePKVideoLayout;
import com.jalmezo.chat.party.view.LiveVideoLayout;
import com.jalmezo.commonmodule.widget.LiveRoomLoadingView;
import com.jalmezo.commonmodule.widget.LiveRoomNoFaceDectView;

public abstract class FragmentLivePlayerBinding extends ViewDataBinding {
  @NonNull
  public final LivePKVideoLayout llPk;

  @NonNull
  public final LivePKLineVideoLayout llPkLine;

  @NonNull
  public final LiveRoomLoadingView loadingView;

  @NonNull
  public final LiveRoomNoFaceDectView noFaceView;

  @NonNull
  public final LiveVideoLayout videoLayout;

  /**
   * A subclass must resolve every view from the inflated tree before calling this and pass them in
   * parameter order; the constructor stores them without any null check.
   */
  public FragmentLivePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LivePKVideoLayout llPk, LivePKLineVideoLayout llPkLine, LiveRoomLoadingView loadingView,
      LiveRoomNoFaceDectView noFaceView, LiveVideoLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPk = llPk;
    this.llPkLine = llPkLine;
    this.loadingView = loadingView;
    this.noFaceView = noFaceView;
    this.videoLayout = videoLayout;
  }

  @NonNull
  public static FragmentLivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All three factory paths pass the same numeric literal, so inflate and bind agree on which
    // resource they expect; changing one of them without the others would break that agreement.
    return ViewDataBinding.<FragmentLivePlayerBinding>inflateInternal(inflater, 2131559029, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLivePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, so the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<FragmentLivePlayerBinding>inflateInternal(inflater, 2131559029, null, false, component);
  }

  public static FragmentLivePlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLivePlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass lookup result is cast to this type, so the view passed in must come from the
    // resource this id names.
    return (FragmentLivePlayerBinding)bind(component, view, 2131559029);
  }
}
