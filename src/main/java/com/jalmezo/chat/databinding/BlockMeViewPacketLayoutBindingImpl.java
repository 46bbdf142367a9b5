/*
 * Fills in the packet layout binding. mapBindings walks the inflated tree once and drops the root
 * and the three id-registered children into a four-slot array, which the private constructor casts
 * into the parent's fields. The layout declares no variables or observed fields, so the dirty-flag
 * cycle only records that a rebind was asked for. invalidateAll sets bit 0x1, hasPendingBindings
 * reports any set bit, and executeBindings clears the flags without changing a view.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.CMStrokeTextView;
import com.jalmezo.commonmodule.widget.RawPagSmallImageView;
import com.jalmezo.nim.R;

public class BlockMeViewPacketLayoutBindingImpl extends BlockMeViewPacketLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts; each id below maps to its slot in the bindings array, with slot 0
        // reserved for the root, which is why mapBindings is told 4 slots.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365390, 1);
        sViewsWithIds.put(2131363730, 2);
        sViewsWithIds.put(R.id.countDownTime, 3);
    }
    /**
     * Starts with every bit set; the constructor then replaces it through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public BlockMeViewPacketLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BlockMeViewPacketLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed; slot order follows sViewsWithIds, e.g.
        // slot 3 holds the view registered under R.id.countDownTime.
        super(bindingComponent, root, 0
                , (CMStrokeTextView) bindings[3]
                , (ImageView) bindings[2]
                , (RawPagSmallImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        // The root's tag is cleared first, and setRootTag then stores this binding on the root
        // view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this object's lock.
        synchronized (this) {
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
