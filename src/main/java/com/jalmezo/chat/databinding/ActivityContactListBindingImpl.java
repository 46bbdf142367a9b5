/*
 * Maps the contact list screen's seven views into slots and hands them to the abstract binding.
 * With no includes, observed fields or expressions, its bind pass only clears a single dirty bit.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityContactListBindingImpl extends ActivityContactListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 are found by view id; slot 0 is the root, passed on as rootView.
        sViewsWithIds.put(com.jalmezo.shortvideo.R.id.title_view, 1);
        sViewsWithIds.put(com.jalmezo.nim.R.id.ll_search, 2);
        sViewsWithIds.put(com.jalmezo.nim.R.id.et_search_id, 3);
        sViewsWithIds.put(com.jalmezo.nim.R.id.iv_search, 4);
        sViewsWithIds.put(2131365925, 5);
        sViewsWithIds.put(2131365926, 6);
    }

    public ActivityContactListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityContactListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields; the casts follow the superclass parameter order, not slot
        // order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.jalmezo.commonmodule.widget.IndexBar) bindings[6]
            , (com.jalmezo.commonmodule.widget.CommonTitleView) bindings[1]
            );
        // Slot 0 is the root itself, so its tag from mapping is cleared here before setRootTag
        // stores this binding on it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x1 is the only dirty bit; it replaces the all-ones starting value, and requestRebind then
     * schedules a pass.
     */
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
        // There are no observed fields, so this always reports no change.
        return false;
    }

    /**
     * There are no expressions, so clearing the flag is the entire pass.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
