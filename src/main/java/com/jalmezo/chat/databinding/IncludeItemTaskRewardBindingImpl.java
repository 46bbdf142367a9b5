/*
 * Binds a ConstraintLayout-rooted view tree to its parent binding class. The public constructor
 * has mapBindings collect six views: the root in slot 0 and five children matched by id in slots 1
 * to 5. The private constructor then casts those slots into the parent constructor's view
 * parameters. No variables or observed fields are bound, so the only state is mDirtyFlags, which
 * invalidateAll sets, hasPendingBindings reads and executeBindings clears.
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

public class IncludeItemTaskRewardBindingImpl extends IncludeItemTaskRewardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131364118, 1);
    sViewsWithIds.put(R.id.iv_gift_pic, 2);
    sViewsWithIds.put(2131366656, 3);
    sViewsWithIds.put(2131366758, 4);
    sViewsWithIds.put(2131364168, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public IncludeItemTaskRewardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 6 sizes the array as one more than the highest slot used in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private IncludeItemTaskRewardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passing 0 as the local field count means no observable fields are tracked, which matches
    // onFieldChange returning false.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[1],
        (ImageView) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's plain tag before setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks one pending bind so that executeBindings runs on the scheduled rebind.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears the flags only; no view property is written, so the views keep their inflated state.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * A nonzero value means a bind is pending; this all-ones start is replaced by 1 when the
   * constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
