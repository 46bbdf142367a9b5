/*
 * Completes the abstract binding by finding each listed view once in the inflated tree and passing
 * them to the superclass constructor. The static id table gives each view id a slot in an array
 * that mapBindings fills in one walk, and slot 0 holds the root. The layout has no variables and
 * no observed fields, so the dirty-flag methods only record whether the scheduled rebind has run.
 * invalidateAll sets the flag, executeBindings clears it, and nothing is bound in between.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.widget.CommonTitleView;
import com.jalmezo.commonmodule.widget.CustomStatusBar;
import com.jalmezo.commonmodule.widget.ListLoadingView;
import com.jalmezo.commonmodule.widget.RawPagImageView;
import com.jalmezo.nim.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentNewCardLayoutBindingImpl extends FragmentNewCardLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. R.id.statusBar goes to slot 1, so
        // bindings[1] becomes the statusBar field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 1);
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.discovery_card_bg, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.loadingView, 6);
        sViewsWithIds.put(R.id.discovery_ll_guide, 7);
        sViewsWithIds.put(R.id.shadow_view, 8);
        sViewsWithIds.put(R.id.discovery_pag_guide, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentNewCardLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is one more than the highest slot, 9, because slot 0 holds the root. Adding
        // a view to the table means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentNewCardLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each index must
        // match the slot given to that view's id above. The local field count is 0 because nothing
        // is observed.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (RelativeLayout) bindings[7]
            , (ListLoadingView) bindings[6]
            , (RawPagImageView) bindings[9]
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[3]
            , (View) bindings[8]
            , (CustomStatusBar) bindings[1]
            , (CommonTitleView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root tag that mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so bind and DataBindingUtil.getBinding can later
        // return it for that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with a single bit. Any nonzero value reads
                // as pending.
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
            // No variable is stored, and the result is true for every id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags because there are no expressions to evaluate. After this,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
