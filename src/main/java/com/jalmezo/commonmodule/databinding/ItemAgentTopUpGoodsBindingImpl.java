/*
 * Binds the item_agent_top_up_goods layout, whose root is a LinearLayout, to eight child views
 * found by id, with no data variables. The constructor maps the views into an array, passes them
 * to the superclass and marks the binding dirty. A single dirty flag is set by invalidateAll,
 * cleared by executeBindings and read by hasPendingBindings.
 */
package com.jalmezo.commonmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAgentTopUpGoodsBindingImpl extends ItemAgentTopUpGoodsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 through 8, and slot 0 holds the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.cl_head, 1);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.img_link, 2);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.tv_user_nickname, 3);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.clr_country, 4);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.llWhatsApp, 5);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.tv_user_phone_num, 6);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.tv_user_id, 7);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.line, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAgentTopUpGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the eight mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemAgentTopUpGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked in the superclass parameter order, not the table order: clrCountry
        // comes from slot 4 and line from slot 8.
        super(bindingComponent, root, 0
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[1]
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[4]
            , (com.jalmezo.commonmodule.widget.NextFontView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a bind as pending and asks the base class to schedule one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no per-variable flags.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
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
