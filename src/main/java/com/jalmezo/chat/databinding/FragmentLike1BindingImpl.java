/*
 * Binds a seven-slot layout that has no variables, no includes and no observed fields, so once the
 * views are located there is nothing for executeBindings to set. The constructor passes typed
 * views to the base class, keeps the root FrameLayout as flRoot and calls invalidateAll, whose
 * pending bit the first pass simply clears.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLike1BindingImpl extends FragmentLike1Binding  {

    /**
     * Slots 1 through 6 are found by id; slot 0 is the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caltaro.chamet.R.id.loadView, 1);
        sViewsWithIds.put(com.caltaro.chamet.R.id.loadViewSvg, 2);
        sViewsWithIds.put(com.jalmezo.nim.R.id.emptyView, 3);
        sViewsWithIds.put(com.jalmezo.nim.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.jalmezo.nim.R.id.recyclerView, 5);
        sViewsWithIds.put(com.caltaro.chamet.R.id.fastLiveButton, 6);
    }
    /**
     * The root FrameLayout, which the base class does not expose; its binding tag is cleared in
     * the constructor.
     */
    @NonNull
    public final android.widget.FrameLayout flRoot;
    public long mDirtyFlags = -1L;

    public FragmentLike1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Null is passed for the include table because the layout has no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentLike1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.jalmezo.chat.recommend.view.FastLiveButton) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (com.jalmezo.commonmodule.widget.RawSvgaImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.flRoot = (android.widget.FrameLayout) bindings[0];
        this.flRoot.setTag(null);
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
        // Only clears the pending bit, after which hasPendingBindings reports false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
