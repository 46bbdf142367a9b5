/*
 * Binds one lucky-number list item layout, which has no variables and no observable fields. The
 * constructor maps a 7-slot array with the FrameLayout root at index 0, kept as rootLayout, and
 * six id'd views at slots 1 to 6. It passes those views to the superclass in the order the base
 * fields expect, then calls invalidateAll. executeBindings only clears the pending flag.
 */
package com.jalmezo.chat.luckynumbergame.databinding;

import com.jalmezo.chat.luckynumbergame.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class LiveItemLuckyNumberBindingImpl extends LiveItemLuckyNumberBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Set to 1 by invalidateAll and cleared by executeBindings; nonzero means a pass is pending.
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
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    public LiveItemLuckyNumberBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 7 slots means the root plus the six ids in the table below.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private LiveItemLuckyNumberBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The casts follow the base constructor order: slot 4 is bettingDiamonds, slot 3 its
        // layout, slot 1 button, slot 5 noBettingDiamonds, slot 2 number and slot 6 progress.
        super(dataBindingComponent, view, 0, (TextView) objArr[4], (LinearLayout) objArr[3], (ConstraintLayout) objArr[1], (TextView) objArr[5], (TextView) objArr[2], (ProgressBar) objArr[6]);
        this.dirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        // Maps ids to slots starting at 1 because slot 0 is the root; a layout change here must be
        // mirrored in the casts above.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.button, 1);
        sViewsWithIds.put(R.id.number, 2);
        sViewsWithIds.put(R.id.betting_diamonds_layout, 3);
        sViewsWithIds.put(R.id.betting_diamonds, 4);
        sViewsWithIds.put(R.id.no_betting_diamonds, 5);
        sViewsWithIds.put(R.id.progress, 6);
    }
}
