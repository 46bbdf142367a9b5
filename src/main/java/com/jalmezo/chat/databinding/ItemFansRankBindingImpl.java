/*
 * Fills ItemFansRankBinding from an inflated tree. The static table maps fifteen view ids to slots
 * 1 to 15, mapBindings returns a sixteen-slot array with the root at 0, and the private
 * constructor casts each slot into the matching superclass field. With no variables, includes or
 * observed fields, the dirty-flag long is set only by invalidateAll and cleared by
 * executeBindings, which applies nothing.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFansRankBindingImpl extends ItemFansRankBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for the include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot; the constructor's casts rely on these indices,
        // for example slot 8 becomes sVipLevel and slot 14 svgaLove.
        sViewsWithIds.put(com.jalmezo.nim.R.id.rl_head, 1);
        sViewsWithIds.put(com.jalmezo.nim.R.id.tv_user_name, 2);
        sViewsWithIds.put(com.jalmezo.nim.R.id.ll_bottom, 3);
        sViewsWithIds.put(com.jalmezo.nim.R.id.ll_status, 4);
        sViewsWithIds.put(com.jalmezo.nim.R.id.img_status, 5);
        sViewsWithIds.put(com.jalmezo.nim.R.id.tv_status, 6);
        sViewsWithIds.put(com.jalmezo.nim.R.id.vipdrawable, 7);
        sViewsWithIds.put(2131365860, 8);
        sViewsWithIds.put(com.jalmezo.nim.R.id.rl_country, 9);
        sViewsWithIds.put(com.jalmezo.nim.R.id.img_country, 10);
        sViewsWithIds.put(com.jalmezo.nim.R.id.tv_country_name, 11);
        sViewsWithIds.put(com.jalmezo.nim.R.id.rl_love, 12);
        sViewsWithIds.put(com.jalmezo.nim.R.id.img_love, 13);
        sViewsWithIds.put(com.jalmezo.nim.R.id.svga_love, 14);
        sViewsWithIds.put(com.jalmezo.nim.R.id.tv_love_level, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFansRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root at 0 plus the fifteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemFansRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0; the casts follow slot numbers rather than field order, so
        // imgCountry takes bindings[10] and rlHead bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.jalmezo.commonmodule.widget.SVIPLevel) bindings[8]
            , (com.jalmezo.commonmodule.widget.RawPagSmallImageView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.jalmezo.commonmodule.widget.VipDrawable) bindings[7]
            );
        // The root ConstraintLayout is kept privately and its binding tag cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 stands for the whole binding; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings clears the flag.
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
        // No observed fields exist, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; this layout has no expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
