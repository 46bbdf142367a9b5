/*
 * Concrete binding for the country list layout, which has no variables or expressions. The
 * constructor takes the root plus the title view, list and index bar from a four-slot array and
 * passes them up. After that the dirty-flag cycle still runs, but executeBindings has nothing to
 * apply beyond clearing the flag.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.shortvideo.R;

public class ActivityLoginCountryListBindingImpl extends ActivityLoginCountryListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // The three child views are found by id into slots 1 to 3 while slot 0 is the root; these
        // slots must match the casts in the private constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(2131365589, 2);
        sViewsWithIds.put(2131363495, 3);
    }

    public ActivityLoginCountryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityLoginCountryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: index bar from slot 3, list from slot 2,
        // title from slot 1.
        super(bindingComponent, root, 0
                , (com.jalmezo.commonmodule.widget.IndexBar) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.jalmezo.commonmodule.widget.CommonTitleView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag; it marks a pending pass until executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always reports that no rebind is needed.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag under the lock is the whole bind, so hasPendingBindings reports false
        // afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
