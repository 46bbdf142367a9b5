/*
 * Wraps the selected-photo item layout and gives the superclass a round photo view and an unselect
 * image, with no data variables. mapBindings fills a three-slot array: the root goes to slot 0,
 * iv_photo to slot 1 and iv_unselect to slot 2. The private constructor casts the slots, keeps the
 * root ConstraintLayout, clears its plain tag, registers the binding on it and marks everything
 * dirty so a first rebind is scheduled. executeBindings only resets the dirty flag.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.roundview.CircleImageView;

public class ItemAlbumPhotoSelectedBindingImpl extends ItemAlbumPhotoSelectedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_photo, 1);
        // The highest slot is 2, so the constructor passes 3 as the array size.
        sViewsWithIds.put(R.id.iv_unselect, 2);
    }

    private long mDirtyFlags = -1;

    public ItemAlbumPhotoSelectedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAlbumPhotoSelectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor: the photo view (slot 1) first,
        // then the unselect image (slot 2).
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[1]
                , (ImageView) bindings[2]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and every id gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to super, no observable is tracked and a change never leads
        // to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
