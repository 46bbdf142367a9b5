/*
 * Concrete binding for the diamond return layout. It builds an array of the inflated views by
 * slot, passes each slot to the parent constructor, and tags the root with this binding. The
 * layout binds no variables, so invalidateAll and executeBindings only move mDirtyFlags between 1
 * and 0. Unlike the recharge dialog binding, the root in slot 0 is itself the rootView field, so
 * no separate root field is kept.
 */
package com.jalmezo.commonmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.widget.CustomStatusBar;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.ReturnDiamondProgressLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityReturnDiamondLayoutBindingImpl extends ActivityReturnDiamondLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the mapBindings array, with slot 0 reserved for the root and
     * left out of the map. For example, refreshLayout maps to 15, so boundViews[15] is cast to
     * SmartRefreshLayout and stored in refreshLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending; access is synchronized on this.
     */
    private long mDirtyFlags;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.statusBar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivInfo, 4);
        sViewsWithIds.put(R.id.ivTopBg, 5);
        sViewsWithIds.put(R.id.tvAvailable, 6);
        sViewsWithIds.put(R.id.tvDiamond, 7);
        sViewsWithIds.put(R.id.returnProgressView, 8);
        sViewsWithIds.put(R.id.clSVip, 9);
        sViewsWithIds.put(R.id.tvSVip, 10);
        sViewsWithIds.put(R.id.ivSVipLevel, 11);
        sViewsWithIds.put(R.id.bottomBg, 12);
        sViewsWithIds.put(R.id.tvAvailableTime, 13);
        sViewsWithIds.put(R.id.tvDiamonds, 14);
        sViewsWithIds.put(R.id.refreshLayout, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
        sViewsWithIds.put(R.id.pendingLayout, 17);
        sViewsWithIds.put(R.id.tvPending, 18);
        sViewsWithIds.put(R.id.tvPendingDiamond, 19);
        sViewsWithIds.put(R.id.tvReturnTip, 20);
        sViewsWithIds.put(R.id.emptyGroup, 21);
        sViewsWithIds.put(R.id.ivNoData, 22);
        sViewsWithIds.put(R.id.tvNoData, 23);
        sViewsWithIds.put(R.id.emptyText, 24);
    }

    public ActivityReturnDiamondLayoutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 25 slots: the root at 0 plus the 24 mapped ids at 1 to 24.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 25, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Resets the flag and does nothing else, as no view is driven by an expression.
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
        // Marks the binding dirty under the lock, then schedules the rebind outside it.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object object, int i2) {
        // No observable fields were registered (0 is passed to the parent), so any change
        // notification is ignored.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object object) {
        // Returns true for any id and keeps no value.
        return true;
    }

    private ActivityReturnDiamondLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Casts follow the parent constructor's parameter order. Slot 0 goes in as rootView, so
        // the top-level view and the rootView field are the same object.
        super(dataBindingComponent, view, 0, (View) boundViews[12], (ConstraintLayout) boundViews[9], (Group) boundViews[21], (TextView) boundViews[24], (FontIconView) boundViews[2], (ImageView) boundViews[4], (ImageView) boundViews[22], (ImageView) boundViews[11], (ImageView) boundViews[5], (ConstraintLayout) boundViews[17], (RecyclerView) boundViews[16], (SmartRefreshLayout) boundViews[15], (ReturnDiamondProgressLayout) boundViews[8], (ConstraintLayout) boundViews[0], (CustomStatusBar) boundViews[1], (TextView) boundViews[6], (TextView) boundViews[13], (TextView) boundViews[7], (TextView) boundViews[14], (TextView) boundViews[23], (TextView) boundViews[18], (TextView) boundViews[19], (TextView) boundViews[20], (TextView) boundViews[10], (TextView) boundViews[3]);
        // -1 marks every bit dirty until invalidateAll sets the flag to 1 and calls requestRebind.
        this.mDirtyFlags = -1L;
        // Uses the rootView field because it holds slot 0. Clearing its layout tag before
        // setRootTag leaves this binding as the object stored on view.
        this.rootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
