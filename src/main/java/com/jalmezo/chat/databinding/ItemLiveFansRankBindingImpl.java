/*
 * Concrete binding for the fan-ranking row: it collects the inflated LinearLayout tree into a
 * 12-slot array, casts each slot into the parent's fields and tracks one dirty flag. Slot 0 is the
 * root and goes straight into the parent's rootView field, so no separate root field is kept. The
 * rebind methods only set, test and clear mDirtyFlags, since nothing is observed.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmezo.nim.R;

public class ItemLiveFansRankBindingImpl extends ItemLiveFansRankBinding  {

    /**
     * No included layouts, so mapBindings gets a null include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots; each slot number must match an index read in the private
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Raw integer keys are used exactly like R.id keys; any change must keep each one paired
        // with the slot its field reads.
        sViewsWithIds.put(2131366919, 1);
        sViewsWithIds.put(2131364055, 2);
        sViewsWithIds.put(com.jalmezo.nim.R.id.tv_name, 3);
        sViewsWithIds.put(2131364585, 4);
        sViewsWithIds.put(2131364788, 5);
        // Bare R is the imported com.jalmezo.nim.R.
        sViewsWithIds.put(R.id.nationalFlagIv, 6);
        sViewsWithIds.put(R.id.iv_vip_level, 7);
        sViewsWithIds.put(com.jalmezo.shortvideo.R.id.s_vip_level, 8);
        sViewsWithIds.put(com.jalmezo.nim.R.id.iv_bean_left, 9);
        sViewsWithIds.put(2131367215, 10);
        sViewsWithIds.put(com.jalmezo.nim.R.id.iv_bean_right, 11);
    }

    public ItemLiveFansRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root in slot 0 plus eleven ids at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemLiveFansRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order: tvNo takes bindings[1] because its id was put
        // at 1, and rootView takes bindings[0], the layout root itself.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout) bindings[2]
            , (com.jalmezo.commonmodule.widget.VipDrawable) bindings[7]
            , (com.jalmezo.commonmodule.widget.CMLiveFansFlagView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.jalmezo.commonmodule.widget.SVIPLevel) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        // rootView is the root taken from slot 0, so its tag is cleared here before setRootTag
        // records this binding on the view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Begins dirty, which schedules the first rebind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag; any non-zero value means pending.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so the result is consistent across threads.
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
        // With localFieldCount 0 there is nothing observed, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to apply, so a rebind only clears the flag until invalidateAll
        // sets it again.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
