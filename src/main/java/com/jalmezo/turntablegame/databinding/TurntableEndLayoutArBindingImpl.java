/*
 * Casts the views that mapBindings collects into the five fields of TurntableEndLayoutBinding,
 * with no bound variables. viewIndexMap sends each view id to a slot in a five-slot array. The
 * private constructor reads those slots, clears the root tag and marks the binding dirty so a
 * rebind is queued. executeBindings only clears the flag, so a rebind changes no view.
 */
package com.jalmezo.turntablegame.databinding;

import com.jalmezo.turntablegame.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalmezo.commonmodule.widget.ShapeBgView;


public class TurntableEndLayoutArBindingImpl extends TurntableEndLayoutArBinding  {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray viewIndexMap;
    static {
        // Slot 0 is not in this map; the constructor casts it to the FrameLayout passed as
        // rootLayout.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.winLayout, 1);
        viewIndexMap.put(R.id.multiple, 2);
        viewIndexMap.put(R.id.winDiamond, 3);
        viewIndexMap.put(R.id.loseLayout, 4);
    }

    public long mDirtyFlags = -1L;

    public TurntableEndLayoutArBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, null, viewIndexMap));
    }
    private TurntableEndLayoutArBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: slot 4 goes to loseLayout, 2 to
        // multiple, 3 to winDiamond and 1 to winLayout, matching the ids put in viewIndexMap.
        super(bindingComponent, roots[0], 0
            , (FrameLayout) bindings[0]
            , (View) bindings[4]
            , (ShapeBgView) bindings[2]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings resets
                // the flag to 0.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
