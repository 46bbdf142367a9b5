/*
 * Wires the like-item views found by id into the fields of ItemLikeItem1Binding, and no data flows
 * through it. The constructor fills eight slots, clears the root's tag, tags the root with this
 * binding and requests one pass. executeBindings only zeroes the dirty flags because there is
 * nothing to write.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltaro.chamet.R;

public class ItemLikeItem1BindingImpl extends ItemLikeItem1Binding  {

    /**
     * Slots 1 to 7 come from these view ids, some of them from a second R class, and slot 0 is the
     * root RelativeLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalmezo.nim.R.id.rl_head, 1);
        sViewsWithIds.put(com.jalmezo.nim.R.id.ll_content, 2);
        sViewsWithIds.put(R.id.tv_chat_price, 3);
        sViewsWithIds.put(R.id.sweetDrawable, 4);
        sViewsWithIds.put(R.id.rl_country, 5);
        sViewsWithIds.put(R.id.img_country, 6);
        sViewsWithIds.put(com.jalmezo.nim.R.id.tv_country_name, 7);
    }

    public ItemLikeItem1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemLikeItem1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must match the superclass parameters: flag image 6, content 2, country
        // row 5, head 1, drawable 4, price 3, country name 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout) bindings[1]
            , (com.jalmezo.commonmodule.widget.SweetDrawable) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // The row has no variables, so nothing is stored and every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, which makes hasPendingBindings false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
