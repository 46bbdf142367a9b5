/*
 * Binds the win-dialog layout, which has no variables and no observable fields. The constructor
 * maps a 10-slot array, with the ConstraintLayout root at index 0 and nine id'd views at slots 1
 * to 9. It passes those views to the superclass in the order the base constructor expects, then
 * calls invalidateAll. executeBindings only clears the pending flag that call set.
 */
package com.jalmezo.chat.luckynumbergame.databinding;

import com.jalmezo.chat.luckynumbergame.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class DialogLuckNumberWinBindingImpl extends DialogLuckNumberWinBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Set to 1 by invalidateAll, cleared by executeBindings, and read by hasPendingBindings.
     */
    public long dirtyFlags;

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    public DialogLuckNumberWinBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 10 slots means the root plus the nine ids from the table below.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private DialogLuckNumberWinBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The order follows the base constructor, not the slots: slot 2 (ll_rewardRechargeEnergy)
        // is the ConstraintLayout argument, and slot 8 (winRootView) comes last.
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[1], (LinearLayout) objArr[3], (ConstraintLayout) objArr[2], (TextView) objArr[6], (LinearLayout) objArr[5], (TextView) objArr[9], (TextView) objArr[4], (TextView) objArr[7], (LinearLayout) objArr[8]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        // Maps ids to slots 1 to 9; a layout change here must be mirrored in the casts above.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.ll_rewardRechargeEnergy, 2);
        sViewsWithIds.put(R.id.ll1, 3);
        sViewsWithIds.put(R.id.rewardRechargeEnergy, 4);
        sViewsWithIds.put(R.id.prompt_restart, 5);
        sViewsWithIds.put(R.id.people, 6);
        sViewsWithIds.put(R.id.totalBet, 7);
        sViewsWithIds.put(R.id.winRootView, 8);
        sViewsWithIds.put(R.id.rewardNumber, 9);
    }
}
