/*
 * Concrete binding for the task-info list row. It finds the root and five children through an
 * id-to-slot map, passes them to the parent constructor, and flags a rebind. A dirty word tracks
 * whether work is pending. With no variables or observed fields, executeBindings just resets it.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.nim.R;

public class ItemTaskInfoListBindingImpl extends ItemTaskInfoListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTaskName, 1);
    sViewsWithIds.put(2131366442, 2);
    sViewsWithIds.put(2131363801, 3);
    sViewsWithIds.put(2131366314, 4);
    sViewsWithIds.put(2131365816, 5);
  }

  public ItemTaskInfoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Length 6 is the root plus five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemTaskInfoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, R.id.tvTaskName maps to 1, and tvTaskName reads bindings[1] as the last
    // argument, because arguments follow field-name order.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.jalmezo.commonmodule.widget.FontIconView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // clRoot is slot 0, the root; its tag is cleared, then setRootTag ties this binding to the
    // root view.
    this.clRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value signals a pending rebind to hasPendingBindings.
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
    // Accepts any id and value, keeps nothing, and returns true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable field is registered.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * All bits set initially, so a rebind counts as pending until the first executeBindings.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
