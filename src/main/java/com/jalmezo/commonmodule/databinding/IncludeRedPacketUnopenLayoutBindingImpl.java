/*
 * Implements the red packet binding with one mapBindings pass over the inflated tree, guided by a
 * static table from view id to array slot; the views found go to the abstract parent. The layout
 * has no variables or observable fields, so the dirty flag only records whether the first rebind
 * has run. The constructor marks everything dirty and schedules a rebind, and executeBindings
 * simply clears the flag.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.widget.CircularProgressBar;
import com.jalmezo.commonmodule.widget.RawPagSmallImageView;
import com.jalmezo.commonmodule.widget.VipDrawable;

public class IncludeRedPacketUnopenLayoutBindingImpl extends IncludeRedPacketUnopenLayoutBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending bindings. After construction only bit 1 is ever set. It is read and
     * written under synchronized(this) because executeBindings runs later, from requestRebind.
     */
    private long mDirtyFlags;

    static {
        // Slots start at 1 because mapBindings keeps the root at slot 0. The highest slot, 12,
        // plus the root gives the 13 passed to mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.backBgUnOpen, 1);
        sparseIntArray.put(R.id.ivHeadView, 2);
        sparseIntArray.put(R.id.tvUserName, 3);
        sparseIntArray.put(R.id.vipDrawable, 4);
        sparseIntArray.put(R.id.iconDiamond, 5);
        sparseIntArray.put(R.id.tvDiamondCount, 6);
        sparseIntArray.put(R.id.tvPacketCount, 7);
        sparseIntArray.put(R.id.countDownLayout, 8);
        sparseIntArray.put(R.id.progressBar, 9);
        sparseIntArray.put(R.id.tvCountDownTime, 10);
        sparseIntArray.put(R.id.openLayout, 11);
        sparseIntArray.put(R.id.pagOpen, 12);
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for every id even though the layout declares no variables, so a caller is
        // never told a variable was unknown.
        return true;
    }

    public IncludeRedPacketUnopenLayoutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 13 must stay one more than the highest slot in sViewsWithIds, because mapBindings
        // allocates an array of exactly this size.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private IncludeRedPacketUnopenLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each cast uses the slot number given in sViewsWithIds. Slot 0, the root
        // ConstraintLayout, becomes sendInfoLayout.
        super(dataBindingComponent, view, 0, (ImageView) objArr[1], (ConstraintLayout) objArr[8], (ImageView) objArr[5], (CMProfilePhotoRelativeLayout) objArr[2], (ConstraintLayout) objArr[11], (RawPagSmallImageView) objArr[12], (CircularProgressBar) objArr[9], (ConstraintLayout) objArr[0], (TextView) objArr[10], (TextView) objArr[6], (TextView) objArr[7], (TextView) objArr[3], (VipDrawable) objArr[4]);
        // -1 sets every bit; invalidateAll then narrows it to 1 and schedules executeBindings.
        this.mDirtyFlags = -1;
        // Clears the layout tag that mapBindings read from the root. setRootTag then records this
        // binding on the view so that a later bind(view) call returns it.
        this.sendInfoLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to push into views. Clearing the flags is what
            // makes hasPendingBindings return false once the first rebind has run.
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no change is ever reported and no rebind is
        // requested from here.
        return false;
    }
}
