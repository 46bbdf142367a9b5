/*
 * Maps the gallery layout's four ids to slots 1 to 4 and lets mapBindings collect them, with the
 * root FrameLayout in slot 0. The constructor casts the slots into the parent's fields and tags
 * the root with this binding. Because there is nothing to observe, rebinding only sets and clears
 * one dirty flag.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltaro.chamet.R;

public class IncludeUserGalleryViewBindingImpl extends IncludeUserGalleryViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg_pic, 1);
        sViewsWithIds.put(R.id.tv_gallery_title, 2);
        sViewsWithIds.put(R.id.recycle_gallery_list, 3);
        sViewsWithIds.put(R.id.iv_backpack_tag, 4);
    }
    /**
     * Here the root is a FrameLayout, unlike the ConstraintLayout roots of the rank layouts.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public IncludeUserGalleryViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus four ids, so the highest slot is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeUserGalleryViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is not slot order: ivBackpackTag, passed first, comes from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.jalmezo.commonmodule.widget.GradientColorTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the layout tag read during mapping; setRootTag then lets a later bind on this
        // root find this binding.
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
            return mDirtyFlags != 0;
        }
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
            // Just clears the flag; hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
