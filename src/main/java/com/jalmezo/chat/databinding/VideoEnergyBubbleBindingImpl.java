/*
 * Concrete binding that locates the bubble's views through mapBindings, passes them to the parent
 * and keeps one dirty flag for pending rebinds. The constructor marks everything dirty, tags the
 * root and then calls invalidateAll. invalidateAll sets the flag and asks the library to schedule
 * executeBindings, which clears the flag without updating any view.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.MarqueeTextView;

public class VideoEnergyBubbleBindingImpl extends VideoEnergyBubbleBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The first ID fills slot 1, cast to ImageView, and the second fills slot 2, cast to
        // MarqueeTextView.
        sparseIntArray.put(2131363701, 1);
        sViewsWithIds.put(2131366411, 2);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public VideoEnergyBubbleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private VideoEnergyBubbleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and becomes energyBubbleLayout, so no separate root field is kept
        // here.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (MarqueeTextView) bindings[2]);
        this.mDirtyFlags = -1;
        // Clears the root's tag once mapping is done; setRootTag then stores this binding on the
        // root view.
        this.energyBubbleLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings true until executeBindings resets it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
