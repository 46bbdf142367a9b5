/*
 * Concrete binding for the wheel selection dialog. mapBindings collects the root into slot 0,
 * wheelView into slot 1 and save into slot 2, and the private constructor casts them to the base
 * fields. No variables exist, so the dirty-flag methods only track whether a rebind is pending.
 */
package com.jalmezo.videochat.databinding;

import com.jalmezo.videochat.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;


public class DialogSitWaitSelectBindingImpl extends DialogSitWaitSelectBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // wheelView gets slot 1 and save gets slot 2; the constructor reads these indices
        // directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wheelView, 1);
        sViewsWithIds.put(R.id.save, 2);
    }
    public long mDirtyFlags = -1L;

    public DialogSitWaitSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots are the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DialogSitWaitSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run slot 2 then slot 1, because saveView precedes wheelView in the base
        // constructor.
        super(bindingComponent, root, 0
            , (com.jalmezo.commonmodule.widget.ShapeBgView) bindings[2]
            , (com.contrarywind.view.WheelView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The ConstraintLayout root is not kept in a field; its tag is cleared just above, and
        // setRootTag attaches this binding to it.
        setRootTag(root);
        // Sets the dirty bit and asks for the first pass.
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
            // Any nonzero flag means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True for any id; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, since no observable is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
