/*
 * Concrete binding for the live player screen: it resolves the screen's views from the inflated
 * tree and declares no variables, so a rebind only clears a dirty flag. The public constructor
 * asks mapBindings for six slots: the root ConstraintLayout goes in slot 0 and the five views with
 * ids go in slots 1 to 5, as sViewsWithIds places them. The private constructor then casts those
 * slots into the parent's fields. invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings just resets the flag.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLivePlayerBindingImpl extends FragmentLivePlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to the array slot that mapBindings fills; these indexes must match the
        // bindings[] positions read in the private constructor, e.g. ll_pk goes to slot 2, which
        // becomes llPk.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalmezo.chat.R.id.ll_pk_line, 1);
        sViewsWithIds.put(com.jalmezo.chat.R.id.ll_pk, 2);
        sViewsWithIds.put(com.jalmezo.chat.R.id.video_layout, 3);
        sViewsWithIds.put(com.jalmezo.chat.R.id.noFaceView, 4);
        sViewsWithIds.put(com.jalmezo.chat.R.id.loadingView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLivePlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is one more than the highest slot index, because slot 0 is taken by the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLivePlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalmezo.chat.live.view.LivePKVideoLayout) bindings[2]
            , (com.jalmezo.chat.live.view.LivePKLineVideoLayout) bindings[1]
            , (com.jalmezo.commonmodule.widget.LiveRoomLoadingView) bindings[5]
            , (com.jalmezo.commonmodule.widget.LiveRoomNoFaceDectView) bindings[4]
            , (com.jalmezo.chat.party.view.LiveVideoLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; while it is set, hasPendingBindings
                // returns true, until executeBindings clears it.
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
        // No variables exist for this layout, so every variableId is reported as set and the value
        // is ignored.
        boolean variableSet = true;
            return variableSet;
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
