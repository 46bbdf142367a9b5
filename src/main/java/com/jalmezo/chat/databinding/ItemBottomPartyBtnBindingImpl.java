/*
 * Connects a label and three icon buttons to one shared click listener. Construction fills six
 * view slots, clears their tags, creates four numbered click callbacks and requests the first
 * binding pass, in that order. executeBindings then attaches each callback to its view. A click
 * reaches _internalCallbackOnClick with the callback's number, and the current mClickListener is
 * called with the clicked view. setClickListener only swaps the field and flags a rebind, because
 * the callbacks look up the listener at click time.
 */
package com.jalmezo.chat.databinding;

import com.jalmezo.chat.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltaro.chamet.R;

public class ItemBottomPartyBtnBindingImpl extends ItemBottomPartyBtnBinding implements com.jalmezo.chat.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 5 is found by the ll_makeup id. Slot 0 is the root and slots 1 to 4 are the clickable
    // views.
    sViewsWithIds.put(R.id.ll_makeup, 5);
  }
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback4;
  @Nullable
  public final android.view.View.OnClickListener mCallback2;
  @Nullable
  public final android.view.View.OnClickListener mCallback3;
  @Nullable
  public final android.view.View.OnClickListener mCallback1;

  public ItemBottomPartyBtnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the slot count, one more than the highest slot, 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ItemBottomPartyBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.jalmezo.commonmodule.widget.FontIconView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (com.jalmezo.commonmodule.widget.FontIconView) bindings[3]
        , (com.jalmezo.commonmodule.widget.FontIconView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
    );
    // Clears the view tags once the views are held in fields.
    this.btnFirst.setTag(null);
    this.tvLabel.setTag(null);
    this.btnThird.setTag(null);
    this.btnFourth.setTag(null);
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 4);
    // Callback numbers are 1 for tvLabel, 2 for btnFirst, 3 for btnThird and 4 for btnFourth,
    // matching the wiring in executeBindings.
    mCallback2 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 3);
    mCallback1 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 1);
    // Must follow the callback creation, so the first binding pass attaches non-null callbacks.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers using the literal property id 6.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and reset together under the lock. When 0x2 is set, as after invalidateAll,
      // the four callbacks are attached. A pass caused only by setClickListener (0x1) attaches
      // nothing.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.btnFirst.setOnClickListener(mCallback2);
      this.tvLabel.setOnClickListener(mCallback1);
      this.btnThird.setOnClickListener(mCallback3);
      this.btnFourth.setOnClickListener(mCallback4);
    }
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
  public void invalidateAll() {
    synchronized(this) {
      // Sets exactly 0x2, so hasPendingBindings stays true until the next executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
    // only the four bound views dispatch clicks
    if (sourceId < 1 || sourceId > 4) {
      return;
    }
    // Reads the field once, so the null check and the call see the same listener.
    android.view.View.OnClickListener listener = mClickListener;
    boolean listenerSet = false;
    listenerSet = (listener) != (null);
    if (listenerSet) {
      listener.onClick(view);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
  flag mapping end*/
}
