/*
 * Looks up the item layout's views once, by id, into an eight-slot array and passes slots 1 to 7
 * to the superclass. The root ConstraintLayout at slot 0 only has its tag cleared and is not kept.
 * No variables are declared, so each bind pass only clears the dirty flag.
 */
package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.SweetDrawable;
import com.jalmezo.commonmodule.widget.VipDrawable;

public class DialogFastGuideFollowItemBindingImpl extends DialogFastGuideFollowItemBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Each number is the slot the constructor casts from. Changing a number here without the
        // matching cast passes the wrong view to the superclass, or throws a ClassCastException.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imageView2, 1);
        viewIdMap.put(R.id.name, 2);
        viewIdMap.put(R.id.nationalFlagIv, 3);
        viewIdMap.put(R.id.tv_countryname, 4);
        viewIdMap.put(R.id.vipdrawable, 5);
        viewIdMap.put(R.id.sweetDrawable, 6);
        viewIdMap.put(R.id.select, 7);
    }

    public long dirtyFlags = -1L;

    public DialogFastGuideFollowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the highest slot, 7, plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private DialogFastGuideFollowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order; for example,
        // selectIcon is slot 7 and comes before sweetDrawable at slot 6.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
                , (FontIconView) bindings[7]
                , (SweetDrawable) bindings[6]
                , (TextView) bindings[4]
                , (VipDrawable) bindings[5]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the one thing to do, a pass that binds nothing.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for every id and stores nothing, since no variables exist.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flag is the only work, and it makes hasPendingBindings false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
