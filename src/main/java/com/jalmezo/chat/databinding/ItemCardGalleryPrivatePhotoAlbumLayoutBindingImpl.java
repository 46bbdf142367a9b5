/*
 * Implements the twelve-view binding by mapping the inflated tree into a thirteen-slot array,
 * where slot 0 is the root ConstraintLayout and slots 1 to 12 come from the id table. The private
 * constructor casts each slot to its view type and passes them to the superclass in its parameter
 * order, then tags the root and schedules a first rebind. No expression reads data, so the dirty
 * flag only marks a pending rebind, which executeBindings clears.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmezo.nim.R;

public class ItemCardGalleryPrivatePhotoAlbumLayoutBindingImpl extends ItemCardGalleryPrivatePhotoAlbumLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers run from 1 to 12 in the order views appear in this table, and with the
        // root at slot 0 that makes the 13 slots passed to mapBindings; adding a view means
        // raising that count.
        sViewsWithIds.put(R.id.ivCover, 1);
        sViewsWithIds.put(R.id.bottomShader, 2);
        sViewsWithIds.put(R.id.image3, 3);
        sViewsWithIds.put(R.id.image2, 4);
        sViewsWithIds.put(R.id.image1, 5);
        sViewsWithIds.put(R.id.ivCardLock, 6);
        sViewsWithIds.put(R.id.tvDate, 7);
        sViewsWithIds.put(R.id.ivAlbum, 8);
        sViewsWithIds.put(R.id.tvCount, 9);
        sViewsWithIds.put(R.id.tvAlbumDesc, 10);
        sViewsWithIds.put(R.id.ivDiamond, 11);
        sViewsWithIds.put(R.id.tvAlbumTitle, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // dirty flag
    private  long dirtyFlags = -1L;
    /**
     * Constructor
     * @param bindingComponent binding component (used for data binding expressions)
     * @param root The root view of your layout.
     *
     */
    public ItemCardGalleryPrivatePhotoAlbumLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemCardGalleryPrivatePhotoAlbumLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow table order while the superclass takes views in alphabetical order, so the
        // indices jump: bottomShader is slot 2 but the first argument, image1 is slot 5, image2
        // slot 4 and image3 slot 3.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView) bindings[5]
            , (com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView) bindings[4]
            , (com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is always the root, cast to ConstraintLayout; a layout whose root is another type
        // would fail this cast.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding in the root's tag after the tag is cleared, so the binding can be
        // found again from the root view.
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so one binding pass runs even though nothing
        // is written.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and value while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, as no view is updated from data.
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so there is never a field change to
        // handle.
        return false;
    }
}
