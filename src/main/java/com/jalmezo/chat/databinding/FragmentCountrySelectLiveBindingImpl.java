/*
 * Binds the live country select layout the same way as the non-live binding. The same nine view
 * ids map to the same slots 1 to 9, mapBindings fills a ten-slot array, and the constructor casts
 * each slot into the parent, which keeps only slots 4 and 6. The binding has no variables or
 * observed fields, so its only state is the dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmezo.nim.R;

public class FragmentCountrySelectLiveBindingImpl extends FragmentCountrySelectLiveBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids from com.jalmezo.nim.R appear as plain R and the rest are fully qualified; slot 0 is
        // reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrowIv, 1);
        sViewsWithIds.put(com.caltaro.chamet.R.id.ll_select_content, 2);
        sViewsWithIds.put(com.caltaro.chamet.R.id.all, 3);
        sViewsWithIds.put(com.caltaro.chamet.R.id.view1, 4);
        sViewsWithIds.put(com.caltaro.chamet.R.id.languageListView, 5);
        sViewsWithIds.put(com.caltaro.chamet.R.id.view2, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.et_search_id, 8);
        sViewsWithIds.put(R.id.iv_search, 9);
    }

    public FragmentCountrySelectLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentCountrySelectLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (view1) becomes topDivider and slot 6 (view2) becomes bottomDivider; the other
        // seven casts reach only the parent constructor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.jalmezo.commonmodule.widget.MaxHeightRecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.jalmezo.commonmodule.widget.MaxHeightRecyclerView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This runs from the constructor after the field initializer, so it overwrites the
                // initial all-ones value.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
