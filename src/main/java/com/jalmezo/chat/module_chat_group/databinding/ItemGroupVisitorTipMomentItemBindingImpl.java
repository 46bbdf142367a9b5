/*
 * Locates the views of a moment preview item: a picture, a video switch icon and a second picture
 * container, all inside a RelativeLayout root. The layout declares no variables, so after
 * construction the binding only tracks one pending bit, set by invalidateAll and cleared by
 * executeBindings under the object's lock.
 */
package com.jalmezo.chat.module_chat_group.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmezo.chat.module_chat_group.R;

public class ItemGroupVisitorTipMomentItemBindingImpl extends ItemGroupVisitorTipMomentItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These ids fill slots 1 to 3; the root RelativeLayout is slot 0.
        sViewsWithIds.put(R.id.img_moment_pic, 1);
        sViewsWithIds.put(R.id.img_moment_video_switch, 2);
        sViewsWithIds.put(R.id.img_moment_pic2, 3);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemGroupVisitorTipMomentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGroupVisitorTipMomentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order. The FrameLayout in slot 3 is the second
        // argument and the ImageView in slot 2 is the third.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The root's tag is cleared after mapping, and setRootTag then tags it with this binding.
        this.rootView.setTag(null);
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
            // Stores nothing and returns true for any id, since the layout has no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass, since no view takes values.
            mDirtyFlags = 0;
        }
    }
}
