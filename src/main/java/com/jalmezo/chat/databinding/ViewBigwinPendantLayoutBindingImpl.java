/*
 * Concrete binding that collects the pendant layout's views with mapBindings and passes them to
 * the parent constructor. One dirty flag records whether a rebind is pending. After construction,
 * invalidateAll sets the flag and asks the library to schedule executeBindings, which clears the
 * flag and changes no view.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.bigwin.BigWinDragView;

public class ViewBigwinPendantLayoutBindingImpl extends ViewBigwinPendantLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The five IDs fill slots 1 through 5 in the order they are put; slot 0 is kept for the
        // root.
        sparseIntArray.put(2131362345, 1);
        sViewsWithIds.put(2131366229, 2);
        sViewsWithIds.put(2131365486, 3);
        sViewsWithIds.put(2131362205, 4);
        sViewsWithIds.put(2131362206, 5);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ViewBigwinPendantLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewBigwinPendantLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field mapping: 4 appleMasterLayout, 5 appleMasterPoolValue, 1 bigWinLayout, 3
        // poolValue, 0 rootView, 2 topWheelLayout. For example, the third ID put in the static
        // block lands in slot 3 and becomes poolValue.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[4], (TextView) bindings[5], (BigWinDragView) bindings[1], (TextView) bindings[3], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[2]);
        this.mDirtyFlags = -1;
        // rootView holds slot 0, the root, so this clears the root's tag before setRootTag stores
        // the binding on it.
        this.rootView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings return true until executeBindings clears
            // it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
