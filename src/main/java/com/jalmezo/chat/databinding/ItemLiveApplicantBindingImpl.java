/*
 * Creates the applicant row binding: mapBindings finds twelve views by id, the parent receives
 * eleven of them, and the root ConstraintLayout is kept privately. No variable is bound, so the
 * only state is a dirty flag that invalidateAll sets and executeBindings clears. Both of those
 * methods take the object's lock to touch the flag.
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

public class ItemLiveApplicantBindingImpl extends ItemLiveApplicantBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 belongs to the root and the eleven ids take slots 1 to 11, which is why mapBindings
    // is asked for 12. For example, R.id.refuse maps to 1, and bindings[1] is passed in the ninth
    // view position, which becomes refuse.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refuse, 1);
    sViewsWithIds.put(R.id.rl_head, 2);
    sViewsWithIds.put(R.id.llContent, 3);
    sViewsWithIds.put(R.id.live_queue_nick, 4);
    sViewsWithIds.put(R.id.nationalFlagIv, 5);
    sViewsWithIds.put(R.id.live_queue_level, 6);
    sViewsWithIds.put(R.id.sVipLevel, 7);
    sViewsWithIds.put(R.id.iv_room_admin, 8);
    sViewsWithIds.put(R.id.priceTv, 9);
    sViewsWithIds.put(R.id.iv_price, 10);
    sViewsWithIds.put(R.id.live_queue_invite, 11);
  }

  /**
   * Root view in slot 0. The parent class has no field for it, so this class keeps its own
   * reference in order to clear its tag.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1;

  public ItemLiveApplicantBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slot count 12 must exceed the highest index in sViewsWithIds, or mapBindings has no slot
    // for the last view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ItemLiveApplicantBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[10]
        , (ImageView) bindings[8]
        , (ImageView) bindings[11]
        , (VipDrawable) bindings[6]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[3]
        , (ImageView) bindings[5]
        , (TextView) bindings[9]
        , (ImageView) bindings[1]
        , (CMProfilePhotoRelativeLayout) bindings[2]
        , (SVIPLevel) bindings[7]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Removes the root's plain tag, which mapBindings used while locating views, before setRootTag
    // attaches this binding to the root.
    this.mboundView0.setTag(null);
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
