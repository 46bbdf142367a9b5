/*
 * Provides the concrete binding for the gallery item layout, whose root view is the
 * CircleImageView itself, so the one-slot bindings array holds only that root. There are no
 * variables to apply. invalidateAll sets a dirty bit and requests a rebind, executeBindings just
 * clears it, and hasPendingBindings reports whether any bit remains.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutItemGalleryBindingImpl extends LayoutItemGalleryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No IDs need mapping, because the only view bound is the root in slot 0.
        sViewsWithIds = null;
    }

    /**
     * Starts at -1, which marks every bit dirty until invalidateAll in the constructor narrows it
     * to 0x1.
     */
    private long mDirtyFlags = -1;

    public LayoutItemGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LayoutItemGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[0]
            );
        // image is the root here, so this clears the root's plain tag before setRootTag is
        // applied.
        this.image.setTag(null);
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
}
