/*
 * Implements the list screen binding. At construction it collects the root and six child views
 * into a slot array and hands the children to the parent constructor. With no variables and no
 * observed fields, the dirty-flag cycle is minimal: invalidateAll sets the single bit and requests
 * a rebind, and executeBindings only clears it so that hasPendingBindings turns false.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.chat.party.view.PartyTypeSelectView;
import com.jalmezo.chat.recommend.view.DiscoverSelectView;
import com.jalmezo.commonmodule.widget.ListLoadingView;
import com.jalmezo.commonmodule.widget.RawPagImageView;
import com.jalmezo.nim.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentLiveListBindingImpl extends FragmentLiveListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every child is found by id. Slot 0 is reserved for the root, so the ids fill slots 1 to
        // 6.
        sViewsWithIds.put(2131366222, 1);
        sViewsWithIds.put(2131367227, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.loadingView, 5);
        sViewsWithIds.put(R.id.loadingPag, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentLiveListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLiveListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked. Slot order differs
        // from parameter order: slot 1 becomes topSelectView and slot 2 becomes typeSelectView, as
        // the casts show.
        super(bindingComponent, root, 0
            , (RawPagImageView) bindings[6]
            , (ListLoadingView) bindings[5]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            , (DiscoverSelectView) bindings[1]
            , (PartyTypeSelectView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // After the tag is cleared, setRootTag stores this binding on the root view, which is how
        // DataBindingUtil.getBinding finds it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers every binding. hasPendingBindings reports true until
                // executeBindings resets it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // There are no expressions to evaluate, so a rebind only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // bit 0x1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
