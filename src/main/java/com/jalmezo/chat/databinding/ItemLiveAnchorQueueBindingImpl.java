/*
 * Builds the live-queue row binding by locating its views by id, passing them to the parent
 * constructor, and then tracking only a dirty flag, because no variable is bound. mapBindings has
 * to run before super, so the public constructor hands its result to a private constructor that
 * takes the found views as an array.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.widget.SVIPLevel;
import com.jalmezo.commonmodule.widget.VipDrawable;
import com.jalmezo.nim.R;

public class ItemLiveAnchorQueueBindingImpl extends ItemLiveAnchorQueueBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to array slots, leaving slot 0 for the root, so the ten ids fill slots 1 to 10
    // and mapBindings is asked for 11. For example, R.id.iv_price maps to 9, and bindings[9] is
    // the second view argument, which becomes ivPrice.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_head, 1);
    sViewsWithIds.put(R.id.llContent, 2);
    sViewsWithIds.put(R.id.live_queue_nick, 3);
    sViewsWithIds.put(R.id.nationalFlagIv, 4);
    sViewsWithIds.put(R.id.live_queue_level, 5);
    sViewsWithIds.put(R.id.sVipLevel, 6);
    sViewsWithIds.put(R.id.iv_room_admin, 7);
    sViewsWithIds.put(R.id.priceTv, 8);
    sViewsWithIds.put(R.id.iv_price, 9);
    sViewsWithIds.put(R.id.live_queue_invite, 10);
  }

  /**
   * Starts at -1, the constructor's invalidateAll sets it to 1, and executeBindings clears it to
   * 0; hasPendingBindings reads it under the same lock.
   */
  private long mDirtyFlags = -1;

  public ItemLiveAnchorQueueBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemLiveAnchorQueueBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[9]
        , (ImageView) bindings[7]
        , (ImageView) bindings[10]
        , (VipDrawable) bindings[5]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[2]
        , (ImageView) bindings[4]
        , (TextView) bindings[8]
        , (CMProfilePhotoRelativeLayout) bindings[1]
        , (SVIPLevel) bindings[6]
        );
    // Clears the root's plain tag, which mapBindings read while locating views, before setRootTag
    // records this binding on the root.
    this.clContent.setTag(null);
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

  /**
   * Stores nothing and returns true for any id and value, including null.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    // Only clears the dirty bits, so hasPendingBindings returns false until invalidateAll runs
    // again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
