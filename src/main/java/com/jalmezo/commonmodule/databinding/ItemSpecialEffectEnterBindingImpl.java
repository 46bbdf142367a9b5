/*
 * Maps the three identified views of the special-effect enter item and its ConstraintLayout root
 * onto ItemSpecialEffectEnterBinding. No variables are bound. A single dirty bit is set by the
 * constructor and by invalidateAll, and executeBindings only clears it.
 */
package com.jalmezo.commonmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmezo.commonmodule.R;

public class ItemSpecialEffectEnterBindingImpl extends ItemSpecialEffectEnterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 3 follow layout order; slot 0 is the root.
        sViewsWithIds.put(R.id.ll_special_effects, 1);
        sViewsWithIds.put(R.id.special_effects_enter, 2);
        sViewsWithIds.put(R.id.layout_vip_join1, 3);
    }

    public ItemSpecialEffectEnterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSpecialEffectEnterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 is passed in as the llSpecialEffectsEnterContent field, so no
        // separate root field is kept; the other slots are reordered to match the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (com.jalmezo.videochat.view.LiveVipJoinLayout1) bindings[3]
            , (com.jalmezo.commonmodule.widget.SquareFrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jalmezo.commonmodule.widget.entereffect.EnterSpecialPagView) bindings[2]
            );
        // Clears the root's mapping tag through its public field, since the root is not held
        // anywhere else.
        this.llSpecialEffectsEnterContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
