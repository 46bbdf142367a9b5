/*
 * Defines the typed view handle for one row of the speed-rank list. It holds final references to a
 * bottom divider, the speed text, the car picture, a selection line, a speed icon, the car name
 * and the rank number. It also declares three bindable inputs: whether to show the divider, a
 * RaceCarInfoEntity and the rank-number string. Getters return the stored fields, and the abstract
 * setters leave storage and rebind scheduling to the subclass. Static inflate and bind overloads
 * all target R.layout.item_speed_rank, with the short forms using DataBindingUtil's default
 * component.
 */
package com.ixrirex.racegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrirex.racegame.R;
import com.ixrirex.racegame.entity.RaceCarInfoEntity;

public abstract class ItemSpeedRankBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView carSpeedTextView;

  @NonNull
  public final ImageView ivRankCarPic;

  @NonNull
  public final View selectLine;

  @NonNull
  public final ImageView speedIcon;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvRankNo;

  /**
   * Starts false until set; the subclass maps false to GONE for bottomLine.
   */
  @Bindable
  protected boolean mShowBottomLine;

  /**
   * May be null; the subclass then shows an empty name and styles the row as not the
   * current-period car.
   */
  @Bindable
  protected RaceCarInfoEntity mCarInfo;

  /**
   * Text written to tvRankNo, applied independently of mCarInfo.
   */
  @Bindable
  protected String mCarNoStr;

  /**
   * The subclass supplies these views from its mapped array in this order, for example tvRankNo
   * from slot 4 and carSpeedTextView from slot 8.
   */
  public ItemSpeedRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, TextView carSpeedTextView, ImageView ivRankCarPic, View selectLine,
      ImageView speedIcon, TextView tvCarName, TextView tvRankNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.carSpeedTextView = carSpeedTextView;
    this.ivRankCarPic = ivRankCarPic;
    this.selectLine = selectLine;
    this.speedIcon = speedIcon;
    this.tvCarName = tvCarName;
    this.tvRankNo = tvRankNo;
  }

  /**
   * Each setter must store its field and request a rebind for the row to update.
   */
  public abstract void setShowBottomLine(boolean showBottomLine);

  public boolean getShowBottomLine() {
    return mShowBottomLine;
  }

  public abstract void setCarInfo(@Nullable RaceCarInfoEntity carInfo);

  @Nullable
  public RaceCarInfoEntity getCarInfo() {
    return mCarInfo;
  }

  public abstract void setCarNoStr(@Nullable String carNoStr);

  @Nullable
  public String getCarNoStr() {
    return mCarNoStr;
  }

  @NonNull
  public static ItemSpeedRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the row gets its layout params from the parent without
    // being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSpeedRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpeedRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpeedRankBinding>inflateInternal(inflater, R.layout.item_speed_rank, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSpeedRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the returned row view has no parent.
    return ViewDataBinding.<ItemSpeedRankBinding>inflateInternal(inflater, R.layout.item_speed_rank, null, false, component);
  }

  public static ItemSpeedRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpeedRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_speed_rank tree; if the binding found for it is of
    // another type, the cast throws ClassCastException.
    return (ItemSpeedRankBinding)bind(component, view, R.layout.item_speed_rank);
  }
}
