/*
 * Data binding for a layout with a ConstraintLayout root and six named children. The constructor
 * maps the view tree into an array, passes the six children to the superclass and then marks the
 * binding dirty. The layout declares no variables, so executeBindings only clears the dirty state.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class LayoutBigWinSmallWindowBindingImpl extends LayoutBigWinSmallWindowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so mapBindings receives null for that table.
        sIncludes = null;
        // Maps each child id to its slot in the bindings array. Slot 0 holds the root, so the
        // children take slots 1 to 6 and the array needs 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clPool, 1);
        sViewsWithIds.put(R.id.ivState, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.waveLayout, 4);
        sViewsWithIds.put(R.id.waveHeader, 5);
        sViewsWithIds.put(R.id.tvProgress, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView;

    public LayoutBigWinSmallWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutBigWinSmallWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order; for example, divider
        // sits in slot 3 but is passed second.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.jalmezo.commonmodule.widget.wave.MultiWaveHeader) bindings[5]
            , (com.jalmezo.commonmodule.widget.RadiusCardView) bindings[4]
            );
        this.boundView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root tag is cleared, and then setRootTag records this binding on root.
        this.boundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class happens under this object's lock. The
        // value starts with all bits set and becomes 0x1 here.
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
        // No variables are declared, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only bit 0 is ever set and nothing depends on it, so this only resets the flags; after
        // that, hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
