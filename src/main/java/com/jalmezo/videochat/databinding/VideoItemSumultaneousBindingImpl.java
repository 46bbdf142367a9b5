/*
 * Holds the typed view references for the video item layout and tracks whether a rebind is
 * pending. The layout binds no variables or expressions, so a rebind only clears the dirty state.
 * The public constructor maps the inflated view tree into an 11-slot array using sViewsWithIds.
 * The private constructor casts each slot into the superclass fields and then calls invalidateAll.
 * mDirtyFlags is read and written only inside synchronized(this) blocks in these methods.
 */
package com.jalmezo.videochat.databinding;

import com.jalmezo.videochat.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class VideoItemSumultaneousBindingImpl extends VideoItemSumultaneousBinding {

    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 is the root view, so the
     * ids start at 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.bargain, 3);
        sViewsWithIds.put(R.id.nationalFlagIv, 4);
        sViewsWithIds.put(R.id.tv_countryname, 5);
        sViewsWithIds.put(R.id.vipdrawable, 6);
        sViewsWithIds.put(R.id.sex_bg, 7);
        sViewsWithIds.put(R.id.sex, 8);
        sViewsWithIds.put(R.id.year, 9);
        sViewsWithIds.put(R.id.hangUp, 10);
    }

    public VideoItemSumultaneousBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root in slot 0 plus the ten ids mapped above. A mismatch with
        // the map would leave slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private VideoItemSumultaneousBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order; for example,
        // bindings[3] (bargain) comes first. A view of another type at any slot throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.jalmezo.commonmodule.widget.VipDrawable) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view, so it can later be fetched from that view.
        setRootTag(root);
        // Leaves a rebind pending, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit is enough because nothing else marks this binding dirty.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the all-ones field initializer, or after invalidateAll, until
            // executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id and value, but stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; no view is written.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields, so no change ever schedules a
        // rebind.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
