/*
 * Implements FragmentRace3dMainBinding for a layout with no bound variables or expressions. The
 * constructor finds the four views with ids and the root ConstraintLayout in one pass, then marks
 * the binding dirty. Dirty state lives in mDirtyFlags under the instance lock: invalidateAll sets
 * it, hasPendingBindings reads it, and executeBindings only clears it, since nothing needs writing
 * into views.
 */
package com.caltaro.games.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltaro.games.R;

public class FragmentRace3dMainBindingImpl extends FragmentRace3dMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array, and slot 0 holds the layout root, so four
        // ids need the 5 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_free_advertising, 1);
        sViewsWithIds.put(R.id.pag_free_adv, 2);
        sViewsWithIds.put(R.id.root_view, 3);
        sViewsWithIds.put(R.id.game_main, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRace3dMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRace3dMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: gameMain is slot 4,
        // ivFreeAdvertising 1, pagFreeAdv 2 and rootView 3.
        super(bindingComponent, root, 0
            , (com.caltaro.module_games.toprace.widget.Race3DGameMainView) bindings[4]
            , (com.jalmezo.commonmodule.widget.RawPagImageView) bindings[1]
            , (com.jalmezo.commonmodule.widget.RawPagImageView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so one rebind is requested even though it has no values to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the 64-bit write from tearing and makes the new value visible to the
        // thread that runs executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and ignores the value, reporting it as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, matching the local field count of 0 given to the parent.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
