/*
 * Concrete binding for the rank layout with nineteen views, holding no variables or expressions.
 * mapBindings walks the inflated tree into a nineteen-slot array keyed by sViewsWithIds. The
 * private constructor casts each slot to the parent's parameter types, tags the root and marks
 * everything dirty. Its binding pass only resets one synchronized long flag.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalmezo.commonmodule.rtl.RTLImageView;
import com.jalmezo.nim.R;

public class ActivityChametRankSingleBindingImpl extends ActivityChametRankSingleBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * A starting value of -1 makes hasPendingBindings report pending work from construction on.
     */
    private long mDirtyFlags = -1;

    static {
        // Slot 0 is the root ConstraintLayout, and the ids below fill slots 1 to 18 in this order,
        // which matches the count of 19 passed to mapBindings.
        sViewsWithIds.put(R.id.ivTopBg, 1);
        sViewsWithIds.put(R.id.status_bar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.llMoreContent, 4);
        sViewsWithIds.put(2131366409, 5);
        sViewsWithIds.put(2131362235, 6);
        sViewsWithIds.put(R.id.ivCityFlag, 7);
        sViewsWithIds.put(R.id.tvTitleName, 8);
        sViewsWithIds.put(2131364336, 9);
        sViewsWithIds.put(2131364511, 10);
        sViewsWithIds.put(2131363611, 11);
        sViewsWithIds.put(2131366516, 12);
        sViewsWithIds.put(2131363612, 13);
        sViewsWithIds.put(2131364529, 14);
        sViewsWithIds.put(2131363641, 15);
        sViewsWithIds.put(2131366517, 16);
        sViewsWithIds.put(2131363642, 17);
        sViewsWithIds.put(2131367436, 18);
    }

    public ActivityChametRankSingleBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so a pass only clears the flags, leaving
            // hasPendingBindings false until the next invalidateAll.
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
            // The flag is set before requestRebind, so a scheduled pass sees pending work.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    private ActivityChametRankSingleBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Each cast reads a fixed slot; for example arrowMore comes from slot 6, ivBack from slot
        // 3 and viewpager from slot 18. Reordering sViewsWithIds without updating these indexes
        // would hand a view to the wrong field or throw ClassCastException.
        super(dataBindingComponent, view, 0, (ImageView) boundViews[6], (RTLImageView) boundViews[3], (ImageView) boundViews[11], (ImageView) boundViews[13], (ImageView) boundViews[7], (ImageView) boundViews[15], (ImageView) boundViews[17], (ImageView) boundViews[1], (ImageView) boundViews[9], (LinearLayout) boundViews[10], (LinearLayout) boundViews[14], (LinearLayout) boundViews[4], (ConstraintLayout) boundViews[0], (View) boundViews[2], (TextView) boundViews[5], (TextView) boundViews[12], (TextView) boundViews[16], (AppCompatTextView) boundViews[8], (ViewPager2) boundViews[18]);
        // Here the root is the main field itself, so the tag is cleared through main rather than a
        // separate root field, and setRootTag then stores this binding on the view.
        this.main.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
