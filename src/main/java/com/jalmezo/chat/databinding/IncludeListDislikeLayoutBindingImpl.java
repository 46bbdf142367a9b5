/*
 * Binds a fixed layout made of a root ConstraintLayout with a divider view, an image view and a
 * text view, and it has no variables or observed fields. The static id map gives each child its
 * own array slot, and the private constructor casts those slots into the base class fields. After
 * that, invalidateAll, hasPendingBindings and executeBindings share one dirty-flag word, read and
 * written under the object's lock.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.nim.R;

public class IncludeListDislikeLayoutBindingImpl extends IncludeListDislikeLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so the three child ids take slots 1 to 3 and
        // mapBindings is asked for 4 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dislike_divider, 1);
        sViewsWithIds.put(R.id.ivDislike, 2);
        sViewsWithIds.put(R.id.tvDislike, 3);
    }

    public IncludeListDislikeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeListDislikeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag on the root that mapBindings used to find it, before setRootTag records
        // this binding on the root view.
        this.dislikeLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit, so the flags become 0x1 and a first
        // rebind is requested.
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
    public void executeBindings() {
        synchronized(this) {
            // No expressions are applied, so a rebind only clears the flags, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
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

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
