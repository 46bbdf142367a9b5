/*
 * Connects the host layout to data binding. At construction it maps 12 slots from the view tree,
 * registers the included LayoutLiveAnchorBinding as a contained child and marks everything dirty.
 * Invalidation, pending-binding checks, lifecycle owner and binding execution are all forwarded to
 * that child, and a change the child reports on field 0 sets a dirty bit here. No view in this
 * layout is set from mClick; setClick only stores it.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalmezo.chat.party.blockme.PartyBlockMeHostMainView;
import com.jalmezo.chat.party.view.CMPartyVoiceListView;
import com.jalmezo.chat.party.view.PartySeatChatMaskLayout;
import com.jalmezo.chat.party.view.SeatAnimMaskLayout;
import com.jalmezo.commonmodule.widget.ClearScreenLayout;
import com.jalmezo.commonmodule.widget.RawPagImageView;
import com.jalmezo.nim.R;

public class FragmentLiveRoomHostBindingImpl extends FragmentLiveRoomHostBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // Slot 0, the root, contains one include: layout_live_anchor, placed in bindings slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
            new String[] {"layout_live_anchor"},
            new int[] {1},
            new int[] {2131559448});
    // Slots 2 to 11 come from view ids; slot 0 is the root and slot 1 the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar, 2);
    sViewsWithIds.put(2131363385, 3);
    sViewsWithIds.put(2131363384, 4);
    sViewsWithIds.put(2131363383, 5);
    sViewsWithIds.put(2131365454, 6);
    sViewsWithIds.put(2131364506, 7);
    sViewsWithIds.put(2131365890, 8);
    sViewsWithIds.put(2131365437, 9);
    sViewsWithIds.put(2131363514, 10);
    sViewsWithIds.put(R.id.bottomLayout, 11);
  }

  /**
   * Bits 0x1 (container changed) and 0x4 (full invalidation) are the ones set here.
   * executeBindings clears the word without testing any bit.
   */
  private long mDirtyFlags = -1;

  public FragmentLiveRoomHostBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentLiveRoomHostBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves observable slot 0 for the included container.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[11]
        , (LayoutLiveAnchorBinding) bindings[1]
        , (ImageView) bindings[5]
        , (ImageView) bindings[4]
        , (RawPagImageView) bindings[3]
        , (ConstraintLayout) bindings[10]
        , (PartyBlockMeHostMainView) bindings[7]
        , (CMPartyVoiceListView) bindings[6]
        , (PartySeatChatMaskLayout) bindings[9]
        , (ClearScreenLayout) bindings[0]
        , (SeatAnimMaskLayout) bindings[8]
        , (View) bindings[2]
        );
    // Registers the include so its changes reach onFieldChange as local field 0.
    setContainedBinding(this.container);
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x4L;
    }
    // Cascades the invalidation so the included layout rebinds too.
    container.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include counts as pending here, even when this binding's own flags are
    // clear.
    if (container.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (8 == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable android.view.View.OnClickListener Click) {
    // Stores the listener for getClick; executeBindings here does not read it.
    this.mClick = Click;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the container, is observed; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeContainer((LayoutLiveAnchorBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContainer(LayoutLiveAnchorBinding Container, int fieldId) {
    // fieldId 0 marks the whole include as changed, and returning true asks for a rebind.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Nothing here reads the flags; the pass only runs the included binding's pending bindings.
    executeBindingsOn(container);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The include gets the same owner, so its lifecycle-aware bindings follow the same lifecycle
    // as this one.
    super.setLifecycleOwner(lifecycleOwner);
    this.container.setLifecycleOwner(lifecycleOwner);
  }
}
