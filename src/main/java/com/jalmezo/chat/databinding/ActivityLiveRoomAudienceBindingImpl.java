/*
 * Fills the live room audience binding from a six-slot view lookup and tracks a single dirty bit.
 * The layout binds no variables or observable fields, so executeBindings only clears that bit. The
 * class's work is resolving the views and storing itself on the root.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.aihelp.R;

public class ActivityLiveRoomAudienceBindingImpl extends ActivityLiveRoomAudienceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Fills slots 1 to 5 from view ids; slot 0 is the root, found by its tag. The size 6
        // passed to mapBindings must exceed the highest slot, 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(2131362350, 2);
        sViewsWithIds.put(2131365587, 3);
        sViewsWithIds.put(com.jalmezo.nim.R.id.recyclerView, 4);
        sViewsWithIds.put(2131365977, 5);
    }

    public ActivityLiveRoomAudienceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityLiveRoomAudienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional: slot 2 goes to blockMeContent, which comes first, slot 1 to
        // content, and slot 0, the ClearScreenLayout root, to rootView.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[1]
                , (com.jalmezo.chat.party.view.LiveRoomTouchLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.jalmezo.commonmodule.widget.ClearScreenLayout) bindings[0]
                , (com.jalmezo.chat.live.widget.drawer.CMSpecialRoomDrawerLayoutView) bindings[5]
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
