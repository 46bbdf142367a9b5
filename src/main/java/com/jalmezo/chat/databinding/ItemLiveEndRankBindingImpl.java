/*
 * Concrete binding for the ranking item: it turns the inflated ConstraintLayout tree into an
 * indexed array, casts each slot into the nine parent fields and keeps a single dirty flag. The
 * public constructor requests 10 slots from mapBindings, the root in slot 0 and nine ids at 1 to
 * 9, and the private constructor reads them. Because no fields are observed, the rebind methods
 * only set, test and clear mDirtyFlags under a lock.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmezo.nim.R;

public class ItemLiveEndRankBindingImpl extends ItemLiveEndRankBinding  {

    /**
     * No included layouts, so the include table is null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table read by mapBindings; slot numbers must agree with the indices used below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalmezo.nim.R.id.iv_user_rank_cup, 1);
        sViewsWithIds.put(com.jalmezo.nim.R.id.tv_user_rank_cup, 2);
        sViewsWithIds.put(com.jalmezo.nim.R.id.rl_head, 3);
        sViewsWithIds.put(com.jalmezo.nim.R.id.tv_user_name, 4);
        sViewsWithIds.put(com.jalmezo.nim.R.id.iv_country, 5);
        sViewsWithIds.put(com.jalmezo.nim.R.id.vip_user_level, 6);
        sViewsWithIds.put(com.jalmezo.nim.R.id.tv_user_energy, 7);
        // Bare R here is the imported com.jalmezo.nim.R, the same class as the fully qualified
        // keys.
        sViewsWithIds.put(R.id.ivBean, 8);
        sViewsWithIds.put(com.jalmezo.nim.R.id.iv_thank, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLiveEndRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: slot 0 for the root plus nine ids numbered 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemLiveEndRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, not numerically: ivBean takes
        // bindings[8], since ivBean was put at 8, and ivUserRankCup takes bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.jalmezo.commonmodule.widget.VipDrawable) bindings[6]
            );
        // Slot 0 holds the layout root, kept here because no parent field exposes it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so a first rebind is scheduled at once.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used; any non-zero value means a rebind is pending.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares the lock with the writers so the flag is read consistently across threads.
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
        // localFieldCount is 0, so there are no observed fields that could change.
        return false;
    }

    @Override
    public void executeBindings() {
        // No binding expressions exist, so executing bindings just clears the flag until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
