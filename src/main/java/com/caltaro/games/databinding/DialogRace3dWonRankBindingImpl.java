/*
 * Fills the fields of DialogRace3dWonRankBinding from the won rank dialog's view tree. mapBindings
 * places the root and four views with ids in a five-slot array. The constructor hands the array to
 * the superclass and then flags a rebind. mDirtyFlags is shared by invalidateAll,
 * hasPendingBindings and executeBindings under the object lock. With no data in the layout,
 * executeBindings just clears it.
 */
package com.caltaro.games.databinding;

import com.caltaro.games.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class DialogRace3dWonRankBindingImpl extends DialogRace3dWonRankBinding {

    /**
     * No included layouts, so this is null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot lookup used by mapBindings; the casts below read these indexes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Starts at slot 1 because the root occupies slot 0.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.customNavigationBar, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    @NonNull
    private final com.jalmezo.commonmodule.widget.RadiusCardView mboundView0;

    public DialogRace3dWonRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four ids, the highest index being 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogRace3dWonRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order reads slots 2, 1, 4, 3, not the numbering order.
        super(bindingComponent, root, 0
            , (com.jalmezo.commonmodule.widget.CustomNavigationBar) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        // Clears the root card view's tag before this binding is recorded on the root.
        this.mboundView0 = (com.jalmezo.commonmodule.widget.RadiusCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 over the all-ones initial value and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Updated under the lock that the other flag readers and writers use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and keeps nothing, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No view value depends on data, so clearing the flags is the entire rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
