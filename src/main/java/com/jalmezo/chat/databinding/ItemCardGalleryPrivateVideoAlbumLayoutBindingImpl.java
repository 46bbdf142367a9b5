/*
 * Implements the ten-view binding: the constructor maps the inflated tree into an eleven-slot
 * array with the root ConstraintLayout at slot 0 and the table's views at slots 1 to 10. It then
 * casts each slot in the superclass's parameter order, tags the root and requests a first rebind.
 * Since no expression reads data, the dirty flag only says a rebind is pending, and
 * executeBindings clears it.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmezo.nim.R;

public class ItemCardGalleryPrivateVideoAlbumLayoutBindingImpl extends ItemCardGalleryPrivateVideoAlbumLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order of this table; ten views plus slot 0 for the root give the
        // 11 passed to mapBindings.
        sViewsWithIds.put(R.id.ivCover, 1);
        sViewsWithIds.put(R.id.bottomShader, 2);
        sViewsWithIds.put(R.id.image1, 3);
        sViewsWithIds.put(R.id.ivCardLock, 4);
        sViewsWithIds.put(R.id.tvDate, 5);
        sViewsWithIds.put(R.id.ivAlbum, 6);
        sViewsWithIds.put(R.id.tvDuration, 7);
        sViewsWithIds.put(R.id.tvAlbumDesc, 8);
        sViewsWithIds.put(R.id.ivDiamond, 9);
        sViewsWithIds.put(R.id.tvAlbumTitle, 10);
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
    public ItemCardGalleryPrivateVideoAlbumLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCardGalleryPrivateVideoAlbumLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices are out of sequence because the superclass wants alphabetical order:
        // bottomShader is slot 2 but the first argument, ivAlbum is slot 6 and comes third, and
        // tvDuration, slot 7, comes last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 always holds the root, and the cast requires that root to be a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Puts this binding in the root's tag after the old tag is cleared, so the binding can be
        // found again from the root.
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, so one pass runs after construction.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value without storing anything; no binding here reads one.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass here, so hasPendingBindings turns false until
            // the next invalidateAll.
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
        // Since the superclass was given a local field count of 0, no observable is watched and
        // nothing ever changes.
        return false;
    }
}
