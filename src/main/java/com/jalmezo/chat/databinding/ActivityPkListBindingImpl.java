/*
 * Concrete binding for the same three-view layout. A static table gives two view ids slots 1 and
 * 2, mapBindings fills a three-slot array from the view tree, and the typed entries go to the
 * parent constructor. The root in slot 0 is exposed through the parent's rootLayout field rather
 * than a private field. No variables or observable fields exist, so the dirty flag only tracks a
 * requested rebind, and executeBindings merely clears it under the instance lock.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.shortvideo.R;

public class ActivityPkListBindingImpl extends ActivityPkListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the two ids take slots 1 and 2, which gives the array size of 3
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.fragment, 2);
    }

    public ActivityPkListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPkListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root LinearLayout and becomes rootLayout. bindings[2] is the
        // FrameLayout with id fragment.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.jalmezo.commonmodule.widget.CommonTitleView) bindings[1]
            );
        // rootLayout is already assigned by the parent constructor, so its plain tag can be
        // cleared here before setRootTag records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves exactly bit 0 set, so hasPendingBindings stays true until the first
        // executeBindings.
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
        // No variables exist, so the id and value are ignored and true is returned regardless.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes never schedule a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated; clearing the flags is the entire pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
