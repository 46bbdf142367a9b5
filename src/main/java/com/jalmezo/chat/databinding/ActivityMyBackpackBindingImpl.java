/*
 * Builds the backpack screen binding from an inflated root. The public constructor walks the view
 * tree once through mapBindings, which collects the root and every view whose id is in
 * sViewsWithIds into a 17-slot array. The private constructor then casts those slots into the base
 * class fields. The layout declares no variables or observed fields, so executeBindings writes
 * nothing to views and only clears mDirtyFlags. mDirtyFlags is shared by invalidateAll,
 * hasPendingBindings and executeBindings, and each of them touches it only inside
 * synchronized(this).
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.shortvideo.R;

public class ActivityMyBackpackBindingImpl extends ActivityMyBackpackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is kept for the root, so values run
     * from 1 to 16. Raw integer keys and R.id constants play the same role.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(2131364048, 2);
        sViewsWithIds.put(2131364047, 3);
        sViewsWithIds.put(2131366813, 4);
        sViewsWithIds.put(2131365599, 5);
        sViewsWithIds.put(2131363296, 6);
        sViewsWithIds.put(2131363853, 7);
        sViewsWithIds.put(2131363852, 8);
        sViewsWithIds.put(2131366570, 9);
        sViewsWithIds.put(2131366122, 10);
        sViewsWithIds.put(2131367436, 11);
        sViewsWithIds.put(2131363288, 12);
        sViewsWithIds.put(com.jalmezo.nim.R.id.guideline, 13);
        sViewsWithIds.put(com.jalmezo.nim.R.id.tv_empty, 14);
        sViewsWithIds.put(com.jalmezo.nim.R.id.iv_empty, 15);
        sViewsWithIds.put(com.jalmezo.nim.R.id.group_empty, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyBackpackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 17 is the highest slot, 16, plus one. Adding an id with slot 17 without raising
        // this size would put that slot out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMyBackpackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches the empty onFieldChange. Each
        // slot is cast to the type of the parameter it fills. For example, the key mapped to 12
        // ends up in groupAllTools, and slot 16 ends up in groupEmpty.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (com.jalmezo.commonmodule.widget.CommonTitleView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, and setRootTag then stores this binding on the root, so the view
        // can later be matched back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind. hasPendingBindings then reports true
        // until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough, because no variable has a flag of its own. Any non-zero
                // value counts as pending.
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
        // No variable ids exist for this layout. Both arguments are ignored, and the result is
        // true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views, so clearing the flags is the whole rebind. Afterwards,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
