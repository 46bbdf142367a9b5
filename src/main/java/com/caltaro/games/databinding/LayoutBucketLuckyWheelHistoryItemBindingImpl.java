/*
 * Binds the history-item layout's views to a binding object that has no variables and observes no
 * fields, so its rebind cycle only sets and clears a dirty flag. The constructor maps the inflated
 * tree into a three-slot array, passes the typed views to the base binding, and then marks itself
 * dirty so the first rebind runs.
 */
package com.caltaro.games.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.caltaro.games.R;

public class LayoutBucketLuckyWheelHistoryItemBindingImpl extends LayoutBucketLuckyWheelHistoryItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and these two ids take slots 1 and 2. That is why mapBindings is
        // asked for 3 slots and the constructor reads bindings[1] and bindings[2].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_select_bg, 1);
        sViewsWithIds.put(R.id.iv_result, 2);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x1, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public LayoutBucketLuckyWheelHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutBucketLuckyWheelHistoryItemBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tag on the root view so that setRootTag can store this binding there instead.
        this.clGameBetContent.setTag(null);
        setRootTag(root);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
