package com.ixrirex.racegame.databinding;

import com.ixrirex.racegame.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RacegameStartBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout raceCarGroup;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView svgaLightView;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView svgaView;

  @NonNull
  public final android.widget.LinearLayout trackRoot;

  @NonNull
  public final android.view.View vRoadLoading;

  protected RacegameStartBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout raceCarGroup, com.opensource.svgaplayer.SVGAImageView svgaLightView, com.opensource.svgaplayer.SVGAImageView svgaView, android.widget.LinearLayout trackRoot, android.view.View vRoadLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.raceCarGroup = raceCarGroup;
    this.svgaLightView = svgaLightView;
    this.svgaView = svgaView;
    this.trackRoot = trackRoot;
    this.vRoadLoading = vRoadLoading;
  }

  @NonNull
  public static RacegameStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RacegameStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RacegameStartBinding)inflateInternal(inflater, R.layout.racegame_start, root, attachToRoot, component);
  }

  @NonNull
  public static RacegameStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RacegameStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (RacegameStartBinding)inflateInternal(inflater, R.layout.racegame_start, null, false, component);
  }

  public static RacegameStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RacegameStartBinding bind(@NonNull View view, @Nullable Object component) {
    return (RacegameStartBinding)bind(component, view, R.layout.racegame_start);
  }
}
