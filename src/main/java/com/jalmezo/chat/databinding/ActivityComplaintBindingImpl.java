/*
 * Maps the complaint screen's views into a 20-slot array and passes them to the abstract binding's
 * fields. The layout has no includes and no observed fields, so the dirty flag has a single bit
 * and executeBindings only clears it.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityComplaintBindingImpl extends ActivityComplaintBinding {

    /**
     * Left null because the layout includes no sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot, covering slots 1 to 19; slot 0 holds the root
        // ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalmezo.shortvideo.R.id.title_view, 1);
        sViewsWithIds.put(2131362602, 2);
        sViewsWithIds.put(2131364860, 3);
        sViewsWithIds.put(2131367158, 4);
        sViewsWithIds.put(2131367157, 5);
        sViewsWithIds.put(2131364790, 6);
        sViewsWithIds.put(2131366998, 7);
        sViewsWithIds.put(2131366997, 8);
        sViewsWithIds.put(2131364644, 9);
        sViewsWithIds.put(2131366643, 10);
        sViewsWithIds.put(2131366642, 11);
        sViewsWithIds.put(2131364781, 12);
        sViewsWithIds.put(2131366983, 13);
        sViewsWithIds.put(2131364156, 14);
        sViewsWithIds.put(2131364832, 15);
        sViewsWithIds.put(2131367094, 16);
        sViewsWithIds.put(2131367091, 17);
        sViewsWithIds.put(2131366639, 18);
        sViewsWithIds.put(2131362429, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 20 slots: one for the root plus the 19 id-mapped views.
     */
    public ActivityComplaintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityComplaintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. The slots are listed in the superclass parameter order, not
        // slot order; for example, btnComplain comes from slot 19 and titleView from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (com.jalmezo.commonmodule.widget.CommonTitleView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The root from slot 0 is held privately, only so its tag can be cleared before setRootTag
        // stores this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x1 is the only dirty bit; it replaces the all-ones starting value, and requestRebind
     * schedules a pass.
     */
    @Override
    public void invalidateAll() {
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

    /**
     * Nothing is stored; every variable id gets true back.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * There are no observed fields, so a change is never reported.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is the whole pass, since there are no expressions to evaluate.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
