/*
 * Implements the bet-confirmation binding by mapping the inflated tree into a seven-slot array and
 * keeping the root ConstraintLayout. Taps on the close and confirm views go through two callback
 * objects tagged 1 and 2, which call back into _internalCallbackOnClick. That method forwards the
 * tap to whatever mClick holds at that moment. A long of dirty bits records pending work:
 * invalidateAll sets 0x2, and executeBindings, run after requestRebind, attaches the two callbacks
 * only when that bit is set. setClick only marks 0x1 and notifies observers, because the listener
 * is read at tap time rather than at binding time.
 */
package com.ixrirex.racegame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrirex.racegame.R;

import com.ixrirex.racegame.BR;
public class DialogBetConfirmBindingImpl extends DialogBetConfirmBinding implements com.ixrirex.racegame.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only views with ids and no expressions are listed, in slots 3 to 6; the root and the two
    // clickable views take slots 0 to 2 and are located through their layout tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_bg, 3);
    sViewsWithIds.put(R.id.tv_dialog_title, 4);
    sViewsWithIds.put(R.id.tv_dialog_diamond, 5);
    sViewsWithIds.put(R.id.guide_view_third, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback12;
  @Nullable
  private final android.view.View.OnClickListener mCallback13;

  public DialogBetConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 7 covers slots 0 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogBetConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.jalmezo.commonmodule.widget.RawPagImageView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        );
    // Once the views are mapped, their lookup tags are no longer needed, so they are cleared.
    this.dialogClose.setTag(null);
    this.dialogConfirm.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback12 = new com.ixrirex.racegame.generated.callback.OnClickListener(this, 1);
    mCallback13 = new com.ixrirex.racegame.generated.callback.OnClickListener(this, 2);
    // Runs after both callbacks exist, so the first executeBindings sees bit 0x2 and attaches
    // them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, replacing the all-ones starting value with just 0x2.
        mDirtyFlags = 0x2L;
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
    // Returns false for any other id, telling the caller that this layout has no such variable.
    if (BR.click == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable android.view.View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
        // Bit 0x1 is never tested in executeBindings; it only keeps hasPendingBindings true until
        // the next pass clears it.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Snapshots and clears the bits under the lock, so a setter that runs during the pass sets
    // fresh bits for the next pass instead of having them wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full invalidation reattaches the listeners; the callbacks are fixed objects, so a new
    // mClick needs no reattachment.
    if ((dirtyFlags & 0x2L) != 0) {
      this.dialogClose.setOnClickListener(mCallback12);
      this.dialogConfirm.setOnClickListener(mCallback13);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Both sources forward the tap to the same listener and do nothing when it is null; the source
    // id only distinguishes which view was tapped.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        android.view.View.OnClickListener click = mClick;
        boolean clickJavaLangObjectNull = false;
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
          click.onClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        android.view.View.OnClickListener click = mClick;
        boolean clickJavaLangObjectNull = false;
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
          click.onClick(callbackArg_0);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): click
      flag 1 (0x2L): null
    flag mapping end*/
}
