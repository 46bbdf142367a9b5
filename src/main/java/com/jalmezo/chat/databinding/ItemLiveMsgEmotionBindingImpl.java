/*
 * Concrete binding for the emotion row. mapBindings finds the top-level view and its two children
 * with ids once, the superclass stores the children, and a single dirty bit tracks a pending
 * rebind. invalidateAll sets that bit and calls requestRebind; executeBindings clears it and
 * touches no view, as nothing is bound.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.LineCheckTextView;
import com.jalmezo.nim.R;

public class ItemLiveMsgEmotionBindingImpl extends ItemLiveMsgEmotionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.root, 1);
        // The ids take slots 1 and 2 after the top-level view at 0, so the array size is 3.
        sViewsWithIds.put(R.id.contentTv, 2);
    }

    public ItemLiveMsgEmotionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemLiveMsgEmotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is contentTv and bindings[1] is root, matching the table above.
        super(bindingComponent, root, 0, (LineCheckTextView) bindings[2], (LinearLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the top-level view's tag before setRootTag stores this binding on the view.
        this.mboundView0.setTag((Object) null);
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
