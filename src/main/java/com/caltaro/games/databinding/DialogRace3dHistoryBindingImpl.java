/*
 * Maps the history dialog layout's views into the fields of DialogRace3dHistoryBinding and tracks
 * whether a rebind is due. mapBindings gathers the root and nine views with ids into a ten-slot
 * array. The constructor feeds that array to the superclass and then marks the binding dirty.
 * invalidateAll, hasPendingBindings and executeBindings all share mDirtyFlags under the object
 * lock. Since the layout binds no data, a rebind only resets that flag.
 */
package com.caltaro.games.databinding;

import com.caltaro.games.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class DialogRace3dHistoryBindingImpl extends DialogRace3dHistoryBinding {

    /**
     * No included layouts, so nothing nested needs resolving during mapping.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table; a view's slot is the array index its cast reads below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 1 because slot 0 is kept for the root.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_history, 2);
        sViewsWithIds.put(R.id.iv_history, 3);
        sViewsWithIds.put(R.id.tv_my_history, 4);
        sViewsWithIds.put(R.id.iv_my_history, 5);
        sViewsWithIds.put(R.id.lyt_title, 6);
        sViewsWithIds.put(R.id.customNavigationBar, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    @NonNull
    private final com.jalmezo.commonmodule.widget.RadiusCardView mboundView0;

    public DialogRace3dHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus nine registered ids, with the highest index being 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogRace3dHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the superclass parameter order: 7, 1, 3, 5, 6, 9, 8, 2, 4; swapping
        // two of them would cast a view to the wrong type.
        super(bindingComponent, root, 0
            , (com.jalmezo.commonmodule.widget.CustomNavigationBar) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The root card view from slot 0 has its tag cleared so that setRootTag can tie this
        // binding to the root.
        this.mboundView0 = (com.jalmezo.commonmodule.widget.RadiusCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overrides the all-ones initial flags with bit 0 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that hasPendingBindings and executeBindings use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any flag bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, as the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No view values depend on data, so only the flags are reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
