/*
 * Connects the views of a data binding layout to the fields of its ItemTopUpGoodsBinding
 * superclass and tracks whether a rebind is pending. A static table maps ten view ids to array
 * slots, and the public constructor has mapBindings fill an 11-slot array from the root. The
 * private constructor then passes those slots to the superclass and keeps slot 0 as the
 * SquareFrameLayout root. mDirtyFlags is guarded by synchronized(this); it is set by invalidateAll
 * and cleared by executeBindings, which assigns no view values.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


public class ItemTopUpGoodsBindingImpl extends ItemTopUpGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array from mapBindings. Slot 0 holds the root, which is why
        // numbering starts at 1 and the array size is 11.
        sViewsWithIds.put(R.id.root_view, 1);
        sViewsWithIds.put(R.id.ll_money_local, 2);
        sViewsWithIds.put(R.id.tv_money_local, 3);
        sViewsWithIds.put(R.id.iv_reduction_pic, 4);
        sViewsWithIds.put(R.id.iv_top_up_label_pic, 5);
        sViewsWithIds.put(R.id.tv_new_energy, 6);
        sViewsWithIds.put(R.id.tv_energy_real, 7);
        sViewsWithIds.put(R.id.view7, 8);
        sViewsWithIds.put(R.id.iv_activity_pic, 9);
        sViewsWithIds.put(R.id.tv_activity_name, 10);
    }
    // views
    @NonNull
    private final com.jalmezo.commonmodule.widget.SquareFrameLayout mboundView0;

    public ItemTopUpGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemTopUpGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which fits onFieldChange never reporting a
        // change. The slots that follow are reordered to match the superclass parameters; for
        // example, slot 9 (iv_activity_pic) comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (com.jalmezo.commonmodule.widget.SquareFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding in the root view's tag so it can be found from the view later.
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
            // Nonzero from invalidateAll until the next executeBindings clears it.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
