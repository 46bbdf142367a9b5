/*
 * Binds the item_album_edit layout to six mapped views, with no data variables. One of them,
 * llStatus, is wrapped in its own LayoutAlbumAuditBinding. The constructor fills an array through
 * the id table, passes views and the nested binding to the superclass, then marks the binding
 * dirty. A single dirty flag links invalidateAll, executeBindings and hasPendingBindings.
 */
package com.jalmezo.commonmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAlbumEditBindingImpl extends ItemAlbumEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 through 6, with llStatus in slot 1, and the CardView root sits in
        // slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.llStatus, 1);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.ivAlbumPic, 2);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.vBgAdd, 3);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.tvAlbumNum, 4);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.iv_icon_add, 5);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.ivAlbumDelete, 6);
    }

    public ItemAlbumEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the six ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAlbumEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The llStatus argument binds the view found in slot 1 as a LayoutAlbumAuditBinding, or
        // passes null when that slot is empty.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (bindings[1] != null) ? com.jalmezo.commonmodule.databinding.LayoutAlbumAuditBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        // The root is clPosterContent, so its tag is cleared through that field.
        this.clPosterContent.setTag(null);
        setRootTag(root);
        // Leaves one bind pending, which executeBindings later clears.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id while keeping nothing.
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
            // No view is updated; only the pending flag resets.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
