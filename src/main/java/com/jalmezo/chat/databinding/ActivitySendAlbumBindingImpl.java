/*
 * Fills the fields of the abstract send-album binding from one inflated view tree and tracks
 * whether it needs a rebind. Static tables tell mapBindings which of 25 array slots each view or
 * included binding goes into, and the private constructor casts those slots into the superclass
 * fields. The layout declares no variables, so mDirtyFlags is the only state: invalidateAll sets
 * bit 0x2, and a change reported by the included video binding sets bit 0x1. executeBindings
 * clears both bits and forwards the rebind to the included binding.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalmezo.nim.R;

public class ActivitySendAlbumBindingImpl extends ActivitySendAlbumBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The size 25 matches the slot count given to mapBindings; the include entry places
    // item_album_video_layout inside the view in slot 1, with its binding in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(25);
    sIncludes.setIncludes(1, 
            new String[] {"item_album_video_layout"},
            new int[] {2},
            new int[] {com.jalmezo.nim.R.layout.item_album_video_layout});
    // Maps resource ids to slots 3 through 24; slots 0 and 1, the root and the view holding the
    // include, have no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_title, 3);
    sViewsWithIds.put(R.id.back, 4);
    sViewsWithIds.put(R.id.ivAlbumDelete, 5);
    sViewsWithIds.put(R.id.tv_post, 6);
    sViewsWithIds.put(R.id.rvAlbum, 7);
    sViewsWithIds.put(R.id.etAlbumTitle, 8);
    sViewsWithIds.put(R.id.tvTitleLength, 9);
    sViewsWithIds.put(R.id.etAlbumDes, 10);
    sViewsWithIds.put(R.id.tvDesLength, 11);
    sViewsWithIds.put(R.id.clAlbumMode, 12);
    sViewsWithIds.put(R.id.ivAlbumMode, 13);
    sViewsWithIds.put(R.id.tvAlbumPrivateMode, 14);
    sViewsWithIds.put(R.id.clAlbumPrivateRemind, 15);
    sViewsWithIds.put(R.id.tvAlbumPrivateRemind, 16);
    sViewsWithIds.put(R.id.clReference, 17);
    sViewsWithIds.put(R.id.tvReference, 18);
    sViewsWithIds.put(R.id.iv_reference_1, 19);
    sViewsWithIds.put(R.id.iv_reference_ok_1, 20);
    sViewsWithIds.put(R.id.iv_reference_2, 21);
    sViewsWithIds.put(R.id.iv_reference_ok_2, 22);
    sViewsWithIds.put(R.id.iv_reference_3, 23);
    sViewsWithIds.put(R.id.iv_reference_ok_3, 24);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;

  public ActivitySendAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private ActivitySendAlbumBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves local field id 0 for the included binding. Each cast must match
    // the view in that slot, for example slot 4 is the back FontIconView and slot 2 is the
    // included binding.
    super(bindingComponent, root, 1
        , (com.jalmezo.commonmodule.widget.FontIconView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (android.widget.EditText) bindings[10]
        , (android.widget.EditText) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[13]
        , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[19]
        , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[21]
        , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[23]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.RelativeLayout) bindings[3]
        , (com.jalmezo.commonmodule.databinding.ItemAlbumVideoLayoutBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[9]
        );
    // Links the included binding to this one as its container.
    setContainedBinding(this.llVideoContent);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones starting value of mDirtyFlags and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every access to mDirtyFlags takes this object's monitor. The flag is assigned here rather
    // than ORed, so a pending 0x1 is dropped and only 0x2 remains.
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The included binding is invalidated as well, so a full rebind reaches its views.
    llVideoContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here, even when this binding's own
    // flags are 0.
    if (llVideoContent.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // variableId is never checked; nothing is stored, and true is returned for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so that the included binding observes the same lifecycle.
    llVideoContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the included binding, is observed; any other id returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeLlVideoContent((com.jalmezo.commonmodule.databinding.ItemAlbumVideoLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLlVideoContent(com.jalmezo.commonmodule.databinding.ItemAlbumVideoLayoutBinding LlVideoContent, int fieldId) {
    // field id 0 means every property of the included binding changed
    if (fieldId == 0) {
      synchronized(this) {
          // ORing keeps any other pending bit, so 0x2 becomes 0x3, and hasPendingBindings stays
          // true until executeBindings resets the flags.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // All flags are cleared before the work starts. This layout has no expressions, so the
        // only remaining step is to run the included binding's pending bindings.
        mDirtyFlags = 0;
    }
        executeBindingsOn(llVideoContent);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
