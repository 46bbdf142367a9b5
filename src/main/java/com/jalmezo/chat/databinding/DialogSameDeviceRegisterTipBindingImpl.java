/*
 * Finds the dialog's views once and exposes them through the parent's fields. The layout declares
 * no bound variables, so the rebind cycle tracks only a single dirty flag. mapBindings walks the
 * inflated tree and puts the root in slot 0 and each id listed in sViewsWithIds at its mapped
 * slot. The private constructor then casts those slots into the parent constructor. Construction
 * ends with invalidateAll, which sets the flag and requests a rebind. executeBindings only clears
 * the flag, because there are no expressions to evaluate.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltaro.chamet.R;

public class DialogSameDeviceRegisterTipBindingImpl extends DialogSameDeviceRegisterTipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array. The ids come from two
        // different R classes. A key with no matching view in the tree leaves its slot null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.jalmezo.nim.R.id.tv_content, 2);
        sViewsWithIds.put(R.id.cl_last_user_info, 3);
        sViewsWithIds.put(R.id.tv_last_account, 4);
        sViewsWithIds.put(R.id.tv_last_phone_number, 5);
        sViewsWithIds.put(R.id.tv_last_user_name, 6);
        sViewsWithIds.put(R.id.tv_login, 7);
        sViewsWithIds.put(R.id.next, 8);
        sViewsWithIds.put(R.id.tv_ignore, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogSameDeviceRegisterTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 10: slot 0 for the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogSameDeviceRegisterTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.cl_last_user_info maps to slot 3, so bindings[3] becomes clLastUserInfo,
        // and R.id.next maps to slot 8. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done. setRootTag then stores this binding on the
        // root view so it can be retrieved from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll may change while executeBindings reads
        // or clears it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Right after construction the flag is 1, so this returns true. After executeBindings sets
        // it to 0, it returns false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so the value is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: with zero local fields nothing is observed, so no change can force
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run before the constructor body, so this all-ones value is replaced by 1
     * when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
