/*
 * Concrete binding for the task-detail item. It finds nine views: a FrameLayout root kept
 * privately, plus eight children passed to the parent constructor. It then marks itself dirty.
 * Rebinding has no data to apply, so executeBindings only resets the dirty word that
 * hasPendingBindings reads.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.nim.R;

public class ItemTaskDetailInfoBindingImpl extends ItemTaskDetailInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llContent, 1);
    sViewsWithIds.put(R.id.tv_reward_name, 2);
    sViewsWithIds.put(2131367043, 3);
    sViewsWithIds.put(R.id.iv_reward_pic, 4);
    sViewsWithIds.put(2131364232, 5);
    sViewsWithIds.put(2131366058, 6);
    sViewsWithIds.put(2131364300, 7);
    sViewsWithIds.put(2131366539, 8);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ItemTaskDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Length 9 is the root plus the eight mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemTaskDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot here lines up with the map. For example, R.id.llContent maps to 1 and llContent
    // reads bindings[1], and R.id.iv_reward_pic maps to 4 and ivRewardPic reads bindings[4].
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.jalmezo.commonmodule.widget.RawPagImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        );
    // Slot 0 is the root, cast to FrameLayout. The cast fails if the layout's root is another view
    // type.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root so the view can lead back to it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets one pending bit; hasPendingBindings then returns true until executeBindings zeroes
        // the word.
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
    // Ignores both arguments and returns true for any variable id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched (the local field count is 0), so no change ever requests a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * All bits set at start means a rebind is pending from construction onward.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
