/*
 * Holds typed references to the eight drag views of the game_drag_container layout, one field per
 * view class, and creates or attaches a binding for that layout. GameDragContainerBindingImpl
 * finds the views and passes them to the constructor here, which assigns each field once. The
 * inflate overloads lead to inflateInternal, and the bind overloads lead to ViewDataBinding.bind,
 * both keyed by R.layout.game_drag_container. Short overloads add
 * DataBindingUtil.getDefaultComponent() before delegating to the deprecated forms that take an
 * explicit component.
 */
package com.caltaro.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltaro.games.R;
import com.caltaro.module_games.apple.view.GameAppleMaterDragView;
import com.caltaro.module_games.apple.view.Lucky28ProDragView;
import com.caltaro.module_games.bucket.view.BucketLuckDragView;
import com.caltaro.module_games.drag.LiveTaskDragView;
import com.caltaro.module_games.h5.drag.LuckyRaceDragView;
import com.caltaro.module_games.toprace.widget.Race3DGameDragView;
import com.caltaro.module_games.topwheel.view.GameTopWheelDragView;
import com.ixrirex.racegame.ui.view.RaceGameDragView;

/**
 * The layout root is not among these fields; it is a ConstraintLayout kept privately by the
 * implementation and reached through getRoot().
 */
public abstract class GameDragContainerBinding extends ViewDataBinding {
  @NonNull
  public final GameAppleMaterDragView appleMasterDragView;

  @NonNull
  public final BucketLuckDragView bucketLuckyDragView;

  @NonNull
  public final LiveTaskDragView liveTaskDragView;

  @NonNull
  public final Lucky28ProDragView lucky28ProDragView;

  @NonNull
  public final LuckyRaceDragView luckyRaceDragView;

  @NonNull
  public final Race3DGameDragView race3DGameDragView;

  @NonNull
  public final RaceGameDragView raceGameDragView;

  @NonNull
  public final GameTopWheelDragView topWheelDragView;

  /**
   * Parameters arrive in field order, which differs from the order of the views' slots in the
   * implementation's bindings array.
   */
  public GameDragContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GameAppleMaterDragView appleMasterDragView, BucketLuckDragView bucketLuckyDragView,
      LiveTaskDragView liveTaskDragView, Lucky28ProDragView lucky28ProDragView,
      LuckyRaceDragView luckyRaceDragView, Race3DGameDragView race3DGameDragView,
      RaceGameDragView raceGameDragView, GameTopWheelDragView topWheelDragView) {
    // The base constructor runs first with the root and component, and then the eight final fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.appleMasterDragView = appleMasterDragView;
    this.bucketLuckyDragView = bucketLuckyDragView;
    this.liveTaskDragView = liveTaskDragView;
    this.lucky28ProDragView = lucky28ProDragView;
    this.luckyRaceDragView = luckyRaceDragView;
    this.race3DGameDragView = race3DGameDragView;
    this.raceGameDragView = raceGameDragView;
    this.topWheelDragView = topWheelDragView;
  }

  @NonNull
  public static GameDragContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the container goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameDragContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice, and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameDragContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the container to root; false uses root only to build layout
    // parameters.
    return ViewDataBinding.<GameDragContainerBinding>inflateInternal(inflater, R.layout.game_drag_container, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GameDragContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<GameDragContainerBinding>inflateInternal(inflater, R.layout.game_drag_container, null, false, component);
  }

  public static GameDragContainerBinding bind(@NonNull View view) {
    // Attaches to an existing view tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameDragContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from game_drag_container for the binding found for it to
    // cast to this type.
    return (GameDragContainerBinding)bind(component, view, R.layout.game_drag_container);
  }
}
