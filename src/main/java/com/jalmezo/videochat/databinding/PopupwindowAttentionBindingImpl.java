/*
 * Concrete binding for the popup layout. mapBindings places the LinearLayout root in slot 0 and
 * tvPopup in slot 1, and the constructor hands slot 1 to the base class. With no variables, the
 * dirty-flag cycle only records whether a rebind pass is still pending.
 */
package com.jalmezo.videochat.databinding;

import com.jalmezo.videochat.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;


public class PopupwindowAttentionBindingImpl extends PopupwindowAttentionBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A single mapped id, which becomes slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPopup, 1);
    }
    public long mDirtyFlags = -1L;

    public PopupwindowAttentionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots are the root plus tvPopup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private PopupwindowAttentionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast to TextView; a different view class under that id throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Clears the root tag just above, then setRootTag links this binding to the root view.
        setRootTag(root);
        // Makes the binding pending and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit exists, so assignment is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the pending state without writing any view.
            mDirtyFlags = 0;
        }
    }
}
