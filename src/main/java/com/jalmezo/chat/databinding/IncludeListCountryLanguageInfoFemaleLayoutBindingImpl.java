/*
 * Builds the concrete binding for the ten-view layout. The public constructor has mapBindings walk
 * the root and fill an eleven-slot array guided by sViewsWithIds. The private constructor casts
 * each slot to its field type and passes it to IncludeListCountryLanguageInfoFemaleLayoutBinding.
 * No variables or observed fields are bound, so the only state is mDirtyFlags, which invalidateAll
 * sets, hasPendingBindings tests and executeBindings clears.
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

import com.jalmezo.nim.R;

public class IncludeListCountryLanguageInfoFemaleLayoutBindingImpl extends IncludeListCountryLanguageInfoFemaleLayoutBinding {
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
    sViewsWithIds.put(2131364916, 7);
    sViewsWithIds.put(2131363393, 8);
    sViewsWithIds.put(2131366394, 9);
    sViewsWithIds.put(2131366368, 10);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public IncludeListCountryLanguageInfoFemaleLayoutBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: slot 0 holds the root, and slots 1 to 10 hold the ten mapped children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private IncludeListCountryLanguageInfoFemaleLayoutBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, slot 2 (R.id.ivCountry) goes to ivCountry, slot 10 to tvHeart and slot 7 to
    // locationLayout; a type mismatch with the layout throws ClassCastException here.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[5],
        (ImageView) bindings[8], (ImageView) bindings[2], (ConstraintLayout) bindings[4],
        (ConstraintLayout) bindings[7], (TextView) bindings[3], (TextView) bindings[10],
        (TextView) bindings[6], (TextView) bindings[9]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's plain tag before setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // Accepts any id and returns true without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears the flags without touching any view.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * A nonzero value means a bind is pending; the constructor's invalidateAll replaces this
   * all-ones start with 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
