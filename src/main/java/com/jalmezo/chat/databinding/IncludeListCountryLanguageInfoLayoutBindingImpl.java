/*
 * Builds the concrete binding for the eight-view layout. mapBindings fills a nine-slot array from
 * the root and sViewsWithIds, and the private constructor casts slots 1 to 8 into the parent's
 * view fields, including the SVIPLevel and VipDrawable widgets. No variables or observed fields
 * are bound, so mDirtyFlags is the whole state: invalidateAll sets it, hasPendingBindings tests it
 * and executeBindings clears it.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.SVIPLevel;
import com.jalmezo.commonmodule.widget.VipDrawable;
import com.jalmezo.nim.R;

public class IncludeListCountryLanguageInfoLayoutBindingImpl extends IncludeListCountryLanguageInfoLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362770, 1);
    sViewsWithIds.put(R.id.ivCountry, 2);
    sViewsWithIds.put(2131366320, 3);
    sViewsWithIds.put(2131364330, 4);
    sViewsWithIds.put(2131363389, 5);
    sViewsWithIds.put(2131366380, 6);
    sViewsWithIds.put(R.id.vipLevel, 7);
    sViewsWithIds.put(2131365860, 8);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public IncludeListCountryLanguageInfoLayoutBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root in slot 0 and eight mapped children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private IncludeListCountryLanguageInfoLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // For example, slot 8 becomes sVipLevel, slot 7 vipLevel and slot 2 ivCountry; any type
    // mismatch with the layout throws ClassCastException here.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[5],
        (ImageView) bindings[2], (ConstraintLayout) bindings[4], (SVIPLevel) bindings[8],
        (TextView) bindings[3], (TextView) bindings[6], (VipDrawable) bindings[7]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's plain tag so that setRootTag can record this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks one pending bind and schedules it.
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
    // Returns true for any id without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Only resets the flags; no view is written.
      mDirtyFlags = 0;
    }
  }

  /**
   * The constructor's invalidateAll replaces this all-ones start with 1; zero means nothing is
   * pending.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
