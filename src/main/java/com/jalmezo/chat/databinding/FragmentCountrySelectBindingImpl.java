/*
 * Binds the country select fragment layout, which has no variables or observed fields. mapBindings
 * fills a ten-slot array by looking up each view id in the static table, and the constructor casts
 * the slots into the parent in its parameter order. After that the binding only tracks
 * mDirtyFlags: invalidateAll sets 0x1 and requests a rebind, and executeBindings clears it.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmezo.nim.R;

public class FragmentCountrySelectBindingImpl extends FragmentCountrySelectBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // R here is com.jalmezo.nim.R, and the other ids are fully qualified. Slots run from 1 to
        // 9, the root takes 0, and 10 is the count passed to mapBindings.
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

    public FragmentCountrySelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array indexed by slot; null is passed because the layout has no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentCountrySelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in parameter order, not slot order: slot 3 (id all) becomes allTextView, slot
        // 8 becomes the search field and slot 9 the search icon.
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
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing but the layout itself is marked dirty.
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
        // With no expressions to evaluate, execution only marks the binding clean, so
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
