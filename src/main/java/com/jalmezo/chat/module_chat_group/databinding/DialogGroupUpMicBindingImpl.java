/*
 * Concrete data binding for the group "up mic" dialog. mapBindings fills an array with the root
 * and five views listed in sViewsWithIds, and the constructor passes those views to
 * DialogGroupUpMicBinding. A dirty-flag field records pending rebinds. With no variables or
 * observable fields, executeBindings only clears that flag.
 */
package com.jalmezo.chat.module_chat_group.databinding;

import com.jalmezo.chat.module_chat_group.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.SwitchButton;

public class DialogGroupUpMicBindingImpl extends DialogGroupUpMicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id a slot in the bindings array, with slot 0 held by the root; five ids plus
     * the root give the array size of 6 below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_microphone, 1);
        sViewsWithIds.put(R.id.iv_microphone, 2);
        sViewsWithIds.put(R.id.switch_microphone, 3);
        sViewsWithIds.put(R.id.line_leaveZone, 4);
        sViewsWithIds.put(R.id.leaveZone, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogGroupUpMicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogGroupUpMicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent constructor: iv_microphone (2),
        // layout_microphone (1), leaveZone (5), line_leaveZone (4), switch_microphone (3).
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (View) bindings[4]
            , (SwitchButton) bindings[3]
            );
        // The dialog's root must be a LinearLayout for this cast; its tag is cleared once
        // mapBindings no longer needs it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 under the lock makes hasPendingBindings return true until
                // executeBindings clears it.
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
        // Ignores both arguments and always returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Rebinding has no expressions to evaluate, so it only resets the dirty flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
