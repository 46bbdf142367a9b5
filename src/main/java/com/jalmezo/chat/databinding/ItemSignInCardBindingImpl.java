/*
 * Concrete binding for the sign-in card: it maps the layout's views into a 7-slot array and passes
 * them to the superclass fields. It also keeps the root frame and an included gift-item binding in
 * private fields. No variables are declared, so the dirty flag only tracks whether the first,
 * empty rebind has run.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.nim.R;

public class ItemSignInCardBindingImpl extends ItemSignInCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 6 come from this id table; slots 0 to 2 hold the root frame, the gift row and the
    // included layout.
    sViewsWithIds.put(R.id.rootView, 3);
    sViewsWithIds.put(2131363568, 4);
    sViewsWithIds.put(R.id.tvTitle, 5);
    sViewsWithIds.put(2131363618, 6);
  }
  @NonNull
  private final FrameLayout mboundView0;
  @Nullable
  private final LayoutSignInGiftItemBinding mboundView1;

  public ItemSignInCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 7 is one more than the highest slot in use, 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemSignInCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the gift row's binding tag once mapping has found it.
    this.llGifts.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 2 holds the root of the included gift item. When that slot is empty, the field stays
    // null instead of binding a view that is not there.
    this.mboundView1 = (bindings[2] != null) ? com.jalmezo.chat.databinding.LayoutSignInGiftItemBinding.bind((android.view.View) bindings[2]) : null;
    // Tags the root view with this binding, so a later bind call on the same view can find it.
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
    // Returns true for any variable id and stores nothing.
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
   * Starts with all bits set. The constructor's invalidateAll sets it to 1, and executeBindings
   * sets it to 0.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
