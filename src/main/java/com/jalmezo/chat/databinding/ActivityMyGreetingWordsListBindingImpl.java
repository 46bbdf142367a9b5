/*
 * Builds the greeting-words list binding from an inflated root. The public constructor has
 * mapBindings walk the view tree once, filling a 13-slot array with the root and each view whose
 * id is in sViewsWithIds. The private constructor then casts the slots into the base class fields.
 * No variables or observed fields are declared, so the rebind cycle only sets and clears
 * mDirtyFlags. Each method touches mDirtyFlags inside synchronized(this).
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.shortvideo.R;

public class ActivityMyGreetingWordsListBindingImpl extends ActivityMyGreetingWordsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(2131362560, 2);
        sViewsWithIds.put(2131363550, 3);
        sViewsWithIds.put(2131361913, 4);
        sViewsWithIds.put(2131363382, 5);
        sViewsWithIds.put(2131361911, 6);
        sViewsWithIds.put(2131364538, 7);
        sViewsWithIds.put(2131363784, 8);
        sViewsWithIds.put(2131366186, 9);
        sViewsWithIds.put(2131361905, 10);
        sViewsWithIds.put(com.jalmezo.nim.R.id.refreshLayout, 11);
        sViewsWithIds.put(2131365832, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyGreetingWordsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is the highest slot, 12, plus one. A new id given slot 13 needs this size
        // raised, or its slot is out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMyGreetingWordsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count, which matches the empty onFieldChange. For example,
        // slot 10 is cast to ImageView for addGreetingWords, and slot 12 to RecyclerView for
        // rvGreetingWordsList.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (com.jalmezo.commonmodule.widget.CommonTitleView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, and setRootTag then stores this binding on the root, so the view
        // can be matched back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist for this layout. Both arguments are ignored, and the result is
        // true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, the switch has no cases and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to views, so resetting the flags to 0 completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
