/*
 * Creates the contribution-rank row binding. mapBindings fills nine slots, with the root
 * LinearLayout at 0 and eight views found by id at 1 to 8, and the private constructor passes them
 * to the parent in its field order. The row binds no variables, so the class only tracks a dirty
 * flag under its lock.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.widget.SVIPLevel;
import com.jalmezo.commonmodule.widget.VipDrawable;
import com.jalmezo.nim.R;

public class ItemLiveContributionRankBindingImpl extends ItemLiveContributionRankBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // For example, R.id.tv_no maps to 1, and bindings[1] is the eighth view argument, which
    // becomes tvNo. The count of 9 passed to mapBindings covers slots 0 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_no, 1);
    sViewsWithIds.put(R.id.iv_invite_user_pic, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.ll_user_content, 4);
    sViewsWithIds.put(R.id.nationalFlagIv, 5);
    sViewsWithIds.put(R.id.iv_vip_level, 6);
    sViewsWithIds.put(R.id.sVipLevel, 7);
    sViewsWithIds.put(R.id.tv_win_energy, 8);
  }

  /**
   * Holds -1 until the constructor's invalidateAll sets it to 1; executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1;

  public ItemLiveContributionRankBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemLiveContributionRankBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CMProfilePhotoRelativeLayout) bindings[2]
        , (VipDrawable) bindings[6]
        , (LinearLayout) bindings[4]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[0]
        , (SVIPLevel) bindings[7]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[8]
        );
    // Clears the root's plain tag, which mapBindings had read, before the binding itself is stored
    // on the root.
    this.rootView.setTag(null);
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
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
