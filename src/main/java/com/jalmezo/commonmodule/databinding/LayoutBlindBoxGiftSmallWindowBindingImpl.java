/*
 * Creates the small window binding. The four views found by id go to the superclass, the
 * FrameLayout root is kept in mboundView0, and the layout binds no data. A single dirty bit set by
 * invalidateAll is the only state, and executeBindings just clears it.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;


public class LayoutBlindBoxGiftSmallWindowBindingImpl extends LayoutBlindBoxGiftSmallWindowBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 hold the fusion tip, tag, progress and close views; slot 0 is the root, so
        // mapBindings gets size 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_fusion_tip, 1);
        sViewsWithIds.put(R.id.iv_blind_box_tag, 2);
        sViewsWithIds.put(R.id.tv_blind_box_progress, 3);
        sViewsWithIds.put(R.id.vc_close, 4);
    }

    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public LayoutBlindBoxGiftSmallWindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LayoutBlindBoxGiftSmallWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        // The root is stored in its own field because the superclass declares none for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single flag; while it is nonzero, hasPendingBindings reports a pass pending.
                mDirtyFlags = 1;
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
        // Every variable id is reported as set, and its value is ignored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to the views, so binding only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
