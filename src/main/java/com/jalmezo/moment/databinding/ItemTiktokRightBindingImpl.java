/*
 * Concrete binding for item_tiktok_right: it looks up the root view and nineteen views by id and
 * hands them to the base constructor. The layout has no includes, variables or observed fields, so
 * the dirty mask uses a single bit. invalidateAll sets that bit and requests a rebind, and
 * executeBindings only clears it.
 */
package com.jalmezo.moment.databinding;

import com.jalmezo.moment.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ItemTiktokRightBindingImpl extends ItemTiktokRightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings needs only the id table.
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slot 0 is kept for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_user_head, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.iv_user_state, 3);
        sViewsWithIds.put(R.id.albumHideGroup, 4);
        sViewsWithIds.put(R.id.ll_gift, 5);
        sViewsWithIds.put(R.id.iv_gift_un_select, 6);
        sViewsWithIds.put(R.id.iv_gift_select, 7);
        sViewsWithIds.put(R.id.tv_gift_num, 8);
        sViewsWithIds.put(R.id.ll_zan, 9);
        sViewsWithIds.put(R.id.ivZan_unSelect, 10);
        sViewsWithIds.put(R.id.ivZan_select, 11);
        sViewsWithIds.put(R.id.tvZanNum, 12);
        sViewsWithIds.put(R.id.ivComment, 13);
        sViewsWithIds.put(R.id.tvCommentNum, 14);
        sViewsWithIds.put(R.id.ivMore, 15);
        sViewsWithIds.put(R.id.rl_call, 16);
        sViewsWithIds.put(R.id.svg_call_status, 17);
        sViewsWithIds.put(R.id.svg_call_loading, 18);
        sViewsWithIds.put(R.id.tvChatPrice, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTiktokRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 20 slots: the root plus the nineteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemTiktokRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed fields. The casts follow the base constructor's parameter order,
        // not slot order: for example, bindings[4], the albumHideGroup view, is passed first as a
        // Group, and bindings[1], fl_user_head, is passed second. If the id table changes, these
        // indices must change with it, or the wrong view lands in each field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[16]
            , (com.jalmezo.commonmodule.widget.RawPagImageView) bindings[18]
            , (com.jalmezo.commonmodule.widget.RawPagImageView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Slot 0 is the root itself; its layout tag is cleared once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with bit 0x1 set, so hasPendingBindings returns true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x1 is the only bit this binding uses.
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
            // Any id is accepted and reported as handled; nothing is stored.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: with no observed fields, no change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the mask; no view is written during a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
