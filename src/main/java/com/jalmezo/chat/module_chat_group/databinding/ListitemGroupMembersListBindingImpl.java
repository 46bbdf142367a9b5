/*
 * Holds the views of a group member list row: the root layout, a head container, an add container
 * with its icon, and the member name. There are no bound variables. The constructor maps five
 * views, clears the root's tag, sets the root tag for this binding and requests a first pass.
 * executeBindings only clears the dirty flag, so the binding itself fills in nothing in the row.
 */
package com.jalmezo.chat.module_chat_group.databinding;

import com.jalmezo.chat.module_chat_group.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ListitemGroupMembersListBindingImpl extends ListitemGroupMembersListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 are found by view id; slot 0 is the root.
    sViewsWithIds.put(R.id.rl_head, 1);
    sViewsWithIds.put(R.id.rl_add, 2);
    sViewsWithIds.put(R.id.font_icon_add, 3);
    sViewsWithIds.put(R.id.tv_group_member_name, 4);
  }

  public ListitemGroupMembersListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array size: the root plus four views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ListitemGroupMembersListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 0 means no observed fields; bindings[0] is the root RelativeLayout,
    // which the superclass keeps as rootView.
    super(bindingComponent, root, 0
        , (com.jalmezo.commonmodule.widget.FontIconView) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        );
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Setting 0x1 marks the binding as pending until the next executeBindings pass.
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
      // Every id is accepted, even though nothing is stored.
      return true;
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
