/*
 * Implements the race 3D game main binding: a FrameLayout root in slot 0 and four views with ids
 * in slots 1 to 4. The constructor passes those four to the superclass as the loading, energy bet,
 * competition and result views. With no includes and no observable fields, its only state is a
 * one-bit mDirtyFlags, which invalidateAll sets and executeBindings clears without writing to any
 * view.
 */
package com.caltaro.games.databinding;

import com.caltaro.games.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class LayoutRace3dGameMainBindingImpl extends LayoutRace3dGameMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the indices the constructor reads; e.g. race_bet's slot 2
        // becomes the Race3DGameEnergyBetView argument.
        sViewsWithIds.put(R.id.race_loading, 1);
        sViewsWithIds.put(R.id.race_bet, 2);
        sViewsWithIds.put(R.id.race_competition, 3);
        sViewsWithIds.put(R.id.race_result, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LayoutRace3dGameMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root slot plus the four id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutRace3dGameMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the slots in the order 2, 3, 1, 4, not in slot order, and each cast
        // must match the layout's view type.
        super(bindingComponent, root, 0
            , (com.caltaro.module_games.toprace.widget.Race3DGameEnergyBetView) bindings[2]
            , (com.caltaro.module_games.toprace.widget.Race3DGameCompetitionView) bindings[3]
            , (com.caltaro.module_games.toprace.widget.Race3DGameLoadingView) bindings[1]
            , (com.caltaro.module_games.toprace.widget.Race3DGameResultView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's binding tag, then stores this binding as the root's tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it starts as all bits set and this assignment narrows it.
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
        boolean variableSet = true;
            // Ignores the id and the value and returns true for any variable id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields, every change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is written.
            mDirtyFlags = 0;
        }
    }
}
