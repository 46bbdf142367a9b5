/*
 * Concrete binding for the refresh-and-list layout. The public constructor lets mapBindings fill a
 * two-slot array from the view tree, and the private one casts slot 0, the root, to the refresh
 * container and slot 1 to the list. No variables are bound, so one dirty bit only records that a
 * rebind was requested: invalidateAll sets it, hasPendingBindings reports it and executeBindings
 * clears it. Every read and write of mDirtyFlags happens under the instance lock.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.recyclerview.RecyclerViewAtViewPager2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentChametRankGiftBindingImpl extends FragmentChametRankGiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // The only keyed view goes to slot 1; slot 0 is filled with the root.
        sViewsWithIds.put(2131365596, 1);
    }

    public FragmentChametRankGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentChametRankGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerViewAtViewPager2) bindings[1]
            , (SmartRefreshLayout) bindings[0]
            );
        // The root doubles as the refresh container, so its tag is cleared before setRootTag links
        // this binding to the view.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // The flags start as all ones; this call narrows them to 1 and schedules a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // requestRebind schedules executeBindings rather than running it inline.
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
        synchronized(this) {
            // With no expressions to apply, clearing the flag is the whole job; hasPendingBindings
            // then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
