/*
 * Supplies the concrete binding for a game-suspend dialog layout with a time background image,
 * three TextViews under the ids tv_time_h, tv_time_m and tv_time_s, a description and a confirm
 * view. The public constructor maps the tree into seven slots and the private one casts them into
 * the fields declared by DialogGameSuspendBinding. No expressions are bound, so only one
 * pending-rebind bit is kept.
 */
package com.jalmezo.commonmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.R;

public class DialogGameSuspendBindingImpl extends DialogGameSuspendBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        // Slot 0 is the root ConstraintLayout; R.id.tv_time_m maps to 3, which is cast to TextView
        // and passed to the superclass.
        viewsWithIds.put(R.id.iv_time_bg, 1);
        viewsWithIds.put(R.id.tv_time_h, 2);
        viewsWithIds.put(R.id.tv_time_m, 3);
        viewsWithIds.put(R.id.tv_time_s, 4);
        viewsWithIds.put(R.id.tv_desc, 5);
        viewsWithIds.put(R.id.tv_confirm, 6);
    }

    public DialogGameSuspendBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 7 is the root plus the six ids registered above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, includes, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings after marking a rebind as pending.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object obj) {
        return true;
    }

    private DialogGameSuspendBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The root in objArr[0] is passed second, after the ImageView from slot 1, so argument
        // order follows the superclass constructor, not slot order.
        super(dataBindingComponent, view, 0, (ImageView) objArr[1], (ConstraintLayout) objArr[0], (TextView) objArr[6], (TextView) objArr[5], (TextView) objArr[2], (TextView) objArr[3], (TextView) objArr[4]);
        this.mDirtyFlags = -1L;
        // Clears the mapping tag on llContent, then setRootTag ties this binding to view.
        this.llContent.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
