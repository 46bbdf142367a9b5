/*
 * Looks up the upload layout's views once into a ten-slot array and passes them to the superclass.
 * Slot 0 is the root ConstraintLayout, which only has its tag cleared; slots 1 to 9 come from the
 * ids in viewIdMap. No variables exist, so a bind pass only resets the dirty flag.
 */
package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.RadiusCardView;
import com.jalmezo.commonmodule.widget.RawSvgaImageView;

public class DialogUploadCoverBindingImpl extends DialogUploadCoverBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // There are nine ids on slots 1 to 9. A slot number changed here must be changed in the
        // matching cast in the constructor, and must stay below 10.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.containerFl, 1);
        viewIdMap.put(R.id.textView3, 2);
        viewIdMap.put(R.id.linearLayout, 3);
        viewIdMap.put(R.id.statusView, 4);
        viewIdMap.put(R.id.select_photo, 5);
        viewIdMap.put(R.id.view2, 6);
        viewIdMap.put(R.id.cancel, 7);
        viewIdMap.put(R.id.load_layout, 8);
        viewIdMap.put(R.id.loading, 9);
    }

    public long dirtyFlags = -1L;

    public DialogUploadCoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the highest slot, 9 (loading), plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private DialogUploadCoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order; for example, cancel at
        // slot 7 comes first.
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (RadiusCardView) bindings[1]
                , (LinearLayout) bindings[3]
                , (ConstraintLayout) bindings[8]
                , (RawSvgaImageView) bindings[9]
                , (TextView) bindings[5]
                , (View) bindings[4]
                , (TextView) bindings[2]
                , (View) bindings[6]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit stands for the one, empty, bind pass.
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
        // Returns true for every id and stores nothing, since no variables exist.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flag is all that binding does here; hasPendingBindings then reports false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
