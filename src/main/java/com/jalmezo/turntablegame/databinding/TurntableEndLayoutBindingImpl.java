/*
 * Casts the views in a five-slot binding array into TurntableEndLayoutBinding's fields, then runs
 * a bind cycle that only tracks a dirty flag. invalidateAll sets the flag and queues a rebind, and
 * executeBindings clears it, so no variable or observed field ever changes a view.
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


public class TurntableEndLayoutBindingImpl extends TurntableEndLayoutBinding {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        // Slots 1 to 4 are found by id; slot 0 becomes rootLayout.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.winLayout, 1);
        viewIndexMap.put(R.id.multiple, 2);
        viewIndexMap.put(R.id.winDiamond, 3);
        viewIndexMap.put(R.id.loseLayout, 4);
    }

    public long dirtyFlags;

    public TurntableEndLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, null, viewIndexMap));
    }

    private TurntableEndLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0, (FrameLayout) bindings[0], (View) bindings[4], (ShapeBgView) bindings[2], (TextView) bindings[3], (FrameLayout) bindings[1]);
        // dirtyFlags is still 0 here because the super constructor runs first; the -1 set here
        // lasts only until invalidateAll below sets it to 1.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(roots);
        // Queues a rebind through requestRebind; hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
