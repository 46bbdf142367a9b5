/*
 * Binds the item_album_card_small layout, whose root is a ConstraintLayout, to seven child views
 * found by id, with no data variables. The constructor fills an array through the id table, passes
 * it to the superclass and marks a bind as pending. A dirty flag shared by invalidateAll,
 * executeBindings and hasPendingBindings is the only state.
 */
package com.jalmezo.commonmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAlbumCardSmallBindingImpl extends ItemAlbumCardSmallBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The seven ids take slots 1 through 7, listed from ivAlbum3 down to ivAlbum1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.ivAlbum3, 1);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.ivAlbum2, 2);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.ivAlbum1, 3);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.ivPrivate, 4);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.ivAlbumVip, 5);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.tvAlbumTitle, 6);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.ivAlbumMode, 7);
    }

    public ItemAlbumCardSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the seven ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAlbumCardSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The album images arrive in the reverse of table order: ivAlbum1 is slot 3 and ivAlbum3
        // is slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView) bindings[3]
            , (com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView) bindings[2]
            , (com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // The root is clRoot, so its tag is cleared through that field rather than a separate root
        // field.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the bind that executeBindings carries out.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Succeeds for every id without storing anything.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The bind only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
