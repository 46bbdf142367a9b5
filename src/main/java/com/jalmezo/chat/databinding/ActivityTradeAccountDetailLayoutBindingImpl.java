/*
 * Concrete binding for the detail layout. It locates twelve view slots under a ConstraintLayout
 * root, hands eleven of them to the parent constructor in its parameter order, and tracks pending
 * rebinds with a single long flag. It binds no variables and observes no fields, so a rebind only
 * clears that flag.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.nim.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityTradeAccountDetailLayoutBindingImpl extends ActivityTradeAccountDetailLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Each id maps to the array slot its view fills, and entries keyed by literal ids are
        // placed just like the named ones. For example, slot 11 is cast to RecyclerView and
        // becomes rvTradeDetail.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.status_bar, 1);
        sViewsWithIds.put(net.aihelp.R.id.title, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(2131367088, 4);
        sViewsWithIds.put(2131367086, 5);
        sViewsWithIds.put(2131367087, 6);
        sViewsWithIds.put(2131366714, 7);
        sViewsWithIds.put(2131366713, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.refresh_layout, 10);
        sViewsWithIds.put(2131365856, 11);
    }

    public ActivityTradeAccountDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 plus the eleven ids above at 1 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ActivityTradeAccountDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order. As a trace, slot 8
        // becomes tvEndDate and slot 7 becomes tvEndDateTitle, so swapping two of these indices
        // would swap two TextViews without any cast failing.
        super(bindingComponent, root, 0, (FontIconView) bindings[3], (View) bindings[9], (SmartRefreshLayout) bindings[10], (RecyclerView) bindings[11], (View) bindings[1], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // The root's tag is cleared before setRootTag attaches this binding to the root, and
        // invalidateAll then requests the first rebind.
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
