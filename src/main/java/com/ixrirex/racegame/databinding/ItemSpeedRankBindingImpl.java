/*
 * Renders one speed-rank row from three inputs. Each setter stores its value, sets its own dirty
 * bit (0x1 for showBottomLine, 0x2 for carInfo, 0x4 for carNoStr), notifies observers and requests
 * a rebind. invalidateAll sets 0x8, which every group's mask includes. executeBindings snapshots
 * and clears the bits, then computes and applies only the groups that were touched. These groups
 * are the divider visibility, the carInfo-driven styling that highlights the current period's car,
 * and the rank text.
 */
package com.ixrirex.racegame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ixrirex.racegame.R;
import com.ixrirex.racegame.entity.RaceCarInfoEntity;

import com.ixrirex.racegame.BR;

public class ItemSpeedRankBindingImpl extends ItemSpeedRankBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the speed icon and speed text have ids without expressions (slots 7 and 8); the root
    // and slots 1 to 6 are found through tags.
    sViewsWithIds.put(R.id.speedIcon, 7);
    sViewsWithIds.put(R.id.carSpeedTextView, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView2;

  public ItemSpeedRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 9 covers slots 0 through 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemSpeedRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is not passed up; it becomes the private mboundView2 below.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (android.view.View) bindings[3]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        );
    // The lookup tags of the mapped views are no longer needed after mapping, so they are cleared.
    this.bottomLine.setTag(null);
    this.ivRankCarPic.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.selectLine.setTag(null);
    this.tvCarName.setTag(null);
    this.tvRankNo.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 sits in every mask tested in executeBindings (0x9, 0xa, 0xc), so a full invalidation
        // refreshes all three groups.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.showBottomLine == variableId) {
      // Casting an Object to boolean unboxes it, so a null value here throws NullPointerException.
      setShowBottomLine((boolean) variable);
    }
    else if (BR.carInfo == variableId) {
      setCarInfo((com.ixrirex.racegame.entity.RaceCarInfoEntity) variable);
    }
    else if (BR.carNoStr == variableId) {
      setCarNoStr((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowBottomLine(boolean ShowBottomLine) {
    this.mShowBottomLine = ShowBottomLine;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.showBottomLine);
    super.requestRebind();
  }
  @Override
  public void setCarInfo(@Nullable com.ixrirex.racegame.entity.RaceCarInfoEntity CarInfo) {
    this.mCarInfo = CarInfo;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.carInfo);
    super.requestRebind();
  }
  @Override
  public void setCarNoStr(@Nullable String CarNoStr) {
    this.mCarNoStr = CarNoStr;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.carNoStr);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the fields once, so the whole pass works from one consistent set of values even if a
    // setter runs meanwhile.
    boolean showBottomLine = mShowBottomLine;
    RaceCarInfoEntity carInfo = mCarInfo;
    java.lang.String carNoStr = mCarNoStr;
    int bottomLineVisibility = 0;
    java.lang.String carInfoCarName = null;
    float ivRankCarPicAlpha = 0f;
    float tvCarNameTextSize = 0f;
    int tvRankNoTextColor = 0;
    float tvRankNoTextSize = 0f;
    int tvCarNameTextColor = 0;
    int mboundView0BackgroundColor = 0;
    int currentPeriodCarVisibility = 0;

    // 0x9 combines the showBottomLine bit with the invalidation bit; for example, after
    // setShowBottomLine(true) the flags are 0x1, 0x1 & 0x9 is nonzero, and bottomLine becomes
    // VISIBLE.
    long showBottomLineDirty = dirtyFlags & 0x9L;
    if (showBottomLineDirty != 0) {
      if (showBottomLineDirty != 0) {
        if(showBottomLine) {
            dirtyFlags |= 0x8000L;
        } else {
            dirtyFlags |= 0x4000L;
        }
      }
      bottomLineVisibility = showBottomLine ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    // 0xa combines the carInfo bit with the invalidation bit, so this styling runs after
    // setCarInfo or invalidateAll.
    long carInfoDirty = dirtyFlags & 0xaL;
    if (carInfoDirty != 0) {
      int carInfoIsCurrentPeriodCar = 0;
      // With a null carInfo the name stays null and the flag stays 0, so the row takes the
      // non-current style.
      if (carInfo != null) {
        // read carInfo.carName
        carInfoCarName = carInfo.getCarName();
        // read carInfo.isCurrentPeriodCar()
        carInfoIsCurrentPeriodCar = carInfo.isCurrentPeriodCar();
      }
      // read carInfo.isCurrentPeriodCar() == 1
      boolean currentPeriodCar = carInfoIsCurrentPeriodCar == 1;
      if(carInfoDirty != 0) {
        if(currentPeriodCar) {
            dirtyFlags |= 0xa2aa0L;
        } else {
            dirtyFlags |= 0x51550L;
        }
      }
      // Example: a current car gives alpha 1.0, sp_16 text, color_004CAE text, a color_FFE48D
      // background and visible markers; otherwise the row gets alpha 0.5, sp_14 text, white_50
      // text, a transparent background and hidden markers.
      ivRankCarPicAlpha = currentPeriodCar ? 1.0f : 0.5f;
      // getDimension returns pixels, which suits the pixel-unit size that
      // TextViewBindingAdapter.setTextSize applies below.
      tvCarNameTextSize = tvCarName.getResources().getDimension(currentPeriodCar ? R.dimen.sp_16 : R.dimen.sp_14);
      tvRankNoTextColor = getColorFromResource(tvRankNo, currentPeriodCar ? R.color.color_004CAE : R.color.white_50);
      mboundView0BackgroundColor = getColorFromResource(mboundView0, currentPeriodCar ? R.color.color_FFE48D : R.color.transparent);
      tvRankNoTextSize = currentPeriodCar ? tvRankNo.getResources().getDimension(R.dimen.sp_16)
          : tvRankNo.getResources().getDimension(R.dimen.sp_14);
      currentPeriodCarVisibility = currentPeriodCar ? android.view.View.VISIBLE : android.view.View.GONE;
      tvCarNameTextColor = getColorFromResource(tvCarName, currentPeriodCar ? R.color.color_004CAE : R.color.white_50);
    }
    // 0xc combines the carNoStr bit with the invalidation bit.
    long carNoStrDirty = dirtyFlags & 0xcL;

    if ((dirtyFlags & 0x9L) != 0) {
      this.bottomLine.setVisibility(bottomLineVisibility);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // View alpha is only set on API level 11 and above.
      if (getBuildSdkInt() >= 11) {
          this.ivRankCarPic.setAlpha(ivRankCarPicAlpha);
      }
      // The resolved color int is wrapped as a ColorDrawable before it is set as the background.
      ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(mboundView0BackgroundColor));
      // mboundView2 and selectLine share one visibility, so both show only for the current-period
      // car.
      this.mboundView2.setVisibility(currentPeriodCarVisibility);
      this.selectLine.setVisibility(currentPeriodCarVisibility);
      TextViewBindingAdapter.setText(this.tvCarName, carInfoCarName);
      this.tvCarName.setTextColor(tvCarNameTextColor);
      TextViewBindingAdapter.setTextSize(this.tvCarName, tvCarNameTextSize);
      this.tvRankNo.setTextColor(tvRankNoTextColor);
      TextViewBindingAdapter.setTextSize(this.tvRankNo, tvRankNoTextSize);
    }
    if (carNoStrDirty != 0) {
      // The rank text is applied on its own bits, so it appears even when carInfo is null.
      TextViewBindingAdapter.setText(this.tvRankNo, carNoStr);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): showBottomLine
      flag 1 (0x2L): carInfo
      flag 2 (0x4L): carNoStr
      flag 3 (0x8L): null
    flag mapping end*/
}
