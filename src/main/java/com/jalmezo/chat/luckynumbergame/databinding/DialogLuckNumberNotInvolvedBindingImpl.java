/*
 * Binds the not-involved dialog layout, which has no variables and no observable fields. The
 * constructor maps a 7-slot array with the ConstraintLayout root at index 0 and six id'd views at
 * slots 1 to 6. It hands those views to the superclass in a fixed order and then calls
 * invalidateAll. dirtyFlags is set to 1 by that call and cleared by executeBindings, without any
 * view being updated.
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


public class DialogLuckNumberNotInvolvedBindingImpl extends DialogLuckNumberNotInvolvedBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Nonzero while a pass is pending, which hasPendingBindings reports.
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

    public DialogLuckNumberNotInvolvedBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 7 slots means the root plus the six ids from the table below.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private DialogLuckNumberNotInvolvedBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Zero observable fields; each cast must match the slot given to that id, for example
        // NoBetting at slot 2 as a LinearLayout.
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[2], (LinearLayout) objArr[1], (TextView) objArr[4], (TextView) objArr[6], (LinearLayout) objArr[3], (TextView) objArr[5]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        // Maps ids to slots, starting at 1 because slot 0 is the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.NoBetting, 2);
        sViewsWithIds.put(R.id.rewardRechargeEnergy, 3);
        sViewsWithIds.put(R.id.people, 4);
        sViewsWithIds.put(R.id.totalBet, 5);
        sViewsWithIds.put(R.id.rewardNumber, 6);
    }
}
