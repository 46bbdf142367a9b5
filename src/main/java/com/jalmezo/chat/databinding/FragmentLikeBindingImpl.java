/*
 * Holds typed references to the views of one layout: a root FrameLayout, a loading overlay with an
 * SVGA image, an empty view, a refresh container with a list, and a FastLiveButton. The
 * constructor maps the inflated tree into a seven-slot array, passes the typed views to the
 * FragmentLikeBinding base, and marks the binding dirty. No variables or observables are bound, so
 * executeBindings only clears the dirty flags and touches no view.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltaro.chamet.R;
import com.jalmezo.chat.recommend.view.FastLiveButton;
import com.jalmezo.commonmodule.widget.RawSvgaImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentLikeBindingImpl extends FragmentLikeBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array that mapBindings returns; slot 0 is the root, and
        // ids fill slots 1 to 6, so the size 7 passed in the constructor must stay one more than
        // the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loadView, 1);
        sViewsWithIds.put(R.id.loadViewSvg, 2);
        sViewsWithIds.put(com.jalmezo.nim.R.id.emptyView, 3);
        sViewsWithIds.put(com.jalmezo.nim.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.jalmezo.nim.R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.fastLiveButton, 6);
    }
    @NonNull
    public final FrameLayout mboundView0;

    public FragmentLikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (FastLiveButton) bindings[6]
            , (FrameLayout) bindings[1]
            , (RawSvgaImageView) bindings[2]
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings used to place this view in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag; during construction this replaces the all-ones value
                // from the field initializer.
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
        // This binding holds no variable, so it reports true for any id and changes no state.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, a pass only clears the flags; hasPendingBindings then returns
        // false until invalidateAll sets flag 0 again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
