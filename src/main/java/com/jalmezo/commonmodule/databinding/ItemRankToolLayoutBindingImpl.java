/*
 * Concrete binding for the rank tool item layout, which has a ConstraintLayout root and two tagged
 * children. The public constructor maps the tree into three slots and hands slots 1 and 2 to the
 * superclass. It keeps slot 0 as the root, registers the binding on it, and schedules a rebind. No
 * variables or observable fields exist, so a rebind only clears mDirtyFlags.
 */
package com.jalmezo.commonmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.R;

public class ItemRankToolLayoutBindingImpl extends ItemRankToolLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the two ids take slots 1 and 2.
        sViewsWithIds.put(R.id.toolPic, 1);
        sViewsWithIds.put(R.id.toolSvg, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRankToolLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 3 is the root plus the two registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRankToolLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slot order matches the parameter order: toolPic is slot 1 and toolSvg is slot
        // 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.jalmezo.commonmodule.widget.RawSvgaImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the flag goes from all ones to 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is guarded by this monitor in all three methods that touch it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings has cleared the flag.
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
        // Nothing to bind, so the pass only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
