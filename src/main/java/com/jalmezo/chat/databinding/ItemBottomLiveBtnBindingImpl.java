/*
 * Binds a row of a label and three icon views so that each of them forwards clicks to one shared
 * listener. The constructor fills six view slots, hands them to the parent type, creates four
 * numbered click callbacks and then requests the first binding pass. executeBindings attaches the
 * callbacks to their views. Each callback reports its number to _internalCallbackOnClick, which
 * reads the current listener at click time, so replacing the listener needs no re-attachment.
 * mDirtyFlags, changed only under synchronized(this), records which work is pending.
 */
package com.jalmezo.chat.databinding;

import com.jalmezo.chat.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltaro.chamet.R;

public class ItemBottomLiveBtnBindingImpl extends ItemBottomLiveBtnBinding implements com.jalmezo.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slot 5 is found by the ll_makeup id. Slot 0 is the root and slots 1 to 4 are the
        // four clickable views, which mapBindings fills without an entry here.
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

    public ItemBottomLiveBtnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 6 must cover the highest slot used, 5. The private constructor then casts
        // each slot to the view type the parent expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemBottomLiveBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[3]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the view tags now that the views are held in fields.
        this.iconFirst.setTag(null);
        this.tvLabel.setTag(null);
        this.iconSecond.setTag(null);
        this.iconThird.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 1);
        // Runs after the callbacks are created, so the first executeBindings never attaches a null
        // callback.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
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
        this.clickListener = clickListener;
        synchronized(this) {
            // Sets bit 0x1 under the lock. executeBindings attaches callbacks only for bit 0x2,
            // and the callbacks pick up the new listener when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Reads and resets the flags in one locked step, so a change made during the pass is kept
        // for the next one. For example, after invalidateAll the flags are 0x2 and 0x2 & 0x2 is
        // nonzero, so all four callbacks are attached. A later setClickListener leaves only 0x1,
        // so nothing is re-attached.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.iconFirst.setOnClickListener(mCallback2);
            this.tvLabel.setOnClickListener(mCallback1);
            this.iconSecond.setOnClickListener(mCallback3);
            this.iconThird.setOnClickListener(mCallback4);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, so an earlier 0x1 bit is dropped. 0x2 alone is enough to
            // attach the callbacks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // only the four bound views dispatch clicks
        if (sourceId < 1 || sourceId > 4) {
            return;
        }
        // Reads the field once, so the null check and the call use the same listener even if it is
        // replaced in between.
        android.view.View.OnClickListener listener = clickListener;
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
