/*
 * Concrete binding for the seat-frame item. The constructor locates six views in an inflated tree,
 * hands them to the parent constructor, and marks the binding dirty. A single flag word tracks
 * whether a rebind is pending. No variables or observable fields are bound, so executing bindings
 * only clears that word.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSvipSeatFrameBindingImpl extends ItemSvipSeatFrameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363774, 1);
    sViewsWithIds.put(2131363765, 2);
    sViewsWithIds.put(2131363776, 3);
    sViewsWithIds.put(2131363775, 4);
    sViewsWithIds.put(2131363796, 5);
  }

  public ItemSvipSeatFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Length 6 covers the root plus the five mapped ids; adding an id to the map needs a larger
    // length here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemSvipSeatFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers must match sViewsWithIds. For example, ivSeatFrameBg reads slot 1 and
    // ivSVipMicFly reads slot 2, because the parent takes views in field-name order.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (com.jalmezo.commonmodule.widget.SVIPLevel) bindings[5]
        );
    // Clears the root's tag once the views are found, then setRootTag records this binding on the
    // root so it can be found from the view later.
    this.btnSeatFrameCell.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report true until executeBindings runs. The
        // lock keeps this write and those reads from interleaving.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and value without storing anything, and reports true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set, so a binding counts as pending even before the constructor's
   * invalidateAll sets it to 1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
