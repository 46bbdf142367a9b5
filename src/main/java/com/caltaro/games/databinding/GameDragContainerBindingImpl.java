/*
 * Implements GameDragContainerBinding for a layout with no variables or expressions. One
 * mapBindings traversal fills a nine-slot array with the root ConstraintLayout and the eight drag
 * views, which the private constructor casts and hands to the parent. After that the instance only
 * tracks a dirty flag: invalidateAll raises it and requests a rebind, hasPendingBindings reads it,
 * and executeBindings lowers it.
 */
package com.caltaro.games.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltaro.games.R;

public class GameDragContainerBindingImpl extends GameDragContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 is the root; eight ids plus the root give the array size
        // 9 used below.
        sViewsWithIds.put(R.id.liveTaskDragView, 1);
        sViewsWithIds.put(R.id.topWheelDragView, 2);
        sViewsWithIds.put(R.id.appleMasterDragView, 3);
        sViewsWithIds.put(R.id.lucky28ProDragView, 4);
        sViewsWithIds.put(R.id.bucketLuckyDragView, 5);
        sViewsWithIds.put(R.id.race3DGameDragView, 6);
        sViewsWithIds.put(R.id.raceGameDragView, 7);
        sViewsWithIds.put(R.id.luckyRaceDragView, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GameDragContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GameDragContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes its slot from the id table: appleMasterDragView 3, bucketLuckyDragView
        // 5, liveTaskDragView 1, lucky28ProDragView 4, luckyRaceDragView 8, race3DGameDragView 6,
        // raceGameDragView 7, topWheelDragView 2. A mismatch between a slot and the view class in
        // the layout would fail here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.caltaro.module_games.apple.view.GameAppleMaterDragView) bindings[3]
            , (com.caltaro.module_games.bucket.view.BucketLuckDragView) bindings[5]
            , (com.caltaro.module_games.drag.LiveTaskDragView) bindings[1]
            , (com.caltaro.module_games.apple.view.Lucky28ProDragView) bindings[4]
            , (com.caltaro.module_games.h5.drag.LuckyRaceDragView) bindings[8]
            , (com.caltaro.module_games.toprace.widget.Race3DGameDragView) bindings[6]
            , (com.ixrirex.racegame.ui.view.RaceGameDragView) bindings[7]
            , (com.caltaro.module_games.topwheel.view.GameTopWheelDragView) bindings[2]
            );
        // Slot 0 is the root, kept here because the parent exposes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes the 64-bit flag write atomic and visible to the thread that runs
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or invalidateAll until executeBindings sets the flag to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set and discards the value, since no variable is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, no observable is registered to change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views, so executing only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
