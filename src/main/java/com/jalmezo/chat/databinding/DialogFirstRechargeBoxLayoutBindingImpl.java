/*
 * Ties the views of one inflated layout to typed references and keeps a dirty flag for the data
 * binding library, with no variables or observable fields to bind. The static id table tells
 * ViewDataBinding.mapBindings which slot of an 18-entry array each found view goes in. The private
 * constructor casts those slots, hands them to the superclass, marks the binding dirty and asks
 * for a rebind. executeBindings only clears the flag, so a rebind changes nothing on screen.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.recyclerview.FadingEdgeStartRecyclerView;
import com.jalmezo.nim.R;

public class DialogFirstRechargeBoxLayoutBindingImpl extends DialogFirstRechargeBoxLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is not listed, and
     * the constructor reads the root from it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Pending-change bits, read and written only while holding this instance's lock.
     */
    private long mDirtyFlags;

    /**
     * Accepts any variable id and value and reports success while storing nothing, since there are
     * no variables to hold.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.v_bg_pic, 1);
        sViewsWithIds.put(R.id.tv_first_recharge_title, 2);
        sViewsWithIds.put(R.id.ll_time_content, 3);
        sViewsWithIds.put(R.id.tv_recharge_time, 4);
        sViewsWithIds.put(R.id.v_diamond_bg_pic, 5);
        sViewsWithIds.put(R.id.iv_diamond_tag, 6);
        sViewsWithIds.put(R.id.tv_total_energy, 7);
        sViewsWithIds.put(R.id.tv_base_energy, 8);
        sViewsWithIds.put(R.id.tv_add_energy, 9);
        // Ids must stay unique: SparseIntArray.put replaces an existing key, so a repeated id
        // would keep only its last slot and leave the earlier slot null.
        sViewsWithIds.put(R.id.rv_first_recharge_reward, 10);
        sViewsWithIds.put(R.id.ll_btn_buy_now, 11);
        sViewsWithIds.put(R.id.tv_product_recharge, 12);
        sViewsWithIds.put(R.id.tv_buy_now, 13);
        sViewsWithIds.put(R.id.v_line, 14);
        sViewsWithIds.put(R.id.tv_old_product_recharge, 15);
        sViewsWithIds.put(R.id.tv_buy_now_loading, 16);
        sViewsWithIds.put(R.id.tv_first_recharge_tag, 17);
    }

    public DialogFirstRechargeBoxLayoutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 18 is the array length, one more than the highest slot, 17; a slot whose id is not found
        // in the view tree stays null, and the cast below passes that null on.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    private DialogFirstRechargeBoxLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots go in the superclass's parameter order, not slot order, so bindings[6] comes first
        // as an ImageView; a view whose real type differs from its cast throws ClassCastException
        // here.
        super(dataBindingComponent, view, 0, (ImageView) bindings[6], (ConstraintLayout) bindings[11], (LinearLayout) bindings[3], (FadingEdgeStartRecyclerView) bindings[10], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[13], (TextView) bindings[16], (TextView) bindings[2], (TextView) bindings[17], (TextView) bindings[15], (TextView) bindings[12], (TextView) bindings[4], (TextView) bindings[7], (View) bindings[1], (View) bindings[5], (View) bindings[14]);
        // Any nonzero value means pending work; invalidateAll below overwrites it with 1.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        // Associates this binding with the root view after the root's tag is cleared.
        setRootTag(view);
        // Runs last so that every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings clears the flag.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Called outside the lock; it asks the library to run executeBindings later.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }
}
