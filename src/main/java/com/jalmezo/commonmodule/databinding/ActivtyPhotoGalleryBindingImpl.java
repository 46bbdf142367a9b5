/*
 * Maps the views of activty_photo_gallery into ten binding slots and hands them to the base class.
 * The layout has no variables or expressions, so the dirty flag only records that a first pass is
 * due, and executeBindings just clears it. invalidateAll sets bit 0x1 and requests a rebind, which
 * keeps hasPendingBindings true until that pass runs.
 */
package com.jalmezo.commonmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.R;

public class ActivtyPhotoGalleryBindingImpl extends ActivtyPhotoGalleryBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root ConstraintLayout; slots 1 to 9 are filled from this id table, in the
    // order the constructor passes them to the base class.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar, 1);
    sViewsWithIds.put(R.id.view_pager, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.iv_back, 4);
    sViewsWithIds.put(R.id.iv_select, 5);
    sViewsWithIds.put(R.id.tv_select, 6);
    sViewsWithIds.put(R.id.llyt_selected, 7);
    sViewsWithIds.put(R.id.recycler_view_selected, 8);
    sViewsWithIds.put(R.id.btn_confirm, 9);
  }
  private long mDirtyFlags = -1L;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivtyPhotoGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots cover index 0 for the root and indexes 1 to 9 from the table; a smaller count
    // would leave no room for the highest index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivtyPhotoGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[9]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.jalmezo.commonmodule.widget.CustomStatusBar) bindings[1]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Only the root carries a lookup tag to clear, since every other view was matched by id.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered with local field count 0, so a field change never requests a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /* flag mapping
    flag 0 (0x1L): null
    flag mapping end*/
}
