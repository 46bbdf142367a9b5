/*
 * Finds the share dialog's views and passes them to the parent's fields. mapBindings fills an
 * eleven-slot array, where slot 0 is the root and slots 1 to 10 come from sViewsWithIds. Slot 0
 * becomes clRoot, so the root needs no separate private field. The layout has no variables, so the
 * rebind cycle only sets and clears one dirty flag.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmezo.nim.R;

public class DialogShareFreeTrialCardBindingImpl extends DialogShareFreeTrialCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Three keys are numeric literals and one comes from another library's R class. Each must
        // match an id in the inflated tree, or its slot stays null.
        sViewsWithIds.put(2131362502, 1);
        sViewsWithIds.put(R.id.llContent, 2);
        sViewsWithIds.put(net.aihelp.R.id.text, 3);
        sViewsWithIds.put(2131362759, 4);
        sViewsWithIds.put(R.id.tvCopyHint, 5);
        sViewsWithIds.put(2131362760, 6);
        sViewsWithIds.put(R.id.url, 7);
        sViewsWithIds.put(R.id.but_jump_whatsapp, 8);
        sViewsWithIds.put(R.id.but_jump_messenger, 9);
        sViewsWithIds.put(R.id.imgPic, 10);
    }

    public DialogShareFreeTrialCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 = the root at slot 0 plus ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogShareFreeTrialCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.but_jump_whatsapp maps to slot 8, so bindings[8] becomes butJumpWhatsapp;
        // slot 10 becomes imgPic. The 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // The root tag is cleared through clRoot because slot 0 is the root. setRootTag then
        // stores this binding on the root view.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single flag so the rebind requested next has work pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings clears the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables, every id is accepted and its value discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * This all-ones start value is replaced by 1 once the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
