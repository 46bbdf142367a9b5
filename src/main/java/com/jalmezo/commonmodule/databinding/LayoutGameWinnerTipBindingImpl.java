/*
 * Implements the winner-tip binding for a layout that has no variables or expressions. The
 * constructor maps the view tree into a five-slot array, passes four children up to the base class
 * and keeps the FrameLayout root. Rebinding tracks a single dirty bit: invalidateAll sets it and
 * executeBindings clears it. hasPendingBindings is true only between those two calls.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class LayoutGameWinnerTipBindingImpl extends LayoutGameWinnerTipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view IDs and values are slots in the bindings array. Slot 0 is kept for the
        // root, which is why mapBindings gets 5 slots for these four IDs.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llyt_winner, 1);
        sViewsWithIds.put(R.id.iv_photo, 2);
        sViewsWithIds.put(R.id.tv_diamond, 3);
        sViewsWithIds.put(R.id.click_view, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout boundView0;

    public LayoutGameWinnerTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutGameWinnerTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to constructor parameters by index, not in table order. For example,
        // click_view, stored at slot 4, is passed first.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.jalmezo.commonmodule.widget.MarqueeTextView) bindings[3]
            );
        // The root must be a FrameLayout or this cast fails. Clearing its tag removes the one the
        // layout put on its root, and setRootTag then ties root to this binding.
        this.boundView0 = (android.widget.FrameLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses. Setting it before requestRebind
                // ensures executeBindings has something to clear.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, executing bindings only clears the flag.
        // hasPendingBindings then returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
