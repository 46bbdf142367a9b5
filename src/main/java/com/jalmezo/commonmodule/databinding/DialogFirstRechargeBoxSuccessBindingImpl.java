/*
 * Supplies the concrete binding for the first recharge success dialog. The public constructor maps
 * the inflated view tree into seven slots and the private one casts them into the superclass
 * fields, with the root in slot 0 used directly as flPopup rather than kept in a separate field.
 * The layout binds no variables, so only the single pending-rebind bit is tracked and
 * executeBindings updates no view.
 */
package com.jalmezo.commonmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.widget.MaxHeightRecyclerView;

public class DialogFirstRechargeBoxSuccessBindingImpl extends DialogFirstRechargeBoxSuccessBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        // Slot numbers start at 1 because slot 0 holds the root; R.id.rv_first_recharge_reward
        // maps to 4, which becomes rvFirstRechargeReward.
        viewsWithIds.put(R.id.ll_content, 1);
        viewsWithIds.put(R.id.tv_you_got, 2);
        viewsWithIds.put(R.id.tv_reward_content, 3);
        viewsWithIds.put(R.id.rv_first_recharge_reward, 4);
        viewsWithIds.put(R.id.tv_awesome, 5);
        viewsWithIds.put(R.id.tvTitle, 6);
    }

    public DialogFirstRechargeBoxSuccessBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 7 is the root plus the six mapped ids.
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
            // True from construction until executeBindings runs and clears the flag.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered, since the private constructor passes 0, so no field
        // change ever asks for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object obj) {
        return true;
    }

    private DialogFirstRechargeBoxSuccessBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[0], (LinearLayout) objArr[1], (MaxHeightRecyclerView) objArr[4], (TextView) objArr[5], (TextView) objArr[3], (TextView) objArr[6], (TextView) objArr[2]);
        this.mDirtyFlags = -1L;
        // Clears the tag on the root after mapping; setRootTag then ties this binding to view.
        this.flPopup.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
