/*
 * Binds a LinearLayout-rooted tree to IncludeItemTaskRewardGiftBinding. mapBindings fills a
 * six-slot array from the root and sViewsWithIds, and the private constructor casts slots 1 to 5
 * into that class's five view fields. No variables or observed fields exist, so the only state is
 * mDirtyFlags, which invalidateAll sets, hasPendingBindings reads and executeBindings clears.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.nim.R;

public class IncludeItemTaskRewardGiftBindingImpl extends IncludeItemTaskRewardGiftBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131366757, 1);
    sViewsWithIds.put(2131366758, 2);
    sViewsWithIds.put(R.id.iv_gift_pic, 3);
    sViewsWithIds.put(2131363322, 4);
    sViewsWithIds.put(2131364168, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public IncludeItemTaskRewardGiftBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: slot 0 for the root plus the five mapped children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private IncludeItemTaskRewardGiftBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must match the view types in the layout, or construction fails with a
    // ClassCastException.
    super(bindingComponent, root, 0, (CMProfilePhotoRelativeLayout) bindings[4],
        (ImageView) bindings[3], (ImageView) bindings[5], (AppCompatTextView) bindings[1],
        (AppCompatTextView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's plain tag before setRootTag records this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets a single dirty bit and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and returns true without keeping the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only resets the flags, so hasPendingBindings turns false and the views stay as inflated.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts as all ones; the constructor's invalidateAll replaces it with 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
