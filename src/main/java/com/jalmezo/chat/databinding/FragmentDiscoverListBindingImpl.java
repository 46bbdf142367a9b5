/*
 * Concrete binding for the discover list layout. mapBindings walks the root into a 7-slot array
 * using the id table, and the private constructor casts the slots into the parent's fields. The
 * binding holds no variables or observed fields, so its bind pass only clears the dirty flag set
 * at construction.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.chat.recommend.view.FastLiveButton;
import com.jalmezo.commonmodule.widget.RawSvgaImageView;
import com.jalmezo.nim.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentDiscoverListBindingImpl extends FragmentDiscoverListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the six ids fill slots 1 to 6, matching the array size 7 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyView, 1);
        // svgFl and fastLiveButton come from the app's R class. The other ids come from the
        // imported com.jalmezo.nim.R.
        sViewsWithIds.put(com.caltaro.chamet.R.id.svgFl, 2);
        sViewsWithIds.put(R.id.svgaImageView, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(com.caltaro.chamet.R.id.fastLiveButton, 6);
    }
    @NonNull
    public final FrameLayout rootLayout;

    public FragmentDiscoverListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentDiscoverListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the parent constructor's order. Slot 6 goes second as the
        // fastLiveButton argument, ahead of slots 5, 4, 2 and 3; the 0 means no observed fields.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (FastLiveButton) bindings[6]
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[4]
            , (FrameLayout) bindings[2]
            , (RawSvgaImageView) bindings[3]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then links the root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty once so a first executeBindings pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind only clears 0x1 again, since executeBindings writes nothing to the views.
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
            // Every variable id is reported as set, though nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only bind work is resetting the mask to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
