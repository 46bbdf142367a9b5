/*
 * Binds the common message layout by finding its two views once, handing them to
 * ItemLiveMsgCommonLayoutBinding and keeping a single dirty bit. invalidateAll sets the bit and
 * calls requestRebind, and executeBindings just clears it, because no variable or observed field
 * drives any view.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.LineCheckTextView;
import com.jalmezo.nim.R;

public class ItemLiveMsgCommonLayoutBindingImpl extends ItemLiveMsgCommonLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        // Only contentTv needs an id entry, since the top-level view takes index 0; that gives
        // mapBindings an array size of 2.
        sViewsWithIds.put(R.id.contentTv, 1);
    }

    public ItemLiveMsgCommonLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemLiveMsgCommonLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here root is bindings[0], the top-level ConstraintLayout, unlike the chat row, where
        // root is a child.
        super(bindingComponent, root, 0, (LineCheckTextView) bindings[1], (ConstraintLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        // this.root is the field, not the constructor parameter. Its tag is cleared before
        // setRootTag stores this binding.
        this.root.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
