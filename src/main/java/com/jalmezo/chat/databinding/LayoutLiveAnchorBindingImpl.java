/*
 * Provides the concrete binding for the live anchor layout. mapBindings fills a four-slot array,
 * with the CardView root in slot 0 and the three children with IDs in the slots given by
 * sViewsWithIds, and the constructor passes them to the superclass. Nothing is bound from data, so
 * the dirty flag set by invalidateAll is only cleared again by executeBindings.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.nim.R;

public class LayoutLiveAnchorBindingImpl extends LayoutLiveAnchorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers are positions in the bindings array, with 0 reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.view_party_video_layout, 2);
        sViewsWithIds.put(R.id.view_party_info_layout, 3);
    }

    private long mDirtyFlags = -1;

    public LayoutLiveAnchorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutLiveAnchorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the info layout is slot
        // 3 and the video layout slot 2, matching the IDs registered above.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.jalmezo.chat.party.view.PartyInfoWrapLayout) bindings[3]
            , (com.jalmezo.chat.party.view.PartyVideoWrapLayout) bindings[2]
            );
        // cardView is slot 0, the root, so its plain tag is cleared before setRootTag.
        this.cardView.setTag(null);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
