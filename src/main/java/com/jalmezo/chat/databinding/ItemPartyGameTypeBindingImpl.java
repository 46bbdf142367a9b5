/*
 * Finds the six views of the party game type item and runs a rebind cycle that writes nothing.
 * mapBindings fills six slots: slot 0 with the root, and slots 1 to 5 by the ids in sViewsWithIds.
 * The private constructor passes them to ItemPartyGameTypeBinding, after which only the dirty flag
 * records whether a pass is pending.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.RawPagSmallImageView;

public class ItemPartyGameTypeBindingImpl extends ItemPartyGameTypeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131365374, 1);
        sViewsWithIds.put(2131365375, 2);
        sViewsWithIds.put(2131367392, 3);
        sViewsWithIds.put(2131363645, 4);
        sViewsWithIds.put(2131366352, 5);
    }

    private long mDirtyFlags = -1L;

    public ItemPartyGameTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the five id entries plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemPartyGameTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // llContent receives slot 0, the root. viewBg takes slot 3 and tvGameName takes slot 5,
        // matching the third and fifth keys.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ConstraintLayout) bindings[0], (RawPagSmallImageView) bindings[1], (RawPagSmallImageView) bindings[2], (TextView) bindings[5], (View) bindings[3]);
        // llContent is the root view, so this clears the marker tag mapBindings used.
        this.llContent.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 1 under the lock, then requestRebind schedules executeBindings to reset it to
            // 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so the value is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
