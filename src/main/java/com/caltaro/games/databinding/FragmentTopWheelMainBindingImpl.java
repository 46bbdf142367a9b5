/*
 * Implements FragmentTopWheelMainBinding for a layout that binds no variables. The constructor
 * finds six views with ids plus the root RelativeLayout in one traversal, then requests a first
 * rebind. mDirtyFlags, guarded by the instance lock, is the only state: invalidateAll sets it,
 * hasPendingBindings tests it, and executeBindings resets it without touching any view.
 */
package com.caltaro.games.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltaro.games.R;

public class FragmentTopWheelMainBindingImpl extends FragmentTopWheelMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the six ids, mapped to slots 1 to 6, call for an array of 7, as
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomLayout, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.webview, 3);
        sViewsWithIds.put(R.id.loading, 4);
        sViewsWithIds.put(R.id.pagLoadingView, 5);
        sViewsWithIds.put(R.id.loading_text, 6);
    }

    public FragmentTopWheelMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTopWheelMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order: bottomLayout 1, container 2, loading 4,
        // loadingText 6, pagLoadingView 5, rootView 0 and webview 3.
        super(bindingComponent, root, 0
            , (com.jalmezo.commonmodule.widget.RadiusCardView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.jalmezo.commonmodule.widget.RawPagImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.jalmezo.commonmodule.webview.BaseWebView) bindings[3]
            );
        // The root is held in the public rootView field here, so its tag is cleared through it
        // before setRootTag attaches this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets the dirty flag, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded so that the 64-bit write is atomic and seen by whichever thread later
                // runs the bindings.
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
        // Ignores both arguments and reports success for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
