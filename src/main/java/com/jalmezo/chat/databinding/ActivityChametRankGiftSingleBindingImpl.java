/*
 * Concrete binding for the tab-and-pager layout above, with no variables or expressions. The
 * public constructor lets mapBindings walk the inflated tree into a five-slot array. The private
 * constructor then passes those slots to the parent, tags the root and marks everything dirty.
 * Dirty state lives in one long that is guarded by synchronizing on this.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalmezo.commonmodule.rtl.RTLImageView;
import com.jalmezo.nim.R;

public class ActivityChametRankGiftSingleBindingImpl extends ActivityChametRankGiftSingleBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starting at -1 means hasPendingBindings reports work pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so
        // these four ids take slots 1 to 4, and the count of 5 below must cover all of them.
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(2131367222, 3);
        sViewsWithIds.put(2131367436, 4);
    }

    public ActivityChametRankGiftSingleBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a binding pass only clears the flags, after which
            // hasPendingBindings returns false.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is raised before requestRebind so that a rebind scheduled by the runtime
            // finds work pending.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    private ActivityChametRankGiftSingleBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Array order follows sViewsWithIds, so slot 1 is the status bar and slot 2 the back icon,
        // the reverse of the parent's parameter order.
        super(dataBindingComponent, view, 0, (RTLImageView) boundViews[2], (View) boundViews[1], (TabLayout) boundViews[3], (ViewPager2) boundViews[4]);
        this.mboundView0 = (ConstraintLayout) boundViews[0];
        // Clearing the root's tag and then calling setRootTag stores this binding on the root
        // view, where DataBindingUtil.getBinding can later find it.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever asks for a rebind.
        return false;
    }
}
