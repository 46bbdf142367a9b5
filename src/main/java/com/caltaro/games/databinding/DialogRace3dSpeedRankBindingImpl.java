/*
 * Turns the speed rank dialog's view tree into the fields of DialogRace3dSpeedRankBinding.
 * mapBindings fills an eight-slot array with the root and the seven views with ids. The private
 * constructor casts those slots into the superclass and then calls invalidateAll to mark the
 * binding dirty. With no variables in the layout, executeBindings just clears mDirtyFlags, which
 * hasPendingBindings checks under the same lock.
 */
package com.caltaro.games.databinding;

import com.caltaro.games.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class DialogRace3dSpeedRankBindingImpl extends DialogRace3dSpeedRankBinding {

    /**
     * Null since the layout has no include tags to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns each view id an array slot; the casts in the private constructor depend on these
     * numbers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // pag_flag takes slot 1 ahead of iv_back; the slot order is independent of the field order
        // in the superclass.
        sViewsWithIds.put(R.id.pag_flag, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.pag_road, 3);
        sViewsWithIds.put(R.id.iv_road, 4);
        sViewsWithIds.put(R.id.tv_road, 5);
        sViewsWithIds.put(R.id.customNavigationBar, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }
    @NonNull
    private final com.jalmezo.commonmodule.widget.RadiusCardView mboundView0;

    public DialogRace3dSpeedRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: one for the root and seven for the registered ids, up to index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogRace3dSpeedRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Read in superclass order: slots 6, 2, 4, 1, 3, 7, 5; the two RawPagImageView casts use
        // slots 1 and 3.
        super(bindingComponent, root, 0
            , (com.jalmezo.commonmodule.widget.CustomNavigationBar) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.jalmezo.commonmodule.widget.RawPagImageView) bindings[1]
            , (com.jalmezo.commonmodule.widget.RawPagImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root card view's tag before setRootTag attaches this binding to the root.
        this.mboundView0 = (com.jalmezo.commonmodule.widget.RadiusCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with bit 0 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded by the lock shared with hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains set, which holds until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set and the value is discarded, since the layout defines no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing in the views depends on data, so resetting the flags completes the rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
