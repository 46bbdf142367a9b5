/*
 * Holds the views of a reward-box layout that has no binding variables or observed fields, so all
 * of its binding work is dirty-flag bookkeeping. The public constructor walks the inflated tree
 * once through mapBindings, and the private one casts the ten resulting slots into the base-class
 * view fields. invalidateAll, hasPendingBindings and executeBindings share one lock-guarded long
 * of dirty bits: invalidation sets it and a rebind clears it.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.RawPagSmallImageView;

public class ViewLiveroomRewardBoxBindingImpl extends ViewLiveroomRewardBoxBinding {

    /**
     * No included sub-layouts, so mapBindings fills every slot other than the root from the
     * view-id table alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is taken by the root, so the
        // nine ids fill slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363046, 1);
        sViewsWithIds.put(2131363047, 2);
        sViewsWithIds.put(2131365369, 3);
        sViewsWithIds.put(2131363049, 4);
        sViewsWithIds.put(2131363050, 5);
        sViewsWithIds.put(2131365227, 6);
        sViewsWithIds.put(2131365228, 7);
        sViewsWithIds.put(2131365229, 8);
        sViewsWithIds.put(2131365230, 9);
    }

    public ViewLiveroomRewardBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 sizes the array as the root plus nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewLiveroomRewardBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. Arguments follow the base constructor's
        // order, not slot order; for example, slot 3 is passed ninth and the root in slot 0 last.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[4]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[7]
            , (ProgressBar) bindings[8]
            , (ImageView) bindings[9]
            , (RawPagSmallImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the root's layout tag once mapping is done, and setRootTag then attaches this
        // binding to the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the only flag bit, so setting it marks the whole layout stale before
        // requestRebind schedules executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock as the writers, so a flag set by invalidateAll is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, yet every id is reported as accepted and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a rebind only clears the bits, which makes
        // hasPendingBindings return false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
