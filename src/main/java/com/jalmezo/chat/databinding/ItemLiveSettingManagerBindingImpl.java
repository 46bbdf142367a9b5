/*
 * Concrete binding for the live setting manager item that only locates its views. It stores no
 * variables and writes no view when bindings run. The constructor maps the view tree into eight
 * slots and hands them to the parent as typed fields. It then sets the full-refresh bit, so
 * hasPendingBindings stays true until the first executeBindings clears it.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLiveSettingManagerBindingImpl extends ItemLiveSettingManagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 come from these view ids. Slot 0 is the root ConstraintLayout, which
        // becomes clContent.
        sViewsWithIds.put(com.jalmezo.nim.R.id.rl_head, 1);
        sViewsWithIds.put(com.jalmezo.nim.R.id.llContent, 2);
        sViewsWithIds.put(2131364489, 3);
        sViewsWithIds.put(com.jalmezo.nim.R.id.nationalFlagIv, 4);
        sViewsWithIds.put(2131364488, 5);
        sViewsWithIds.put(2131363761, 6);
        sViewsWithIds.put(2131365644, 7);
    }

    public ItemLiveSettingManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLiveSettingManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (com.jalmezo.commonmodule.widget.VipDrawable) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout) bindings[1]
            );
        // Clears the root's tag before setRootTag stores this binding on root.
        this.clContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class sets; it means a full refresh and is cleared by
                // executeBindings.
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
        // No variable id is handled. The method returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the dirty bits, which makes hasPendingBindings return false; no view is
        // changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
