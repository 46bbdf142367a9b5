/*
 * Binds the lose-dialog layout, which has no variables and no observable fields. The constructor
 * maps a 9-slot view array: index 0 is the FrameLayout root, kept in rootLayout, and slots 1 to 8
 * are the ids from sViewsWithIds. It then passes those slots to the superclass and calls
 * invalidateAll. dirtyFlags only records that a pass is pending, and executeBindings just clears
 * it.
 */
package com.jalmezo.chat.luckynumbergame.databinding;

import com.jalmezo.chat.luckynumbergame.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class DialogLuckNumberLoseBindingImpl extends DialogLuckNumberLoseBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Set to 1 by invalidateAll and cleared by executeBindings; hasPendingBindings reports whether
     * it is nonzero.
     */
    public long dirtyFlags;

    @NonNull
    public final FrameLayout rootLayout;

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
        // The constructor registers zero observable fields, so no change can mark this binding
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    public DialogLuckNumberLoseBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 9 slots means the root plus the eight ids listed below, with no included layouts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private DialogLuckNumberLoseBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[6], (LinearLayout) objArr[1], (LinearLayout) objArr[7], (TextView) objArr[4], (LinearLayout) objArr[3], (TextView) objArr[8], (LinearLayout) objArr[2], (TextView) objArr[5]);
        this.dirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        // Maps ids to slots, and the casts in the private constructor rely on this order; for
        // example, R.id.people at slot 4 is passed as a TextView.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.rewardRechargeEnergy, 2);
        sViewsWithIds.put(R.id.prompt_restart, 3);
        sViewsWithIds.put(R.id.people, 4);
        sViewsWithIds.put(R.id.totalBet, 5);
        sViewsWithIds.put(R.id.NoBetting, 6);
        sViewsWithIds.put(R.id.loseRootView, 7);
        sViewsWithIds.put(R.id.rewardNumber, 8);
    }
}
