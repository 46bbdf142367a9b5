/*
 * Fills the live audience binding from a five-slot view lookup and tracks a single dirty bit. The
 * layout binds no variables or observable fields, so executeBindings only clears the flag. The
 * class's work is resolving the views and storing itself on the root.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.aihelp.R;

public class ActivityLiveAudienceBindingImpl extends ActivityLiveAudienceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Fills slots 1 to 4 from view ids; slot 0 is the root, found by its tag. The size 5
        // passed to mapBindings must exceed the highest slot, 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(2131365587, 2);
        sViewsWithIds.put(com.jalmezo.nim.R.id.recyclerView, 3);
        sViewsWithIds.put(2131365977, 4);
    }

    public ActivityLiveAudienceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityLiveAudienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional and must match the parent constructor's parameters: slot 0, the
        // root FrameLayout, goes to rootView, and slot 1 goes to content.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (com.jalmezo.chat.party.view.LiveRoomTouchLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.FrameLayout) bindings[0]
                , (com.jalmezo.chat.live.widget.drawer.CMSpecialRoomDrawerLayoutView) bindings[4]
        );
        // Clears the root's lookup tag, then setRootTag stores this binding on the root view.
        rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used; it marks a pending bind that executeBindings clears.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pending rebind only resets the flag, and hasPendingBindings
        // returns false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
